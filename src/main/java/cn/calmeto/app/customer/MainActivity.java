package cn.calmeto.app.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.customer.databinding.ActivityMainBinding;
import cn.calmeto.app.customer.ui.fragment.HomeTabFragment;
import cn.calmeto.app.customer.ui.fragment.Mine2TabFragment;
import cn.calmeto.app.customer.viewModel.MainViewModel;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.MineLastSysModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.BehaviorListParam;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.FunctionEntryClickToC;
import com.example.yunjj.business.dialog.PermissionNoticeDialog;
import com.example.yunjj.business.dialog.SwitchCityDialog;
import com.example.yunjj.business.dialog.UnableSwitchCityDialog;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.event.BehaviorCountEvent;
import com.example.yunjj.business.event.ClickHomeTabEvent;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.event.PushMsgJumpEvent;
import com.example.yunjj.business.event.RefreshLocationEvent;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.example.yunjj.business.ui.fragment.RealTimeInfoFragment;
import com.example.yunjj.business.util.AppIMOfflinePushHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.NotificationsUtils;
import com.example.yunjj.business.util.PushMessageHelper;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.UnreadNum;
import com.example.yunjj.business.util.V2AppIMManager;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.business.widget.dialog.UpdateDialog;
import com.example.yunjj.business.work.WorkUtil;
import com.example.yunjj.customer_business.ui.fragment.MessageTabFragment;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.base.ExitActivity;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends DefActivity implements View.OnClickListener {
    private final static String USER_CITY_CHECK_TIME2 = "USER_CITY_CHECK_TIME2"; //用户上次检测城市的时间  - 新
    private Long exitTime = 0L;
    private ActivityMainBinding viewBinding;

    //上次分析的推送消息的数据
    private Intent lastAnalysisPushMsgIntent = null;

    @Override
    public ViewBinding createViewBinding() {
        // This also stores the binding in the field used by the rest of the activity.
        return viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleJump(intent);
    }


    private MainViewModel viewModel;


    @Override
    public void initView() {
        // The view model must be set before the observers below and before initData, which calls
        // it.
        viewModel = getActivityScopeViewModel(MainViewModel.class);

        handleJump(getIntent());
        //启动周期任务
        WorkUtil.startLimit(getApplication());

        viewBinding.flTab1.setOnClickListener(this);
        viewBinding.flTab2.setOnClickListener(this);
        viewBinding.flTab3.setOnClickListener(this);
        viewBinding.flTab4.setOnClickListener(this);
        // The home fragment must exist before initFirstFragment adds it.
        mainTabFragment = getHomeTabFragment();
        initFirstFragment();
        changeTabStyle(mPosition);

        viewModel.getCheckUpdateData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                showUpdateInfo(result.getData());
            } else {
                // A failed update check ends the startup chain here, with no city dialog.
                stopLocation();
            }
        });

        viewModel.getUploadBehavior.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                //上传成功，删除缓存
                AppUserUtil.getInstance().deleteBehavior();
                BehaviorCountEvent.post();
            }
        });

        viewModel.getLastSysMsgData.observe(this, result -> {
            if (result.isSuccess()) {
                getLastSysMsgData(result.getData());
            }
        });

        viewModel.getCityListData.observe(this, result -> {
            //更新缓存
            if(result.isSuccess()) {
                AppUserUtil.getInstance().setCityList(result.getData());
            }
            //获取版本更新
            viewModel.checkUpdate();
        });

        // 调用定位
        startLocation();

        initData();
    }


    private void initData() {

        LogUtil.v("当前登录的用户信息: " + AppUserUtil.getInstance().getUser());

        //登录到IM
        V2AppIMManager.getInstance().login();

        //城市列表
        viewModel.getCityList();

        //检查通知权限
        checkPermissionNoticeOnceEachMonth();

        //极光推送id上报
        reportDeviceToJPush();

        //系统消息
        viewModel.getLastSysMsg();

    }


    /**
     * 极光推送id上报
     */
    private void reportDeviceToJPush() {
        int cityCode = AppUserUtil.getInstance().getCityCode();
        //registrationID
        String registrationID = PushServiceFactory.getCloudPushService().getDeviceId();
        LogUtil.v("极光推送:registrationID:" + registrationID);
        // With no device id yet, nothing is uploaded.
        if (TextUtils.isEmpty(registrationID)) {
            return;
        }
        //设置极光别名和城市，并且上报推送id
        viewModel.uploadDeviceIdToJpush(registrationID, cityCode);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPushMsgUnreadNum(RefreshPushMsgUnreadNumEvent event) {
        refreshMsgUnreadNum();
    }

    private void refreshMsgUnreadNum() {
        int unreadNum = UnreadNum.getSumUnreadNum();
        if (unreadNum > 0) {
            viewBinding.textNewMsgNum.setVisibility(View.VISIBLE);
            // The badge and label are capped at 99. For example, 150 unread shows "99+" with a
            // badge of 99.
            viewBinding.textNewMsgNum.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
            //ShortcutBadge
            ShortcutBadger.applyCount(App.getApp(), Math.min(unreadNum, 99));

        } else {
            viewBinding.textNewMsgNum.setVisibility(View.GONE);
            // A count of zero or less hides the label and clears the launcher badge.
            ShortcutBadger.removeCount(App.getApp());
        }
    }


    private HomeTabFragment mainTabFragment;
    private RealTimeInfoFragment realTimeInfoFragment;
    private MessageTabFragment msgTabFragment;
    private BaseFragment mineTabFragment;
    public static final String OLDTAG = "oldtag";
    public static final String POSITION = "position";

    private Fragment currentFragment;
    private int mPosition = 0;

    private void initFirstFragment() {
        // After recreation the FragmentManager already holds a home fragment under this tag.
        // Adding again would stack a second copy.
        if (!mainTabFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(mainTabFragment.getClass().getName()) == null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.activity_main_content, mainTabFragment, mainTabFragment.getClass().getName());
            mFragmentTransaction.setMaxLifecycle(mainTabFragment, Lifecycle.State.RESUMED);
            mFragmentTransaction.commit();
            currentFragment = mainTabFragment;
        }
    }

    private void switchFragment(Fragment targetFragment) {
        if (targetFragment == null) {
            return;
        }
        String tag = targetFragment.getClass().getName();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment != targetFragment) {
            // A hidden tab is capped at STARTED, so only the visible tab is ever RESUMED.
            mFragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
            mFragmentTransaction.hide(currentFragment);
        }
        // The class-name tag lookup keeps a fragment restored after recreation from being added
        // twice.
        if (!targetFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(targetFragment.getClass().getName()) == null) {
            mFragmentTransaction.add(R.id.activity_main_content, targetFragment, targetFragment.getClass().getName());
        } else {
            mFragmentTransaction.show(targetFragment);
        }
        mFragmentTransaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
        mFragmentTransaction.commit();

        currentFragment = targetFragment;
    }


    /**
     * 改变底部tab的选中样式
     *
     * @param position 选中的tab位置
     */
    private void changeTabStyle(int position) {
        viewBinding.tab1.pauseAnimation();
        viewBinding.tab1.setProgress(0);
        viewBinding.tab2.pauseAnimation();
        viewBinding.tab2.setProgress(0);
        viewBinding.tab3.pauseAnimation();
        viewBinding.tab3.setProgress(0);
        viewBinding.tab4.pauseAnimation();
        viewBinding.tab4.setProgress(0);
        if (position == 0) {
            viewBinding.tab1.playAnimation();
        } else if (position == 1) {
            viewBinding.tab2.playAnimation();
        } else if (position == 2) {
            viewBinding.tab3.playAnimation();
        } else if (position == 3) {

            viewBinding.tab4.playAnimation();
        }
    }


    private void handleJump(Intent intent) {
        /**
         * 相同的intent不处理跳转
         */
        if (lastAnalysisPushMsgIntent == intent) {
            return;
        }
        lastAnalysisPushMsgIntent = intent;

        //上一次的意图和本次不是同一个才处理
        PushMessageHelper.getExtrasBean(this, intent, extrasBean -> {
            if (null != extrasBean) {
                PushMessageHelper.dispatcherCustomerMsg(this, extrasBean);
                //消费掉，防止重复跳转
                getIntent().setData(null);
            }
        });

        //处理离线消息
        AppIMOfflinePushHelper.handleOfflineMessageClick(this, intent);
    }


    public HomeTabFragment getHomeTabFragment() {
        if (mainTabFragment != null) {
            return mainTabFragment;
        } else if (getFragmentByTag(HomeTabFragment.class.getName()) != null) {
            mainTabFragment = (HomeTabFragment) getFragmentByTag(HomeTabFragment.class.getName());
            return mainTabFragment;
        } else if (mainTabFragment == null) {
            mainTabFragment = new HomeTabFragment().setOnRefreshListener(new HomeTabFragment.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //版本检查未成功时重新检查
                    if (viewModel.getCheckUpdateData.getValue() != null
                            && viewModel.getCheckUpdateData.getValue().getStatus() != Status.SUCCESS) {
                        viewModel.checkUpdate();
                    }
                }
            });
        }
        return mainTabFragment;
    }


    public RealTimeInfoFragment getRealTimeInfoFragment() {
        if (realTimeInfoFragment != null) {
            return realTimeInfoFragment;
        }
        if (getFragmentByTag(RealTimeInfoFragment.class.getName()) == null) {
            realTimeInfoFragment = RealTimeInfoFragment.newInstance(false);
        } else {
            realTimeInfoFragment = (RealTimeInfoFragment) getFragmentByTag(RealTimeInfoFragment.class.getName());
        }
        return realTimeInfoFragment;
    }

    // 会话
    public MessageTabFragment getMsgTabFragment() {
        if (msgTabFragment != null) {
            return msgTabFragment;
        }
        if (getFragmentByTag(MessageTabFragment.class.getName()) == null) {
            msgTabFragment = MessageTabFragment.newInstance(true);
        } else {
            msgTabFragment = (MessageTabFragment) getFragmentByTag(MessageTabFragment.class.getName());
        }
        return msgTabFragment;
    }


    public BaseFragment getMineTabFragment() {
        return getMine2TabFragment();
    }

    public BaseFragment getMine2TabFragment() {
        if (mineTabFragment != null) {
            return mineTabFragment;
        }
        if (getFragmentByTag(Mine2TabFragment.class.getName()) == null) {
            mineTabFragment = new Mine2TabFragment();
        } else {
            mineTabFragment = (Mine2TabFragment) getFragmentByTag(Mine2TabFragment.class.getName());
        }
        return mineTabFragment;
    }

    public Fragment getFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onClick(View v) {

        // Rapid repeat taps are dropped before any tab logic runs.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.fl_tab_1) {    //tab1首页
            // Tapping the tab that is already selected does nothing, including skipping the
            // analytics below.
            if (mPosition == 0) {
                return;
            }
            if (currentFragment != getHomeTabFragment()) {
                switchFragment(getHomeTabFragment());
            }
            changeTabStyle(0);
            mPosition = 0;
        } else if (id == R.id.fl_tab_2) {      //tab2 实时信息

            if (mPosition == 1) {
                return;
            }
            if (currentFragment != getRealTimeInfoFragment()) {
                switchFragment(getRealTimeInfoFragment());
            }

            // Parameters are stored under several event names, but only "go_room_list" is sent
            // here.
            CustomerEventBuild.put("go_room_list",new CustomerEventBuild().map("pos", "首页底部").create());
            CustomerEventBuild.send("go_room_list");

            CustomerEventBuild.put("search_project",new CustomerEventBuild().map("pos", "首页底部进入特价房搜索").create());
            CustomerEventBuild.put("room_list_tab",new CustomerEventBuild().map("pos", "首页顶部进入").create());
            CustomerEventBuild.put("room_list_dead_line_buy",new CustomerEventBuild().map("pos", "首页顶部进入").create());

            //埋点
            FunctionEntryClickToC functionEntryClickToC = new FunctionEntryClickToC("26");
            AppStatisticsManage.getInstance().event(functionEntryClickToC);

            changeTabStyle(1);
            mPosition = 1;
        } else if (id == R.id.fl_tab_3) {    //tab3 消息

            if (mPosition == 2) {
                return;
            }

            // If this call routes to login, the tab selection stays unchanged.
            if(DefActivity.toLoginPage(getApplication())) {
                return;
            }


            if (currentFragment != getMsgTabFragment()) {
                switchFragment(getMsgTabFragment());
            }
            changeTabStyle(2);
            mPosition = 2;
        } else if (id == R.id.fl_tab_4) {      //tab4 我的

            if (mPosition == 3) {
                return;
            }
            if (currentFragment != getMineTabFragment()) {
                switchFragment(getMineTabFragment());
            }
            changeTabStyle(3);
            mPosition = 3;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (currentFragment != null) {
            outState.putString(OLDTAG, currentFragment.getClass().getName());
            outState.putInt(POSITION, mPosition);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        //这种方式不用查找fragment直接赋值获取的是空的
        if (savedInstanceState.getString(OLDTAG) != null) {
            String fragmentTag = savedInstanceState.getString(OLDTAG);
            mPosition = savedInstanceState.getInt(POSITION);
            // The tag saved is the class name, the same tag used when the fragment was added, so
            // this finds the fragment restored by the FragmentManager.
            currentFragment = getFragmentByTag(fragmentTag);
            // mPosition is set at once, while the tab highlight follows 100 ms later on the main
            // thread.
            AppExecutors.postToMainThreadDelay(() -> changeTabStyle(mPosition), 100L);
        }
        super.onRestoreInstanceState(savedInstanceState);
        // hideAll runs after super restores the fragments, so the restored instances exist when it
        // looks them up by tag.
        hideAll();
    }


    public void hideAll() {

        FragmentManager fm = getSupportFragmentManager();
        //先隐藏所有的fragment，不隐藏的话重启达不到想要的页面
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment homeFragment = getFragmentByTag(HomeTabFragment.class.getName());
        if (homeFragment != null) {
            mainTabFragment = (HomeTabFragment) homeFragment;
            transaction.hide(homeFragment);
        }
        Fragment liveFragment = getFragmentByTag(RealTimeInfoFragment.class.getName());
        if (liveFragment != null) {
            realTimeInfoFragment = (RealTimeInfoFragment) liveFragment;
            transaction.hide(liveFragment);
        }
        Fragment msgFragment = getFragmentByTag(MessageTabFragment.class.getName());
        if (msgFragment != null) {
            msgTabFragment = (MessageTabFragment) msgFragment;
            transaction.hide(msgFragment);
        }

        if (currentFragment != null) {
            // 当前显示的fragment恢复
            transaction.show(fm.findFragmentByTag(currentFragment.getClass().getName()));
        }
        transaction.commit();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        BehaviorListParam behaviorListParam = AppUserUtil.getInstance().getBehaviorList();
        //有数据且数据项大于0才需要上传
        if (null != behaviorListParam && null != behaviorListParam.getBehaviorList() && !behaviorListParam.getBehaviorList().isEmpty()) {
            viewModel.uploadBehavior(behaviorListParam);
        }

        //登录以后重新设置别名
        int cityCode = AppUserUtil.getInstance().getCityCode();
        viewModel.uploadDeviceIdToJpush(PushServiceFactory.getCloudPushService().getDeviceId(), cityCode);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMsgJumpEvent(PushMsgJumpEvent event) {
        //跳转页面
        if (event.extrasBean != null) {
            PushMessageHelper.dispatcherCustomerMsg(this, event.extrasBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickTabEvent(ClickHomeTabEvent event) {
        // Only indexes 1 and 2 are handled. Any other index is ignored.
        if (event.getTabIndex() == 1) {
            if (currentFragment != getRealTimeInfoFragment()) {
                switchFragment(getRealTimeInfoFragment());
            }
            changeTabStyle(event.getTabIndex());
            mPosition = event.getTabIndex();
        } else if (event.getTabIndex() == 2) {
            if (currentFragment != getMsgTabFragment()) {
                switchFragment(getMsgTabFragment());
            }
            changeTabStyle(event.getTabIndex());
            mPosition = event.getTabIndex();
        }
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {

        //关闭定位
        LocationManager.get().stop();

        super.onDestroy();
    }

    /**
     * 显示更新的框
     */
    public void showUpdateInfo(VersionModel versionInfoResult) {
        if (versionInfoResult == null) {
            showSwitchCityDialog();
            return;
        }
        if (versionInfoResult.getIsForec() != 1) {  //不是强制更新
            //判断是否到做提醒时间
            long skipAppStartDay = UpdateDialog.getSkipAppStartDay();
            long nowTime = System.currentTimeMillis();
            // The dates are compared as yyyyMMdd numbers. A skip time of 0 becomes "0", so with no
            // recorded skip any date passes.
            String oldTime = skipAppStartDay == 0L ? "0" : TimeUtil.formatTime(skipAppStartDay, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
            String catTime = TimeUtil.formatTime(nowTime, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
            if (NumberUtil.toDouble(oldTime) < NumberUtil.toDouble(catTime)) {
                int count = UpdateDialog.getSkipAppStartCount();
                count++;
                UpdateDialog.setSkipAppStartCount(count);
                // The prompt shows on the 1st, 6th, 11th and so on qualifying start. For example,
                // counts 2 to 5 fall through to the city dialog.
                if (count % 5 != 1) {//5次更新的一次
                    showSwitchCityDialog();
                    return;
                }
            } else {
                showSwitchCityDialog();
                return;
            }
        }
        String apkVersion = versionInfoResult.getVersion();
        if (TextUtils.isEmpty(apkVersion)) {
            showSwitchCityDialog();
            return;
        }
        // Only the "V" prefix is stripped before a part-by-part numeric comparison. For example,
        // "v2.3.1" becomes "2.3.1".
        apkVersion = apkVersion.toUpperCase().replace("V", "");
        String appVersionName = PackageUtils.getAppVersionName();
        if (!TextUtils.isEmpty(appVersionName)) {
            appVersionName = appVersionName.toUpperCase().replace("V", "");
        }
        int result = PackageUtils.compareVersionName(appVersionName, apkVersion);
        // Every branch in this method that shows no update dialog goes on to the city dialog. When
        // the update dialog is shown, the city dialog waits for a skip.
        if (result < 0) {// 现版本小于最新apk版本
            UpdateDialog updateDialog = new UpdateDialog();
            updateDialog.setVersionInfo(versionInfoResult);
            updateDialog.show(getSupportFragmentManager());
            updateDialog.setOnUpdateListener(new UpdateDialog.OnUpdateListener() {

                @Override
                public void onUpdateStartListener() {
                    SPUtils.putLong("CUSTOMER_NOTICE_END_DAY_TIME", System.currentTimeMillis());
                }

                @Override
                public void onSkipListener() {
                    showSwitchCityDialog();
                }
            });

        } else {
            showSwitchCityDialog();
        }
    }


    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast. A second press within
        // 2000 ms exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            toast("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    public void exitApp() {
        Intent intent = new Intent();
        intent.setClass(this, ExitActivity.class);
        // Clearing the task leaves ExitActivity as the only activity in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //添加消息未读监听
        V2AppIMManager.getInstance().addUnreadWatcher(unreadWatcher);

    }

    @Override
    protected void onPause() {
        super.onPause();
        //移除未读监听
        V2AppIMManager.getInstance().removeUnreadWatcher(unreadWatcher);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginOutEvent(LoginOutEvent event) {

        //切换首页
        mainTabFragment = getHomeTabFragment();
        switchFragment(mainTabFragment);
        changeTabStyle(0);
        mPosition = 0;

        PushMsgGroupEnum[] msgGroupEnums = PushMsgGroupEnum.values();

        // Every push group count is reset to 0 before the badge is refreshed.
        for (PushMsgGroupEnum groupEnum : msgGroupEnums) {
            SPUtils.putInt(groupEnum.getGroupKey(), 0); //sp
        }

        refreshMsgUnreadNum();


    }

    //消息未读数的监听器
    private final ConversationManagerKit.MessageUnreadWatcher unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
        @Override
        public void updateUnread(int count) {
            refreshMsgUnreadNum();
        }
    };


    //通知未开启时弹框提示
    private void checkNotice() {
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            new PermissionNoticeDialog(Permission.NOTICE).clickListener(result -> {
                if (result) {
                    NotificationsUtils.openPush(MainActivity.this);
                }
                return true;
            }).show(getSupportFragmentManager());
        }
    }


    public void checkPermissionNoticeOnceEachMonth() {
        // A missing key defaults to the current time, which is read before the comparison's own
        // clock read, so a first run always counts as due.
        long noticeEndTime = SPUtils.getLong("CUSTOMER_NOTICE_END_DAY_TIME", System.currentTimeMillis());
        boolean isEnableNotice = System.currentTimeMillis() >= noticeEndTime;
        if (isEnableNotice) {
            checkNotice();
            // The next prompt waits until the start of next month. Starting an update stores the
            // current time under the same key, which makes the prompt due again on the next check.
            SPUtils.putLong("CUSTOMER_NOTICE_END_DAY_TIME", getTimeNight());
        }
    }

    //设置为月末
    private long getTimeNight() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Calendar is lenient by default, so hour 24 on the last day rolls to 00:00 of the next
        // month's first day. For example, any time in April gives 1 May 00:00.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    /**
     * 系统消息返回
     */
    public void getLastSysMsgData(MineLastSysModel sysNewMsg) {
        if (sysNewMsg != null) {
            SPUtils.putInt(PushMsgGroupEnum.WYLIFE.getGroupKey(), sysNewMsg.getWyNoReadCount());
            MainActivity.userUnReadCountRefresh(sysNewMsg.getNoReadCount());
        }
    }


    /**
     * 刷新用户未读消息数
     */
    public static void userUnReadCountRefresh(int thisCount) {
        // USER and PROJECT together hold the total. For example, with USER=3 and PROJECT=2, a
        // count of 5 changes nothing. A count of 4 stores USER=4 and PROJECT=0 and posts one
        // refresh event.
        int summaryCount = SPUtils.getInt(PushMsgGroupEnum.USER.getGroupKey(), 0) + SPUtils.getInt(PushMsgGroupEnum.PROJECT.getGroupKey(), 0);
        if (thisCount != summaryCount) {
            //单独身份有未读消息数
            SPUtils.putInt(PushMsgGroupEnum.USER.getGroupKey(), thisCount); //sp
            SPUtils.putInt(PushMsgGroupEnum.PROJECT.getGroupKey(), 0); //sp
            RefreshPushMsgUnreadNumEvent.post();
        }
    }


    /**
     * @return -1: 定位失败， 0:不匹配的城市， 1：服务的城市(全服)， 2:服务城市需要弹框提示的
     */
    private int checkCity() {

        BaiduLocationModel model = AppUserUtil.getInstance().getLocationModel();

        String cityStr = null;
        if (model != null) {
            cityStr = model.getCityStr();
        }

        if (TextUtils.isEmpty(cityStr)) {
            return -1;
        }

        String oldCity = AppUserUtil.getInstance().getCity();
        String city = cityStr;
        List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
        if (!city.equals(oldCity)) {
            if (checkGrant(city, cityList)) { //授权
                return 2;
            } else {
                return 0;
            }
        }

        return 1; //全服务
    }


    /**
     * An empty city or an empty or null list always counts as not granted. Names must match
     * exactly.
     */
    private static boolean checkGrant(String city, List<CityListModel> cityList) {
        if (TextUtils.isEmpty(city) || cityList == null || cityList.isEmpty()) {
            return false;
        }
        for (CityListModel cityListData : cityList) {
            if (city.equals(cityListData.getName())) { //授权
                return true;
            }
        }
        return false;
    }

    /**
     * 显示切换城市的对话框
     */
    private void showSwitchCityDialog() {
        // A new observer is attached to the activity lifecycle on each call. Null location values
        // are ignored until a real one arrives.
        LocationManager.get().getLocationModelLiveData().observe(this, new Observer<BaiduLocationModel>() {
            @Override
            public void onChanged(BaiduLocationModel baiduLocationModel) {
                if (baiduLocationModel == null) return;
                //获取到当前城市关闭定位
                stopLocation();

                // The city is read from the stored location model, not from the value passed to
                // this callback.
                int checkId = checkCity();
                String cityStr = AppUserUtil.getInstance().getLocationModel().getCityStr();
                int cityCode = AppUserUtil.getInstance().getCityCodeByName(cityStr);
                if (checkId == 2) {
                    String oldTime = SPUtils.getString(USER_CITY_CHECK_TIME2, "");
                    String time = TimeUtil.millis2String(TimeUtil.getNowMills(), "yyyy-MM-dd");
                    // Declining stores today's date, so a refused switch is not offered again the
                    // same day.
                    if (time.equals(oldTime)) { //当天提醒不弹框
                        return;
                    }
                    new SwitchCityDialog(cityStr).clickListener(result -> {
                        if (result) {
                            AppUserUtil.getInstance().setCity(cityStr);
                            AppUserUtil.getInstance().setCityCode(cityCode);
                            RefreshLocationEvent.post();
                        } else {
                            // Only a refusal is recorded. Accepting changes the stored city, so
                            // later checks return 1.
                            SPUtils.putString(USER_CITY_CHECK_TIME2, time);
                        }
                    }).show(getSupportFragmentManager());
                } else if (checkId == 0) { //不匹配的城市
                    new UnableSwitchCityDialog(cityStr).show(getSupportFragmentManager());
                } else if (checkId == -1) {
                    toast("定位失败");
                }
            }
        });
    }

    /**
     * 检查并开始定位
     */
    public void startLocation() {

        if (AppPermissionHelper.with(this).permission(Permission.LOCATION).hasPermission()) {
            LocationManager.get().start();
        } else {
            //每个版本只自动提示一次位置权限
            String curVersionName = PackageUtils.getAppVersionName();
            String lastVersionName = SPUtils.getString("last_auto_get_location_permission_version");
            boolean isFirst = !Objects.equals(curVersionName, lastVersionName);
            // The version is saved before the dialog shows, so cancelling still uses up this
            // version's one automatic prompt.
            if (isFirst) {
                //保存版本号
                SPUtils.putString("last_auto_get_location_permission_version", curVersionName);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setTvTitle("位置权限使用说明");
                confirmDialog.setTvContent("为向您展示附近楼盘等信息，需要获取您的地理位置权限。\n如果您不同意，将不影响您使用我们提供的其他服务。您也可以随时通过手机系统设置对已同意的授权进行管理");
                confirmDialog.setTvLeft("取消");
                confirmDialog.setTvRight("授权");
                confirmDialog.setOnRightListener(() -> {
                    AppPermissionHelper.with(MainActivity.this).permission(Permission.LOCATION)
                            .showSettingDialogWithForeverRefuse(false)
                            .requestAndRun(() -> LocationManager.get().start());
                });
                confirmDialog.show(getSupportFragmentManager());
            }
        }

    }

    public void stopLocation() {
        LocationManager.get().stop();
    }

}
