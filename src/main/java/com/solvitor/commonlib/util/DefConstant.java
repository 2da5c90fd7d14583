/*
 * Integer codes named for picking photos, videos, files, photos with videos, and a shop logo. Each
 * name and its _CODE twin share one value, 17 to 20 in turn, and the shop logo code is 21.
 */
package com.solvitor.commonlib.util;

/**
 * <Pre>
 *  entity 常量
 * </Pre>
 */
public class DefConstant {
    /**
     * 选择图片
     */
    public static final int SELECT_PHOTO = 17;
    public static final int SELECT_PHOTO_CODE = 17;
    /**
     * 选择视频
     */
    public static final int SELECT_VIDEO = 18;
    public static final int SELECT_VIDEO_CODE = 18;
    /**
     * 选择文件
     */
    public static final int SELECT_FILE = 19;
    public static final int SELECT_FILE_CODE = 19;
    /**
     * 选择图片和视频
     */
    public static final int SELECT_PHOTO_AND_VIDEO = 20;
    public static final int SELECT_PHOTO_AND_VIDEO_CODE = 20;
    /**
     * 选择店铺logo
     */
    public static final int SELECT_SHOP_LOGO_CODE = 21;

}
