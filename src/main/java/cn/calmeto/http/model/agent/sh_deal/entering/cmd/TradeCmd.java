package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.util.List;

/**
 * 录入交易命令
 */
public class TradeCmd {
    /**
     * 房产证号
     */
    public String estateCertCode;
    /**
     * 房产证地址
     */
    public String estateCertAddress;
    /**
     * 🤝合作人ID
     */
    public String cooperateUserId;
    /**
     * 成交人ID
     */
    public String clinchUserId;
    /**
     * 关联项目ID
     */
    public Integer shProjectId;
    /**
     * 楼盘风险
     */
    public List<TypeContentJson> houseRisk;
    /**
     * 📝 产权证证明
     */
    public List<PicPdfProofBean> estateCertProof;
    /**
     * 测绘信息
     */
    public List<PicPdfProofBean> estateSurveyProof;

}
