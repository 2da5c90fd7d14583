/*
 * Maintainer record with an added authentication check status; get converts a plain MaintainerVO
 * into this type.
 */
package cn.calmeto.http.model.agent.rent.vo;

import cn.calmeto.http.model.agent.MaintainerVO;

import com.solvitor.commonlib.util.GsonUtils;

public class RentalMaintainVO extends MaintainerVO {

    public int checkStatus;//维护人认证状态

    public static RentalMaintainVO get(MaintainerVO maintainVO) {
        if (maintainVO == null) {
            return null;
        }
        // Converts by passing the maintainer's GsonUtils.toJson output back through
        // GsonUtils.fromJson as a RentalMaintainVO; null input returns null before this step.
        return GsonUtils.fromJson(GsonUtils.toJson(maintainVO), RentalMaintainVO.class);
    }
}
