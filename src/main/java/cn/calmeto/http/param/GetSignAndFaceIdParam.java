/*
 * Carries the inputs for a signature and face id request: nonce, app id, user id, ID number, name
 * and source type, all set once by the constructor and never changed.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 *  获取签名串和唯一的loginId参数
 */

public class GetSignAndFaceIdParam extends BaseParam {

    /* 用于计算签名串的随机字符串，业务请求的唯一标识。最长32位字符串，请确保每次上传的nonce唯一 */
    private String nonce;
    /* appId参数 */
    private String wbappid;
    /* 用户id */
    private String userId;
    /* 身份证id号*/
    private String idNo;
    /* 姓名*/
    private String name;
    /* 本次活体检测的来源 0: 当面认证-招聘 1: 当面认证-入职 2: 当面认证-信用验证 3: 自助认证-自己玩 4: 自助认证-招聘 5: 自助认证-入职 6: 自助认证-信用验证*/
    private String sourcePhotoType;

    /**
     * All six values are strings, sourcePhotoType included; none is checked here, so keeping each
     * nonce unique and short enough is the caller's duty.
     */
    public GetSignAndFaceIdParam(String nonce, String wbappid, String userId, String idNo,
                                 String name, String sourcePhotoType) {
        this.nonce = nonce;
        this.wbappid = wbappid;
        this.userId = userId;
        this.idNo = idNo;
        this.name = name;
        this.sourcePhotoType = sourcePhotoType;
    }

}
