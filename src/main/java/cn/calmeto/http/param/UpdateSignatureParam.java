package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @Description 用户个人签名修改参数
 */
public class UpdateSignatureParam extends BaseParam {
    // 区分头像和昵称的标识
    private final String filed;
    // 个人签名
    private final String individualSignature;


    /**
     * filed names the attribute being updated; the argument is the signature text.
     */
    public UpdateSignatureParam(String individualSignature) {
        this.filed = "individualSignature";
        this.individualSignature = individualSignature;
    }

    public String getFiled() {
        return filed;
    }

    public String getIndividualSignature() {
        return individualSignature;
    }
}
