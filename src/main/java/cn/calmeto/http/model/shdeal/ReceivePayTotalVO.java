/*
 * Receivable and payable summary for one order, in three levels. Order totals sit at the top, each
 * ReceivePayInfoList entry covers one subject, each of those holds ReceiveTypeList groups, and
 * each group carries FeeInfoList lines. Every nested class implements Serializable, which the
 * whole tree needs to serialize as one object. Only FeeInfoList has logic: two lookups that turn
 * its paymentType and source codes into Chinese labels.
 */
package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.io.Serializable;
import java.util.List;

/**
 * 收付款合计
 */
public class ReceivePayTotalVO implements Serializable {
    /**
     * 应收合计
     */
    public double receive;
    /**
     * 坏账合计
     */
    public double badDebt;
    /**
     * 应付合计
     */
    public double payable;
    /**
     * 净应收合计
     */
    public double netReceivables;
    public int shOrderId;
    public List<ReceivePayInfoList> receivePayInfoList;

    /**
     * Per-subject block. netReceivables is documented as receive minus bad debt, but both values
     * come in as data; nothing here computes or checks that relation.
     */
    public static class ReceivePayInfoList implements Serializable {
        public double payable;
        public double customerUnCollected;
        public double thirdUnCollected;
        public double ownerUnCollected;
        public double badDebt;

        /**
         * 是否已计提
         */
        public boolean collect;

        /**
         * 当前正向合同主体是否有业绩
         */
        public boolean hasAchv;

        /**
         * 正合同对应主体的应收合计
         */
        public double receive;

        /**
         * 正合同应收主体已分业绩
         */
        public double dividedIntoAchv;

        /**
         * 业绩主体应收合计：正合同应收主体的应收合计-坏账
         */
        public double netReceivables;

        /**
         * 收付款类型列表
         */
        public List<ReceiveTypeList> receiveTypeList;

        /**
         * subjectId and subjectName identify the subject that this block's totals belong to.
         */
        public int subjectId;
        public String subjectName;

    }

    public static class ReceiveTypeList implements Serializable {
        public double customerUnCollected;
        public double thirdUnCollected;
        public double ownerUnCollected;
        public double dividedIntoAchv;

        public int subjectId;
        public String subjectName;
        /**
         * total is a stored double; no code here sums feeInfoList amounts into it.
         */
        public double total;

        /**
         * 返回的是付款的list，而非收款
         */
        public List<FeeInfoList> feeInfoList;
    }

    public static class FeeInfoList implements Serializable {

        public int paymentType;
        public double amount;
        public String subjectName;
        public String remark;
        public long receivePayDate;
        public int status;
        public String statusDesc;
        public int source;
        public String sourceInfo;
        public List<PicPdfProofBean> notarProof;

        /**
         * Code 1 is receivable, 2 payable and 3 bad debt; for example, paymentType 2 gives 应付. Any
         * other code gives "-".
         */
        public String getPaymentTypeDesc() {
            if (paymentType == 1) {
                return "应收";
            } else if (paymentType == 2) {
                return "应付";
            } else if (paymentType == 3) {
                return "坏账";
            }
            return "-";
        }

        /**
         * Code 1 is customer, 2 owner and 3 third party; any other code gives "-".
         */
        public String getSourceDesc() {
            if (source == 1) {
                return "客户";
            } else if (source == 2) {
                return "业主";
            } else if (source == 3) {
                return "第三方";
            }
            return "-";
        }

    }
}
