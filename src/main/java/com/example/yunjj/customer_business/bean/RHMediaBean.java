/*
 * A media entry that is a VR scene, a video or an image, identified by a TYPE_ constant.
 */
package com.example.yunjj.customer_business.bean;

public class RHMediaBean {
    public static final int TYPE_VR = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_IMAGE = 3;

    /**
     * Defaults to 0, which matches none of the TYPE_ constants.
     */
    public int type;

    // 封面url
    public String imageUrl;

    // 视频or vr链接
    public String mediaUrl;
}
