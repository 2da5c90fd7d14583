package com.example.yunjj.business.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.model.bean.ProjectDetailStart;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SecondHouseDetailToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.databinding.ActivityWebBinding;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.dialog.poster.ShareAgentActivityInWebviewPoster;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.mine.SuggestionActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.DeviceUniqueCodeHelper;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.viewModel.WebViewModel;
import com.tencent.cos.xml.utils.StringUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getWebView builds the WebView from mContext, which only beforeInitView assigns, and adds it to
 * the binding created in createViewBinding, so no WebView may be created before both of those
 * hooks have run.
 */
public class WebActivity extends DefActivity {
    public static final String USER_PORTRAIT = "USER_PORTRAIT";
    public static final String PAGES = "pages";
    public static final String TITLE = "title";
    public static final String SPECIFY_AGENT = "specifyAgent";
    /**
     * Prefix that marks a navigation as a bridge call; analysisUrl drops exactly its ten
     * characters before Base64-decoding the rest of the URL.
     */
    private static final String jsInterfaceStart = "calmeto://";

    /**
     * Overwritten in initView from the "webSource" extra, which itself defaults to 1, and sent to
     * the page as the "source" query parameter by urlWithParam.
     */
    private int webSource = 1;//来源，默认1

    private WebView mWebView;
    /**
     * Pending multi-file chooser callback from onShowFileChooser; upImage answers it once and
     * clears it. mValueCallback below is the single-Uri form set by openFileChooser and is only
     * answered when this one is null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri> mValueCallback;

    /**
     * Full-screen view handed over by onShowCustomView; non-null means the page is in full-screen
     * mode, which inCustomView reports and onHideCustomView resets to null.
     */
    private View xCustomView;
    private IX5WebChromeClient.CustomViewCallback xCustomViewCallback;

    /**
     * Builds originUrl plus a query string: the first entry is preceded by "?", later ones by "&",
     * and keys and values are appended through String.valueOf without URL encoding. For example
     * "pages/a" with {id=5, t=x} yields "pages/a?id=5&t=x", although pair order follows HashMap
     * iteration. A null or empty map returns originUrl unchanged.
     */
    public static String spliceParam(String originUrl, HashMap<String, Object> params) {
        StringBuilder url = new StringBuilder(originUrl);
        int i = 0;
        if (params == null || params.size() == 0) {
            return url.toString();
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            url.append(i == 0 ? "?" : "&").append(entry.getKey()).append("=").append(entry.getValue());
            i++;
        }
        return url.toString();
    }

