/*
 * A maintainer with an added checkStatus. get converts a plain MaintainerVO into this type.
 */
package cn.calmeto.http.model.agent.sh.vo;

import cn.calmeto.http.model.agent.MaintainerVO;

import com.solvitor.commonlib.util.GsonUtils;

public class ShMaintainerVO extends MaintainerVO {

    public int checkStatus;

    public static ShMaintainerVO get(MaintainerVO maintainerVO) {
        if (maintainerVO == null) {
            return null;
        }
        // Null input returns null before any Gson call. Otherwise a JSON round trip copies fields
        // that share a name, since Gson fills fields by name.
        return GsonUtils.fromJson(GsonUtils.toJson(maintainerVO), ShMaintainerVO.class);
    }
}
