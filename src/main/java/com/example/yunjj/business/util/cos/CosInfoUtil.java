/*
 * Builds image-processing URLs for cloud storage: a style suffix chosen by the URL's host, or a
 * centre crop for COS links.
 */
package com.example.yunjj.business.util.cos;

import com.solvitor.commonlib.util.OsThumbUtil;

public class CosInfoUtil {

    private static CosInfoUtil cosInfoUtil;

    public static final String style600x400 = "style600x400";
    public static final String style300x210 = "style300x210";
    public static final String style300x200 = "style300x200";
    public static final String style200x200 = "style200x200";
    public static final String style100x100 = "style100x100";
    public static final String style200x160 = "style200x160";

    private CosInfoUtil() {

    }


    public static CosInfoUtil getInstance() {
        if (cosInfoUtil == null) {
            synchronized (CosInfoUtil.class) {
                cosInfoUtil = new CosInfoUtil();

            }

        }
        return cosInfoUtil;

    }


    /**
     * URLs on the fixed bucket host get "!" plus the style, e.g. ".../a.jpg!style300x200". All
     * others get the x-oss-process style query. The url must be non-null.
     */
    public static String spliceCosUrl(String url, String spType) {
        if (url.contains("https://assets-bucket.cos.example"))
            return url + "!" + spType;
        else
            return url + "?x-oss-process=style/" + spType;
    }

    /**
     * Non-COS URLs come back unchanged. For 200, 100 a COS URL gains
     * "?imageMogr2/crop/200x100/gravity/center".
     */
    public static String cropWithCenter(String imgUrl, int width, int height) {
        if (OsThumbUtil.isCos(imgUrl))
            return imgUrl + "?imageMogr2/crop/" + width + "x" + height + "/gravity/center";
        return imgUrl;
    }


}
