/*
 * Groups the parts of one commission order detail for Java serialization: commission totals, order
 * main data, the amounts due now, the commission case and the purchase stages. All four nested
 * beans are Serializable, so the whole graph can be written to a stream. Fields are public and
 * unvalidated, and some values, such as settlePrice and payCommPlanId, appear in more than one
 * bean with nothing keeping them in step.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 佣金排序 =》订单详情
 */
public class AgentCOmmPayTicketOrderModel implements Serializable {

    public CommissionDetailBean commissionDetail;
    public OrderMainBean orderMain;
    public CurrentCommissionBean currentCommission;
    public CommissionCaseBean commissionCase;
    /**
     * Serializing this object also needs each element of this list to be serializable, or writing
     * it throws NotSerializableException.
     */
    public List<TradeDetailsModel.StageFlowDtosBean> purchaseStages;

    /**
     * Money amounts are doubles and percentage is a string, so callers must format and parse them
     * themselves and may see binary rounding in sums.
     */
    public static class CommissionDetailBean implements Serializable {

        public double payedCommission;
        public String percentage;
        public double invoiceUnRecCommission;
        public double uncollectCommission;
        public double prepayCommission;
        public double settlePrice;
        public double unpayedCommission;
        public String payCaseDescribe;
        public double achievableUncheckCommission;
        public double checkUninvoiceCommission;
        public double checkCommission;
        public int payCommPlanId;
        public int platformPayCommPlanId;
        public double payableCommission;
    }

    /**
     * Dates here are plain strings with no parsing, and customer and agent contact fields are held
     * as sent.
     */
    public static class OrderMainBean implements Serializable {

        public int payCommPlanId;
        public int tradeId;
        public int departmentId;
        public String purchaseCode;
        public int projectId;
        public String projectName;
        public String reportTime;
        public String customName;
        public String customPhone;
        public String initialSignDate;
        public String faceSignDate;
        public String netSignDate;
        public String changeHouseDate;
        public String returnHouseDate;
        public String purchaseDate;
        public int agencyTrade;
        public int recCommPlanId;
        public int platformPayCommPlanId;
        public String platformName;
        public double platformPayableCommission;
        public String agentId;
        public String agentName;
        public String agentPhone;
        public String agentCompanyName;
        public double receivableCommision;
        public String roomNo;
        public String visitTime;
        public String groupbuyRecieveDate;
        public String loanDate;
        public int saleRecCommPlanId;
        public double payableCommission;
        public double settlePrice;
    }

    /**
     * Holds only the three amounts for the current payment step, apart from the running totals in
     * CommissionDetailBean.
     */
    public static class CurrentCommissionBean implements Serializable {

        public double currentShouldPayableCommission;
        public double currentProvideInvoice;
        public double invoiceTaxFee;
    }

    /**
     * The formula fields are strings only; nothing in this class evaluates them against
     * settlePrice or commission.
     */
    public static class CommissionCaseBean implements Serializable {

        public int id;
        public double settlePrice;
        public double commission;
        public String payConditions;
        public String formula;
        public String calculateMathFormula;
        public String mathFormula;
        public String describes;
        public int isReceive;
        public String countingStandard;
    }


}
