package cn.calmeto.http.model.agent.sh_deal.entering;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.OrderChangeCmd;

/**
 * 二手房-成交登记-反签重录/变更/终止成交-参数
 */
public class SubmitSignChangeCmd extends SubmitSignInputCmd {
    /**
     * 成交单号id
     */
    public int shOrderId;
    /**
     * 成交订单状态变更参数
     */
    public final OrderChangeCmd orderChangeCmd = new OrderChangeCmd();
}
