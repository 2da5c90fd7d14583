/*
 * Holds the second-hand project ids to compare; the setter keeps the list reference it is given
 * and does not copy it.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class ShComparisonDetailParam extends BaseParam {

    private List<Integer> shProjectIds;

    public List<Integer> getShProjectIds() {
        return shProjectIds;
    }

    public void setShProjectIds(List<Integer> shProjectIds) {
        this.shProjectIds = shProjectIds;
    }
}
