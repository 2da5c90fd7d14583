package com.example.yunjj.business.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.constants.WXConstants;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shares pages of the customer WeChat mini program to a WeChat friend (mini program card) and opens
 * mini programs, through the WeChat OpenSDK with the app id of WXConstants.
 */
public final class ShareWxMiniStart {

    private static final String TAG = "ShareWxMiniStart";
    /** WeChat limits the thumbnail of a mini program card to 128 KB. */
    private static final int MAX_THUMB_BYTES = 128 * 1024;
    /** Used when the mini program of a page is requested in older WeChat versions. */
    private static final String WEB_PAGE_URL = "http://www.qq.com";

    private static final String PATH_CHECK_PRICE = "/pages/common/checkPrice/checkPrice";
    private static final String PATH_CHECK_PRICE_HELP = "/pages/common/checkPriceHelp/checkPriceHelp";
    private static final String PATH_SPECIAL_ROOM = "/pages/specialRoom/specialRoom";

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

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
        EXECUTOR.execute(() -> {
            Bitmap bitmap = downloadBitmap(imgUrl);
            new Handler(Looper.getMainLooper()).post(() -> share(appContext, path, title, bitmap));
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
        IWXAPI api = createApi(context);
        if (api == null) return;

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = WEB_PAGE_URL;
        miniProgram.miniprogramType = WXConstants.getMiniProgramType();
        miniProgram.userName = WXConstants.WX_MP_ORIGINAL_ID_CUSTOMER;
        miniProgram.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        if (bitmap != null) {
            msg.thumbData = toThumbData(bitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * JPEG bytes of the bitmap, at most MAX_THUMB_BYTES: the quality is lowered first, then the
     * picture is scaled down.
     */
    static byte[] toThumbData(Bitmap bitmap) {
        Bitmap current = bitmap;
        while (true) {
            for (int quality = 90; quality >= 30; quality -= 20) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= MAX_THUMB_BYTES) {
                    return out.toByteArray();
                }
            }
            int w = current.getWidth() / 2;
            int h = current.getHeight() / 2;
            if (w < 1 || h < 1) {
                return new byte[0];
            }
            current = Bitmap.createScaledBitmap(current, w, h, true);
        }
    }

    private static Bitmap downloadBitmap(String imgUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imgUrl).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "分享图片加载失败: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
