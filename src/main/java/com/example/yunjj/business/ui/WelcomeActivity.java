/*
 * Runs the launch screen: it gates startup on a privacy agreement, fetches a start-page advert,
 * shows it with a skip countdown, then routes to the next screen and finishes. onCreate either
 * asks for agreement or calls continueImp, which starts the start-page request and reaches
 * startCountDown, where a 3 s fallback timer is armed. When a successful result arrives,
 * loadResult loads the image; once it is ready, the fallback is replaced by a visible 3-step
 * countdown driven by mRunnable. Every path ends in toNextAction, which picks the customer or
 * broker destination. The handler, time and model are shared state, and each new post first clears
 * older callbacks so that only one timer is pending.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.UserStartPageModel;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SecondHouseDetailToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.data.event.StarterPageFunctionClick;
import com.example.yunjj.business.databinding.ActivityWelcomeBinding;
import com.example.yunjj.business.dialog.AppAgreementDialog;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.UserAgreementDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.NotificationsUtils;
import com.example.yunjj.business.viewModel.WelcomeViewModel;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.util.image.SplashCropTransformation;
import com.calmeto.debounce.DebouncedHelper;

/**
 * Behaves differently per app flavour: App.isCustomer() selects the dialogs, colours, the
 * user-portrait flow and the navigation targets.
 */
public class WelcomeActivity extends DefActivity {

    private static final String TAG = "WelcomeActivity";

    private ActivityWelcomeBinding binding;

    private WelcomeViewModel viewModel;


    //广告的倒数计时
    private int time = 0;

    /**
     * Set only in the customer user-portrait flow; it is kept so onDestroy can unregister it if
     * this activity is destroyed first.
     */
    private BackStackManager.OnActivityStatusCallBack statusCallBack;

    @Override
    public ViewBinding createViewBinding() {
        // Stores the inflated binding in the field as well as returning it, so the rest of the
        // activity can reach its views through binding.
        return binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
    }


    //当前资源
    private UserStartPageModel model;

    /**
     * Only successful results are shown; on a failed result nothing changes, and the fallback
     * timer from startCountDown moves on after 3 s.
     */
    private void bindObserve() {
        viewModel.getUserStartPage.observe(this, result -> {
            if (result.isSuccess()) {
                loadResult(result.getData());
            }
        });
    }


    /**
     * Both branches end in startCountDown, because trackAppInstall calls it after setting the
     * flag, so the install event is reported once and later launches skip it.
     */
    private void continueImp() {
        viewModel.initCOsUrl();
        viewModel.getUserStartPage();
        if (SPUtils.getBoolean("has_report_install_to_sensor_data")) {
            startCountDown();
        } else {
            trackAppInstall();
        }
    }

    //开始倒计时
    private void startCountDown() {
        // On a customer's first launch the portrait flag is written before the flow starts, so it
        // runs only once; the early return skips the fallback timer, and this screen waits for the
        // callback below to close it.
        if (App.isCustomer()) {
            //启动用户画像
            int userPortrait = SPUtils.getInt("key_user_portrait", 0);
            if (userPortrait == 0) {
                SPUtils.putInt("key_user_portrait", 1);
                UserOneKeyLoginActivity.startUserPortraitProcess(this,
                        false);
                BackStackManager.getInstance().registerOnActivityStatusCallBack(statusCallBack = new BackStackManager.OnActivityStatusCallBack() {
                    @Override
                    public void onActivityStatusCallBack(Activity activity, Lifecycle.Event event) {
                        // The match is by class-name substring on resume, so the first login or
                        // main screen to appear finishes this activity, and the callback then
                        // unregisters itself.
                        if (event == Lifecycle.Event.ON_RESUME) {
                            final String name = activity.getClass().getName();
                            if (name.contains("LoginAuthActivity") ||
                                    name.contains("UserLoginActivity") ||
                                    name.contains("MainActivity")) {
                                finish();
                                BackStackManager.getInstance().unregisterOnActivityStatusCallBack(this);
                            }
                        }
                    }
                });
                return;
            }
        }
        LogUtil.e(TAG, "SPKey.KEY_HAS_REPORT_INSTALL_TO_SENSOR_DATA false");
        // Clears any pending callback first, so after 3 s the fallback moves on even if the start
        // page never loads.
        getHandler().removeCallbacksAndMessages(null);
        getHandler().postDelayed(mNextActionRunnable, 3000);
    }


