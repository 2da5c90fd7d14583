/*
 * Recognises image URLs on two object-storage services and appends each service's resize or
 * watermark query. COS detection first checks the configured origin and CDN prefixes, then falls
 * back to a host pattern. initCosUrl stores those prefixes in preferences, and checkTencentCosUrl
 * copies them into static fields on demand. OSS detection uses only a host pattern. COS thumbnail
 * URLs also have the origin prefix swapped for the CDN one.
 */
package com.solvitor.commonlib.util;

import android.text.TextUtils;

public class OsThumbUtil {
    private static String tencentCosUrl;
    private static String tencentCosCdnUrl;
    private static final String KEY_SP_COS_ORIGINAL_URL = "key_sp_cos_original_url";
    private static final String KEY_SP_COS_CDN_URL = "key_sp_cos_cdn_url";

    private static final String aliOssUrlRegex = "^https?:\\/\\/\\w+\\.\\w+\\.aliyuncs\\.com\\/.*$";
    private static final String tencentCosUrlRegex = "https?://\\w+\\.cos(\\.\\w+)?\\.(\\w+(-\\w+)?\\.com|\\w+\\.\\w+\\.\\w+)/.*$";

    /**
     * Reloads a cached value from preferences only while it is empty, so a missing value is looked
     * up again on every call; true only when both are set.
     */
    private static boolean checkTencentCosUrl() {
        if (TextUtils.isEmpty(tencentCosUrl)) {
            tencentCosUrl = SPUtils.getString(KEY_SP_COS_ORIGINAL_URL);
        }
        if (TextUtils.isEmpty(tencentCosCdnUrl)) {
            tencentCosCdnUrl = SPUtils.getString(KEY_SP_COS_CDN_URL);
        }
        return !TextUtils.isEmpty(tencentCosUrl) && !TextUtils.isEmpty(tencentCosCdnUrl);
    }

    public static boolean isOos(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return StringUtils.isMatch(aliOssUrlRegex, url);
    }

    public static boolean isCos(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Plain substring match on the configured prefixes comes before the regex.
        if (checkTencentCosUrl() && (url.contains(tencentCosUrl) || url.contains(tencentCosCdnUrl))) {
            return true;
        }
        return StringUtils.isMatch(tencentCosUrlRegex, url);
    }
    public static String replaceCos(String originalUrl) {
        // 如果URL为null或为空，直接返回原始URL
        if (TextUtils.isEmpty(originalUrl)) {
            return originalUrl;
        }

        // 检查原始cos URL和CDN URL是否已经设置
        if (checkTencentCosUrl()) {
            // 如果URL是cos的URL，则进行替换
            if (isCos(originalUrl)) {
                // 替换原始cos URL为CDN URL
                originalUrl = originalUrl.replace(tencentCosUrl, tencentCosCdnUrl);
            }
        }

        return originalUrl;
    }
    public static String watermark(String url) {
        // Only COS URLs get the suffix; others are returned as given.
        return url + (isCos(url) ? "!watermark" : "");
    }

    public static String getThumbByWidth(String url, int viewWith) {
        return getThumb(url, viewWith, 0);
    }

    public static String getThumbByHeight(String url, int viewHeight) {
        return getThumb(url, 0, viewHeight);
    }

    public static String getThumb(String url, int viewWith, int viewHeight) {
        if (isCos(url)) {
            String vW = "";
            String vH = "";
            if (viewWith > 0) {
                vW = "/w/" + viewWith;
            }
            if (viewHeight > 0) {
                vH = "/h/" + viewHeight;
            }
            // With neither size above zero the URL is returned untouched, without the CDN swap.
            if (TextUtils.isEmpty(vW) && TextUtils.isEmpty(vH)) {
                return url;
            }
            // E.g. width 200 and height 100 give url + "?imageView2/3/w/200/h/100".
            String thumbUrl = url + "?imageView2/3" + vW + vH;
            return replaceCos(thumbUrl);
        } else if (isOos(url)) {
            String vW = "";
            String vH = "";
            if (viewWith > 0) {
                vW = "w_" + viewWith;
            }
            if (viewHeight > 0) {
                // Comma only when a width came first: height 100 alone gives "h_100", both give
                // "w_200,h_100".
                vH = (TextUtils.isEmpty(vW) ? "h_" : ",h_") + viewHeight;
            }
            if (TextUtils.isEmpty(vW) && TextUtils.isEmpty(vH)) {
                return url;
            }
            return url + "?x-oss-process=image/resize," + vW + vH + ",m_mfit";
        }
        return url;
    }

    /**
     * Empty arguments leave the stored value as it is; the static copies are read from preferences
     * only while they are still empty.
     */
    public static void initCosUrl(String tencentCosUrl, String tencentCosCdnUrl){
        if (!TextUtils.isEmpty(tencentCosUrl)) {
            SPUtils.putString(KEY_SP_COS_ORIGINAL_URL, tencentCosUrl);
        }
        if (!TextUtils.isEmpty(tencentCosCdnUrl)) {
            SPUtils.putString(KEY_SP_COS_CDN_URL, tencentCosCdnUrl);
        }


    }
}
