package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.util.List;

public class OrderUserDto {
    public int orderUserId;
    public String name;
    public String phone;
    //证件类型：1身份证 2户口本 3港澳通行证 4护照 5台湾通行证 6工商注册 7统一社会信用代码 8营业执照 9其他
    public int certType;
    /**
     * Text paired with the certType code above.
     */
    public String certTypeDesc;
    //证件号码
    public String certNumber;
    //证件材料
    public List<PicPdfProofBean> certProof;
    //资质来源
    public List<UserQualif> userQualif;
}
