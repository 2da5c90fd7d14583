/*
 * Runs the broker sign-in screen, which offers password login and SMS-code login and switches
 * between them through the view model's loginType live data. That value decides which inputs are
 * visible and which fields onClick reads. initView wires the click handling and observers, starts
 * a one-shot location fix that fills latitude, longitude and city on the view model, and asks for
 * an update check. Results come back as observed live data: a sent SMS starts a 60 second resend
 * countdown, a version result may open an update dialog, and a user-info result either shows an
 * error tip or routes the broker by department. The static jumpHome flag, set in start before
 * launch, decides whether a successful login opens the main screen.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.VersionModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.databinding.ActivityNewBrokerLoginBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.store.StoreRemindOwnerController;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.viewModel.BrokerLoginViewModel;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.example.yunjj.business.widget.dialog.AreaCodeDialog;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.example.yunjj.business.widget.dialog.UpdateDialog;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Every clickable view registered in initListener is handled by this activity's single onClick,
 * which dispatches by view id.
 */
public class BrokerLoginActivity extends DefActivity implements View.OnClickListener {

    /**
     * Assigned only in createViewBinding; every other method reaches its views through this field.
     */
    private ActivityNewBrokerLoginBinding viewBinding;
    /**
     * Activity-scoped, so it carries loginType, the location fields and department data between
     * the observers and the click handlers.
     */
    private BrokerLoginViewModel viewModel;
    /**
     * Kept so onDestroy can cancel the running resend countdown; null until startCountDown runs
     * and again after destroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public ViewBinding createViewBinding() {
        viewBinding = ActivityNewBrokerLoginBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        // The view model must exist before initListener and initObserve, because both the
        // observers and the click handlers read it.
        viewModel = getActivityScopeViewModel(BrokerLoginViewModel.class);
        initListener();
        initObserve();
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks the get-code button selected once the phone field has text; clearing the
                // field does not unselect it.
                if (!TextUtils.isEmpty(s.toString()))
                    viewBinding.tvCaptcha.setSelected(true);
            }
        });

        // 开启定位
        LocationManager.get()
                .getLocationModelLiveData()
                .observe(this, locationModel -> {
                    // A null model is ignored, so location keeps running until a real fix arrives.
                    if (locationModel != null) {
                        viewModel.latitude = locationModel.getLatitude();
                        viewModel.longitude = locationModel.getLongitude();
                        viewModel.city = locationModel.getCityStr();

                        // 获取到定位后, 就不需要定位了.
                        stopLocation();
                    }
                });
        // 开始定位
        startLocation();
        // The answer arrives through the getCheckUpdateData observer, which passes the data to
        // showUpdateInfo.
        viewModel.checkUpdate();

    }



    private void debugInit() {
        toast("当前是debug 环境。链接的服务器：0\n" +
                "0:生产服务器；1：dev；2：pre；3：release");
        viewBinding.cbAgreement.setChecked(true);

        // 显示选择账号弹窗
        TextView textView = new TextView(this);
        textView.setText("选择账号");
        viewBinding.llPwLogin.addView(textView);
        textView.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            String accounts = SPUtils.getString("key_debug_save_account", "");
            String[] array = accounts.split(",");
            List<String> al = new ArrayList<>(Arrays.asList(array));
            al.add("清除所有账号");
            SelectBottomDialog dialog = new SelectBottomDialog(al);
            dialog.setOnSelectListener(position -> {
                if (position == array.length) {
                    SPUtils.putString("key_debug_save_account", "");
                } else {
                    viewBinding.etLoginPwPhone.setText(array[position]);
                    viewBinding.etlPw.setText(SPUtils.getString("key_debug_save_account_" + array[position], ""));
                }
            });
            dialog.show(getSupportFragmentManager());
        });

        // 设置默认的选中
        String accounts = SPUtils.getString("key_debug_save_account", "");
        String[] array = accounts.split(",");
        if (array.length > 0) {
            String account = array[0];
            viewBinding.etLoginPwPhone.setText(account);
            viewBinding.etlPw.setText(SPUtils.getString("key_debug_save_account_" + account, ""));
        }
        viewBinding.etLoginPwPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 11) {
                    return;
                }
                String pw = SPUtils.getString("key_debug_save_account_" + s.toString(), "");
                if (!TextUtils.isEmpty(pw)) {
                    viewBinding.etlPw.setText(pw);
                }
            }
        });
    }

    private void initListener() {
        viewBinding.tvAreaCode.setOnClickListener(this);
        viewBinding.tvAreaCode1.setOnClickListener(this);
        viewBinding.tvRegister.setOnClickListener(this);
        viewBinding.tvCaptchaLogin.setOnClickListener(this);
        viewBinding.tvAccountLogin.setOnClickListener(this);
        viewBinding.tvLogin.setOnClickListener(this);
        viewBinding.tvForgetPw.setOnClickListener(this);
        viewBinding.tvCaptcha.setOnClickListener(this);
        viewBinding.tvUserAgreement.setOnClickListener(this);
        viewBinding.tvPrivacyAgreement.setOnClickListener(this);
    }

    private void initObserve() {
        viewModel.sendSmsData.observe(this, result -> {
            handleDefaultLoad(result);
            // Only a successful send starts the countdown, so a failed send leaves the get-code
            // button usable.
            if (result.isSuccess()) {
                AppToastUtil.toast("发送短信成功");
                startCountDown();
            }
        });
        viewModel.getCheckUpdateData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                showUpdateInfo(result.getData());
            }
        });
        viewModel.getUserInfoData.observe(this, result -> {
            // The application-scope user info is updated only when the result is null or finished,
            // so other screens never receive the loading state.
            if (result == null || result.isLoadFinish()) {
                UserInfoViewModel viewModel = getApplicationScopeViewModel(UserInfoViewModel.class);
                viewModel.userInfoHttpLiveData.setValue(result);
            }

            // Default tip used when the result is null or carries an empty message.
            String errorTips = "网络异常，请稍后重试";
            if (result == null) {
                loginError(errorTips);
                LoadingUtil.hide();
                return;
            }

            // While loading, a blocking dialog is shown; any finished result hides it before
            // branching on success.
            if (result.isLoad()) {
                LoadingUtil.show(this, "登录中");
            } else {
                LoadingUtil.hide();
                if (result.isSuccess()) {
                    AppToastUtil.toast("登录成功");
                    loginSuccess();
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        errorTips = result.getMsg();
                    }
                    loginError(errorTips);
                }
            }
        });

        viewModel.loginType.observe(this, integer -> {
            //2-验证码登录，1-密码登录
            if (integer == 1) {
                viewBinding.llPwLogin.setVisibility(View.VISIBLE);
                viewBinding.etlPw.setVisibility(View.VISIBLE);
                viewBinding.llVerifyForget.setVisibility(View.VISIBLE);
                viewBinding.llCaptchaLogin.setVisibility(View.GONE);
                viewBinding.etlCaptcha.setVisibility(View.GONE);
                viewBinding.tvAccountLogin.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("账号密码登录");
            } else {
                viewBinding.llPwLogin.setVisibility(View.GONE);
                viewBinding.etlPw.setVisibility(View.GONE);
                viewBinding.llVerifyForget.setVisibility(View.GONE);
                viewBinding.llCaptchaLogin.setVisibility(View.VISIBLE);
                viewBinding.etlCaptcha.setVisibility(View.VISIBLE);
                viewBinding.tvAccountLogin.setVisibility(View.VISIBLE);
                viewBinding.tvTitle.setText("手机验证码登录");

                // Switching to code login carries over a phone already typed in the password form,
                // so the broker need not type it twice.
                if (!TextUtils.isEmpty(viewBinding.etLoginPwPhone.getText().toString())) {
                    viewBinding.etPhone.setText(viewBinding.etLoginPwPhone.getText().toString());
                }
            }
        });
    }

    /**
     * Location starts only when the permission is already granted; nothing is requested here, so
     * without it the view model's coordinates and city are never set.
     */
    public void startLocation() {
        boolean hasLocationPermission = AppPermissionHelper
                .with(this)
                .permission(Permission.LOCATION)
                .hasPermission();

        if (hasLocationPermission) {
            LocationManager.get().start();
        }
    }