    /**
     * Returns silently on a null context. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such
     * as the application, start this screen.
     */
    public static void start(Context context, String url, String title) {
        if (context == null) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start but also passes webSource, which urlWithParam later sends
     * as the "source" parameter instead of the default 1.
     */
    public static void start(Context context, String url, String title, int webSource) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("webSource", webSource);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shimmer placeholder bound over layoutMain at the end of initView; onPageFinished hides it on
     * the first finished page and nulls it so later loads leave it alone.
     */
    private ViewSkeletonScreen skeletonScreen;

    /**
     * Prefixes the spliced path with WebStart.getUrl(). START_PAGE and PAGES are stored separately
     * because byTypeHandel uses them to pick the statistics title for project-detail jumps, for
     * example pages "findRoom" with startPage 2.
     */
    public static void start(Context context, int startPage, String pages, String title, HashMap<String, Object> params) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(START_PAGE, startPage);
        intent.putExtra(PAGES, pages);
        String url = spliceParam(pages, params);
        intent.putExtra("url", WebStart.getUrl() + url);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Marks the page as the user-portrait flow: initView then shows a skip text in the title bar,
     * and several bridge actions open the portrait variants of their screens and finish this one.
     */
    public static void startUserPortrait(Context context, String pages, String title, HashMap<String, Object> params) {
        Intent intent = new Intent(context, WebActivity.class);
        String url = spliceParam(pages, params);
        intent.putExtra("url", WebStart.getUrl() + url);
        intent.putExtra("title", title);
        intent.putExtra(USER_PORTRAIT, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * putInterceptParams runs before spliceParam so that a specifyAgent entry is moved into the
     * Intent and removed from params, keeping it out of the URL. The removal modifies the caller's
     * map.
     */
    public static void start(Context context, String pages, String title, HashMap<String, Object> params) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(PAGES, pages);
        putInterceptParams(intent, params);
        String url = spliceParam(pages, params);
        intent.putExtra("url", WebStart.getUrl() + url);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void startFromSupporting(Context context, String pages, String title, HashMap<String, Object> params) {
        Intent intent = new Intent(context, WebActivity.class);
        StringBuilder url = new StringBuilder(pages);
        if (params == null || params.size() == 0) {
            pages = url.toString();
        }else {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                url.append("&").append(entry.getKey()).append("=").append(entry.getValue());
            }
            pages = url.toString();
        }
        intent.putExtra("url", pages);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Agent id taken from the specifyAgent extra; when set it overrides the agentId sent by the
     * page for chat and new-home project-detail jumps.
     */
    private String specifyAgent;//拦截到指定经纪人id

    /**
     * Only a String value under specifyAgent is copied; another type throws ClassCastException
     * inside the loop, which is logged, and the remove step is then skipped so the entry stays in
     * params. A null map throws in the loop and is logged the same way.
     */
    private static void putInterceptParams(Intent intent, HashMap<String, Object> params){
        try{
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getKey().equals(SPECIFY_AGENT))
                    intent.putExtra(entry.getKey(), (String) entry.getValue());
            }
            params.remove(SPECIFY_AGENT);
        }catch (Exception e) {
            LogUtil.e("putInterceptParams err :" + new Exception("参数拼接异常"));
        }
    }

    /**
     * Leaves specifyAgent null when the extra is absent, which makes the page's own agentId win
     * later.
     */
    private void getInterceptParams(Intent intent){
        try{
            specifyAgent = intent.getStringExtra(SPECIFY_AGENT);
        }catch (Exception e) {
            LogUtil.e("getInterceptParams err :" + new Exception("参数拼接异常"));
        }
    }

    /**
     * Sets no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity; with no title extra the
     * title bar only shows the document title reported by onReceivedTitle.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Launch URL after initView's normalization and parameter appending; onLoadResource compares
     * the current URL against it to show the close button, and isStartHost uses its host as the
     * reference.
     */
    private String url;
    private int startPage;
    private String pages;
    //标题
    private String title;

    private static final String TAG = "WebActivity";

    /**
     * Callback name from the last getLocation request; callJsLocationInfo does nothing while it is
     * empty.
     */
    private String callLocationFun;

    private boolean isUserPortrait = false;

    /**
     * When true, onResume starts another location permission request.
     */
    private boolean locationSettingAction = false;

    private Map<String, String> rightBtnShareParamCacheMap;

    /**
     * QR code buffer for the agent-activity poster; reset each time that share button is set up,
     * filled by setCreateQrcodeResult, and the share click refuses to open the dialog while it is
     * empty.
     */
    private String qrCodeWhitAgentShareActivityBuffer;

    /**
     * Key and callback name of a pending picker request, saved when the picker is launched and
     * cleared by the matching call*JsFun after one delivery; the upload callback name further down
     * is never cleared.
     */
    private String selectCooperateProjectKey;
    private String selectCooperateProjectCallbackFunName;
    private String selectStoreShProjectKey;
    private String selectStoreShProjectCallbackFunName;
    private String selectStoreRentRoomKey;
    private String selectStoreRentHouseCallbackFunName;
    private String uploadAgentQrCodeCallbackFunName;

    /**
     * Assigned in createViewBinding; getWebView adds the WebView to binding.layoutMain, so the
     * binding must exist before the first getWebView call.
     */
    private ActivityWebBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public WebViewModel getViewModel() {
        return createViewModel(WebViewModel.class);
    }

    /**
     * 是否回调页面 onResume / onPause 状态
     */
    private boolean stateListener;

    /**
     * Hands the accept type to the view model and lets it request permissions; the page only
     * learns the outcome when upImage answers the pending chooser callback.
     */
    private void openImageActivity(String fileType) {
        getViewModel().acceptType = fileType;
        getViewModel().toGetPermission();
    }

    /**
     * Switches between full-screen video and the normal layout: the full-screen container is
     * always in the opposite visibility of the title bar and main layout.
     */
    private void setContainerFullScreenVisible(boolean visible) {
        binding.containerFullScreen.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.topTitleView.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.layoutMain.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Answers whichever chooser callback is pending, preferring the multi-file form; a null result
     * is passed on as null so the page sees a cancelled choice. Each callback is answered once and
     * then dropped, so a second call without a new chooser does nothing.
     */
    public void upImage(Uri result) {
        if (mFilePathCallback != null) {
            if (result == null) {
                mFilePathCallback.onReceiveValue(null);
            } else {
                mFilePathCallback.onReceiveValue(new Uri[]{result});
            }
            mFilePathCallback = null;
        } else if (mValueCallback != null) {
            mValueCallback.onReceiveValue(result);
            mValueCallback = null;
        }
    }

    private JsAccessImpl jsAccess;

    /**
     * Lazily builds the bridge helper around the WebView; the first call also forces WebView
     * creation through getWebView.
     */
    private synchronized JsAccessImpl getJsAccess() {
        if (jsAccess == null) {
            jsAccess = new JsAccessImpl(getWebView());
        }
        return jsAccess;
    }

    /**
     * Creates the WebView on first use, adds it full-size to layoutMain, applies
     * initWebViewSettings and installs both clients; later calls return the same instance until
     * onDestroy sets the field to null. The background resource set after the transparent color
     * replaces it with white.
     */
    private synchronized WebView getWebView() {
        if (mWebView == null) {
            mWebView = new WebView(mContext);
            mWebView.setBackgroundColor(Color.parseColor("#00000000"));
            mWebView.setBackgroundResource(R.color.white);
            mWebView.setVerticalScrollbarOverlay(false);
            mWebView.setHorizontalScrollbarOverlay(false);
            mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            if (mWebView.getX5WebViewExtension() != null) {
                mWebView.getX5WebViewExtension().setVerticalTrackDrawable(null);
            }
            binding.layoutMain.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            initWebViewSettings(mWebView);
            mWebView.setWebViewClient(getWebViewClient());
            mWebView.setWebChromeClient(getWebChromeClient());
        }
        return mWebView;
    }

    /**
     * Set in beforeInitView; besides building the WebView it is the context passed to several
     * routes.
     */
    public Activity mContext;

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        mContext = this;
    }

    /**
     * After the location permission is granted, observes the location LiveData with this Activity
     * as lifecycle owner; the first model delivered stops further updates and is forwarded to the
     * page's getLocation callback.
     */
    public void toGetLocationPermission() {
        AppPermissionHelper.with(this)
                .permission(Permission.LOCATION)
                .setRationale("请开启定位权限")
                .showSettingDialogWithForeverRefuse(false)
                .requestAndRun(() -> {
                    LocationManager.get().getLocationModelLiveData().observe(WebActivity.this,
                            model -> {
                                LocationManager.get().stop();
                                callJsLocationInfo(model);
                            });
                    LocationManager.get().start();
                });
    }

    /**
     * Turns a method name and arguments into a javascript: URL string and evaluates it in the held
     * WebView, optionally passing the evaluation result to a callback.
     */
    private static final class JsAccessImpl {
        private final WebView mWebView;

        public JsAccessImpl(WebView webView) {
            this.mWebView = webView;
        }

        /**
         * Passes a one-element array holding null, which concat renders as the quoted text null:
         * callJs("onResume") evaluates javascript:onResume("null").
         */
        public void callJs(String method) {
            callJs(method, new String[]{null});
        }

        public void callJs(String method, String... params) {
            callJs(method, null, params);
        }

        /**
         * Wraps the arguments in parentheses after the method name; a null or empty params array
         * gives "()". For method "cb" with params "abc" and "{\"a\":1}" the script is
         * javascript:cb("abc" , {"a":1}).
         */
        public void callJs(String method, ValueCallback<String> resultCallback, String... params) {
            StringBuilder sb = new StringBuilder("javascript:");
            sb.append(method);
            if (params != null && params.length != 0) {
                sb.append("(").append(concat(params)).append(")");
            } else {
                sb.append("()");
            }
            callJs(sb.toString(), resultCallback);
        }

        public void callJs(final String function, final ValueCallback<String> resultCallback) {
            LogUtil.v("js:" + function);
            // Off the main thread the script is evaluated at once on the calling thread; on the
            // main thread it is posted, so evaluation happens on a later main-loop turn instead of
            // inside the current call.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) { // 不在主线程时直接执行
                executeFunction(function, resultCallback);
            } else { // 在主线程时投递到主线程执行
                AppExecutors.postToMainThread(() -> executeFunction(function,resultCallback));
            }
        }

        /**
         * The raw evaluation result is logged and handed to resultCallback when one was given.
         */
        private void executeFunction(final String function, final ValueCallback<String> resultCallback) {
            LogUtil.v("evaluateJs：" + function);
            mWebView.evaluateJavascript(function, (value) -> {
                String result = value;
                LogUtil.v("onReceiveValue：" + result);
                if (resultCallback != null)
                    resultCallback.onReceiveValue(result);
            });
        }

        /**
         * Joins arguments with " , "; each one that isJson accepts is inserted as a JSON literal,
         * every other one is wrapped in double quotes as it stands, without escaping its content.
         */
        private String concat(String... params) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                if (!isJson(param))
                    sb.append("\"").append(param).append("\"");
                else
                    sb.append(param);
                if (i != (params.length - 1))
                    sb.append(" , ");
            }
            return sb.toString();
        }

        /**
         * Accepts only non-empty strings starting with "[" or "{" that fastjson parses as an array
         * or object; anything else, including a parse failure, yields false and is therefore
         * quoted by concat.
         */
        private boolean isJson(String str){
            boolean result = false;
            if(TextUtils.isEmpty(str))
                return result;
            try {
                if(str.startsWith("["))
                    JSONArray.parseArray(str);
                else if(str.startsWith("{"))
                    JSONObject.parseObject(str);
                else
                    return result;
                result = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //判断是否跳转第三方APP
                if (checkOtherApp(url))
                    return true;

                // Checked after the app schemes and before the http test, so a bridge URL is
                // consumed and never loaded as a page.
                if (isJsInterface(url, webView))
                    return true;

                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                // Whatever scheme is left at this point, such as tel: or mailto:, is opened
                // through the system instead of inside the page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
                // Runs for every resource, so the title bar tracks the page currently shown: the
                // close button appears once the current URL differs from the launch url, and a
                // cached bridge URL for this page is replayed through isJsInterface to restore its
                // share button, while pages without one lose the button.
                String url = webView.getUrl();
                binding.topTitleView.setCloseShow(!url.equals(WebActivity.this.url));
                if (rightBtnShareParamCacheMap.containsKey(url)) {
                    isJsInterface(rightBtnShareParamCacheMap.get(url), webView);
                } else {
                    binding.topTitleView.setRightShareView(null);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Only the first finished page hides the skeleton; afterwards the field is null
                // and this check skips it.
                super.onPageFinished(webView, s);
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    skeletonScreen = null;
                }
            }
        };
    }

    /**
     * Returns true for any URL starting with one of the listed schemes, whether or not the launch
     * succeeds, so the WebView never tries to load them; a failed launch, for instance when no app
     * handles the scheme, shows a toast instead.
     */
    private boolean checkOtherApp(String url) {
        if (url.startsWith("sinaweibo://")
                || url.startsWith("bilibili://")
                || url.startsWith("snssdk1128://")
                || url.startsWith("xhsdiscover://")
                || url.startsWith("kwai://")
                || url.startsWith("weixin://")) {

            try {
                startOtherApp(url);
            } catch (Exception e) {
                e.printStackTrace();
                toast("请安装APP");
            }
            return true;
        }

        return false;
    }

    private boolean checkApp(String url) {
        try {
            startOtherApp(url);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens the URI with FLAG_ACTIVITY_BROUGHT_TO_FRONT; exceptions from startActivity propagate
     * so the caller decides how to report them.
     */
    private void startOtherApp(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
    }

    private boolean isJsInterface(String url, WebView webView) {

        if (url == null || webView == null) return false;
        if (url.contains(jsInterfaceStart) && url.length() > 8) {
            AnalysisBean analysisBean = analysisUrl(url);
            try {
                byTypeHandel(url, analysisBean, webView);
            } catch (Exception e) {
                LogUtil.error(TAG, "解析js 协议错误：", e);
            }
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first and only leaves the Activity when there is
        // nothing to go back to.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 捕获返回按键的方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // （这里处理全屏时点击返回键的逻辑）
        if (inCustomView() && keyCode == KeyEvent.KEYCODE_BACK) {
            // Back during full-screen video leaves full-screen instead of navigating or closing;
            // returning true consumes the key.
            hideCustomView();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private boolean inCustomView() {
        return xCustomView != null;
    }

    /**
     * Delegates to the chrome client's onHideCustomView, which detaches the view and clears
     * xCustomView, then forces portrait orientation.
     */
    private void hideCustomView() {
        if (inCustomView()) {
            if (getWebView().getWebChromeClient() != null) {
                getWebView().getWebChromeClient().onHideCustomView();
            }
            //退出全屏时，将屏幕方向转成竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Stores the returned buffer only when it is non-empty, so a failed request keeps the share
     * click showing its wait message; qrcodeType does not affect the result.
     */
    public void setCreateQrcodeResult(CreateQrCodeModel data, int qrcodeType) {
        if (data != null && !TextUtils.isEmpty(data.getBuffer())) {
            qrCodeWhitAgentShareActivityBuffer = data.getBuffer();
        }
    }

    /**
     * 解析 js 协议，获取 key、参数和回调
     */
    private AnalysisBean analysisUrl(String url) {
        // A null URL yields an empty key, which matches no case in byTypeHandel.
        if (url == null) {
            return new AnalysisBean("", new JSONObject(), null);
        }
        // Assumes the URL starts with the prefix: the first ten characters are dropped and the
        // rest is Base64-decoded into JSON text of the form {"key":…,"params":{…},"callback":…}.
        String substring = url.substring(jsInterfaceStart.length());
        String re = new String(Base64.decode(substring.getBytes(), Base64.DEFAULT));

        try {
            JSONObject parse = JSONObject.parseObject(re);

            String key = parse.getString("key");
            // A payload without "params" leaves params null, so handlers that read from it throw,
            // and the exception is logged by isJsInterface.
            JSONObject params = parse.getJSONObject("params");
            String callback = parse.getString("callback");

            return new AnalysisBean(key, params, callback);
        } catch (Exception e) {
            // A JSON failure becomes the JSONException key with the error text under "msg";
            // byTypeHandel treats that key as a no-op.
            LogUtil.error(TAG, "解析协议错误", e);
            return new AnalysisBean(JSON_EXCEPTION, new JSONObject(new HashMap<String, Object>() {{
                put("msg", TextUtils.isEmpty(e.getMessage()) ? "解析异常" : e.getMessage());
            }}), null);
        }
    }

    /**
     * Result of one decoded bridge call; the three constructor values are final, and stateListener
     * is copied into the Activity field of the same name on each dispatch.
     */
    static class AnalysisBean {
        AnalysisBean(String key, JSONObject params, String callback) {
            this.key = key;
            this.params = params;
            this.callback = callback;
        }

        private final String key;
        private final JSONObject params;
        private final String callback;
        public boolean stateListener;
    }

    /**
     * Key produced by analysisUrl on parse failure; it shares the default branch in byTypeHandel,
     * so it does nothing.
     */
    private static final String JSON_EXCEPTION = "JSONException";
    // 去关闭当前界面
    private static final String WEB_JS_GO_TO_CLOSE = "gotoClose";
    // 去委托界面
    private static final String WEB_JS_GO_TO_ENTRUST = "gotoEntrust";
    // 去二手房详情
    private static final String WEB_JS_GO_TO_SE_HOUSE_DETAILS = "gotoSeHouseDetails";
    // 去意见反馈界面
    private static final String WEB_JS_GO_TO_COMP_SUGGES = "gotoCompSugges";
    // 去新房商品详情
    private static final String WEB_JS_GO_TO_PROJECT_DETAIL = "gotoProjectDetail";
    // 去租房详情
    private static final String WEB_JS_GO_TO_RENTAL_DETAIL = "gotoRentalDetail";
    // 去拨打电话
    private static final String WEB_JS_GO_TO_CALL_PHONE = "gotoCallphone";
    // 去认证
    private static final String WEB_JS_TO_AUTHENTICATION = "toAuthentication";
    // 分享
    private static final String WEB_JS_TO_SHARE_WX = "shareWx";
    // 去聊天
    private static final String WEB_JS_GO_TO_CHAT_MSG = "gotoChatMsg";
    //展示网页上的单独分享
    private static final String WEB_JS_SHOW_SHARE = "showShare";
    //去登录
    private static final String WEB_JS_GO_TO_LOGIN = "gotoLogin";
    //网页内容分享
    private static final String SHARE = "share";
    //将网页内容保存为图片
    private static final String SHARE_SCREENSHOTS = "shareHtmlContent";
    //是否显示顶部标题栏分享按钮
    private static final String WEB_JS_SHOW_TITLE_BAR_SHARE = "showTitleBarShare";
    //前往选择合作项目
    private static final String WEB_JS_SELECT_COOPERATE_PROJECT = "gotoSelectCooperateProject";
    //跳转门店二手房
    private static final String WEB_JS_SELECT_STORE_SH_PROJECT = "gotoSelectStoreShProject";
    //上传微信二维码
    private static final String WEB_JS_UPLOAD_WECHAT_RQ_CODE = "goUploadWechatQrCode";
    //分享海报给用户获客
    private static final String WEB_JS_SHARE_WHIT_GET_CUSTOMERS_BY_NEWS = "shareWithGetCustomerByNews";
    //唤起地图定位
    private static final String WEB_JS_GOTO_LOCATION_ADDRESS = "evokeMapApp";
    //跳转原生图片浏览
    private static final String WEB_JS_GOTO_NATIVE_PICPAGE = "viewPicture";
    //跳转原生通用列表页
    private static final String WEB_JS_GO_TO_COMMONLIST = "goCommonList";
    //跳转原生无参数view
    private static final String WEB_JS_GO_TO_NOPARAMVIEW = "goNoParamView";
    //网页点击发送IM信息
    private static final String WEB_JS_GO_TO_IMSENDCUSTOM = "imSendCustom";
    //跳转特价房详情
    private static final String WEB_JS_GO_TO_SPECIAL_ROOMS = "gotoSpecialRooms";
    //跳转特价优惠详情
    private static final String WEB_JS_GO_TO_SPECIAL_OFFER_DETAIL = "gotoSpecialOfferDetail";
    //选择租房房源
    private static final String WEB_JS_SELECT_STORE_RENTAL_LIST = "gotoSelectStoreRenProject";
    //跳转经纪人详情
    private static final String WEB_JS_GO_TO_AGENT_DETAIL = "gotoCondetails";
    //原生页面跳转
    private static final String WEB_JS_GOTO_NATIVE_PAGE = "gotoNativePage";
    //初始化分享按钮
    private static final String WEB_JS_INIT_SHARE_WITH_AGENT_ACTIVITY = "initTitleShareBtnWithAgentActivity";
    //跳转房源详情
    private static final String WEB_JS_GO_TO_HOUSE_DETAIL = "gotoHouseDetail";

    /**
     * Bridge key for the page's location request; the reply goes to the callback named in the same
     * payload.
     */
    private static final String GET_LOCATION = "getLocation";

    private static final int PERMISSION = 0x7d;
    /**
     * Request codes for the native pickers; onActivityResult uses these values to match a result
     * to the stored key and callback pair.
     */
    private static final int REQ_CODE_SELECT_COOPERATE_PROJECT = 10000;//选择合作项目
    private static final int REQ_CODE_UPLOAD_WECHAT_RQ_CODE = 10001;//上传微信二维码
    private static final int REQ_CODE_SELECT_STORE_SH_PROJECT = 10002;//选择二手房项目
    private static final int REQ_CODE_SELECT_STORE_RENT_ROOM = 10003;//选择租房项目

    /**
     * Preference key holding the app version code for which the news-list tip flag was last sent
     * as 1.
     */
    public static final String SP_KEY_TIP = "sp_key_show_tips";//新房动态tip

    /**
     * 添加参数到 url中
     */
    public static String addParamToUrl(String url, String key, String value) {
        // Appends key=value unless "key=" already appears anywhere in url, with no separator when
        // url ends with "?" and "&" otherwise: ("h/p?", "a", "1") gives "h/p?a=1", then
        // ("h/p?a=1", "b", "2") gives "h/p?a=1&b=2", and adding "a" again leaves the URL
        // unchanged. A null url returns the empty string.
        if (url == null) {
            return "";
        }
        if (!url.contains(key + "=")) {
            url = url + (url.endsWith("?") ? "" : "&") + key + "=" + value;
        }
        return url;
    }

    private String urlWithParam(String url) {

        if (url == null) {
            return "";
        }

        if (!url.contains("?")) {
            url += "?";
        }

        // News-list pages get tip=1 only on the first load after the app version code changes: the
        // stored code is compared first and then overwritten, so the next load sends tip=0.
        if (url.contains("newslist") || url.contains("newsList")) {
            int localProperty = PackageUtils.getAppVersionCode();
            int tipProperty = SPUtils.getInt(SP_KEY_TIP, 0);
            int isShow = localProperty != tipProperty ? 1 : 0;
            url = addParamToUrl(url, "tip", String.valueOf(isShow));
            if (localProperty != tipProperty) SPUtils.putInt(SP_KEY_TIP, localProperty);
        }

        url = addParamToUrl(url, "source", String.valueOf(webSource));

        url = addParamToUrl(url, "system", "android");
        url = addParamToUrl(url, "model", "phone");
        if (AppUserUtil.isCustomer) {
            url = addParamToUrl(url, "appId", "customer");
        } else {
            url = addParamToUrl(url, "appId", "public");
        }

        url = addParamToUrl(url, "cityId", String.valueOf(AppUserUtil.getInstance().getCityCode()));
        url = addParamToUrl(url, "deviceId", DeviceUniqueCodeHelper.get());

        // User identity is only added when logged in; broker accounts also get departmentId and
        // role when the broker info carries them.
        if (AppUserUtil.isLogin()) {

            url = addParamToUrl(url, "uid", AppUserUtil.getInstance().getUserId());
            url = addParamToUrl(url, "token", AppUserUtil.getInstance().getToken());

            if (!TextUtils.isEmpty(AppUserUtil.getInstance().getUser().getExclusiveAgent())) {
                url = addParamToUrl(url, "agentId", AppUserUtil.getInstance().getUser().getExclusiveAgent());
            }

            if (!AppUserUtil.isCustomer) {
                BrokerUserInfoModel user = AppUserUtil.getInstance().getBrokerUserInfo();
                if (user != null) {
                    if (user.getDepartmentId() != null) {
                        url = addParamToUrl(url, "departmentId", "" + user.getDepartmentId());
                    }
                    if (user.getRole() != null) {
                        url = addParamToUrl(url, "role", "" + user.getRole());
                    }
                }
            }

        }

        return url;
    }

    /**
     * Dispatches one decoded bridge call on its key. Missing numbers read as 0 through getIntValue
     * and missing strings as null, so each case guards the ids it needs; exceptions outside the
     * caught JSON and execution types, such as a NullPointerException from absent params, leave
     * this method and are logged by isJsInterface.
     */
    private void byTypeHandel(String url, AnalysisBean analysisBean, WebView webView) {
        try {
            // Copied on every dispatch, so the most recent bridge call decides whether onResume
            // and onPause are forwarded to the page and whether toAuthentication closes this
            // screen.
            stateListener = analysisBean.stateListener;

            JSONObject params = analysisBean.params;

            String eventTitle = "";

            // eventTitle only feeds the customer project-detail jump as statistics context: pages
            // "findRoom" picks a title by startPage 1, 2 or 3 with a default for others, "map" has
            // its own title, and any other page leaves it empty.
            if (!TextUtils.isEmpty(pages)) {
                switch (pages) {
                    case "findRoom": {//帮我找房
                        eventTitle = "新房-帮我找房";
                        if (startPage == 1) {
                            eventTitle = "视频楼盘";
                        } else if (startPage == 2) {
                            eventTitle = "首页顶部帮我找房";
                        } else if (startPage == 3) {
                            eventTitle = "首页中部帮我找房";
                        }
                        break;
                    }
                    case "map": {
                        eventTitle = "新房-地图找房";
                        break;
                    }
                }
            }

            switch (analysisBean.key) {
                case WEB_JS_GOTO_NATIVE_PICPAGE: {//原生图片浏览页面
                    handleGoNativePicPage(params);
                    break;
                }
                case WEB_JS_GO_TO_COMMONLIST: {//原生通用列表页

                    handleGoProjectList(params);

                    break;
                }
                case WEB_JS_GO_TO_HOUSE_DETAIL: {
                    break;
                }
                case WEB_JS_GOTO_LOCATION_ADDRESS: {//地址定位
                    handleGoLocationAddress(params);
                    break;
                }
                case WEB_JS_GO_TO_IMSENDCUSTOM: {//IM发送自定义消息
                    handleGoIMSendCustom(params);
                    break;
                }
                case WEB_JS_GO_TO_NOPARAMVIEW: {//原生无参数界面
                    handleGoNoParamView(params);
                    break;
                }
                // 去关闭
                case WEB_JS_GO_TO_CLOSE: {
                    finish();
                    break;
                }
                // 去委托界面
                case WEB_JS_GO_TO_ENTRUST: {
                    // Runs after the login check; only customer accounts are routed, and this
                    // screen finishes once the entrust screen is started.
                    checkLoginAndRun(this, () -> {
                        if (App.isCustomer()) {
                            if (isUserPortrait) {
                                Router.customer.secondHand.startUserPortraitMyEntrustActivity(webView.getContext());
                            } else {
                                Router.customer.secondHand.startMyEntrustActivity(webView.getContext());
                            }
                            finish();
                        }
                    });
                    break;
                }
                // 去意见反馈界面
                case WEB_JS_GO_TO_COMP_SUGGES: {
                    checkLoginAndRun(this, () -> {
                        if (App.isCustomer()) {
                            SuggestionActivity.start(webView.getContext());
                        } else {
                            Router.app.agent.toSuggestion(webView.getContext());
                        }
                    });
                    break;
                }
                case WEB_JS_GO_TO_CALL_PHONE: {
                    // Dials only when the page sent an agentId; the call itself waits for the
                    // login check.
                    String agentId = params.getString("agentId");
                    String callSource = params.getString("call_source");
                    if (!StringUtils.isEmpty(agentId)) {
                        checkLoginAndRun(this, () -> {
                            AppCallPhoneHelper.call(WebActivity.this, agentId, callSource);
                        });
                    }
                    break;
                }
                case WEB_JS_GO_TO_CHAT_MSG: {
                    String agentId = params.getString("agentId");
                    String contentText = params.getString("text");
                    if (!StringUtils.isEmpty(agentId)) {
                        // The chat source code depends on the launch title: two fixed titles map
                        // to "7" and "6" and any other to "9". A specifyAgent from the launch
                        // intent replaces the page's agentId both in the statistics event and as
                        // the chat target.
                        checkLoginAndRun(this, () -> {
                            String chatSource;
                            if ("买卖流程".equals(title)) {
                                chatSource = "7";
                            } else if ("房产知识".equals(title)) {
                                chatSource = "6";
                            } else {
                                chatSource = "9";
                            }

                            AppStatisticsManage.getInstance().event(new UserOnlineConsultation(chatSource, TextUtils.isEmpty(specifyAgent) ? agentId : specifyAgent, null));
                            ChatActivity.start(WebActivity.this, !TextUtils.isEmpty(specifyAgent) ? specifyAgent : agentId, contentText);

                        });
                    }
                    break;
                }
                case WEB_JS_GO_TO_LOGIN: {
                    // Opens the login screen matching the app type; nothing is sent back to the
                    // page afterwards, but loginEvent reloads it with fresh credentials.
                    if (BaseCloudRoomApp.isCustomer()) {
                        UserOneKeyLoginActivity.start(WebActivity.this, false);
                    } else {
                        BrokerLoginActivity.start(WebActivity.this, false);
                    }
                    break;
                }
                case WEB_JS_GO_TO_AGENT_DETAIL: {
                    String agentId = params.getString("agentId");
                    if (!StringUtils.isEmpty(agentId)) {
                        // Only customer accounts open the agent detail; for broker accounts the
                        // request is only logged.
                        if (App.isCustomer()) {
                            Router.customer.project.startBrokerDetail(this, agentId);
                        } else {
                            //经纪端只会跳转到自己的网店
                            LogUtil.v("跳转失败，经纪端只会跳转到自己的网店");
                        }
                    }
                    break;
                }
                case WEB_JS_TO_AUTHENTICATION: {
                    if (App.isCustomer()) {
                        if (isUserPortrait) {
                            Router.customer.user.startUserPortraitCustomerCertificationActivity(webView.getContext());
                        } else {
                            Router.customer.user.startCustomerCertificationViewModel(webView.getContext());
                        }
                    } else {
                        Router.app.agent.toCertification(webView.getContext());
                    }
                    // Unless the page asked for state callbacks, this screen closes after opening
                    // certification.
                    if (!stateListener) finish();
                    break;
                }
                case WEB_JS_TO_SHARE_WX: {
                    String shareImgUrl = params.getString("imageUrl");
                    String shareTitle = params.getString("title");
                    String shareLinkUrl = params.getString("url");
                    shareWxMini(shareImgUrl, shareTitle, shareLinkUrl, webView.getContext());
                    break;
                }
                case WEB_JS_GO_TO_RENTAL_DETAIL: {//去租房详情
                    // Customers need roomId > 0. Brokers need rentalId > 0; rentalType 1 opens the
                    // rental with room 0, any other type also needs roomId > 0, so rentalId 12,
                    // roomId 0, type 2 opens nothing.
                    int id = params.getIntValue("rentalId");
                    int roomId = params.getIntValue("roomId");

                    String agentId = params.getString("agentId");

                    int type = params.getIntValue("rentalType");
                    if (App.isCustomer())//C端
                    {
                        if (roomId > 0) {
                            Router.customer.rental.startRentHouseDetail(this, roomId, agentId);
                        }
                    } else {//B端
                        if (id > 0) {
                            if (type == 1) {
                                Router.app.rentHouse.startRentRoomDetail(mContext, id, 0);
                            } else {
                                if (roomId > 0)
                                    Router.app.rentHouse.startRentRoomDetail(mContext, id, roomId);
                            }
                        }

                    }
                    break;
                }
                case WEB_JS_GO_TO_SPECIAL_OFFER_DETAIL: {
                    break;
                }
                case WEB_JS_GO_TO_SPECIAL_ROOMS: {//去特价房详情
                    String roomId = params.getString("roomId");
                    String sensorsEventSource = params.getString("sensorsEventSource");
                    // The id must be a non-empty numeric string before conversion; customers also
                    // pass a statistics object built from the page's event source.
                    if (!roomId.isEmpty() && NumberUtil.isNumber(roomId)) {
                        if (AppUserUtil.isCustomer) {
                            SpecialPriceRoomDetailViewToC viewToC = new SpecialPriceRoomDetailViewToC(sensorsEventSource);
                            Router.customer.project.startSpecialPriceRoomDetailActivity(mContext, NumberUtil.stringToInt(roomId), viewToC);
                        } else {
                            Router.app.project.startSpecialRoomDetailActivity(mContext, NumberUtil.stringToInt(roomId));
                        }
                    }
                    break;
                }
                case WEB_JS_GO_TO_PROJECT_DETAIL: {
                    String projectId = params.getString("projectId");
                    String sensorsEventSource = params.getString("sensorsEventSource");
                    // A missing event source becomes "0". Customers take agentId from the page
                    // unless specifyAgent is set; the title-bar text is attached only when the
                    // source is "4" for customers or "5" for brokers.
                    if (TextUtils.isEmpty(sensorsEventSource)) sensorsEventSource = "0";
                    if (!projectId.isEmpty() && NumberUtil.isNumber(projectId)) {
                        if (AppUserUtil.isCustomer) {
                            String agentId = "";
                            try {
                                agentId = params.getString("agentId");
                            } catch (JSONException ignored) {
                            }
                            if (!TextUtils.isEmpty(specifyAgent)) agentId = specifyAgent;

                            String activityTitle = binding.topTitleView.getTitle();
                            ProjectDetailViewToC projectDetailViewToC = new ProjectDetailViewToC(sensorsEventSource);
                            if ("4".equals(sensorsEventSource)) projectDetailViewToC.activity_title = activityTitle;
                            Router.customer.project.startProjectDetail(mContext, new ProjectDetailStart(NumberUtil.stringToInt(projectId), agentId, eventTitle), projectDetailViewToC);
                        } else {
                            String activityTitle = binding.topTitleView.getTitle();
                            ProjectDetailViewToB projectDetailViewToB = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.get(sensorsEventSource));
                            if ("5".equals(sensorsEventSource)) projectDetailViewToB.activity_title = activityTitle;
                            Router.app.project.startProjectDetailActivitySensors(mContext, NumberUtil.stringToInt(projectId), projectDetailViewToB);
                        }
                    }
                    break;
                }
                case WEB_JS_GO_TO_SE_HOUSE_DETAILS: {//去二手房详情
                    String id = params.getString("id");
                    String sensorsEventSource = params.getString("sensorsEventSource");
                    // Both app types open second-hand details from the page's id; customers also
                    // pass the page's agentId.
                    if (App.isCustomer()) {//C端
                        new SecondHouseDetailToC(sensorsEventSource);
                        Router.customer.secondHand.startSecondHandRoomDetailActivity(this, NumberUtil.toInt(id), params.getString("agentId"));
                    } else {//B端
                        Router.app.secondHand.startSecondHandDetailActivity(this, NumberUtil.toInt(id), false);
                    }
                    break;
                }
                case WEB_JS_INIT_SHARE_WITH_AGENT_ACTIVITY: {//初始化分享
                    // Only logged-in broker accounts install this button; the raw bridge URL is
                    // cached under the current page URL so onLoadResource can rebuild the button
                    // when this page shows again.
                    if (!App.isCustomer() && AppUserUtil.isLogin()) {
                        rightBtnShareParamCacheMap.put(getWebView().getUrl(), url);
                        initTitleShareBtnWithAgentActivity(params, analysisBean.callback);
                    }
                    break;
                }
                case WEB_JS_SHARE_WHIT_GET_CUSTOMERS_BY_NEWS: {
                    // Broker accounts only; the share type for statistics comes from the page's
                    // event source.
                    if (App.isCustomer()) {
                        break;
                    }
                    AgentSharePoster.SHARE_TYPE agent_share_type = AgentSharePoster.toShareType(params.getString("sensorsEventSource"));
                    handleShareWithGetCustomersByNews(params, agent_share_type, url);
                    break;
                }
                case WEB_JS_GOTO_NATIVE_PAGE: {    //跳转原生页面
                    // type selects the destination named in the branch comments; detailId is
                    // converted to an int for detail pages, and close=true finishes this screen
                    // after any branch, including an unknown type.
                    int pageType = params.getIntValue("type");//1 转介绍列表  2 成交列表 3 登记客户
                    String data = params.getString("detailId");//详情id
                    String agentId = params.getString("agentId");
                    String titleName = params.getString("titleName");
                    boolean isHideCurBoard = params.getBooleanValue("close");
                    params.getIntValue("pageIndex");
                    String backType = params.getString("control");
                    if (pageType == 1) {//转介绍列表
                        if (!App.isCustomer())
                            Router.app.deal.toRePortListActivity(this, 2);
                    } else if (pageType == 2) {//成交列表
                        if (!App.isCustomer())
                            Router.app.deal.toTradePageListActivity(this);
                    } else if (pageType == 3) {//登记客户
                        // Registering a client also needs real-name verification;
                        // checkRealNameAndShowTip starts that flow and returns false when the
                        // account is not verified.
                        if (!App.isCustomer() && checkRealNameAndShowTip())
                            Router.app.agent.toRePortActivity(this);
                    } else if (pageType == 4) {//二手房详情
                        if (App.isCustomer()) {//C端
                            Router.customer.secondHand.startSecondHandRoomDetailActivity(this, NumberUtil.toInt(data));
                        } else {//B端
                            Router.app.secondHand.startSecondHandDetailActivity(this, NumberUtil.toInt(data), false);
                        }
                    } else if (pageType == 5) {//户型详情
                        if (App.isCustomer()) {//C端
                            Router.customer.project.startHouseTypeDetail(this, NumberUtil.stringToInt(data), agentId, null, null);
                        } else {//B端
                            Router.app.project.startHouseTypeDetail(this, NumberUtil.stringToInt(data));
                        }
                    } else if (pageType == 6) {//视频播放
                        if (App.isCustomer()) {//C端
                            RcVideoPlayActivity.start(this);
                        }
                    } else if (pageType == 7) {//成交价格列表
                        if (App.isCustomer()) {//C端
                            Router.customer.project.startCheckPriceList(this, NumberUtil.stringToInt(data), titleName, agentId);
                        } else {//B端
                            HousesTransactionPriceListActivity.start(this, NumberUtil.stringToInt(data), titleName);
                        }
                    } else if (pageType == 8) {//小区详情
                        if (App.isCustomer()) {//C端
                            Router.customer.secondHand.startSmallAreaDetailActivity(this, NumberUtil.stringToInt(data));
                        }
                    } else if (pageType == 9) {//二手房 出售委托
                        if (App.isCustomer()) {//C端
                            // In the user-portrait flow the service screen replaces this one;
                            // otherwise this screen stays underneath.
                            if (isUserPortrait) {
                                Router.customer.secondHand.startUserPortraitShHuntingServiceActivity(this, backType);
                                finish();
                            } else {
                                Router.customer.secondHand.startShHuntingServiceActivity(this, backType);
                            }
                        }
                    } else if (pageType == 10) {//打开在线购窗口
                        // Opens a fixed mini program with an online-shop path built from the
                        // page's agentId, for either app type.
                        ShareWxMiniStart.launchWXMiniProgram(this,
                                "gh_340ce3e3385e",
                                WXConstants.getConfiguredOnlineShop(agentId, null));
                    }
                    if (isHideCurBoard) finish();
                    break;
                }
                case WEB_JS_SELECT_COOPERATE_PROJECT: {//前往选择合作项目
                    if (!App.isCustomer()) {
                        // maxNum reads as 0 when absent. Previously selected ids become
                        // placeholder beans carrying only the project id so the picker can mark
                        // them; the key and callback name wait here until onActivityResult
                        // delivers the choice.
                        int maxSize = params.getIntValue("maxNum");
                        selectCooperateProjectKey = params.getString("key");
                        selectCooperateProjectCallbackFunName = analysisBean.callback;

                        ArrayList<ProjectBean> selectCooperateProjects = null;
                        if (params.containsKey("selectedProjectIds")) {
                            List<Integer> selectProjectIds = JSON.parseArray(params.getString("selectedProjectIds"), Integer.class);
                            if (selectProjectIds != null) {
                                selectCooperateProjects = new ArrayList<>();
                                for (Integer projectId : selectProjectIds) {
                                    ProjectBean projectBean = new ProjectBean();
                                    projectBean.setProjectId(projectId);
                                    selectCooperateProjects.add(projectBean);
                                }
                            }
                        }
                        Router.app.project.selectCooperateProject(this, REQ_CODE_SELECT_COOPERATE_PROJECT, selectCooperateProjects, maxSize, 3);
                    }
                    break;
                }
                case WEB_JS_SELECT_STORE_SH_PROJECT: {//门店选择二手房房源
                    if (!App.isCustomer()) {
                        int maxSize = params.getIntValue("maxNum");
                        selectStoreShProjectKey = params.getString("key");
                        selectStoreShProjectCallbackFunName = analysisBean.callback;
                        ArrayList<ShProjectPageVO> selectCooperateProjects = null;
                        if (params.containsKey("selectedShProjectIds")) {
                            List<Integer> selectProjectIds = JSON.parseArray(params.getString("selectedShProjectIds"), Integer.class);
                            if (selectProjectIds != null) {
                                selectCooperateProjects = new ArrayList<>();
                                for (Integer projectId : selectProjectIds) {
                                    ShProjectPageVO projectBean = new ShProjectPageVO();
                                    projectBean.id = projectId;
                                    selectCooperateProjects.add(projectBean);
                                }
                            }
                        }
                        // The picker is fixed to saleStatus 1 and shelves 1, and those two filters
                        // are hidden so the user cannot change them.
                        SecondHandHouseListParam param = new SecondHandHouseListParam();
                        param.saleStatus = 1;
                        param.shelves = 1;
                        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);
                        holder.isHideSaleStatus = true;
                        holder.isHideShelves = true;
                        Router.app.secondHand.selectShProjectListWithReturn(this, REQ_CODE_SELECT_STORE_SH_PROJECT, selectCooperateProjects, maxSize, holder);
                    }
                    break;
                }
                case WEB_JS_SELECT_STORE_RENTAL_LIST: {//门店选择租房房源
                    if (!App.isCustomer()) {
                        int maxSize = params.getIntValue("maxNum");
                        selectStoreRentRoomKey = params.getString("key");
                        selectStoreRentHouseCallbackFunName = analysisBean.callback;

                        int storeId = params.getIntValue("storeId");

                        // When selectedRentRoomIds is absent the picker receives an empty list as
                        // the current selection.
                        ArrayList<Integer> selectRentRoomIds = new ArrayList<>();
                        if (params.containsKey("selectedRentRoomIds")) {
                            selectRentRoomIds = (ArrayList<Integer>) JSON.parseArray(params.getString("selectedRentRoomIds"), Integer.class);
                        }
                        Router.app.rentHouse.selectRentRoomListWithReturn(this, REQ_CODE_SELECT_STORE_RENT_ROOM, selectRentRoomIds, maxSize, storeId);
                    }
                    break;
                }
                case WEB_JS_UPLOAD_WECHAT_RQ_CODE: {//上传微信二维码
                    if (!App.isCustomer()) {
                        // The callback name is stored before the upload screen opens;
                        // onActivityResult later sends the uploaded QR code URL to it.
                        uploadAgentQrCodeCallbackFunName = analysisBean.callback;
                        Router.app.agent.uploadWechatRqCode(REQ_CODE_UPLOAD_WECHAT_RQ_CODE, this, null);
                    }

                    break;
                }
                case SHARE: {//分享
                    params.getIntValue("type");
                    String shareTitle = params.getString("title");
                    String shareText = params.getString("desc");
                    String shareUrl = params.getString("link");
                    String shareImageUrl = params.getString("image");

                    // The loading indicator shows until the image download on the IO thread
                    // finishes and the dialog is posted back to the main thread; a failed or
                    // malformed image URL, including a null one, ends as a null bitmap and the
                    // dialog still opens. The statistics event is sent at once, before the
                    // download ends.
                    LoadingUtil.show(this);
                    // 子线程下载分享图片后弹出分享框
                    AppExecutors.runOnIoThread(() -> {
                        Bitmap bitmap;
                        try (InputStream in = new URL(shareImageUrl).openStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        Bitmap shareBitmap = bitmap;
                        AppExecutors.postToMainThread(() -> {
                            SimpleShareDialog.create()
                                    .bitmap(shareBitmap)
                                    .title(shareTitle)
                                    .description(shareText)
                                    .url(shareUrl)
                                    .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_link,
                                            SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                                            SimpleShareDialog.ShowActionAttr.copy_link)
                                    .show(getSupportFragmentManager());
                            LoadingUtil.hide();
                        });
                    });

                    CustomerEventBuild.send("new_bottom_share");
                    break;
                }
                case SHARE_SCREENSHOTS://网页截屏
                    // Scrolls to the top before capturing; the image is only saved when storage
                    // permissions are already granted.
                    webView.scrollTo(0, 0);
                    shareScreenshots(webView);
                    break;
                case GET_LOCATION:
                    callLocationFun = analysisBean.callback;
                    // The cached location is used only when latitude and longitude are both
                    // positive and a city name is present; otherwise permission is requested and a
                    // fresh fix is sent later.
                    BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
                    if (locationModel.getLatitude() > 0 &&
                            locationModel.getLongitude() > 0 &&
                            !TextUtils.isEmpty(locationModel.getCityStr())) {
                        callJsLocationInfo(locationModel);
                    } else {
                        toGetLocationPermission();
                    }
                    break;
                case WEB_JS_SHOW_TITLE_BAR_SHARE: {//是否显示顶部标题栏分享按钮
                    // Cached like the agent-activity button, so the button is rebuilt when this
                    // page reappears.
                    rightBtnShareParamCacheMap.put(getWebView().getUrl(), url);
                    initTitleShareBtn(params, analysisBean.callback);
                    break;
                }
                case WEB_JS_SHOW_SHARE: {//分享，可分享APP和小程序
                    try {
                        //需要实名账户才可以分享
                        boolean needRealNameToShare = params.getIntValue("needRealNameToShare") == 1;
                        String shareLinkUrl = params.getString("link");
                        String shareTitleText = params.getString("title");
                        String shareText = params.getString("desc");
                        String shareImgUrl = params.getString("image");
                        List<Integer> linkTypes;
                        String scene;
                        // scene defaults to "0", the link dialog, while "1" selects mini-program
                        // sharing in showShareDialog. Unparseable linkTypes fall back to an empty
                        // list, which shows all three link actions.
                        if (params.containsKey("scene")) {
                            scene = params.getString("scene");
                        } else {
                            scene = "0";
                        }
                        try {
                            linkTypes = JSONArray.parseArray(params.getString("linkTypes"), Integer.class);
                        } catch (Exception e) {
                            linkTypes = new ArrayList<>();
                        }
                        List<Integer> finalLinkTypes = linkTypes;
                        showShareDialog(analysisBean.callback, needRealNameToShare, shareImgUrl, shareTitleText, shareText, shareLinkUrl, scene,
                                finalLinkTypes, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d(TAG, "设置分享参数失败：", e);
                    }
                    break;
                }
                case JSON_EXCEPTION:
                default: {
                    break;
                }
            }
        } catch (JSONException | ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 给前端通知定位信息
     */
    private void callJsLocationInfo(BaiduLocationModel locationModel) {
        // Replies to the stored getLocation callback: a null model gives {"code":404}, otherwise
        // code 2000 with city, coordinates and address parts, such as
        // {"code":2000,"cityName":…,"latitude":…,"longitude":…,…}.
        if (TextUtils.isEmpty(callLocationFun)) return;
        JSONObject objectJson = new JSONObject();

        if (locationModel == null) {
            objectJson.put("code", 404);
            getJsAccess().callJs(callLocationFun, objectJson.toJSONString());
            return;
        }

        objectJson.put("code", 2000);
        objectJson.put("cityName", locationModel.getCityStr());
        objectJson.put("latitude", locationModel.getLatitude());
        objectJson.put("longitude", locationModel.getLongitude());
        objectJson.put("addrStr", locationModel.getAddrStr());
        objectJson.put("countryStr", locationModel.getCountryStr());
        objectJson.put("districtStr", locationModel.getDistrictStr());
        objectJson.put("streetNumber", locationModel.getStreetNumber());
        objectJson.put("streetStr", locationModel.getStreetStr());
        getJsAccess().callJs(callLocationFun, objectJson.toJSONString());
    }

    /**
     * 根据指定经纬度定位地址
     */
    private void handleGoLocationAddress(JSONObject jsonObject) throws JSONException {
        // Both coordinates arrive as strings; a missing one makes Double.parseDouble throw, which
        // leaves byTypeHandel. A zero coordinate or an empty title or address, read from the key
        // "adress", shows an error toast instead of opening the map.
        double latitude = Double.parseDouble(jsonObject.getString("latitude"));
        double longitude = Double.parseDouble(jsonObject.getString("longitude"));
        String title = jsonObject.getString("title");
        String address = jsonObject.getString("adress");
        if (latitude == 0 || longitude == 0 || TextUtils.isEmpty(title) || TextUtils.isEmpty(address)) {
            AppToastUtil.toast("地址错误，定位失败");
            return;
        }
        RoomMapActivity.start(this, latitude, longitude, title, address, title);
    }

    /**
     * 跳转图片浏览页面
     */
    private void handleGoNativePicPage(JSONObject params) throws JSONException {
        // An index at or past the end of the list falls back to 0; an empty or missing list opens
        // nothing.
        int currentIndex = params.getIntValue("currentIndex");
        JSONArray jsonArray = params.getJSONArray("imgList");
        if (jsonArray == null || jsonArray.size() == 0) {
            return;
        }
        List<String> imgList = jsonArray.toJavaList(String.class);
        if (imgList == null || imgList.size() == 0) {
            return;
        }
        PreviewActivity.start(this, imgList, currentIndex >= imgList.size() ? 0 : currentIndex);
    }

    /**
     * 跳转项目列表
     */
    private void handleGoProjectList(JSONObject params) throws JSONException {
        // Codes that are empty or "0" are treated as absent and non-empty arrays are passed on as
        // JSON text. listType 1, 2 or 3 picks the new-home, special-offer or second-hand list for
        // the current app type; any other value opens nothing.
        String cityCode = params.getString("cityCode");
        String areaCode = params.getString("areaCode");
        int listType = params.getIntValue("listType");//1 新房列表 2 特价房列表 3 二手房列表
        String specifyAgentId = params.getString("specifyAgentId");
        JSONArray categoryJsonArray = params.getJSONArray("category");
        JSONArray statusJsonArray = params.getJSONArray("status");
        JSONArray characteristicForBJsonArray = params.getJSONArray("characteristicForB");//新房B端标签参数
        JSONArray characteristicForCJsonArray = params.getJSONArray("characteristicForC");//新房C端标签参数
        ArrayList<PairPrimary> paramList = new ArrayList<>();
        if (!TextUtils.isEmpty(cityCode) && !"0".equals(cityCode)) {
            paramList.add(PairPrimary.create("cityCode", cityCode));
        }
        if (!TextUtils.isEmpty(areaCode) && !"0".equals(areaCode)) {
            paramList.add(PairPrimary.create("areaCode", areaCode));
        }
        if (!TextUtils.isEmpty(specifyAgentId) && !"0".equals(specifyAgentId)) {
            paramList.add(PairPrimary.create("specifyAgentId", specifyAgentId));
        }

        //房产类型
        if (categoryJsonArray != null && categoryJsonArray.size() > 0) {
            paramList.add(PairPrimary.create("category", categoryJsonArray.toJSONString()));
        }

        //房产状态
        if (statusJsonArray != null && statusJsonArray.size() > 0) {
            paramList.add(PairPrimary.create("status", statusJsonArray.toJSONString()));
        }

        //新房B端标签参数
        if (characteristicForBJsonArray != null && characteristicForBJsonArray.size() > 0) {
            paramList.add(PairPrimary.create("characteristicForB", characteristicForBJsonArray.toJSONString()));
        }

        //新房C端标签参数
        if (characteristicForCJsonArray != null && characteristicForCJsonArray.size() > 0) {
            paramList.add(PairPrimary.create("characteristicForC", characteristicForCJsonArray.toJSONString()));
        }

        if (App.isCustomer()) {//C端
            if (listType == 1) {
                Router.customer.project.startSellRoom(this, 1, paramList);//新房楼盘列表
            } else if (listType == 2) {
                Router.customer.project.startSpecialList(this, paramList);//新房特价列表
            } else if (listType == 3) {
                Router.customer.secondHand.startSecondHandRoomSearchActivity(this, 6, paramList);//二手房房源搜索
            }
        } else {//B端
            if (listType == 1) {
                Router.app.project.startBrokerSellRoomWithType(this, 1, paramList);//楼盘列表
            } else if (listType == 2) {
                Router.app.project.startSpecialList(this, paramList);//特价列表
            } else if (listType == 3) {
                Router.app.secondHand.startSecondHandList(this, paramList);//二手房房源列表
            }

        }
    }

    /**
     * 跳转原生无参数view
     */
    private void handleGoNoParamView(JSONObject params) {
        // Only runs when the current page's host matches the launch url's host; viewName must be a
        // fully qualified Activity class name, and an unknown name is printed and ignored.
        String viewClassName = params.getString("viewName");
        if (TextUtils.isEmpty(viewClassName) || !isStartHost(getWebView().getUrl())) {
            return;
        }
        try {
            Class<?> clazz = Class.forName(viewClassName);
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares hosts case-insensitively; an empty launch host always gives false. Hosts "Shop.h"
     * and "shop.h" match, while "m.shop.h" and "shop.h" do not.
     */
    private boolean isStartHost(String pageUrl) {
        String host = Uri.parse(url == null ? "" : url).getHost();
        return !TextUtils.isEmpty(host) && host.equalsIgnoreCase(Uri.parse(pageUrl == null ? "" : pageUrl).getHost());
    }

    /**
     * web页面点击发送消息
     */
    private void handleGoIMSendCustom(JSONObject params) {
        // Passes the page's message JSON text unchanged to the chat screen for receiveId.
        String sendMessage = params.getString("sendMessage");
        String receiveId = params.getString("receiveId");
        ChatActivity.startWithCustomizeMsgJson(this, receiveId, sendMessage);
    }

    /**
     * 初始化分享按钮 经纪人活动
     *
     * @param params           分享参数
     * @param shareCallbackFun 回调方法
     */
    private void initTitleShareBtnWithAgentActivity(JSONObject params, String shareCallbackFun) {
        // Null params clear the title-bar button. Otherwise the poster QR buffer is reset and
        // requested again through the view model, and a debounced click handler is installed that
        // checks real-name status when required and refuses while the buffer is still empty.
        if (params == null) {
            binding.topTitleView.setRightShareView(null);
            return;
        }
        //清空缓存
        qrCodeWhitAgentShareActivityBuffer = null;
        try {
            String shareImgUrl = params.getString("image");
            String shareTitleText = params.getString("title");
            String shareText = params.getString("desc");
            String shareLinkUrl = params.getString("link");
            String posterImgUrl = params.getString("posterUrl");
            int posterQrcodeType = params.getIntValue("posterQrcodeType");
            String posterQrcodeUrl = params.getString("posterQrcodeUrl");
            boolean needRealNameToShare = params.getIntValue("needRealNameToShare") == 1;//需要实名账号才可以分享
            binding.topTitleView.setRightShareView(view -> {

                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }

                if (needRealNameToShare) {
                    if (!checkRealNameAndShowTip()) {
                        return;
                    }
                }
                //缓存为null
                if (TextUtils.isEmpty(qrCodeWhitAgentShareActivityBuffer)) {
                    AppToastUtil.toast("正在请求数据，请稍候再试");
                    return;
                }
                // The first stage offers mini-program sharing and poster generation; each final
                // choice reports its shareType, 1 to 4, to the page callback and logs a statistics
                // event. Returning false lets the dialog carry out its own action for that click.
                SimpleShareDialog.create()
                        .bitmap(shareImgUrl)
                        .title(shareTitleText)
                        .description(shareText)
                        .miniProgramPath(shareLinkUrl)
                        .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_mini_program)
                        .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog, attr) -> {
                            callbackAfterClickShareWithAgentActivity(shareCallbackFun, 1);
                            AppStatisticsManage.getInstance().event(new AgentSharePoster(AgentSharePoster.SHARE_TYPE.GET_CUSTOMERS_DETAILS, shareTitleText, posterImgUrl, AgentSharePoster.CHANNEL.MP_TO_FRIEND_LIST));
                            return false;
                        })
                        .addShowAction(SimpleShareDialog.ShowActionAttr.poster_generate)
                        .interceptActionClick(SimpleShareDialog.ShowActionAttr.poster_generate, (dialog, attr) -> {
                            // Poster generation swaps the actions for image sharing and saving and
                            // shows the poster built from posterUrl and the current QR buffer;
                            // returning true marks this click as handled here.
                            dialog
                                    .removeAllShowAction()
                                    .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_pic
                                            , SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic
                                            , SimpleShareDialog.ShowActionAttr.poster_save
                                    )
                                    .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_pic, new SimpleShareDialog.InterceptClickListener() {
                                        @Override
                                        public boolean onClick(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr actionAttr) {
                                            callbackAfterClickShareWithAgentActivity(shareCallbackFun, 2);
                                            AppStatisticsManage.getInstance().event(new AgentSharePoster(AgentSharePoster.SHARE_TYPE.GET_CUSTOMERS_DETAILS, shareTitleText, posterImgUrl, AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_LIST));
                                            return false;
                                        }
                                    })
                                    .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic, new SimpleShareDialog.InterceptClickListener() {
                                        @Override
                                        public boolean onClick(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr actionAttr) {
                                            callbackAfterClickShareWithAgentActivity(shareCallbackFun, 3);
                                            AppStatisticsManage.getInstance().event(new AgentSharePoster(AgentSharePoster.SHARE_TYPE.GET_CUSTOMERS_DETAILS, shareTitleText, posterImgUrl, AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_CIRCLE));

                                            return false;
                                        }
                                    })
                                    .interceptActionClick(SimpleShareDialog.ShowActionAttr.poster_save, new SimpleShareDialog.InterceptClickListener() {
                                        @Override
                                        public boolean onClick(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr actionAttr) {
                                            callbackAfterClickShareWithAgentActivity(shareCallbackFun, 4);
                                            AppStatisticsManage.getInstance().event(new AgentSharePoster(AgentSharePoster.SHARE_TYPE.GET_CUSTOMERS_DETAILS, shareTitleText, posterImgUrl, AgentSharePoster.CHANNEL.SAVE_POSTER));

                                            return false;
                                        }
                                    });
                            try {
                                dialog.showPosterView(new ShareAgentActivityInWebviewPoster(this, posterImgUrl, qrCodeWhitAgentShareActivityBuffer));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return true;
                        })
                        .show(getSupportFragmentManager());
            });
            //获取缓存二维码
            getViewModel().getQrcodeWithAgentShareActivityUrl(posterQrcodeType, posterQrcodeUrl);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "设置分享参数失败：", e);
        }
    }

    /**
     * Returns true only for verified accounts. Otherwise customers are sent to certification and
     * brokers get a dialog that, on confirm, opens certification when isCheck is 0 or the result
     * screen otherwise; either way the caller gets false and should stop.
     */
    private boolean checkRealNameAndShowTip() {
        if (AppUserUtil.checkRealName()) return true;
        if (App.isCustomer()) {//C端
            Router.customer.user.startCustomerCertificationViewModel(this);
        } else {
            new CheckRealNameDialog().clickListener(stringToCheck -> {
                if (stringToCheck) {
                    BrokerUserInfoModel brokerUserInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
                    if (brokerUserInfoModel.getIsCheck() == 0) {
                        Router.app.agent.toCertification(activity);
                    } else {
                        Router.app.agent.toCertificationResult(activity);
                    }
                }
            }).show(getSupportFragmentManager());
        }
        return false;
    }

    /**
     * 分享点击后回调前端
     *
     * @param shareCallbackFun 回调方法
     * @param shareType        1 小程序 2 海报发好友 3 海报发朋友圈 4 保存海报 5 微信链接 6 朋友圈链接 7 复制链接 8 分享小程序
     */
    private void callbackAfterClickShareWithAgentActivity(String shareCallbackFun, int shareType) {
        // Does nothing without a callback name; otherwise calls it with {"shareType":n}, for
        // instance {"shareType":5} after the wechat_link action.
        if (TextUtils.isEmpty(shareCallbackFun)) {
            return;
        }
        JSONObject objectJson = new JSONObject();
        objectJson.put("shareType", shareType);//分享类型
        getJsAccess().callJs(shareCallbackFun, objectJson.toJSONString());
    }

    /**
     * 获客分享
     */
    private void handleShareWithGetCustomersByNews(JSONObject params, final AgentSharePoster.SHARE_TYPE agent_share_type, String url) throws JSONException, ExecutionException, InterruptedException {
        // action "share" opens the share screen at once, "initShareParam" caches the bridge URL
        // and installs a button that reads shareParam again on each click, and "hideShareBtn"
        // removes both; other actions are ignored.
        String action = params.getString("action");
        switch (action) {
            case "share": {
                JSONObject shareParam = params.getJSONObject("shareParam");
                showShareWithGetCustomersByNewsDialog(agent_share_type, shareParam);
                break;
            }
            case "initShareParam": {
                rightBtnShareParamCacheMap.put(getWebView().getUrl(), url);
                binding.topTitleView.setRightShareView(view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view))
                        return;
                    try {
                        showShareWithGetCustomersByNewsDialog(agent_share_type, params.getJSONObject("shareParam"));
                    } catch (JSONException | ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                });
                break;
            }
            case "hideShareBtn": {
                rightBtnShareParamCacheMap.remove(getWebView().getUrl());
                binding.topTitleView.setRightShareView(null);
                break;
            }
        }
    }

    @Override
    public void initView() {
        // Starts with the full-screen container hidden and the title bar and page area visible.
        setContainerFullScreenVisible(false);

        rightBtnShareParamCacheMap = new HashMap<>();

        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) url = "http://" + url;

        getInterceptParams(getIntent());

        // From Android P a process other than the main one needs its own WebView data directory
        // suffix, which has to be set before any WebView is created; getWebView is first called
        // further down this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            String packageName = this.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Read before urlWithParam, which sends it as "source".
        webSource = getIntent().getIntExtra("webSource", 1);

        url = urlWithParam(url);

        title = getIntent().getStringExtra("title");
        isUserPortrait = getIntent().getBooleanExtra(USER_PORTRAIT, false);
        // In the user-portrait flow the right title text skips the form: it opens the customer
        // main screen and closes this one.
        if (isUserPortrait) {
            binding.topTitleView.setRightText("跳过填写");

            binding.topTitleView.getTopTitleRightText().setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v))
                    return;
                Router.customer.main.startMainActivity(this);
                finish();
            });
        }

        pages = getIntent().getStringExtra(PAGES);
        String richText = getIntent().getStringExtra(RICH_TEXT);
        startPage = getIntent().getIntExtra(START_PAGE, 0);

        if (!TextUtils.isEmpty(title)) {
            binding.topTitleView.setTextTitle(title);
        }
        // Rich text takes precedence over the URL and is wrapped in a div with 32px text, so in
        // that case the prepared url is not loaded.
        if (!TextUtils.isEmpty(richText)) {
            getWebView().loadDataWithBaseURL(null, "<div style='font-size: 32px;'>" + richText + "</div>", "text/html", "utf-8", null);
        } else {
            getWebView().loadUrl(url);
        }

        // The title-bar back button mirrors onBackPressed but finishes directly when there is no
        // history.
        binding.topTitleView.setTitleBackOnClickListener(() -> {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
            } else {
                finish();
            }
        });

        // Bound after loading starts; onPageFinished hides it when the first page completes.
        skeletonScreen = Skeleton.bind(binding.layoutMain)
                .load(R.layout.activity_web_skeleton)
                .color(R.color.color_skeleton_shimmer)
                .duration(1500)
                .shimmer(true)
                .show();

    }

    /**
     * Finds this process's name among the running app processes by pid; returns null when the
     * context is null or no entry matches.
     */
    private String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Hands the share parameters and share type to the broker share screen.
     */
    private void showShareWithGetCustomersByNewsDialog(AgentSharePoster.SHARE_TYPE agent_share_type, JSONObject shareParam) throws JSONException, ExecutionException, InterruptedException {
        Router.app.agent.webShareProject(getActivity(), shareParam, agent_share_type);
    }

    /**
     * 初始化分享按钮
     */
    private void initTitleShareBtn(JSONObject params, final String shareCallbackFun) throws JSONException {
        // Values are read once here and captured by the click handler, so a changed page needs
        // another showTitleBarShare call to update them. Null params clear the button.
        if (params == null) {
            binding.topTitleView.setRightShareView(null);
            return;
        }

        try {
            boolean needRealNameToShare = params.getIntValue("needRealNameToShare") == 1;
            String image = params.getString("image");
            String title = params.getString("title");
            String desc = params.getString("desc");
            String link = params.getString("link");
            params.getString("type");
            List<Integer> linkTypes;
            String scene;
            if (params.containsKey("scene")) {
                scene = params.getString("scene");
            } else {
                scene = "0";
            }
            try {
                linkTypes = JSONArray.parseArray(params.getString("linkTypes"), Integer.class);
            } catch (Exception e) {
                linkTypes = new ArrayList<>();
            }
            List<Integer> finalLinkTypes = linkTypes;
            binding.topTitleView.setRightShareView(view -> {
                if (!DebouncedHelper.isDeBounceTrack(view))
                    return;

                showShareDialog(shareCallbackFun, needRealNameToShare, image, title, desc, link, scene, finalLinkTypes,
                        view.getContext());
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "设置分享参数失败：", e);
        }
    }

    /**
     * Checks real-name status first when required. scene "1" shares as a mini program and reports
     * shareType 8 right away; any other scene opens the link dialog.
     */
    private void showShareDialog(String shareCallbackFun, boolean needRealNameToShare, String shareImgUrl, String shareTitleText, String shareText, String shareLinkUrl, String scene, List<Integer> finalLinkTypes, Context context) {
        if (needRealNameToShare) {
            if (!checkRealNameAndShowTip()) {
                return;
            }
        }
        if (!TextUtils.isEmpty(scene) && scene.equals("1")) {
            shareWxMini(shareImgUrl, shareTitleText, shareLinkUrl, context);
            callbackAfterClickShareWithAgentActivity(shareCallbackFun, 8);
        } else {
            showSimpleShareDialog(shareCallbackFun, shareImgUrl, shareTitleText, shareText, shareLinkUrl, finalLinkTypes);
        }
    }

    /**
     * linkTypes 0, 1 and 2 add wechat_link, wechat_friend_circle_link and copy_link in the given
     * order and other values are skipped; a null or empty list shows all three. For [2, 0] the
     * dialog shows copy_link then wechat_link. Each action reports shareType 5, 6 or 7 and then
     * lets the dialog proceed.
     */
    public void showSimpleShareDialog(String shareCallbackFun, String shareImgUrl, String shareTitleText, String shareText, String shareLinkUrl,
                                      List<Integer> finalLinkTypes) {
        SimpleShareDialog.InterceptClickListener locklistener = (dialog, attr) -> {
            if (attr == SimpleShareDialog.ShowActionAttr.wechat_link) {
                callbackAfterClickShareWithAgentActivity(shareCallbackFun, 5);
            } else if (attr == SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link) {
                callbackAfterClickShareWithAgentActivity(shareCallbackFun, 6);
            } else if (attr == SimpleShareDialog.ShowActionAttr.copy_link) {
                callbackAfterClickShareWithAgentActivity(shareCallbackFun, 7);
            }
            return false;
        };
        SimpleShareDialog simpleShareDialog =
                SimpleShareDialog.create()
                        .bitmap(shareImgUrl)
                        .title(shareTitleText)
                        .description(shareText)
                        .url(shareLinkUrl);
        if (finalLinkTypes != null && finalLinkTypes.size() > 0) {
            for (Integer type : finalLinkTypes) {
                if (type == 0) {
                    simpleShareDialog.addShowAction(SimpleShareDialog.ShowActionAttr.wechat_link);
                    simpleShareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_link, locklistener);
                } else if (type == 1) {
                    simpleShareDialog.addShowAction(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link);
                    simpleShareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, locklistener);
                } else if (type == 2) {
                    simpleShareDialog.addShowAction(SimpleShareDialog.ShowActionAttr.copy_link);
                    simpleShareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.copy_link, locklistener);
                }
            }
        } else {
            simpleShareDialog.addShowAction(SimpleShareDialog.ShowActionAttr.wechat_link,
                    SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                    SimpleShareDialog.ShowActionAttr.copy_link);
            simpleShareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_link, locklistener);
            simpleShareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, locklistener);
            simpleShareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.copy_link, locklistener);
        }

        simpleShareDialog.show(getSupportFragmentManager());
    }

    /**
     * A non-empty image that does not start with "yjj_wxmini_location" is treated as a URL.
     * Otherwise the value is looked up as a mipmap, then a drawable resource name in the package,
     * falling back to R.drawable.ic_default when neither exists.
     */
    private void shareWxMini(String shareImgUrl, String shareTitleText, String shareLinkUrl, Context context) {
        if (!TextUtils.isEmpty(shareImgUrl) && !shareImgUrl.startsWith("yjj_wxmini_location")) {
            ShareWxMiniStart.shareWxMini(this, shareLinkUrl, shareTitleText, shareImgUrl);
        } else {
            int resId = getResources().getIdentifier(shareImgUrl, "mipmap", context.getPackageName());
            if (resId == 0) {
                resId = getResources().getIdentifier(shareImgUrl, "drawable", context.getPackageName());
                if (resId == 0) {
                    resId = R.drawable.ic_default;
                }
            }
            ShareWxMiniStart.shareWxMini(context, shareLinkUrl, shareTitleText, resId);
        }
    }

    /**
     * Downloads and decodes one image when called; stream errors propagate to whoever runs it, and
     * a null Bitmap comes back when the data cannot be decoded.
     */
    public static class ShareImageCallable implements Callable<Bitmap> {

        private final String mImageUrl;

        public ShareImageCallable(String imageUrl) {
            LogUtil.v("分享链接地址, ShareImageCallable time:::" + System.currentTimeMillis());
            this.mImageUrl = imageUrl;
        }

        @Override
        public Bitmap call() throws Exception {
            LogUtil.v("分享链接地址, call time:::" + System.currentTimeMillis());
            //原始图片Bitmap
            try (InputStream in = new URL(mImageUrl).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * After login, reloads the current page with fresh credentials, but only when that page is on
     * the launch url's host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        String webViewUrl = getWebView().getUrl();

        String token = AppUserUtil.getInstance().getToken();
        String uid = AppUserUtil.getInstance().getUserId();

        if (!TextUtils.isEmpty(webViewUrl) && isStartHost(webViewUrl)) {
            if (webViewUrl.contains("token") || webViewUrl.contains("uid")) {
                // Existing token and uid values are replaced in place: "h?token=a&uid=1" becomes
                // "h?token=a&uid=1&" and then "h?token=NEW&uid=2&".
                webViewUrl = webViewUrl + "&";
                if (webViewUrl.contains("token")) {
                    webViewUrl = replaceUrlParam(webViewUrl, "token", token);
                }
                if (webViewUrl.contains("uid")) {
                    webViewUrl = replaceUrlParam(webViewUrl, "uid", uid);
                }
            } else {
                StringBuilder sb = new StringBuilder(webViewUrl);
                if (!webViewUrl.contains("?")) {
                    sb.append("?");
                }
                webViewUrl = sb.append("&toekn=").append(token).append("&uid=").append(uid).toString();
            }


            // urlWithParam then adds whichever common parameters are still missing before the
            // reload.
            webViewUrl = urlWithParam(webViewUrl);
            getWebView().loadUrl(webViewUrl);
        }
    }

    /**
     * Replaces every paramName=value run, up to the next "&", with the new value; paramName is
     * placed inside a regular expression as it stands.
     */
    private String replaceUrlParam(String url, String paramName, String param) {
        if (url == null) {
            return "";
        }

        url = url.replaceAll("(" + paramName + "=[^&]*)", paramName + "=" + param);

        return url;
    }

    /**
     * Saves a watermarked capture only when both storage permissions are already granted; no
     * permission request is made, so otherwise nothing happens.
     */
    private void shareScreenshots(WebView webView) {
        if (webView == null) {
            return;
        }
        ArrayList<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkPermissionAllGranted(permission)) {
            if (saveImageToGallery(this, drawLeftTopImg(captureWebView(webView)))) {
                toast("图片生成成功");
            }
        }
    }

    /**
     * 添加左上角水印
     */
    private Bitmap drawLeftTopImg(Bitmap result) {
        // Null input gives a 1×1 blank bitmap. The capture is copied as mutable ARGB_8888 so it
        // can be drawn on, and the logo is scaled by 0.5 and drawn 50px from the top-left: a
        // 200×80 logo is drawn as 100×40.
        if (result == null) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        result = result.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);

        Bitmap leftTopImg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_left_top_share_img);

        float scale = 0.5f;

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        leftTopImg = Bitmap.createBitmap(leftTopImg, 0, 0, leftTopImg.getWidth(), leftTopImg.getHeight(), matrix, true);

        canvas.drawBitmap(leftTopImg, 50f, 50f, new Paint());

        return result;
    }

    /**
     * 保存图片到图库
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Counts as success when the album helper returns a non-empty result.
        if (context == null || bmp == null) return false;
        String result = AppImageUtil.saveBitmapIntoAlbum(bmp, true);
        return !TextUtils.isEmpty(result);
    }

    private boolean checkPermissionAllGranted(ArrayList<String> permissions) {
        // A null list counts as all granted; otherwise the first missing permission returns false.
        if (permissions == null) return true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private Bitmap captureWebView(WebView webView) {
        // capturePicture records the whole content, so the bitmap has the full page size and not
        // just the visible part.
        Picture snapShot = webView.capturePicture();
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), snapShot.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);
        return bmp;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. Each picker's list is forwarded only when non-empty,
        // so an empty selection leaves the stored key and callback in place.
        if (data == null) return;
        if (requestCode == REQ_CODE_SELECT_COOPERATE_PROJECT) {//选择合作项目
            List<ProjectBean> cooperateProjectList = (List<ProjectBean>) data.getSerializableExtra("key_project_list");
            if (cooperateProjectList != null && cooperateProjectList.size() > 0) {
                callCooperateProjectJsFun(cooperateProjectList);
            }
        }
        if (requestCode == REQ_CODE_SELECT_STORE_SH_PROJECT) {//选择门店二手房房源
            List<ShProjectPageVO> cooperateProjectList = (List<ShProjectPageVO>) data.getSerializableExtra("key_select_list");
            if (cooperateProjectList != null && cooperateProjectList.size() > 0) {
                callSelectStoreShProjectJsFun(cooperateProjectList);
            }
        }
        if (requestCode == REQ_CODE_SELECT_STORE_RENT_ROOM) {//选择门店出租房源
            ArrayList<EstateRentalVO> cooperateProjectList = (ArrayList<EstateRentalVO>) data.getSerializableExtra("key_select_list");
            if (cooperateProjectList != null && cooperateProjectList.size() > 0) {
                callSelectStoreRentRoomJsFun(cooperateProjectList);
            }
        } else if (requestCode == REQ_CODE_UPLOAD_WECHAT_RQ_CODE) {//上传微信二维码
            String qrCode = data.getStringExtra("key_wechat_qrcode_url");
            if (!TextUtils.isEmpty(qrCode)) {
                callUploadAgentQrCodeJsFun(qrCode);
            }
        }

    }

    /**
     * 上传二维码回调
     */
    private void callUploadAgentQrCodeJsFun(String qrCodeUrl) {
        // Sends {"url":qrCodeUrl}; the callback name is kept after use, so a later upload reports
        // to the same function.
        if (TextUtils.isEmpty(uploadAgentQrCodeCallbackFunName)) return;
        JSONObject objectJson = new JSONObject();
        objectJson.put("url", qrCodeUrl);
        getJsAccess().callJs(uploadAgentQrCodeCallbackFunName, objectJson.toJSONString());
    }

    /**
     * 选择合作项目回调
     */
    private void callCooperateProjectJsFun(List<ProjectBean> cooperateProjectList) {
        // Needs both the callback name and the key; sends {"key":key,"list":[…]} with the beans
        // serialized by fastjson, then clears both so a later result without a new request is
        // dropped.
        if (TextUtils.isEmpty(selectCooperateProjectCallbackFunName) || TextUtils.isEmpty(selectCooperateProjectKey))
            return;
        JSONObject objectJson = new JSONObject();
        objectJson.put("key", selectCooperateProjectKey);
        objectJson.put("list", cooperateProjectList);
        getJsAccess().callJs(selectCooperateProjectCallbackFunName, objectJson.toJSONString());
        selectCooperateProjectKey = null;
        selectCooperateProjectCallbackFunName = null;
    }

    /**
     * 门店选择二手房
     */
    private void callSelectStoreShProjectJsFun(List<ShProjectPageVO> list) {
        // Same reply pattern as for cooperate projects, applied to the second-hand selection.
        if (TextUtils.isEmpty(selectStoreShProjectCallbackFunName) || TextUtils.isEmpty(selectStoreShProjectKey))
            return;
        JSONObject objectJson = new JSONObject();
        objectJson.put("key", selectStoreShProjectKey);
        objectJson.put("list", list);
        getJsAccess().callJs(selectStoreShProjectCallbackFunName, objectJson.toJSONString());
        selectStoreShProjectKey = null;
        selectStoreShProjectCallbackFunName = null;
    }

    /**
     * 门店选择租房房源
     */
    private void callSelectStoreRentRoomJsFun(ArrayList<EstateRentalVO> list) {
        // Same reply pattern again, applied to the rental selection.
        if (TextUtils.isEmpty(selectStoreRentRoomKey) || TextUtils.isEmpty(selectStoreRentHouseCallbackFunName))
            return;
        JSONObject objectJson = new JSONObject();
        objectJson.put("key", selectStoreRentRoomKey);
        objectJson.put("list", list);
        getJsAccess().callJs(selectStoreRentHouseCallbackFunName, objectJson.toJSONString());
        selectStoreRentRoomKey = null;
        selectStoreRentHouseCallbackFunName = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page hears about resume only after a bridge call requested state callbacks.
        if (stateListener) {
            getJsAccess().callJs("onResume");
        }

        if (locationSettingAction) {
            toGetLocationPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (stateListener) {
            getJsAccess().callJs("onPause");
        }

    }

    @Override
    protected void onDestroy() {
        // Destroys and detaches the WebView before super.onDestroy, swallowing any error so
        // teardown continues; nulling the field makes any later getWebView call build a new
        // instance instead of touching the destroyed one.
        rightBtnShareParamCacheMap.clear();
        try {
            if (mWebView != null) {
                mWebView.destroy();
                if (binding.layoutMain != null) {
                    binding.layoutMain.removeView(mWebView);
                }
                mWebView = null;
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Drives the title, the progress bar, file choosers and full-screen video for the page.
     */
    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String titleNew) {
                super.onReceivedTitle(webView, titleNew);
                // Titles that look like URLs or about:blank are ignored, so the launch title
                // stays.
                if (!TextUtils.isEmpty(titleNew) && !titleNew.startsWith("http") && !titleNew.startsWith("about:blank")) {
                    binding.topTitleView.setTextTitle(titleNew);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it again and updates its
                // progress.
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);
            }


            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Legacy single-file chooser; the accept type is forwarded as given.
                mValueCallback = valueCallback;
                openImageActivity(acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Only the first accept type is used; returning true promises that the callback
                // will be answered later, through upImage.
                mFilePathCallback = valueCallback;

                String acceptTypes = "";
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    acceptTypes = fileChooserParams.getAcceptTypes()[0];
                }
                openImageActivity(acceptTypes);
                return true;
            }

            /** 当webview有需要显示全屏的 视频或者其他view时调用 */
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);

                //兼容处理，打开全屏时，将手机屏幕方向改为横屏
                //锁定屏幕的方向
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                // Only one custom view is shown at a time: a second request is declined at once
                // through its own callback.
                if (xCustomView == null) {
                    binding.containerFullScreen.addView(view);
                    xCustomView = view;
                    xCustomView.setVisibility(View.VISIBLE);
                    xCustomViewCallback = customViewCallback;

                    //显示全屏容器的view
                    setContainerFullScreenVisible(true);
                } else {
                    customViewCallback.onCustomViewHidden();
                }
            }

            /** 当webview有需要隐藏之前显示全屏的 视频或者view时调用 */
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();

                // Ignored when nothing is in full-screen; otherwise restores portrait, detaches
                // the view, reports it hidden and brings back the normal layout.
                if (xCustomView == null) {
                    return;
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                xCustomView.setVisibility(View.GONE);

                // Remove the custom view from its container.
                binding.containerFullScreen.removeView(xCustomView);
                xCustomView = null;

                if (xCustomViewCallback != null) {
                    xCustomViewCallback.onCustomViewHidden();
                }

                //隐藏全屏容器的view
                setContainerFullScreenVisible(false);
            }

        };
    }

    /**
     * Extra key for inline HTML content, which initView loads instead of the URL.
     */
    public static final String RICH_TEXT = "rich_text";
    /**
     * Extra key for the start page number that byTypeHandel uses to choose the statistics title.
     */
    public static final String START_PAGE = "startPage";

    /**
     * The "isApp" prefix on the user agent lets pages detect they run inside the app. Cache mode
     * is chosen once, at WebView creation: without network the WebView prefers cached content.
     * Text zoom 100 keeps page text from following the system font scale.
     */
    private void initWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setSavePassword(false);
        settings.setUserAgentString("isApp" + settings.getUserAgentString());

        // 设置缓存
        if (NetworkCheckManager.getInstance().isNetworkConnected()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setTextZoom(100);

        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(false);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must stay enabled for the scripts sent by JsAccessImpl and for the pages that
        // issue bridge calls.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDefaultFontSize(16);
        settings.setMinimumFontSize(12);
        settings.setGeolocationEnabled(true);
        // 定位存放路径
        String dir = PathConstant.getCacheDir();
        settings.setGeolocationDatabasePath(dir);
        // appcache path
        settings.setAppCachePath(dir);
        // 混合内容模式：允许加载
        settings.setMixedContentMode(0);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        // Only applied when the X5 extension is available; the bundle's keys configure its
        // full-screen mode, small-window support and default video start mode.
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", true);// true表示标准全屏
            data.putBoolean("supportLiteWnd", true);// true：开启小窗
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

}
