/*
 * Holds the id, title and click type of a banner click for the event named BannerClick. The three
 * values are set once, in the constructor.
 */
package com.example.yunjj.business.data.event;

// banner点击事件
public class BannerClick extends SensorsEvent{

    private String banner_id;
    private String banner_title;
    private String BannerClick_type;

    public BannerClick(String bannerId, String bannerTitle , String bannerClickType) {
        banner_id = bannerId;
        banner_title = bannerTitle;
        BannerClick_type = bannerClickType;
    }

    @Override
    public String getEventName() {
        return "BannerClick";
    }
}
