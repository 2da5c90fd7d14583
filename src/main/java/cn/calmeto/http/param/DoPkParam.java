/*
 * Request holding a list of project ids. The setter keeps the caller's list reference, not a copy.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.ArrayList;

public class DoPkParam extends BaseParam {

    private ArrayList<Integer> projectIds;

    public void setProjectIds(ArrayList<Integer> projectIds) {
        this.projectIds = projectIds;
    }
}
