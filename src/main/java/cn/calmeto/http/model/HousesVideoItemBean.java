/*
 * Serializable holder for one viewable video item. Each private field has a plain getter and
 * setter, and no method derives or checks a value. Codes such as videoType, videoSort and
 * videoStyle are therefore kept exactly as set.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

// 能看房的视频
public class HousesVideoItemBean implements Serializable {
    private String firstImgUrl;  //图第一张图
    /**
     * objectId is a String while videoId is an int, so the two identifiers cannot be swapped for
     * each other.
     */
    private String objectId;     //对象id
    private int videoId;         //视频id
    private int videoType;       //视频类型 2房源视频
    private String videoUrl;
    private int cityId;          //0：不限制，非0：则只推送对应的城市
    /**
     * Praise and share counts are plain ints with no increment helpers; callers set the new total.
     */
    private int videoPraise;
    private int videoShare;
    private int videoSort;      //视频类型1一手房小区(新房直播) 2、二手房房源（这里类型都是2）

    /**
     * videoStyle's accessors sit above its field declaration; Java resolves the field regardless
     * of that order.
     */
    public int getVideoStyle() {
        return videoStyle;
    }

    public void setVideoStyle(int videoStyle) {
        this.videoStyle = videoStyle;
    }

    private int videoStyle;      //图文状态(1.横版,2.竖版)


    public String getFirstImgUrl() {
        return firstImgUrl;
    }

    public void setFirstImgUrl(String firstImgUrl) {
        this.firstImgUrl = firstImgUrl;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getVideoPraise() {
        return videoPraise;
    }

    public void setVideoPraise(int videoPraise) {
        this.videoPraise = videoPraise;
    }

    public int getVideoShare() {
        return videoShare;
    }

    public void setVideoShare(int videoShare) {
        this.videoShare = videoShare;
    }

    public int getVideoSort() {
        return videoSort;
    }

    public void setVideoSort(int videoSort) {
        this.videoSort = videoSort;
    }


}
