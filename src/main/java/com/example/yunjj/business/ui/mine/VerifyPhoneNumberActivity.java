/*
 * Verifies the user's current phone number with an SMS code and, on success, opens
 * ModifyPhoneNumberActivity. The number arrives as an Intent extra. sendSms and confirm take the
 * area code from the customer profile, or otherwise from the broker profile, and pass it to the
 * view model. startCountDown locks the captcha button for 60 seconds with a CountDownTimer, and a
 * RESULT_OK reaching onActivityResult closes the screen.
 */
package com.example.yunjj.business.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityVerifyPhoneNumberBinding;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.VerifyPhoneNumberViewModel;
import com.solvitor.commonlib.App;
import com.calmeto.debounce.DebouncedHelper;

public class VerifyPhoneNumberActivity extends DefActivity {

    private ActivityVerifyPhoneNumberBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityVerifyPhoneNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
        // Outside customer mode, the screen uses blue button colours and a selector background and
        // shows the captcha field's left title.
        if (!App.isCustomer()) {
            binding.etlCaptcha.setRightButtonTextColor(getResources().getColor(R.color.color_4c88ff));
            binding.etlCaptcha.setShowLeftTitle(true);
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_from_e6e6e6_to_4c88ff_selector);
            binding.tvConfirm.setTextColor(getResources().getColorStateList(R.color.text_from_999999_to_ffffff));
        }
        // Confirm starts disabled; only setConfirmButtonStatus, driven by the text watcher,
        // enables it.
        binding.tvConfirm.setEnabled(false);
        phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        // phoneNumber must be set before this tip and before any SMS request, because both read
        // it.
        binding.tvTip.setText("请输入" + PhoneUtil.getHidePhone(phoneNumber) + "收到的短信验证码");
        binding.etlCaptcha.getEditText().addTextChangedListener(new CustomTextWatcher());
    }

    private void initListener() {
        binding.etlCaptcha.setOnClickListener(this::sendSms);
        binding.tvConfirm.setOnClickListener(this::confirm);
    }

    private void sendSms(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        String areaCode;

        // The area code comes from the profile that matches the app mode; confirm repeats the same
        // lookup.
        if (App.isCustomer()) {
            areaCode = AppUserUtil.getInstance().getUser().getUser().getAreaCode();
        } else {
            areaCode = AppUserUtil.getInstance().getBrokerUserInfo().getAreaCode();
        }

        getViewModel().sendSmsAction(areaCode, phoneNumber);
    }

    private void confirm(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        String areaCode;

        if (App.isCustomer()) {
            areaCode = AppUserUtil.getInstance().getUser().getUser().getAreaCode();
        } else {
            areaCode = AppUserUtil.getInstance().getBrokerUserInfo().getAreaCode();
        }

        String smsCode = TextViewUtils.getTextString(binding.etlCaptcha.getEditText());
        getViewModel().verifyPhone(areaCode, smsCode, phoneNumber);
        // The countdown is cancelled and the captcha button restored as soon as the code is submitted.
        stopCountDown();
        resetCaptchaStatus();
    }

    public static final String PHONE_NUMBER = "phoneNumber"; // 手机号

    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, VerifyPhoneNumberActivity.class);
        intent.putExtra(PHONE_NUMBER, phoneNumber);
        context.startActivity(intent);
    }

    private String phoneNumber; // 手机号

    @Override
    public VerifyPhoneNumberViewModel getViewModel() {
        return (VerifyPhoneNumberViewModel) createViewModel(VerifyPhoneNumberViewModel.class);
    }

    private CountDownTimer countDownTimer;

    /**
     * Makes the captcha button unclickable and grey, then shows the remaining seconds on it once a
     * second for one minute.
     */
    public void startCountDown() {
        binding.etlCaptcha.setClickable(false);
        binding.etlCaptcha.setRightButtonTextColor(getResources().getColor(R.color.color_999999));
        // A new timer replaces the field, and stopCountDown cancels only the timer held here.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.etlCaptcha.setRightButtonText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // On expiry the confirm button is disabled too, so the user must edit the code to
                // enable it again.
                setConfirmButtonStatus(false);
                resetCaptchaStatus();
            }
        };
        countDownTimer.start();
    }

    /**
     * Cancels any running countdown and restores both buttons before opening the next screen.
     */
    public void verifySuccess() {
        stopCountDown();
        resetCaptchaStatus();
        setConfirmButtonStatus(false);
        ModifyPhoneNumberActivity.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its callbacks stop updating the views after destruction.
        stopCountDown();
    }

    private void resetCaptchaStatus() {
        binding.etlCaptcha.setClickable(true);
        binding.etlCaptcha.setRightButtonTextColor(getResources().getColor(R.color.color_333333));
        binding.etlCaptcha.setRightButtonText("获取验证码");
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Sets enabled and selected together so the two states stay in step.
     */
    private void setConfirmButtonStatus(boolean isSelected) {
        binding.tvConfirm.setEnabled(isSelected);
        binding.tvConfirm.setSelected(isSelected);
    }

    class CustomTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String smsCode = TextViewUtils.getTextString(binding.etlCaptcha.getEditText());

            // Any non-empty code enables confirm; its length is not checked further.
            if (!TextUtils.isEmpty(smsCode) && smsCode.length() > 0) {
                setConfirmButtonStatus(true);
            } else {
                setConfirmButtonStatus(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK finishes this screen.
        if (resultCode == RESULT_OK) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
