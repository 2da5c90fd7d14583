/*
 * Ad image holder, built either empty or from a banner whose picture URL becomes the ad image.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class AdInfoModel implements Serializable {

    private String adImg;

    private GetBannerModel bannerModel;

    public AdInfoModel() {
    }

    public AdInfoModel(GetBannerModel bannerModel) {
        this.bannerModel = bannerModel;
        // A null banner leaves adImg null rather than failing, and setAdImg can later replace the
        // image without touching the banner.
        this.adImg = bannerModel == null ? null : bannerModel.picUrl;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public GetBannerModel getBannerModel() {
        return bannerModel;
    }
}
