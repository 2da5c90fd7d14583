package cn.calmeto.http.model;

/**
 * tradeType and status use the same codes as TransactionBean. amount is a primitive double and
 * reads 0 when absent.
 */
public class TransactionDetailBean {
    /**
     * 申请标题
     */
    public String title;
    /**
     * 申请时间
     */
    public String applyTime;
    /**
     * 交易时间
     */
    public String tradeTime;
    /**
     * 交易描述
     */
    public String tradeDesc;
    /**
     * 类型 0 提现 , 1 转账到账, 2 购买佣金卡, 3 佣金卡兑换
     */
    public int tradeType;
    public double amount;
    public String tradeNo;
    public String aLiAccount;
    /**
     * 支付方式
     */
    public String payMethod;
    /**
     * 状态 1:审核通过 2:审核失败 0：审核中
     */
    public int status;
    /**
     * 失败原因
     * 成功 失败 审核中
     */
    public String msg;

    /**
     * 楼盘名
     */
    public String projectName;
    /**
     * 支付宝易交流水号
     */
    public long aliTradeNo;
}
