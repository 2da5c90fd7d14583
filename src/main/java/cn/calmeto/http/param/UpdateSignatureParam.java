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
     * The one argument fills both filed and individualSignature, so the two final fields always
     * hold the same value.
     */
    public UpdateSignatureParam(String filed) {
        this.filed = filed;
        this.individualSignature = filed;
    }

    public String getFiled() {
        return filed;
    }

    public String getIndividualSignature() {
        return individualSignature;
    }
}
