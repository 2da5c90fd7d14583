/*
 * Holds one listing picture with its type, position and URL. The URL is set only through the
 * constructor and can be read raw or passed through OsThumbUtil.watermark.
 */
package cn.calmeto.http.model.agent.rent.dto;

import com.solvitor.commonlib.util.OsThumbUtil;

import java.io.Serializable;

/**
 * 房源图片
 */
public class RentalPicDTO implements Serializable {
    public int objectId; // 房源id

    public String picTypeName;
    public int picType;
    public int order;

    private String picUrl;

    public RentalPicDTO(int picType, String picUrl, int order) {
        this.picUrl = picUrl;
        this.picType = picType;
        this.order = order;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicUrlWithWM() {
        return OsThumbUtil.watermark(picUrl);
    }

}
