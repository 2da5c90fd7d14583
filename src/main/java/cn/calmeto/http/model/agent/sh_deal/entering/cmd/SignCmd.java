/*
 * Carries the signing details of a deal: dates, prices, the loan and guaranty flags, the loan type
 * and notarisation proofs.
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.util.List;

/**
 * 签约命令
 */
public class SignCmd {
    /**
     * 签约日期
     */
    public Long signDate;
    /**
     * 网签是否涉及贷款 0-不涉及 1-涉及
     */
    private Integer hasLoan;
    /**
     * 是否有担保方
     */
    public Integer hasGuaranty;
    /**
     * 贷款方式类型
     */
    public Integer loanType;
    /**
     * 成交价
     */
    public Number contractPrice;
    /**
     * 首付比例
     */
    public Number downPaymentRatio;
    /**
     * 购买价格
     */
    public Number purchasePrice;
    /**
     * 📝a、	新房的计划交房时间；
     * b、	二手房的最晚过户时间
     */
    public Long planHandoverDate;
    /**
     * 收益截止日期
     */
    public Long latestTransferDate;

    public List<PicPdfProofBean> notarProof;

    /**
     * 委托公证情况类型
     */
    public Integer notarType;

    /**
     * Stores the boolean as the 0/1 code documented on hasLoan.
     */
    public void setHasLoan(boolean hasLoan) {
        this.hasLoan = hasLoan ? 1 : 0;
    }
    /**
     * Returns false when hasLoan was never set, so a null is never unboxed.
     */
    public boolean isHasLoan(){
        return hasLoan!= null && hasLoan == 1;
    }
}