    public void stopLocation() {
        LocationManager.get().stop();
    }

    /**
     * Static so the value passed to start survives until the new instance's loginSuccess reads it;
     * defaults to true.
     */
    private static boolean jumpHome = true;

    public static void start(Context context) {
        // Convenience overload that always lets a successful login open the main screen.
        start(context, true);
    }

    public static void start(Context context, boolean jumpHome) {
        BrokerLoginActivity.jumpHome = jumpHome; // 静态变量保存, 页面跳转携带.
        // The login status is cleared before the screen opens, whichever entry point is used.
        LoginStatusUtil.setLoginStatus(false);
        Intent intent = new Intent(context, BrokerLoginActivity.class);
        // NEW_TASK lets callers holding a non-activity context launch this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // With jumpHome set, every tracked activity except login instances is finished, so only
        // the login screen remains behind.
        if (jumpHome) {
            // 关闭正在使用中的页面.
            List<Activity> activities = BackStackManager.getInstance().getActivityList();
            for (Activity activity : activities) {
                if (activity instanceof BrokerLoginActivity) {
                    continue;
                }
                activity.finish();
            }
        }
    }

    /**
     * super is not called, so back does not finish this screen; the device home screen is brought
     * forward instead.
     */
    @Override
    public void onBackPressed() {

        // 后台运行. 如果没有登录, 需要return home.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after destroy; the field is
        // cleared so no stale timer remains.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        stopLocation();
    }


