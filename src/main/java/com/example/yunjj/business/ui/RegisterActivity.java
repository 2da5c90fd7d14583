/*
 * Registration screen that collects area code, phone, SMS code and password and passes them to
 * RegisterViewModel. Sending a code goes through the view model. startCountDown locks the code
 * button for 60 seconds, and registerSuccess opens the broker login; the activity itself never
 * calls either. Opened with from_submit_success set, both the toolbar back button and the hardware
 * back key first open the login jump URL and then finish; otherwise they only finish.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.ApiURL;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.databinding.ActivityRegisterBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.RegisterViewModel;
import com.example.yunjj.business.widget.dialog.AreaCodeDialog;
import com.calmeto.debounce.DebouncedHelper;

public class RegisterActivity extends BasePasswordActivity {

    /**
     * Intent extra key for a phone number used to prefill the form.
     */
    private static final String LOGIN_PHONE = "login_phone";

    private ActivityRegisterBinding binding;
    private boolean showPass = false;

    private CountDownTimer countDownTimer;
    private boolean fromSubmitSuccess = false; // 是否从提交成功页面跳转过来
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        initListener();

        String loginPhone = getIntent().getStringExtra(LOGIN_PHONE);
        // A prefilled phone marks the code button as selected, which is its available look.
        if (!TextUtils.isEmpty(loginPhone)){
            binding.etPhone.setText(loginPhone);
            binding.tvCaptcha.setSelected(true);
        }

        // 检查是否从提交成功页面跳转过来
        fromSubmitSuccess = getIntent().getBooleanExtra("from_submit_success", false);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty phone sets the code button selected; clearing the field does
                // not unselect it.
                if (!TextUtils.isEmpty(s.toString())){
                    binding.tvCaptcha.setSelected(true);
                }
            }
        });

        // 设置返回按钮点击事件
        binding.topTitleView.getImgBack().setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)){

            }else {
                return;
            }
            // Opens the login jump URL with ACTION_VIEW before finishing, so the user lands on
            // login instead of the submit-success page.
            if (fromSubmitSuccess) {
                // 从提交成功页面跳转过来，需要跳转到登录页面
                String url = JumpConstant.getLoginJump();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
            finish();
        });
    }

    private void initListener() {
        binding.tvAreaCode.setOnClickListener(this::selectAreaCode);
        binding.tvRegister.setOnClickListener(this::toRegister);
        binding.ivPw.setOnClickListener(this::setPWStatus);
        binding.tvCaptcha.setOnClickListener(this::sendCode);
        binding.tvRegisterAgreement.setOnClickListener(this::toRegisterAgreement);
        binding.tvRegisterPrivacy.setOnClickListener(this::toPrivacyAgreement);
    }

    private void selectAreaCode(View view){
        if (DebouncedHelper.isDeBounceTrack(view)){

        }else {
            return;
        }
        AreaCodeDialog dialog = new AreaCodeDialog();
        dialog.show(getSupportFragmentManager());

        dialog.setOnSelectAreaCodeListener(new AreaCodeDialog.OnSelectAreaCodeListener() {
            @Override
            public void onSelect(String areaCode) {
                binding.tvAreaCode.setText(areaCode);
            }
        });

    }

    /**
     * Checks run in order: debounce, agreement checkbox, then isPasswordValid; a failure returns
     * before register is called.
     */
    private void toRegister(View view){
        if (DebouncedHelper.isDeBounceTrack(view)){

        }else {
            return;
        }
        if (!binding.cbPwAgreement.isChecked()){
            toast("请同意用户协议和隐私协议");
            return;
        }
        String areaCode = TextViewUtils.getTextString(binding.tvAreaCode);
        String phone = TextViewUtils.getTextString(binding.etPhone);
        String code = TextViewUtils.getTextString(binding.etlCaptcha);
        String pw = TextViewUtils.getTextString(binding.etlPassword);

        if (isPasswordValid(pw)){
            // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when
            // it reappears.
            binding.tvTip.setVisibility(View.INVISIBLE);
        }else {
            binding.tvTip.setVisibility(View.VISIBLE);
            return;
        }

        getViewModel().register(areaCode, phone, code, pw);
    }

    @Override
    protected void checkPassword() {

    }

    @Override
    public RegisterViewModel getViewModel() {
        return createViewModel(RegisterViewModel.class);
    }

    public static void start(Context context, String loginPhone){
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(LOGIN_PHONE, loginPhone);
        context.startActivity(intent);
    }

    public static void startFromSubmit(Context context, Boolean fromSubmitSuccess){
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("from_submit_success", fromSubmitSuccess);
        context.startActivity(intent);
    }

    /**
     * Cancels any running countdown so its ticks no longer touch binding after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setPWStatus(View view){
        if (DebouncedHelper.isDeBounceTrack(view)){

        }else {
            return;
        }
        // Flips between plain and masked password text; setSelection puts the cursor back at the
        // end after the transformation is swapped.
        showPass = !showPass;
        if (showPass) {
            binding.etlPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.etlPassword.setSelection(binding.etlPassword.length());
            binding.ivPw.setImageResource(R.mipmap.show_pw);
        } else {
            binding.etlPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etlPassword.setSelection(binding.etlPassword.length());
            binding.ivPw.setImageResource(R.mipmap.hide_pw);
        }
    }

    private void sendCode(View view){
        if (DebouncedHelper.isDeBounceTrack(view)){

        }else {
            return;
        }
        String phone = TextViewUtils.getTextString(binding.etPhone);
        String areaCode = TextViewUtils.getTextString(binding.tvAreaCode);

        getViewModel().sendSmsAction(areaCode,phone);
    }

    /**
     * Makes the code button unclickable and unselected for 60 seconds, ticking every second; for
     * example, 45000 ms left shows "(45)重新获取". onFinish restores clickability, the selected look
     * and the original label.
     */
    public void startCountDown(){
        binding.tvCaptcha.setClickable(false);
        binding.tvCaptcha.setSelected(false);

        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCaptcha.setSelected(false);
                binding.tvCaptcha.setText("(" + millisUntilFinished / 1000 + ")重新获取");
            }
            @Override
            public void onFinish() {
                binding.tvCaptcha.setClickable(true);
                binding.tvCaptcha.setSelected(true);
                binding.tvCaptcha.setText("获取验证码");
            }
        };
        countDownTimer.start();

    }

    private void toRegisterAgreement(View view){
        if (DebouncedHelper.isDeBounceTrack(view)){

        }else {
            return;
        }
        // The agreement URL is built from ApiURL.BASE_URL with code=REGISTER, and appId is
        // "customer" or "public" depending on BaseCloudRoomApp.isCustomer().
        WebActivity.start(
                this,
                ApiURL.BASE_URL +
                        "protocol?code=REGISTER&system=android&model=phone&appId=" +
                        (BaseCloudRoomApp.isCustomer() ? "customer" : "public"),
                "用户协议"
        );
    }

    private void toPrivacyAgreement(View view){
        if (DebouncedHelper.isDeBounceTrack(view)){

        }else {
            return;
        }
        // Same URL pattern as the user agreement, but with code=PRIVATE.
        WebActivity.start(
                this,
                ApiURL.BASE_URL +
                        "protocol?code=PRIVATE&system=android&model=phone&appId=" +
                        (BaseCloudRoomApp.isCustomer() ? "customer" : "public"),
                "隐私协议"
        );
    }

    public void registerSuccess(){
        BrokerLoginActivity.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and follows the same path as the toolbar back button; any other
        // key returns false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromSubmitSuccess) {
                // 从提交成功页面跳转过来，需要跳转到登录页面
                String url = JumpConstant.getLoginJump();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
            finish();
            return true;
        }
        return false;
    }
}
