/*
 * One payment line with an amount, a long date and a status code. It also carries balance and
 * allAmount; per its comment, allAmount is only sent for deposits. The parent and son subject
 * names classify the entry.
 */
package cn.calmeto.http.model.shdeal;

public class AgentPaymentDetailVO {

    public int paymentId;
    public String payCode;
    public int source;
    public String sourceInfo;
    public int payType;
    public double payment;
    public long payDate;
    public int status;
    /**
     * 额外：实收余额
     */
    public double balance;
    /**
     * 额外：应收存款总额（选填，只存款才会有）
     */
    public double allAmount;
    //新增两个字段展示收退款分类
    public String parentSubjectName;
    public String sonSubjectName;
}