    public void startCountDown() {
        // The button is disabled and unselected for the whole countdown and restored in onFinish.
        viewBinding.tvCaptcha.setClickable(false);
        viewBinding.tvCaptcha.setSelected(false);

        // Runs 60 seconds with a tick each second; at 45000 ms left the label reads "(45)重新获取",
        // since integer division drops the milliseconds.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.tvCaptcha.setText("(" + millisUntilFinished / 1000 + ")重新获取");
            }

            @Override
            public void onFinish() {
                viewBinding.tvCaptcha.setClickable(true);
                viewBinding.tvCaptcha.setSelected(true);
                viewBinding.tvCaptcha.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }


    /**
     * Routing reads the cached broker info: a pending department-transfer notice comes first, then
     * brokers without a department (id 0) are sent by departmentStatus, and brokers with a
     * department go home.
     */
    public void loginSuccess() {
        viewBinding.tvTip.setVisibility(View.INVISIBLE);

        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // The transfer result screen takes over and login closes, skipping every department check
        // below.
        if (brokerUserInfo.isFirstEnterAfterTransferDept()) {
            Router.app.joinShop.StoreTransferDeptResultActivity_start(this, brokerUserInfo.getDepartmentName(), true);
            finish();
            return;
        }
        if (brokerUserInfo.getDepartmentId() == 0) {
            // With status 0, a broker is first sent to certification unless
            // currentNotCertificationAudit reports true; only then are owners shown the shop list
            // and others the join-shop screen.
            if (viewModel.departmentStatus == 0) {
                if (!Router.app.joinShop.currentNotCertificationAudit()) {
                    Router.app.joinShop.starCertificationAuditActivity(this);
                } else {
                    if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                        Router.app.joinShop.startWithOwnerAfterLogin(this, viewModel.shopList);
                    } else {
                        Router.app.joinShop.startUnJoinShopActivity(this);
                    }
                }
            } else if (viewModel.departmentStatus == 1) {
                Router.app.joinShop.starCertificationAuditActivity(this);
            }
        } else {
            Integer departmentId = brokerUserInfo.getDepartmentId();
            // Reminder state for this department is cleared before leaving, whether or not the
            // main screen is opened.
            StoreRemindOwnerController.INSTANCE.clear(departmentId);
            // When start was called with false, login only finishes and returns to whatever screen
            // remains.
            if (jumpHome) {
                String mainJump = JumpConstant.getMainJump();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainJump)));
            }
            finish();
        }
    }

    /**
     * Shown until loginSuccess hides it again, so the last error stays visible across retries.
     */
    public void loginError(String message) {
        viewBinding.tvTip.setVisibility(View.VISIBLE);
        viewBinding.tvTip.setText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from forgot-password clears the password field; other results
        // leave it as typed.
        if (requestCode == CODE_FORGETPASSWORD) {
            if (resultCode == RESULT_OK) {
                // 清空密码
                viewBinding.etlPw.setText("");
            }
        }
    }

    private final static int SELECT_PERMISSION = 125;
    /**
     * Passed to ForgetPasswordActivity.startForResult and matched in onActivityResult.
     */
    private final static int CODE_FORGETPASSWORD = 126;

    /**
     * Forced versions (isForec 1) skip both throttles below and go straight to the version
     * comparison.
     */
    public void showUpdateInfo(final VersionModel data) {

        if (data == null) {
            return;
        }

        if (data.getIsForec() != 1) {
            // 判断时间， 是否 可以展示版本更新了.
            long lastShowUpdateTime = UpdateDialog.getSkipAppStartDay();
            long currentTime = System.currentTimeMillis();
            // The full date (yyyyMMdd) is compared as a number. A stored time of 0 maps to
            // "0", so the first check always passes. For example, last shown on the 12th and
            // today the 13th passes, but today the 12th of the same month returns.
            String laString = lastShowUpdateTime == 0 ? "0" : TimeUtil.formatTime(lastShowUpdateTime, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
            String currentString = TimeUtil.formatTime(currentTime, new SimpleDateFormat("yyyyMMdd", Locale.CHINA));
            double lastShowUpdateDay = NumberUtil.toDouble(laString);
            double currentDay = NumberUtil.toDouble(currentString);
            if (!(lastShowUpdateDay < currentDay)) {
                return;
            }

            // 累计跳过次数
            int skipAppStartCount = UpdateDialog.getSkipAppStartCount();
            skipAppStartCount++;
            UpdateDialog.setSkipAppStartCount(skipAppStartCount);

            // 满足条件， 展示弹窗
            if (skipAppStartCount % 5 != 1) {
                return;
            }
        }

        // A missing or empty server version stops here, even for a forced update.
        String afterReplace = data.getVersion();
        if (TextUtils.isEmpty(afterReplace)) {
            return;
        }
        // Every "V" is removed after upper-casing, so "v2.3.1" becomes "2.3.1" before comparison.
        afterReplace = afterReplace.toUpperCase().replace("V", "");
        String oldVersion = PackageUtils.getAppVersionName();
        if (!TextUtils.isEmpty(oldVersion)) {
            // Normalized the same way so prefixes on either side do not affect the comparison.
            oldVersion = oldVersion.toUpperCase().replace("V", "");
        }
        // Dot-separated parts are compared numerically where both are digits. The dialog shows
        // only when the installed name sorts before the server's name.
        int value = PackageUtils.compareVersionName(oldVersion, afterReplace);
        // An equal or newer installed version shows nothing.
        if (value < 0) {
            new UpdateDialog().setVersionInfo(data).show(getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.tv_area_code || v.getId() == R.id.tv_area_code1) {
            AreaCodeDialog dialog = new AreaCodeDialog();
            dialog.show(getSupportFragmentManager());
            // Both area-code labels are updated together, so either login mode uses the selected
            // code.
            dialog.setOnSelectAreaCodeListener(areaCode -> {
                viewBinding.tvAreaCode.setText(areaCode);
                viewBinding.tvAreaCode1.setText(areaCode);
            });
        } else if (v.getId() == R.id.tv_register) {
            RegisterActivity.start(this, viewBinding.etLoginPwPhone.getText().toString());
        } else if (v.getId() == R.id.tv_captcha_login) {
            //验证码登录
            viewModel.loginType.setValue(2);
        } else if (v.getId() == R.id.tv_account_login) {
            //密码登录
            viewModel.loginType.setValue(1);
        } else if (v.getId() == R.id.tv_login) {
            // The agreement box must be ticked for either login mode.
            if (!viewBinding.cbAgreement.isChecked()) {
                AppToastUtil.toast("请同意用户协议和隐私协议");
                return;
            }
            // A null loginType counts as password mode, which covers the state before the broker
            // switches modes.
            if (viewModel.loginType.getValue() == null || viewModel.loginType.getValue() == 1) {
                String areaCode = TextViewUtils.getTextString(viewBinding.tvAreaCode);
                String phone = TextViewUtils.getTextString(viewBinding.etLoginPwPhone);
                String pw = TextViewUtils.getTextString(viewBinding.etlPw);
                // Only the password is checked for emptiness here; phone and area code go to the
                // view model as read.
                if (TextUtils.isEmpty(pw)) {
                    AppToastUtil.toast("请输入密码");
                    return;
                }
                viewModel.loginByPassword(areaCode, phone, pw);
            } else if (viewModel.loginType.getValue() == 2) {
                // Code login reads the second area-code label and the code-form phone, not the
                // password-form fields.
                String areaCode = TextViewUtils.getTextString(viewBinding.tvAreaCode1);
                String phone = TextViewUtils.getTextString(viewBinding.etPhone);
                String captcha = TextViewUtils.getTextString(viewBinding.etlCaptcha);
                viewModel.loginByCaptcha(areaCode, phone, captcha);
            }

        } else if (v.getId() == R.id.tv_forget_pw) {
            String phone = TextViewUtils.getTextString(viewBinding.etLoginPwPhone);
            // 忘记密码
            ForgetPasswordActivity.startForResult(this, phone, CODE_FORGETPASSWORD);
        } else if (v.getId() == R.id.tv_captcha) {
            // The code is sent to the code-form phone and area code, the same pair that code login
            // later submits.
            String phone = TextViewUtils.getTextString(viewBinding.etPhone);
            String areaCode = TextViewUtils.getTextString(viewBinding.tvAreaCode1);
            // 发送验证码
            viewModel.sendSmsAction(areaCode, phone);
        } else if (v.getId() == R.id.tv_user_agreement) {
            WebStart.toRegister(this);
        } else if (v.getId() == R.id.tv_privacy_agreement) {
            WebStart.toPrivate(this);
        }
    }
}
