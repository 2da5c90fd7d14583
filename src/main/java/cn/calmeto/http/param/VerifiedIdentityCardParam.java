/*
 * Holds the front and back image URLs of an agent's ID card; both are final, set once in the
 * constructor and readable through getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @Description 上传经纪人身份证
 */
public class VerifiedIdentityCardParam extends BaseParam {

    private final String frontUrl;
    private final String backUrl;

    public VerifiedIdentityCardParam(String frontUrl, String backUrl) {
        this.frontUrl = frontUrl;
        this.backUrl = backUrl;
    }


    public String getFrontUrl() {
        return frontUrl;
    }
    public String getBackUrl() {
        return backUrl;
    }
}