    /**
     * Ticks once a second. Example: loadResult sets time to 3 and posts this after 1200 ms; the
     * runs show 2, then 1, then 0 and call toNextAction, about 3.2 s in all.
     */
    private final Runnable mRunnable = () -> {
        time--;
        setCountDownText();
        if (time > 0) {
            handlerPostDelayed();
        } else {
            toNextAction();
        }
    };

    private final Runnable mNextActionRunnable = () -> toNextAction();


    private void setCountDownText() {
        binding.textNext.setVisibility(View.VISIBLE);
        // Clamps the shown number at 0 so a decrement past zero never displays a negative value.
        binding.textNext.setText(Math.max(time, 0) + "秒后跳过");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDarkMode(this);

        // The same translucent colour is passed for both colour arguments, white for the customer
        // flavour and black otherwise.
        String normalTextColor = App.isCustomer() ? "#55ffffff" : "#55000000";
        ShapeTools.setBackgroundOfVersion(binding.textNext,
                ShapeTools.createRectangle(activity, Color.parseColor(normalTextColor),
                        Color.parseColor(normalTextColor), 1.0F, 30.0F));

        viewModel = getActivityScopeViewModel(WelcomeViewModel.class);

        initListener();

        // Stays hidden until a countdown actually starts in loadResult.
        binding.textNext.setVisibility(View.GONE);
        NotificationsUtils.initNotificationChannel();
        final boolean firstUserAgreement = SPUtils.getBoolean("first_user_agreement");
        // The observer is bound before continueImp so the start-page request it triggers is
        // delivered to loadResult.
        bindObserve();
        if (firstUserAgreement) {
            continueImp();
        } else {
            showAgreementDialog();
        }
    }

    /**
     * Either dialog reports its result to handleAgreementResult.
     */
    private void showAgreementDialog() {
        if (App.isCustomer()) {
            UserAgreementDialog dialog = new UserAgreementDialog();
            dialog.setOnAgreeListener(this::handleAgreementResult);
            dialog.show(getSupportFragmentManager());
        } else {
            AppAgreementDialog dialog = new AppAgreementDialog();
            dialog.setiAgreement(this::handleAgreementResult);
            dialog.show(getSupportFragmentManager());
        }
    }

    private void trackAppInstall() {
        LogUtil.e(TAG, "trackAppInstall");
        AppStatisticsManage.getInstance().trackAppInstall();
        SPUtils.putBoolean("has_report_install_to_sensor_data", true);
        startCountDown();
    }

