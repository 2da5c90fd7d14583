/*
 * Request holding a list of target ids. The setter stores the caller's list reference as it is.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class GetIMUserInfoListParam extends BaseParam {

    private List<String> targetIdList;

    public void setTargetIdList(List<String> targetIdList) {
        this.targetIdList = targetIdList;
    }
}
