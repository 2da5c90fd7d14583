package com.example.yunjj.business.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.param.ShareParams;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.business.constants.WXConstants;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Shares pages of the customer WeChat mini program to a WeChat friend (mini program card, sent by
 * ShareUtils.shareToMiniProgram) and opens mini programs, through the WeChat OpenSDK with the app id
 * of WXConstants.
 */
public final class ShareWxMiniStart {

    private static final String PATH_CHECK_PRICE = "/pages/common/checkPrice/checkPrice";
    private static final String PATH_CHECK_PRICE_HELP = "/pages/common/checkPriceHelp/checkPriceHelp";
    private static final String PATH_SPECIAL_ROOM = "/pages/specialRoom/specialRoom";

    private ShareWxMiniStart() {
    }

    /**
     * Opens the mini program whose original id is userName at the given page.
     */
    public static void launchWXMiniProgram(Context context, String userName, String path) {
        IWXAPI api = createApi(context);
        if (api == null) return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXConstants.getMiniProgramType();
        api.sendReq(req);
    }

    /**
     * Shares a mini program page; the card image is downloaded from imgUrl (the card is sent
     * without an image when that fails).
     */
    public static void shareWxMini(Context context, String path, String title, String imgUrl) {
        final Context appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(imgUrl)) {
            share(appContext, path, title, null);
            return;
        }
        AppImageUtil.getBitmapWithUrl(appContext, imgUrl, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                share(appContext, path, title, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                share(appContext, path, title, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Shares a mini program page with a card image from the app's resources.
     */
    public static void shareWxMini(Context context, String path, String title, int resId) {
        Bitmap bitmap = resId == 0 ? null : BitmapFactory.decodeResource(context.getResources(), resId);
        share(context.getApplicationContext(), path, title, bitmap);
    }

    /**
     * Shares a mini program page with query parameters (for example id → the listing's id).
     */
    public static void shareWxMini(Context context, String path, String title, Map<String, Object> params, String imgUrl) {
        shareWxMini(context, appendParams(path, params), title, imgUrl);
    }

    /**
     * Shares the deal-price (查成交价) page of the current city.
     */
    public static void shareCheckPrice(Context context, int resId) {
        shareWxMini(context, appendCity(PATH_CHECK_PRICE), "查成交价，买房心里有底", resId);
    }

    /**
     * Shares the "help me check the deal price" page of the current city.
     */
    public static void shareCheckPriceHelp(Context context, int resId) {
        shareWxMini(context, appendCity(PATH_CHECK_PRICE_HELP), "帮我查查这套房的成交价", resId);
    }

    /**
     * Shares the special-price room list of the current city.
     */
    public static void shareSpecialRoom(Context context, int resId) {
        shareWxMini(context, appendCity(PATH_SPECIAL_ROOM), "特价好房，限时优惠", resId);
    }

    private static String appendCity(String path) {
        return path + "?cityId=" + AppUserUtil.getInstance().getCityCode();
    }

    static String appendParams(String path, Map<String, Object> params) {
        if (params == null || params.isEmpty()) return path;
        StringBuilder sb = new StringBuilder(path == null ? "" : path);
        boolean hasQuery = sb.indexOf("?") >= 0;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) continue;
            sb.append(hasQuery ? '&' : '?');
            hasQuery = true;
            sb.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    private static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WXConstants.WX_APP_ID, false);
        if (api == null || !api.isWXAppInstalled()) {
            AppToastUtil.toast("您还未安装微信客户端");
            return null;
        }
        return api;
    }

    private static void share(Context context, String path, String title, Bitmap bitmap) {
        if (createApi(context) == null) return;
        ShareParams params = new ShareParams(null);
        params.setPages(path);
        params.setTitle(title);
        params.setBitmap(bitmap);
        ShareUtils.getInstance().shareToMiniProgram(params, WXConstants.WX_MP_ORIGINAL_ID_CUSTOMER);
    }
}
