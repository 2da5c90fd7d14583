/*
 * Wraps the WeChat and QQ SDK clients in a lazily created singleton and sends shares through them.
 * The constructor creates both clients from the application context once, on the first getInstance
 * call. Each WeChat share fills an SDK media object from ShareParams, compresses a thumbnail into
 * msg.thumbData and sends a SendMessageToWX.Req whose transaction id comes from buildTransaction.
 * The scene comes from ShareParams, except for mini programs, which always target
 * WX_SCENE_SESSION. QQ shares go through the top activity with a Bundle. The static changeColor
 * and its helpers are independent: they flatten a bitmap onto white.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.constants.WXConstants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ImageUtil;
import com.solvitor.commonlib.util.UrlUtil;

import java.io.File;

public class ShareUtils {
    private static final String TAG = "MicroMsg";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static ShareUtils instance;
    private IWXAPI api;
    private Tencent mTencent;

    private ShareUtils() {
        Context context = BaseCloudRoomApp.app.getApplicationContext();
        api = WXAPIFactory.createWXAPI(context, WXConstants.WX_APP_ID, false);
        // The QQ client is given a FileProvider authority built from the package name plus
        // ".fileprovider".
        mTencent = Tencent.createInstance(" QQ_APP_ID", context.getApplicationContext(), context.getPackageName() + ".fileprovider");
    }


    public static ShareUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }

    public Tencent getTencent() {
        return mTencent;
    }

    /**
     * Returns a content URI string for an existing file and grants read access on it to the
     * com.tencent.mm package so that app can open it; a null or missing file gives null.
     */
    public String getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(context, App.getApp().getPackageName() + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return fileUri.toString();
        }
        return null;
    }

    public boolean checkVersionValid() {
        // True when the installed client reports an API level at or above the fixed threshold.
        // This alone decides path-based image sharing in shareToWeChat, since
        // checkAndroidNotBelowN returns true.
        return !(api.getWXAppSupportAPI() < 0x27000D00);
    }

    /**
     * 分享图片到微信
     */
    public void shareToWeChat(ShareParams shareParams) {
        Bitmap bmp = shareParams.getBitmap();
        if (bmp == null) {
            AppToastUtil.toast("没有分享的图片");
            return;
        }

        WXMediaMessage msg = new WXMediaMessage();
        WXImageObject imgObj = new WXImageObject();

        // 版本支持时通过文件路径分享，否则直接传图片数据
        if (checkVersionValid() && checkAndroidNotBelowN()) {
            // A fixed file path that each image share overwrites. If the save fails, the raw
            // image data is sent instead and imagePath stays empty.
            String path = App.getApp().getExternalFilesDir(null) + "/shareData/wxshare.jpg";
            File imgFile = new File(path);
            if (!ImageUtil.save(bmp, imgFile, Bitmap.CompressFormat.JPEG)) {
                LogUtil.e(TAG, "shareToWeChat imgObj.imagePath faild :" + path);
                imgObj.imageData = ImageUtil.compressByQuality(bmp, 450 * 1024, false);
            } else {
                // What WeChat receives as the path is the FileProvider URI string, not the
                // file-system path.
                imgObj.imagePath = getFileUri(App.getApp(), imgFile);
            }
            LogUtil.e(TAG, "shareToWeChat imgObj.imagePath:" + imgObj.imagePath);
        } else {
            imgObj.imageData = ImageUtil.compressByQuality(bmp, 450 * 1024, false);
            LogUtil.e(TAG, "shareToWeChat imgObj.imageData.length:" + imgObj.imageData.length);

        }

        msg.mediaObject = imgObj;


        // 缩略图：先裁剪到屏幕宽度以内，再按屏幕宽度的三分之一采样压缩
        int width = DensityUtil.getScreenWidth(App.getApp());
        // With a 1080-pixel-wide screen, a 2000x800 bitmap is clipped from its top-left corner to
        // 1080x800. The limit then becomes 360, and the bitmap is sampled down to fit within
        // 360x360.
        if (bmp.getWidth() > width || bmp.getHeight() > width) {
            bmp = ImageUtil.clip(bmp, 0, 0, Math.min(bmp.getWidth(), width), Math.min(bmp.getHeight(), width), true);
        }
        if (!ImageUtil.isEmptyBitmap(bmp)) {
            width = width / 3;
            if (bmp.getWidth() > width || bmp.getHeight() > width) {
                bmp = ImageUtil.compressBySampleSize(bmp, width, width, true);
            }
        }

        // The thumbnail budget is 56 KB when the image went as raw bytes, so imagePath is empty,
        // and 64 KB when it went by path.
        int thumbDataMaxByte = TextUtils.isEmpty(imgObj.imagePath) ? 7 * 8 * 1024 : 8 * 8 * 1024;
        msg.thumbData = ImageUtil.compressByQuality(bmp, thumbDataMaxByte, true);
        LogUtil.e(TAG, "shareToWeChat msg.thumbData.length:" + msg.thumbData.length);

        SendMessageToWX.Req rq = new SendMessageToWX.Req();
        rq.transaction = buildTransaction("img");
        rq.message = msg;
        rq.scene = shareParams.getScene();
        boolean ret = api.sendReq(rq);
        // The send result is only logged.
        LogUtil.e(TAG, "分享返回值 ret:" + ret + ", req.scene = " + rq.scene);


    }

    /**
     * 分享视频到微信
     */
    public void shareVideoToWeChat(ShareParams shareParams) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = shareParams.getUrl();

        // Video and link shares differ only in the media object; both go through shareToWechat and
        // use the "webpage" transaction prefix.
        shareToWechat(shareParams, video);
    }

    /**
     * 分享链接到微信
     */
    public void shareLinkToWeChat(ShareParams shareParams) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareParams.getUrl();

        shareToWechat(shareParams, webpage);
    }

    private void shareToWechat(ShareParams shareParams, WXMediaMessage.IMediaObject mediaMessage) {
        WXMediaMessage msg = new WXMediaMessage(mediaMessage);
        msg.title = shareParams.getTitle();
        msg.description = shareParams.getDesc();

        // The ShareParams bitmap is compressed toward a 64 KB limit directly, with no cropping or
        // scaling first.
        msg.thumbData = ImageUtil.compressByQuality(shareParams.getBitmap(), 64 * 1024, true);


        SendMessageToWX.Req rq = new SendMessageToWX.Req();
        rq.transaction = buildTransaction("webpage");
        rq.message = msg;
        rq.scene = shareParams.getScene();
        api.sendReq(rq);
    }

    /**
     * The callbacks only log; no result reaches the caller of shareToQQ.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Log.i(TAG, "onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            Log.i(TAG, "onComplete: response = " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            Log.i(TAG, "onError: ");
        }
    };

    /**
     * 分享链接到QQ好友
     */
    public void shareToQQ(ShareParams shareParams) {
        // QQ sharing needs a live activity, so it uses the activity on top of the back stack and
        // toasts a failure when there is none.
        final Activity topActivity = BackStackManager.getInstance().getTopActivity();
        if (topActivity == null) {
            AppToastUtil.toast("分享到QQ失败");
            return;
        }

        final Bundle params = new Bundle();
        params.putString("targetUrl", shareParams.getUrl());
        params.putString("title", shareParams.getTitle());
        params.putString("imageUrl", shareParams.getCoverUrl());
        params.putString("summary", shareParams.getDesc());
        params.putString("appName", topActivity.getString(R.string.app_name));
        params.putString("mini_program_appid", topActivity.getString(R.string.app_name) + " QQ_APP_ID");

        params.putInt("req_type", 1);
        params.putInt("cflag", 2);

        mTencent.shareToQQ(topActivity, params, qqShareListener);
    }


    /**
     * 请求id
     */
    private String buildTransaction(final String type) {
        // Ids are the type prefix followed by the current millisecond clock value, or the bare
        // value when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享到微信后，如果展示是黑色的，则表示需要改为白色背景
     *
     * @param img 原来的Bitmap
     * @return 返回改变后的Bitmap
     */

    public static Bitmap changeColor(Bitmap img) {
        if (img == null) {
            return null;
        }

        // 获取图片的宽高
        int w = img.getWidth();
        int h = img.getHeight();

        // 根据宽高创建一个数组，用于存储像素
        int pixels[] = new int[w * h];
        int pixel;
        int MR;
        int index = 0;
        // Pixels are read row by row, so pixels[r * w + c] holds column c of row r, the layout
        // createBitmap expects with stride w.
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++, index++) {
                pixel = img.getPixel(c, r);
                MR = getMixtureWhite(pixel);
                pixels[index] = MR;
            }
        }
        // 结束循环后，那么所有的像素，全部保存在像素数组里面
        // 需要创建一个新的Bitmap
        // 创建一个指定宽高，指定配置的图片
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * 返回指定像素和白色混合的颜色值
     *
     * @param pixel 原来像素
     * @return 混合白色后新的像素
     */
    private static int getMixtureWhite(int pixel) {
        //获取颜色中的透明度和各通道值
        int alpha = Color.alpha(pixel);
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);
        //各通道与白色混合
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        // Color.rgb sets alpha to 255, so the result is opaque and formerly transparent areas
        // become white.
        return Color.rgb(red, green, blue);
    }

    /**
     * 计算单个颜色的新的色值
     *
     * @param color 原来的色值
     * @param alpha 透明度
     * @return 计算后的新色值
     */
    private static int getSingleMixtureWhite(int color, int alpha) {
        // Composites over white: the color is weighted by alpha/255 and white fills the rest, 255
        // - alpha. Transparent black (color 0, alpha 0) becomes 255. Color 100 at alpha 128 gives
        // 12800/255 = 50 by integer division, plus 127, which is 177. At alpha 255 the color is
        // unchanged.
        int newColor = color * alpha / 255 + 255 - alpha;
        return newColor > 255 ? 255 : newColor;
    }


    public void shareToMiniProgram(ShareParams shareParams) {
        shareToMiniProgram(shareParams, "gh_placeholder");
    }

    /**
     * 分享到微信小程序
     */
    public void shareToMiniProgram(ShareParams shareParams, String wxOriginalId) {
        // 小程序分享
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.miniprogramType = WXConstants.getMiniProgramType();
        miniProgram.userName = wxOriginalId;
        // The page path comes from ShareParams; when reporting data is present, four share_* query
        // parameters are appended for the opened page.
        miniProgram.path = shareParams.getPages();

        if (shareParams.reportShareParams != null) {
            miniProgram.path = UrlUtil.addParamToUrl(miniProgram.path, "share_source", String.valueOf(shareParams.reportShareParams.source));
            miniProgram.path = UrlUtil.addParamToUrl(miniProgram.path, "share_type", String.valueOf(shareParams.reportShareParams.type));
            miniProgram.path = UrlUtil.addParamToUrl(miniProgram.path, "share_code", shareParams.reportShareParams.code);
            miniProgram.path = UrlUtil.addParamToUrl(miniProgram.path, "share_object_id", String.valueOf(shareParams.reportShareParams.objectId));
        }

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = shareParams.getTitle();
        msg.description = shareParams.getDesc();
        Bitmap bitmap = shareParams.getBitmap();
        if (!ImageUtil.isEmptyBitmap(bitmap)) {
            // Center-crops the thumbnail source to a 5:4 aspect. A 1000x1000 bitmap has ratio 1 <
            // 1.25, so it keeps width 1000, its height becomes 800 and the cut starts 100 from the
            // top. A 2000x1000 bitmap has ratio 2, so it keeps height 1000, its width becomes 1250
            // and the cut starts 375 from the left.
            float ratio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
            float ratio1 = 1.25f;
            int newW, newH;
            newW = ratio > ratio1 ? (int) ((bitmap.getHeight() / 4f) * 5f) : bitmap.getWidth();
            newH = ratio < ratio1 ? (int) ((bitmap.getWidth() / 5f) * 4f) : bitmap.getHeight();

            if (newW < bitmap.getWidth()) {
                int offset = (bitmap.getWidth() - newW) / 2;
                bitmap = ImageUtil.clip(bitmap, offset, 0, newW, bitmap.getHeight(), shareParams.isNeedRecycle());
            }

            if (newH < bitmap.getHeight()) {
                int offset = (bitmap.getHeight() - newH) / 2;
                bitmap = ImageUtil.clip(bitmap, 0, offset, bitmap.getWidth(), newH, shareParams.isNeedRecycle());
            }
            // The thumbnail is limited to 128 KB; an empty bitmap leaves thumbData unset.
            msg.thumbData = ImageUtil.compressByQuality(bitmap, 16 * 8 * 1024, shareParams.isNeedRecycle());
        }

        SendMessageToWX.Req rq = new SendMessageToWX.Req();
        rq.transaction = buildTransaction("miniProgram");
        rq.message = msg;
        // 0：分享到微信好友
        rq.scene = WXConstants.WX_SCENE_SESSION;

        api.sendReq(rq);
    }

    /**
     * 是否通过文件路径分享图片，始终返回 true
     */
    public boolean checkAndroidNotBelowN() {
        return true;
    }


}
