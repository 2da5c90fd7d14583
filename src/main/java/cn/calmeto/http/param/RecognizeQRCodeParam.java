package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class RecognizeQRCodeParam extends BaseParam {
    /***
     * 字段名称	数据类型	最大长度	必填	备注
     * imgBs64	String	---	---	二维码图片（base64字读）
     * imgUrl	String	---	---	二维码图片路径
     *
     * imgBs64与imgUrl必须二选一，根据实际图片格式获取字段值传入
     ***/
    private String imgBs64;
    /**
     * Exactly one of imgBs64 or imgUrl must be set, and nothing here enforces that.
     */
    private String imgUrl;

    public String getImgBs64() {
        return imgBs64;
    }

    public void setImgBs64(String imgBs64) {
        this.imgBs64 = imgBs64;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