    /**
     * A refusal is saved as false too, so the next launch asks again, since only true skips the
     * dialog in onCreate. Agreeing initialises the other SDKs before the start flow continues.
     */
    private void handleAgreementResult(boolean isAgree) {
        SPUtils.putBoolean("first_user_agreement", isAgree);
        if (isAgree) {
            BaseCloudRoomApp.app.initOtherSDK();
            continueImp();
        } else {
            //弹出二次弹窗，可关闭或者继续使用
            String msg = App.isCustomer() ?
                    "您需要同意无忧隐私政策,才能使用无忧找房,否则非常遗憾我们无法为您提供服务" :
                    "您需要同意无忧经纪人平台隐私政策，才能使用无忧经纪人，否则非常遗憾，我们无法为您提供优质服务。";
            // The confirm dialog is not cancelable, so the user must pick a button: left finishes
            // the activity, right reopens the agreement dialog. The customer flavour only renames
            // the left button.
            CommonConfirmDialog dialog = new CommonConfirmDialog(msg);
            if (App.isCustomer()) {
                dialog.setLeftButtonText("关闭");
            } else {
                dialog.setLeftButtonText("退出APP");
                dialog.setRightButtonText("继续使用");
            }
            dialog.setCancelable(false);
            dialog.setLeftButtonClickListener(view -> {
                // 点退出
                finish();
            });
            dialog.setRightButtonClickListener(view -> {
                showAgreementDialog();
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Removing before posting keeps at most one pending tick; once time reaches 0 nothing is
     * posted, so this cannot restart a finished countdown.
     */
    private void handlerPostDelayed() {
        if (time > 0) {
            getHandler().removeCallbacks(mRunnable);
            getHandler().postDelayed(mRunnable, 1000L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the countdown tick is removed, so the countdown freezes while paused; the fallback
        // timer posted in startCountDown is not removed here.
        getHandler().removeCallbacks(mRunnable);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending callback so no timer navigates after destruction, then releases the
        // back-stack callback if it is still registered.
        getHandler().removeCallbacksAndMessages(null);
        if (statusCallBack != null) {
            BackStackManager.getInstance().unregisterOnActivityStatusCallBack(statusCallBack);
            statusCallBack = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the countdown only when a successful start-page result exists;
        // handlerPostDelayed also requires time > 0, and the next tick comes a full second later.
        HttpResult<UserStartPageModel> result = viewModel.getUserStartPage.getValue();
        if (result != null && result.isSuccess()) {
            handlerPostDelayed();
        }
    }

    //执行到下个页面
    private void toNextAction() {
        if (App.isCustomer()) {
            customerToNextAction();
        } else {
            // Broker flavour: a current version code above the stored one opens the guide page.
            // Example: with nothing stored the default 0 is used, so any positive current code
            // shows the guide. The key is not written here.
            int skipBefore = SPUtils.getInt("LAST_VERSION_CODE", 0);
            LogUtil.e(TAG, "skipBefore:" + skipBefore);

            // 判断是否更新了 显示引导页
            if (PackageUtils.getAppVersionCode() > skipBefore) {
                // 显示引导页
                LogUtil.e(TAG, "skipBefore 显示引导");

                activity.startActivity(Router.app.main.getStartPageActivityIntent(activity));
            } else {
                // 不显示引导页 走正常流程
                LogUtil.e(TAG, "skipBefore 不显示引导员, welcome 进入正常流程");

                brokerToNextAction();
            }
        }
        // Runs after every branch, so the welcome screen always leaves the back stack once the
        // next screen is started.
        finish();
    }

    //跳转
    public void customerToNextAction() {
        Router.customer.main.startMainActivity(this);
    }

    /**
     * A logged-in broker with department id 0 goes to certification, or to login when
     * currentNotCertificationAudit() is true; any other id opens the broker main screen; a
     * logged-out user goes to login.
     */
    public void brokerToNextAction() {
        if (AppUserUtil.isLogin()) {
            if (AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId() == 0) {
                if (!Router.app.joinShop.currentNotCertificationAudit())
                    // 跳转到认证界面
                    Router.app.joinShop.starCertificationAuditActivity(this);
                else {
                    Intent intent = new Intent(activity, BrokerLoginActivity.class);
                    activity.startActivity(intent);
                }
            } else {
                // 跳转到经纪人首页
                Router.app.main.startMainActivity(this);
            }
        } else {
            // 去登录界面
            Intent intent = new Intent(activity, BrokerLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * A null result is ignored and model keeps its previous value. The status-bar height is added
     * so the crop targets the full screen, and the image is requested at screen width.
     */
    public void loadResult(UserStartPageModel data) {
        LogUtil.e(TAG, "loadResult :" + data);
        if (data == null) return;
        model = data;
        //计算尺寸
        int screenWidth = DensityUtil.getAppScreenWidth();
        int screenHeight = DensityUtil.getAppScreenHeight() + DensityUtil.getStatusHeight(this);

        RequestOptions transform = new RequestOptions()
                .transform(new SplashCropTransformation(screenWidth, screenHeight))
                .dontAnimate();

        //进行加载图片
        AppImageUtil.loadThumbImage(binding.ivAdvert, model.getImgUrl(), screenWidth, 0, transform, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual; no countdown starts, so
                // the fallback timer still moves on.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //加载成功之后

                //获取图片高度
                int intrinsicHeight = resource.getIntrinsicHeight();
                LogUtil.e(TAG, "intrinsicWidth/intrinsicHeight", resource.getIntrinsicWidth() + "/" + intrinsicHeight);

                // The default start layout is hidden only once the advert image is actually ready.
                binding.flStartLayout.setVisibility(View.GONE);

                int bottomHeight = binding.layoutBottomAdapter.getHeight();
                // Hides the bottom bar when the image would overlap it. Example: screen height
                // 2400 and bar 300 leave 2100; a 2200-high image hides the bar, a 2000-high one
                // keeps it.
                if (intrinsicHeight > screenHeight - bottomHeight) {
                    binding.layoutBottomAdapter.setVisibility(View.GONE);
                    LogUtil.e(TAG, "layoutBottomAdapter.setVisibility(View.GONE)");
                } else {
                    binding.layoutBottomAdapter.setVisibility(View.VISIBLE);
                    LogUtil.e(TAG, "layoutBottomAdapter.setVisibility(View.VISIBLE)");
                }
                // The visible countdown runs only when the install flag is set; otherwise the
                // timer already pending is left in place.
                if (SPUtils.getBoolean("has_report_install_to_sensor_data")) {
                    time = 3;
                    setCountDownText();
                    //开始倒计时
                    getHandler().removeCallbacksAndMessages(null);
                    // Clearing all callbacks here cancels the 3 s fallback, so the countdown alone
                    // decides when to move on.
                    getHandler().postDelayed(mRunnable, 1200);
                }
                // Returning false lets Glide put the drawable into the view itself.
                return false;
            }
        });

        LogUtil.e(TAG, "screenHeight/screenWidth:" + screenHeight + "/" + screenWidth + "  bottomHeight:");
    }

    private void testAdvert() {
        model.setImgUrl("https://cdn.example/prod/server/2021-01/20210105/d8fb34b3-367e-c41c-d32e-8fca56954f5b.png");
    }

    private void initListener() {
        binding.ivAdvert.setOnClickListener(this::onClick);
        binding.textNext.setOnClickListener(this::onClick);
    }


    /**
     * Clicks are debounced. An advert click needs a loaded model, and in the broker flavour also a
     * login and a department id other than 0 or -1. Timers are cleared, toNextAction starts the
     * next screen and finishes this one, and the advert target is started after it; the click is
     * then logged with the advert type, id and title.
     */
    private void onClick(View v) {
        if(!DebouncedHelper.isDeBounceTrack(v))
            return;
        int id = v.getId();
        if (id == com.example.yunjj.business.R.id.iv_advert) {
            if (model == null) {
                return;
            }
            if (!App.isCustomer()) {
                if (!AppUserUtil.isLogin()) return;

                BrokerUserInfoModel userInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
                if (userInfoModel.getDepartmentId() == 0 || userInfoModel.getDepartmentId() == -1)
                    return;
            }
            //解决当前种种跳转操作
            getHandler().removeCallbacksAndMessages(null);
            //先重定向
            toNextAction();

            //再执行广告操作

            if (App.isCustomer()) {
                customerAdvertSkip();
            } else {
                appAdvertSkip();
            }

            //点击统计
            StarterPageFunctionClick logEvent = new StarterPageFunctionClick();
            logEvent.StarterPageFunctionClick_type = String.valueOf(model.getType());
            logEvent.banner_id = String.valueOf(model.getId());
            logEvent.banner_title = model.getTitle();
            AppStatisticsManage.getInstance().event(logEvent);
        } else if (id == com.example.yunjj.business.R.id.text_next) {
            getHandler().removeCallbacksAndMessages(null);
            toNextAction();

            // A skip click is logged with type "0" and no banner fields.
            StarterPageFunctionClick logEvent = new StarterPageFunctionClick();
            logEvent.StarterPageFunctionClick_type = "0";
            AppStatisticsManage.getInstance().event(logEvent);
        }
    }

    /**
     * Maps the advert type to a destination; for most types a detailId above 0 opens that item and
     * otherwise its list page. Types 8 and 1 ignore detailId, type 10 first sends a logged-out
     * user to one-key login, and any other type opens nothing.
     */
    private void customerAdvertSkip() {
        final int type = model.getType();
        final int detailId = model.getDetailId();
        if (type == 8) {
            SingleImageActivity.start(getActivity(), model.getUrl(), model.getTitle());
        } else if (type == 1) {
            WebActivity.start(this, model.getUrl(), "");
        } else if (type == 2) {
            if (detailId > 0) {
                Router.customer.project.startProjectDetail(this, detailId,
                        new ProjectDetailViewToC(ProjectDetailViewToC.Source.StarterPage));
            } else {
                Router.customer.project.startSellRoom(this, 0);
            }
        } else if (type == 4) {
            if (detailId > 0) {
                Router.customer.project.startSpecialPriceRoomDetailActivity(this, model.getDetailId(),
                        new SpecialPriceRoomDetailViewToC(SpecialPriceRoomDetailViewToC.Source.StarterPage));
            } else {
                Router.customer.project.startSpecialList(this, null);
            }
        } else if (type == 6) {
            if (detailId > 0) {
                //二手房
                Router.customer.secondHand.startSecondHandRoomDetailActivity(this, detailId, new SecondHouseDetailToC("4"));
            } else {
                Router.customer.secondHand.startSecondHandRoomActivity(this);
            }
        } else if (type == 7) {
            if (detailId > 0) {
                Router.customer.secondHand.startSmallAreaDetailActivity(this, detailId);
            } else {
                Router.customer.secondHand.startSmallAreaSearchActivity(this);
            }
        } else if (type == 9) {
            if (detailId > 0) {
                Router.customer.project.startTopicDetailActivity(this, detailId);
            } else {
                Router.customer.weiBo.startWeiBoMainActivity(this);
            }
        } else if (type == 10) {
            if (!AppUserUtil.isLogin()) {
                UserOneKeyLoginActivity.start(this);
                return;
            }
            if (detailId > 0) {
                Router.customer.project.startCheckPriceList(getActivity(), detailId, model.getTitle(), null);
            } else {
                Router.customer.project.startCheckPrice(this);
            }
        } else if (type == 11) {
            if (detailId > 0) {
                Router.customer.rental.startRentHouseDetail(getActivity(), detailId);
            } else {
                Router.customer.rental.startRHMainActivity(this);
            }
        }
    }

    /**
     * Broker flavour handles only types 1, 2, 4 and 13, with the same detailId > 0 rule for the
     * detail page; any other type opens nothing.
     */
    private void appAdvertSkip() {
        final int type = model.getType();
        final int detailId = model.getDetailId();
        if (type == 1) {
            WebActivity.start(this, model.getUrl(), "");
        } else if (type == 2) {
            if (detailId > 0) {
                Router.app.project.startProjectDetailActivity(this, model.getDetailId());
            } else {
                Router.app.project.startBrokerSellRoomWithType(this, 0, null);
            }
        } else if (type == 4) {
            if (detailId > 0) {
                Router.app.project.startSpecialRoomDetailActivity(this, model.getDetailId());
            } else {
                Router.app.project.startSpecialList(this, null);
            }
        } else if (type == 13) {
            if (detailId > 0) {
                Router.app.agent.CollegeCourseActivity_start(this, model.getDetailId());
            } else {
                Router.app.agent.CollegePageActivity_start(this);
            }
        }
    }


}
