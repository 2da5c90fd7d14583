package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.util.List;

public class SignDto {

    public long planHandoverDate;//预估交房日期
    public long signDate;//合同签约日期
    public long latestTransferDate;//最晚过户日期

    public int loanType;//贷款类型
    public String loanTypeDesc;//贷款类型描述

    public int notarType;//公证方式
    public String notarTypeDesc;//公证方式描述

    public List<PicPdfProofBean> notarProof; //公证凭证

    public Number downPaymentRatio;//首付比例
    public Number contractPrice;//合同价
    public Number purchasePrice;//购房款

    public int hasLoan;//是否银行按揭
    public int hasGuaranty;//是否三方担保

    /**
     * The result is narrowed to float after conversion, so the ratio keeps only about seven
     * significant digits.
     */
    public float getDownPaymentRatioNonNull() {
        return (float) toDouble(downPaymentRatio);
    }

    public double getContractPriceNonNull() {
        return toDouble(contractPrice);
    }

    public double getPurchasePriceNonNull() {
        return toDouble(purchasePrice);
    }

    /**
     * Shared null guard for the getters: null becomes 0.0, and anything else goes through
     * doubleValue(). For example, an Integer 3 yields 3.0.
     */
    private double toDouble(Number number) {
        if (null == number) {
            return 0D;
        } else {
            return number.doubleValue();
        }
    }
}
