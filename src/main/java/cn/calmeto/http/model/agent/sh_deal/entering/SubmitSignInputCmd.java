package cn.calmeto.http.model.agent.sh_deal.entering;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.AfterSalesCmd;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ContractCmd;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.OrderUserCmd;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ReceivePayCmd;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.SignCmd;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.TradeCmd;

import java.util.List;

/**
 * 二手房-成交登记-正签成交-参数
 */
public class SubmitSignInputCmd extends BaseParam {

    /**
     * 售后签约信息
     */
    public AfterSalesCmd afterSalesCmd = new AfterSalesCmd();
    /**
     * 业主信息
     */
    public final OrderUserCmd ownerCmd = new OrderUserCmd();
    /**
     * 客户信息
     */
    public final OrderUserCmd customerCmd = new OrderUserCmd();
    /**
     * 签约信息
     */
    public final SignCmd signCmd = new SignCmd();
    /**
     * 交易信息
     */
    public final TradeCmd tradeCmd = new TradeCmd();

    /**
     * 待收待付信息
     */
    public List<ReceivePayCmd> receivePayCmds;
    /**
     * 成交契约信息 (变更和入库用)
     */
    public List<ContractCmd> contractCmds;
}
