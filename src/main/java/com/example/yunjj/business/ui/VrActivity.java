/*
 * Shows a VR tour in an X5 WebView, either as a plain page or as a live co-viewing session with
 * voice chat. The static start methods check that the link's host is URL_HOST or one of its
 * subdomains, may first ask a view model for a watching link, and pack everything into intent
 * extras. initView reads the extras back and picks the mode by whether the URL contains
 * "vrHouse.html". In watching mode, socket events update a list of user ids; once more than one id
 * is present, a signature is fetched and a TRTC audio room is entered, and it is left again when
 * the count drops.
 */
package com.example.yunjj.business.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.VrConstant;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.databinding.ActivityVrWatchingBinding;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.view.im.VRMsgController;
import com.example.yunjj.business.viewModel.GetVrWatchingUrlViewModel;
import com.example.yunjj.business.viewModel.VrWatchingViewModel;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.UrlUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description: vr展示
 */
public class VrActivity extends DefActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "VrActivity";

    /**
     * vr 链接的 host
     */
    private static final String URL_HOST = "4dkankan.com";
    /**
     * Query parameter names read by initVrWatching; a watching link missing either value, or with
     * either value empty, closes the activity.
     */
    private static final String URL_KEY_ROOM_ID = "room_id";
    private static final String URL_KEY_SCENE_NUM = "m";

    // TRTC SDKAppID
    private static final int TRTC_SDK_APP_ID = 0;

    /**
     * Created lazily by getWebView and destroyed and nulled in onDestroy; reach it through
     * getWebView so it gets its settings and clients on first use.
     */
    private WebView mWebView;
    /**
     * Shimmer placeholder bound over layoutMain at the end of initView; onPageFinished hides it
     * and nulls the field, so only the first finished page hides it.
     */
    private ViewSkeletonScreen skeletonScreen;

    /**
     * Non-null exactly while a full-screen custom view from the page sits in containerFullScreen;
     * inCustomView and the back handling key off it.
     */
    private View xCustomView;
    private IX5WebChromeClient.CustomViewCallback xCustomViewCallback;
    /**
     * Either TYPE_VR_WATCHING or TYPE_STATIC, set in initView; loginEvent restarts the socket
     * session only for the watching type.
     */
    private int type;

    private static final int TYPE_VR_WATCHING = 1;// vr带看
    private static final int TYPE_STATIC = 2;// 静态网址

    /**
     * Intent extra keys written by the private start method and read back in initView.
     */
    private static final String KEY_URL = "key_url";
    private static final String KEY_ORIGIN_URL = "key_origin_url";// 使用socket 带看时，url是个标识需要获取的，原始的url是真正的vr链接
    private static final String KEY_SOURCE_TYPE = "key_source_type";
    private static final String KEY_OBJECT_ID = "key_object_id";
    private static final String KEY_OBJECT_NAME = "key_object_name";
    private static final String KEY_VR_PIC_URL = "key_vr_pic_url";// vr 展示的图片链接


    /**
     * Request code passed to EasyPermissions and matched in onPermissionsDenied before the
     * settings dialog is shown.
     */
    private static final int KEY_GET_PERMISSION = 291;
    private static final String[] NEED_PERMISSION = new String[]{
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Launch link, normalised in initView to start with "http" and suffixed with "&app"; the web
     * client compares the current page against it to decide whether to show the close button.
     */
    private String url;
    private String roomId;
    private String sceneNum;
    private VrWatchingViewModel viewModel;
    /**
     * User ids seen in the socket room, with duplicates skipped on add; more than one entry
     * triggers a TRTC join, and fewer than two after a leave triggers an exit.
     */
    private List<String> currentRoomUidList = new ArrayList<>();
    /**
     * Set before enterRoom and cleared by the TRTC error and exit callbacks, so a repeated
     * signature result cannot enter the room twice.
     */
    private boolean isInTrtcRoom;
    private TRTCCloud trtcCloud;
    private ActivityVrWatchingBinding binding;

    private String originUrl;
    private int sourceType;
    private int objectId;
    private String objectName;
    private String vrPicUrl;
    /**
     * Cover composed by createShareBitmap, reused by later shares and recycled in onDestroy.
     */
    private Bitmap shareBitmap;

    // Arguments of the latest watching-link request, read by the observer when the result arrives.
    private static String pendingOriginUrl;
    private static int pendingSourceType;
    private static int pendingObjectId;

    /**
     * Opens a link with no origin URL and zero source and object ids, so the static-mode share
     * button never appears for it.
     */
    public static void start(Context context, String watchingUrl) {
        start(context, watchingUrl, null, 0, 0, null, null);
    }

    /**
     * Uses the same link as both the loaded URL and the origin URL; with a positive sourceType and
     * objectId, a non-customer gets the share button.
     */
    public static void start(Context context, String originUrl, int sourceType, int objectId, String objectName, String vrPicUrl) {
        start(context, originUrl, originUrl, sourceType, objectId, objectName, vrPicUrl);
    }

    /**
     * url 需包含 vr host，带看链接中：
     * room_id 	房间id
     * m 		场景号
     */
    private static void start(Context context, String url, String originUrl, int sourceType, int objectId, String objectName, String vrPicUrl) {
        // An empty or foreign-host link is only toasted and logged; no activity is started.
        if (TextUtils.isEmpty(url) || !isVrHostUrl(url)) {
            AppToastUtil.toast("VR 链接异常，请稍候再试");
            LogUtil.w(TAG, "VR 链接异常：" + url);
            return;
        }
        Intent starter = new Intent(context, VrActivity.class);
        starter.putExtra(KEY_URL, url);
        starter.putExtra(KEY_ORIGIN_URL, originUrl);
        starter.putExtra(KEY_SOURCE_TYPE, sourceType);
        starter.putExtra(KEY_OBJECT_ID, objectId);
        starter.putExtra(KEY_OBJECT_NAME, objectName);
        starter.putExtra(KEY_VR_PIC_URL, vrPicUrl);
        // When the app is not in the foreground, the intent gets FLAG_ACTIVITY_NEW_TASK so it
        // opens in a task of its own.
        if (!BackStackManager.getInstance().isRunningForeground(context)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * 启动vr，客户且有经纪人id时先获取带看链接
     *
     * @param objectId   对象id
     * @param sourceType 来源类型
     * @param originUrl  原始vr链接
     * @param agentId    经纪人id
     */
    public static void startWithWatching(Activity activity, int objectId, int sourceType, String originUrl, String agentId) {
        if (TextUtils.isEmpty(originUrl) || !isVrHostUrl(originUrl)) {
            AppToastUtil.toast("VR 链接异常，请稍候再试");
            return;
        }

        // Non-customers, callers that aren't a BaseActivity, and calls with an empty agent id skip
        // the link request and open the origin link directly with zeroed share data.
        if (!App.isCustomer() || !(activity instanceof BaseActivity) || TextUtils.isEmpty(agentId)) {
            // 当前不是客户 或传进来的 经纪人id 为空
            start(activity, originUrl, originUrl, 0, 0, null, null);
            return;
        }
        // 当前是客户
        BaseActivity baseActivity = (BaseActivity) activity;
        GetVrWatchingUrlViewModel getUrlViewModel = baseActivity.getActivityScopeViewModel(GetVrWatchingUrlViewModel.class);
        // The observer is registered only once per activity scope, so repeated calls don't stack
        // observers. The registered lambda reads the arguments of the latest call.
        if (!getUrlViewModel.getUrlData.hasActiveObservers()) {
            getUrlViewModel.getUrlData.observe(baseActivity, result -> {
                // The loading state only shows the spinner and returns; the later success or
                // failure result hides it again.
                if (result.isLoad()) {
                    LoadingUtil.show(activity);
                    return;
                }
                // Success also needs a logged-in user: the fetched vrLink is opened, and the
                // origin link and share ids come from the pending fields of the latest call.
                // Otherwise a toast says co-viewing is unsupported and the plain origin link
                // opens.
                if (result.isSuccess() && AppUserUtil.isLogin()) {
                    VrActivity.start(activity, result.getData().vrLink, pendingOriginUrl, pendingSourceType, pendingObjectId, null, null);
                } else {
                    AppToastUtil.toast("暂不支持云带看");
                    VrActivity.start(activity, pendingOriginUrl, pendingOriginUrl, 0, 0, null, null);
                }
                LoadingUtil.hide();
            });
        }
        // Written after the observer check and before the request, so the result the observer
        // receives is paired with these arguments.
        pendingOriginUrl = originUrl;
        pendingSourceType = sourceType;
        pendingObjectId = objectId;
        getUrlViewModel.getUrl(objectId, sourceType, originUrl, agentId);
    }

    /**
     * 根据带看数据启动vr
     *
     * @param data 带看数据
     */
    public static void startWithWatching(Activity activity, StartVrWatchData data) {
        // A null data object starts nothing.
        if (null == data) {
            return;
        }
        // Customers go through the agent-id flow, with the data's vrLink as origin URL and
        // otherUid as agent id. Others need a non-empty roomId; with an empty one nothing happens.
        if (App.isCustomer()) {
            // 客户用法
            startWithWatching(activity, data.objectId, data.sourceType.sourceType
                    , data.vrLink, data.otherUid);
        } else {
            // 经纪人用法
            if (!TextUtils.isEmpty(data.roomId)) {
                startWithWatchingWithAgent(activity, data.roomId);
            }
        }
    }

    /**
     * @param activity
     * @param roomId   通过roomId 发起云带看
     */
    private static void startWithWatchingWithAgent(Activity activity, String roomId) {
        // Needs a BaseActivity to obtain the scoped view model; any other activity opens nothing.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        // 当前是经纪人
        BaseActivity baseActivity = (BaseActivity) activity;
        GetVrWatchingUrlViewModel getUrlViewModel = baseActivity.getActivityScopeViewModel(GetVrWatchingUrlViewModel.class);
        // Same single-observer rule as the customer flow; on success the returned link opens
        // through the one-argument start, so no share data is carried.
        if (!getUrlViewModel.getUrlDataWithRoomId.hasActiveObservers()) {
            getUrlViewModel.getUrlDataWithRoomId.observe(baseActivity, result -> {
                if (result.isLoad()) {
                    LoadingUtil.show(activity);
                    return;
                }
                if (result.isSuccess() && AppUserUtil.isLogin()) {
                    VrActivity.start(activity, result.getData().vrLink);
                } else {
                    // The failure toast prefers the server message and falls back to a fixed text
                    // when that message is empty.
                    AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "获取VR 带看链接失败" : result.getMsg());
                }
                LoadingUtil.hide();
            });
        }
        getUrlViewModel.getUrlWithRoomId(roomId);
    }

    /**
     * 判断链接的 host 是否为 vr host 或其子域名
     */
    private static boolean isVrHostUrl(String url) {
        // Links containing a backslash are rejected before any parsing.
        if (TextUtils.isEmpty(url) || url.contains("\\")) {
            return false;
        }
        String fullUrl = url.startsWith("http") ? url : "http://" + url;
        String host = Uri.parse(fullUrl).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // The match ignores case and needs the exact host or a dot right before it, so "vr." plus
        // URL_HOST passes, while a host that merely ends in the same letters without the dot
        // fails.
        return host.equals(URL_HOST) || host.endsWith("." + URL_HOST);
    }

    /**
     * Full-screen mode shows only containerFullScreen; normal mode hides it and shows the title
     * bar and the web view container.
     */
    private void setContainerFullScreenVisible(boolean visible) {
        binding.containerFullScreen.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.topTitleView.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.layoutMain.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * On the first call builds the web view, adds it to layoutMain at full size and attaches the
     * settings and both clients; later calls return the same instance.
     */
    private synchronized WebView getWebView() {
        if (mWebView == null) {
            mWebView = new WebView(this);
            mWebView.setBackgroundColor(Color.parseColor("#00000000"));
            mWebView.setBackgroundResource(R.color.white);
            mWebView.setVerticalScrollbarOverlay(false);
            mWebView.setHorizontalScrollbarOverlay(false);
            mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // The X5 extension can be null, so it is checked before the scroll track drawable is
            // cleared.
            if (mWebView.getX5WebViewExtension() != null) {
                mWebView.getX5WebViewExtension().setVerticalTrackDrawable(null); // 隐藏滚动条
            }
            binding.layoutMain.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            initWebViewSettings(mWebView);
            mWebView.setWebViewClient(getWebViewClient());
            mWebView.setWebChromeClient(getWebChromeClient());
        }
        return mWebView;
    }

    @NonNull
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
                String nUrl = webView.getUrl();
                binding.topTitleView.setCloseShow(!nUrl.equals(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only the first finished page finds the skeleton; after that the field is null
                // and this step is skipped.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                }
            }

        };

    }

    @Override
    public void initView() {
        // Starts in the normal, non-full-screen layout.
        setContainerFullScreenVisible(false);
        url = getIntent().getStringExtra(KEY_URL);
        originUrl = getIntent().getStringExtra(KEY_ORIGIN_URL);
        sourceType = getIntent().getIntExtra(KEY_SOURCE_TYPE, 0);
        objectId = getIntent().getIntExtra(KEY_OBJECT_ID, 0);
        objectName = getIntent().getStringExtra(KEY_OBJECT_NAME);
        vrPicUrl = getIntent().getStringExtra(KEY_VR_PIC_URL);
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "http://" + url;
        }
        url += "&app";
        // On Android P and later, when the current process name differs from the package name, the
        // web view data directory gets that process name as a suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!this.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Mode is chosen from the path: links containing "vrHouse.html" start a watching session,
        // and anything else loads as a static page.
        if (url.contains("vrHouse.html")) {
            type = TYPE_VR_WATCHING;
            initVrWatching();
        } else {
            type = TYPE_STATIC;
            binding.topTitleView.setTextTitle("VR 看房");
            // Share appears only for non-customers whose launch carried a positive sourceType and
            // objectId.
            if (!App.isCustomer() && sourceType > 0 && objectId > 0) {
                binding.topTitleView.setRightShareView(view -> {
                    // The debounce check drops rapid repeated taps.
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    shareToCustomer();
                });
            }
            getWebView().loadUrl(url);
        }

        // The title back button steps through web history before it closes the activity.
        binding.topTitleView.setTitleBackOnClickListener(() -> {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
            } else {
                finish();
            }
        });

        // Bound last, over whatever layoutMain holds, and kept until onPageFinished hides it.
        skeletonScreen = Skeleton.bind(binding.layoutMain)
                .load(R.layout.activity_web_skeleton)
                .color(R.color.color_skeleton_shimmer)
                .duration(1500)
                .shimmer(true)
                .show();
    }

    /**
     * Reads room_id and m from the launch URL and finishes the activity if either is missing or
     * empty. It then sets up the view model observers, asks for audio permission and attaches the
     * TRTC listener, all before the page load and socket start that wait for login.
     */
    private void initVrWatching() {
        binding.topTitleView.setTextTitle("VR 带看");
        Map<String, String> stringStringMap = UrlUtil.urlParse(url);
        if (!stringStringMap.containsKey(URL_KEY_ROOM_ID) || !stringStringMap.containsKey(URL_KEY_SCENE_NUM)) {
            toast("VR 链接异常，请重新尝试");
            finish();
            return;
        }
        roomId = stringStringMap.get(URL_KEY_ROOM_ID);
        sceneNum = stringStringMap.get(URL_KEY_SCENE_NUM);
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(sceneNum)) {
            toast("VR 链接异常，请重新尝试");
            finish();
            return;
        }
        initViewModel();

        // The permission request doesn't block: a denial only shows a dialog pointing to settings,
        // and the session goes on.
        reqPermission();

        initTrtc();

        // Both the page load and the socket session start run through checkLoginAndRun, using the
        // current user id.
        checkLoginAndRun(this, () -> {
            getWebView().loadUrl(url);
            viewModel.start(AppUserUtil.getInstance().getUserId(), roomId, sceneNum);
        });
    }

    /**
     * Needs a mini program path first. Without a usable shareBitmap it fetches one and returns;
     * createShareBitmap calls this method again once the bitmap exists, and later shares reuse it.
     */
    private void shareToCustomer() {
        String path = WXConstants.getVrWatching(originUrl, AppUserUtil.getInstance().getUserId(), sourceType, objectId);
        if (TextUtils.isEmpty(path)) {
            toast("分享失败");
            LogUtil.e(TAG, "分享失败，获取小程序页面路径失败");
            return;
        }
        if (null == shareBitmap || shareBitmap.isRecycled()) {
            getShareBitmap();
            return;
        }
        SimpleShareDialog shareDialog = SimpleShareDialog.create();
        shareDialog.miniProgramPath(path , true);
        shareDialog.addShowAction(
                SimpleShareDialog.ShowActionAttr.wechat_mini_program
                , SimpleShareDialog.ShowActionAttr.im_customer_mini_program);
        shareDialog.bitmap(shareBitmap);
        // Example: objectName "X" gives "【X】" followed by the fixed slogan, and no name gives the
        // slogan alone; the same text is used for title and description.
        StringBuilder descBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(objectName)) {
            descBuilder.append("【").append(objectName).append("】");
        }
        descBuilder.append("网罗全城热盘！足不出门，看房无忧，一键在家看尽好房！");
        shareDialog.description(descBuilder.toString());
        shareDialog.title(descBuilder.toString());
        // IM share card built from the origin link, the object id, the source type as text, the
        // cover URL and the name.
        VRMsgController msgController = new VRMsgController();
        msgController.type = String.valueOf(sourceType);
        msgController.coverUrl = vrPicUrl;
        msgController.name = objectName;
        msgController.objectId = objectId;
        msgController.vrLink = originUrl;
        shareDialog.setMsgControllerForIm(msgController);
        shareDialog.show(getSupportFragmentManager());
    }

    private void getShareBitmap() {
        // The spinner shown here is hidden either in createShareBitmap or in onLoadFailed.
        LoadingUtil.show(this);
        if (TextUtils.isEmpty(vrPicUrl)) {
            vrPicUrl = "https://cdn.example/ProjectDefault.jpeg";
        }
        int screenWidth = DensityUtil.getScreenWidth(this);
        // The cover is 5:4: a 1080-pixel-wide screen gives 1080 / 5 * 4 = 864 pixels of height.
        int height = (int) (screenWidth / 5D * 4D);
        AppImageUtil.getBitmapWithUrl(this, vrPicUrl, screenWidth, height, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // An immutable copy of the loaded bitmap is passed on, so the composition draws
                // from its own instance, not the one handed to the target.
                createShareBitmap(bitmap.copy(bitmap.getConfig(), false), screenWidth, height);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                LoadingUtil.hide();
                toast("分享失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Stacks the cover image (center-cropped to w by h), a same-size mask and a centred VR icon in
     * a FrameLayout, renders it into shareBitmap, hides the spinner and re-enters shareToCustomer.
     */
    private void createShareBitmap(Bitmap originBitmap, int w, int h) {
        FrameLayout imagePlaceHolderView = new FrameLayout(this);// 容器
        ImageView ivCavar = new ImageView(this);
        ivCavar.setImageBitmap(originBitmap);
        ivCavar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(w, h);
        imagePlaceHolderView.addView(ivCavar, lp);// 添加图片

        View mask = new View(this);
        // The mask has alpha 0x99 of 0xFF over dark grey, so the cover shows through dimmed.
        mask.setBackgroundColor(Color.parseColor("#99333333"));
        ViewGroup.LayoutParams lpMask = new ViewGroup.LayoutParams(w, h);
        imagePlaceHolderView.addView(mask, lpMask);// 添加遮罩

        View iv = new View(this);
        iv.setBackgroundResource(R.mipmap.ic_vr_static);
        // The icon is a square of 30% of the width; for w = 1080 it is 324 pixels on each side.
        int ivW = (int) (w * 0.3f);
        FrameLayout.LayoutParams ivLp = new FrameLayout.LayoutParams(ivW, ivW, Gravity.CENTER);
        imagePlaceHolderView.addView(iv, ivLp);// 添加 vr图标

        shareBitmap = AppImageUtil.view2Bitmap(imagePlaceHolderView);
        LoadingUtil.hide();
        shareToCustomer();
    }

    private void reqPermission() {
        if (!EasyPermissions.hasPermissions(this, NEED_PERMISSION)) {
            EasyPermissions.requestPermissions(this, "请授予录音权限，否则可能导致带看时无法进行语音聊天"
                    , KEY_GET_PERMISSION, NEED_PERMISSION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.d(TAG, "授予录音权限成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only this request code shows the dialog; its button opens the app details settings page
        // for this package.
        if (requestCode == KEY_GET_PERMISSION) {
            CommonConfirmDialog dialog = new CommonConfirmDialog("VR 带看需要开启录音权限。当前您禁用相关权限，请手动设置开启录音权限");
            dialog.setRightButtonText("设置");
            dialog.setRightButtonClickListener(view -> {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    private void initViewModel() {
        viewModel = getActivityScopeViewModel(VrWatchingViewModel.class);

        // 监听socket 事件
        viewModel.socketAction.observe(this, socketActionResp -> {
            String uid = null;
            switch (socketActionResp.action) {
                case ACTION:
                    // A close action clears the tracked users and leaves TRTC if joined; nothing
                    // else runs for it.
                    if (VrConstant.ACTION_VALUE_CLOSE.equals(socketActionResp.actionValue)) {
                        // 关闭带看页面
                        currentRoomUidList.clear();
                        if (isInTrtcRoom) {
                            trtcCloud.exitRoom();
                        }
                    }
                    return;
                case JOIN_ROOM:
                    // JOIN_ROOM leaves uid null, so the shared code below reads the first entry of
                    // "persons".
                    break;
                case LEAVE_ROOM:
                    // A parse failure leaves the list unchanged, but the exit check still runs.
                    try {
                        JSONObject user = socketActionResp.dataObj.getJSONObject("user");
                        uid = user.getString("userId");
                        currentRoomUidList.remove(uid);
                    } catch (Exception e) {
                        LogUtil.error(TAG, "解析用户离开房间失败：", e);
                    }
                    // Example: with ["a", "b"], a leave by "b" leaves ["a"]; the size is 1, below
                    // 2, so the room is exited.
                    if (isInTrtcRoom && currentRoomUidList.size() < 2) {
                        trtcCloud.exitRoom();
                    }
                    return;
                case START_CHAT:
                    // If parsing fails here, uid stays null and the "persons" fallback below is
                    // tried instead.
                    try {
                        JSONObject user = socketActionResp.dataObj.getJSONObject("user");
                        uid = user.getString("userId");
                        if (!currentRoomUidList.contains(uid)) {
                            currentRoomUidList.add(uid);
                        }
                    } catch (Exception e) {
                        LogUtil.error(TAG, "解析用户开始通话失败：", e);
                    }
                    break;
                case SOCKET_DISCONNECT:
                    // A socket disconnect exits TRTC without checking isInTrtcRoom.
                    trtcCloud.exitRoom();
                    return;
                default:
                    return;
            }
            // 加入房间，开始通话 都会走到这里
            if (TextUtils.isEmpty(uid)) {
                try {
                    JSONArray persons = socketActionResp.dataObj.getJSONArray("persons");
                    JSONObject user = persons.getJSONObject(0);
                    uid = user.getString("userId");
                    if (!currentRoomUidList.contains(uid)) {
                        currentRoomUidList.add(uid);
                    }
                } catch (Exception e) {
                    LogUtil.error(TAG, "解析用户加入房间失败：", e);
                }
            }
            // Example: ["a"] plus "b" gives size 2, above 1, so the spinner shows and the
            // signature is requested; joinTrtcRoom follows when that succeeds.
            if (!isInTrtcRoom && currentRoomUidList.size() > 1) {
                // 该房间用户数量大于1 ，加入trtc 房间
                LoadingUtil.show(this);
                viewModel.getTrtcUserSign();
            }
        });

        // trtc 用户签名获取到
        viewModel.getUserSign.observe(this, result -> {
            // The loading state needs no action because the spinner is already up; on success the
            // spinner is hidden later by onEnterRoom, and on failure it is hidden here.
            if (result.isLoad()) {
            } else if (result.isSuccess()) {
                joinTrtcRoom(result.getData());
            } else {
                LoadingUtil.hide();
                toast("通话链接失败，请稍后再试");
            }
        });
    }

    private void joinTrtcRoom(String userSign) {
        // Guard against a second entry while a join is pending or active.
        if (isInTrtcRoom) {
            return;
        }
        isInTrtcRoom = true;
        // The local user id is the TRTC user and the room id from the launch URL is the room; the
        // audio-call scene carries voice only.
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(TRTC_SDK_APP_ID, AppUserUtil.getInstance().getUserId(), userSign, roomId, null, null);
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
    }

    private void initTrtc() {
        // The shared instance gets this activity's listener here; onDestroy clears it.
        trtcCloud = TRTCCloud.sharedInstance(this.getApplicationContext());
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                LogUtil.e(TAG, "trtc 报错：code =" + errCode + ",msg=" + errMsg);
                // Clearing the flag on error lets a later change in the user count request a new
                // join.
                isInTrtcRoom = false;
            }

            @Override
            public void onEnterRoom(long result) {
                super.onEnterRoom(result);
                LoadingUtil.hide();
                // A positive result counts as success and starts the local microphone; any other
                // value is shown in the failure toast.
                if (result > 0) {
                    toast("加入语音聊天成功");
                    trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
                } else {
                    toast("加入语音聊天失败，请稍候再试：" + result);
                }
            }

            @Override
            public void onExitRoom(int reason) {
                super.onExitRoom(reason);
                LogUtil.d(TAG, "退出trtc 房间：" + reason);
                toast("正在退出语音聊天");
                isInTrtcRoom = false;
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                LogUtil.d(TAG, "有其他用户退出trtc 房间：" + reason + ":" + userId);
                // Any remote user leaving ends the local session as well.
                if (isInTrtcRoom) {
                    trtcCloud.exitRoom();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // webView 全屏，返回拦截
    @Override
    public void onBackPressed() {
        // Back first closes a full-screen custom view, then walks web history, and only then
        // closes the activity.
        if (inCustomView()) {
            hideCustomView();
        } else if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    private boolean inCustomView() {
        return (xCustomView != null);
    }

    private void hideCustomView() {
        if (inCustomView()) {
            // Delegates to the chrome client's onHideCustomView, which removes the view and
            // restores the layout; portrait is forced here as well.
            if (getWebView().getWebChromeClient() != null) {
                getWebView().getWebChromeClient().onHideCustomView();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // 接收login事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        if (type == TYPE_VR_WATCHING) {
            // After a login event the socket session restarts with the new user id.
            viewModel.start(AppUserUtil.getInstance().getUserId(), roomId, sceneNum);
        }
    }

    @Override
    protected void onDestroy() {
        // The try block wraps the view model, TRTC and web view teardown, so a failure there still
        // lets the bitmap be recycled and super.onDestroy run.
        try {
            if (viewModel != null) {
                viewModel.destroy();
            }
            if (trtcCloud != null) {
                trtcCloud.exitRoom();
                trtcCloud.setListener(null);
            }

            if (mWebView != null) {
                // The web view is stopped and destroyed, then detached from layoutMain and nulled,
                // so getWebView won't hand it out again.
                mWebView.stopLoading();
                mWebView.removeAllViews();
                mWebView.destroy();
                if (null != binding) {
                    binding.layoutMain.removeView(mWebView);
                }
                mWebView = null;
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "onDestroy() 失败", e);
        }

        if (null != shareBitmap && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        super.onDestroy();
    }

    @NonNull
    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Titles that look like URLs or start with about:blank keep the existing title.
                if (!TextUtils.isEmpty(s) && !s.startsWith("http") && !s.startsWith("about:blank")) {
                    binding.topTitleView.setTextTitle(s);
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the bar hides; below that it is shown if hidden and set to the current
                // value.
                if (i >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    binding.progressBar.setProgress(i);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                // 横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Only one custom view is held at a time; a second request is dismissed at once
                // through its own callback.
                if (xCustomView == null) {//首次加载
                    binding.containerFullScreen.addView(view);
                    xCustomView = view;
                    xCustomView.setVisibility(View.VISIBLE);
                    xCustomViewCallback = customViewCallback;
                    setContainerFullScreenVisible(true);
                } else {
                    customViewCallback.onCustomViewHidden();
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Nothing to undo when no custom view is showing.
                if (xCustomView == null) {
                    return;
                }
                // 竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                xCustomView.setVisibility(View.GONE);
                binding.containerFullScreen.removeView(xCustomView);
                xCustomView = null;
                if (xCustomViewCallback != null) {
                    xCustomViewCallback.onCustomViewHidden();
                }
                setContainerFullScreenVisible(false);
            }

        };
    }

    private void initWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);

        webSetting.setSavePassword(false);
        // The user agent string gets the prefix "isApp".
        webSetting.setUserAgentString("isApp" + webSetting.getUserAgentString());
        // Cache mode is chosen once, when the web view is created: offline it prefers cached
        // content, even if stale, over the network.
        if (NetworkCheckManager.getInstance().isNetworkConnected()) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setTextZoom(100);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setBlockNetworkImage(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setNeedInitialFocus(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDefaultFontSize(16);
        webSetting.setMinimumFontSize(12);
        webSetting.setGeolocationEnabled(true);
        // The same cache directory serves the geolocation database and the app cache.
        String dir = PathConstant.getCacheDir();
        webSetting.setGeolocationDatabasePath(dir);
        webSetting.setAppCachePath(dir);

        //https http 混编处理
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置webView全屏显示
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", true);
            data.putBoolean("supportLiteWnd", true);
            data.putInt("DefaultVideoScreen", 1);
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is stored here, and every other view access in this class goes through it.
        binding = ActivityVrWatchingBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * 获取进程号对应的进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    private String getProcessName(Context context) {
        // Returns null for a null context or when no running process matches the current pid.
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
