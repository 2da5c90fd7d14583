/*
 * Phone-number login screen with an SMS code, an area-code choice, an agreement checkbox and a
 * one-key login route. sendCode() and toLogin() read the phone, area-code and captcha fields and
 * pass them to the view model. toOneKeyLogin() hands off to the shared AliyunOauth instance and
 * waits for an AliyunLoginEvent to close the screen. The static jumpHome flag is set by the
 * start() overloads here and in UserOneKeyLoginActivity, and phoneLoginSuccess() reads it. The
 * per-instance isUserPortrait flag overrides jumpHome and also routes back presses to the main
 * screen, while startCountDown() locks the captcha button for 60 seconds until onDestroy() or the
 * end of the count.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.GetUserInfoModel;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.databinding.ActivityLoginBinding;
import com.example.yunjj.business.event.AliyunLoginEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AliyunOauth;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.viewModel.UserLoginViewModel;
import com.example.yunjj.business.widget.dialog.AreaCodeDialog;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserLoginActivity extends DefActivity {

    /**
     * Shared across all instances and callers. Each start() overload assigns it, while both
     * startOneKey() overloads keep whatever value was last set.
     */
    public static boolean jumpHome = true;

    private static final int SELECT_PERMISSION = 0x110;

    private ActivityLoginBinding binding;
    private CountDownTimer countDownTimer;


    /**
     * True only when the launch intent carries a positive "user_portrait" extra, which
     * startOneKey(context, true) sets.
     */
    private boolean isUserPortrait = false;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        isUserPortrait = getIntent().getIntExtra("user_portrait", 0) > 0;


        initListener();


        // The phone input is capped at 11 characters and the captcha at 6 digits.
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                11)});
        binding.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);


        binding.etlCaptcha.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                6)});
        binding.etlCaptcha.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // In the portrait flow the title back button also opens the main screen, the same as
        // onBackPressed().
        binding.topTitleView.setClickBackListener(() -> {
            if (isUserPortrait) {
                Router.customer.main.startMainActivity(UserLoginActivity.this);
            }

            return false;
        });
    }


    @Override
    public void onBackPressed() {

        // The main screen is started before the normal back handling finishes this activity.
        if (isUserPortrait) {
            Router.customer.main.startMainActivity(UserLoginActivity.this);

        }


        super.onBackPressed();
    }

    public void startLocation() {

        // LocationManager starts only after the location permission is granted, through
        // requestAndRun.
        AppPermissionHelper.with(this)
                .permission(Permission.LOCATION)
                .setRationale("请开启定位权限")
                .requestAndRun(() -> {

                    LocationManager.get().start();

                });


    }

    /**
     * 监听
     */
    private void initListener() {

        binding.tvAreaCode.setOnClickListener(this::selectAreaCode);// 选择手机区号
        binding.layoutAgree.setOnClickListener(this::clickAgreementLayout); // 点击协议
        binding.tvOneKeyLogin.setOnClickListener(this::toOneKeyLogin); // 一键登录
        binding.etlCaptcha.setOnClickListener(this::sendCode); // 发送验证码


        binding.tvLoginAction.setOnClickListener(this::toLogin); // 登录
        binding.tvLoginAgreement.setOnClickListener(this::toLoginAgreement); // 登录协议

    }

    /**
     * 选择手机区号
     */
    private void selectAreaCode(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        AreaCodeDialog dialog = new AreaCodeDialog();
        dialog.show(getSupportFragmentManager());
        dialog.setOnSelectAreaCodeListener(new AreaCodeDialog.OnSelectAreaCodeListener() {
            @Override
            public void onSelect(String areaCode) {
                // sendCode() and toLogin() read the area code back from this label's text.
                binding.tvAreaCode.setText(areaCode);
                getViewModel().areaCode = areaCode;
            }
        });

    }

    /**
     * 协议选择
     */
    private void clickAgreementLayout(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());


    }

    /**
     * 一键登录
     */
    private void toOneKeyLogin(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        //检测终端是否支持一键登录
        if (!AliyunOauth.getInstance(BaseCloudRoomApp.app).isCheckEnvAvailable()) {
            AppToastUtil.toast("该终端不支持一键登录");
            return;
        }
        // The loading shown here is hidden in aliyunLoginEvent() when the token flow posts its
        // event on the main thread, and that handler also closes this screen.
        getViewModel().showLoad();
        AliyunOauth.getInstance(BaseCloudRoomApp.app).getLoginToken();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void aliyunLoginEvent(AliyunLoginEvent event) {
        getViewModel().hideLoad();
        finish();
    }


    /**
     * 发送验证码
     */
    private void sendCode(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        String phone = TextViewUtils.getTextString(binding.etPhone);
        // Only an empty field is rejected here; the length is bounded by the 11-character filter
        // set in initView().
        if (TextUtils.isEmpty(phone)) {
            AppToastUtil.toast("请输入有效的手机号");
            return;
        }

        String code = TextViewUtils.getTextString(binding.tvAreaCode);

        getViewModel().sendSmsAction(phone, code);


    }

    /**
     * 登录
     */
    private void toLogin(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // The agreement box must be checked before any login request. The field contents go to the
        // view model as typed.
        if (!binding.cbAgreement.isChecked()) {
            AppToastUtil.toast("请同意协议");
            return;
        }

        String code = TextViewUtils.getTextString(binding.tvAreaCode);

        getViewModel().phoneLogin(TextViewUtils.getTextString(binding.etPhone),
                TextViewUtils.getTextString(binding.etlCaptcha.getEditText()),
                code);
    }

    /**
     * 登录协议
     */
    private void toLoginAgreement(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        WebStart.toRegister(this);
    }

    @Override
    public UserLoginViewModel getViewModel() {
        return createViewModel(UserLoginViewModel.class);
    }

    public static void startOneKey(Context mActivity) {
        Intent intent = new Intent(mActivity, UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }


    public static void startOneKey(Context mActivity,boolean isUserPortrait) {
        Intent intent = new Intent(mActivity, UserLoginActivity.class);

        if (isUserPortrait) {
            intent.putExtra("user_portrait", 1);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }


    public static void start(Context mActivity) {
        jumpHome = true;
        Intent intent = new Intent(mActivity, UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    public static void start(Context mActivity, boolean jumpHome) {
        UserLoginActivity.jumpHome = jumpHome;
        Intent intent = new Intent(mActivity, UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views once this activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    public void startCountDown() {


        //需要将下面控件设置为不能点击
        binding.etlCaptcha.setClickable(false);
        binding.etlCaptcha.setRightButtonTextColor(getResources().getColor(R.color.color_999999));

        // Runs for 60 000 ms with a tick every 1000 ms. Integer division shows whole seconds left:
        // 42 700 ms remaining shows 42 followed by the seconds label.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                //更新button为相隔几秒还能在次获取验证码
                binding.etlCaptcha.setRightButtonText(second + "秒");


            }

            @Override
            public void onFinish() {
                //在按钮倒数结束以后将其设置为可点击状态
                binding.etlCaptcha.setClickable(true);
                binding.etlCaptcha.setRightButtonTextColor(getResources().getColor(R.color.color_333333));
                binding.etlCaptcha.setRightButtonText("获取验证码");

            }

        };

        countDownTimer.start();
    }

    public void phoneLoginSuccess(GetUserInfoModel data) {

        LogUtil.v("登录后返回处理 : " + jumpHome);
        // The portrait flow takes priority over jumpHome: it opens location selection and leaves
        // this screen open. Otherwise, jumpHome true opens the main-jump URI through a VIEW intent
        // without finishing, and false just finishes back to the caller.
        if(isUserPortrait){
            CustomerSelectLocationActivity.startUserPortraitProcessNewTask(this);


        }else {
            if (jumpHome) {// 跳转JumpConstant.getMainJump() 页面
                String mainJump = JumpConstant.getMainJump();
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mainJump)));
            } else {
                finish();
            }
        }
    }
}
