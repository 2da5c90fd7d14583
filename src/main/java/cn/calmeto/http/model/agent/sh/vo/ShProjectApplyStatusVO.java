package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

/**
 * @描述 认领申请状态
 */
public class ShProjectApplyStatusVO implements Serializable {

    public int applyId;//申请记录id
    public int applyStatus;//申请记录状态：11待审核 12审核成功 13审核失败 14认领中 20审核超时 21取消申请
    /**
     * An int flag, 0 or 1, not a boolean.
     */
    public int hasPostponeApply;//是否已申请延期，0无，1有
    /**
     * Boxed, so it may be null, unlike the int fields.
     */
    public Integer remainDays;//房源失效时间或封盘时间
}
