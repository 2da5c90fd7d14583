package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.util.List;

/**
 * 二手房交易人
 */
public class OrderUserCmd {
    /**
     * 客户类型
     */
    public int certType;
    /**
     * 客户资质，商品房
     */
    public List<TypeContentJson> userQualif;
    /**
     * 证件号码
     */
    public String certNumber;
    /**
     * 姓名
     */
    public String name;
    /**
     * 电话号码
     */
    public String phone;
    /**
     * 证明材料
     */
    public List<PicPdfProofBean> certProof;
}
