/*
 * QR code request with an id, a type, a live type and a URL, all set through setters. Unset ints
 * stay 0 and the URL stays null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CreateQrCodeParam extends BaseParam {

    private int id;

    private int type;

    private int liveType;

    private String url;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
