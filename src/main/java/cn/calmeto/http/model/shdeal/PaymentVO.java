package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情页-收付款实体类
 */
public class PaymentVO implements Serializable {

    /**
     * Order-level totals. The same three fields repeat per subject in PaymentInfoVO.
     */
    public double alreadyPayment;  //已收款
    public double alreadyReceived;
    public double receivedBalance;  //实收余额

    public int shOrderId;

    public List<PaymentInfoVO> paymentInfoList;

    /**
     * Static nested class, so it serializes without an enclosing PaymentVO instance.
     */
    public static class PaymentInfoVO implements Serializable {
        public double alreadyPayment;  //已收款
        public double alreadyReceived;
        public double receivedBalance;  //实收余额

        public int hasAchv;

        public int subjectId;
        public String subjectName;
        //1收款，2付款
        public int incomeType;

        /**
         * collect and hasAchv are ints here, while ReceivePayTotalVO uses booleans for the same
         * names.
         */
        public int collect;
        public List<FeeInfoVO> payFeeInfoList;
    }

    public static class FeeInfoVO implements Serializable {
        public int payType; //支付方式
        public String payTypeDesc; //支付方式描述
        public String payCode; //三方支付代码
        public int status; //状态 1待审核2已审核3已驳回4已作废
        public String statusDesc; //状态描述
        public int subjectId;  //业绩主体id
        public String subjectName; //业绩主体名称
        public int paymentId;  //收退流水id
        public int type; //收退流水类型
        public double amount;  //收退金额
        public long payDate;  //收退日期
        public long checkTime;
        public String remark;
        public int source;   //收退来源
        public String sourceInfo;   //收退来源
        public List<PicPdfProofBean> notarProof;
        /**
         * Note that incomeType here uses codes 0 to 10, unlike PaymentInfoVO.incomeType, where 1
         * is income and 2 is payment.
         */
        public int hasAchv;
        /**
         * 收退类型
         * 0  未设置
         * 1	增值服务费	业绩费用
         * 2	合同服务费	业绩费用
         * 3	托管费	非业绩费用
         * 4	网签费	非业绩费用
         * 5	退房服务费	非业绩费用
         * 6	过户费	非业绩费用
         * 7	评估费	非业绩费用
         * 8	买方服务费	非业绩费用
         * 9	卖方服务费	非业绩费用
         * 10	托管转账手续费	非业绩费用
         */
        public int incomeType;
    }
}
