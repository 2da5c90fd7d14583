/*
 * Start page entry with int id, type and detailId plus text title and links; only imgUrl has a
 * setter, so the image link can be replaced after loading while everything else stays as received.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserStartPageModel implements Serializable {

    private int id;

    private int type;

    private int detailId;

    private String title;

    private String imgUrl;

    private String url;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getDetailId() {
        return detailId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
