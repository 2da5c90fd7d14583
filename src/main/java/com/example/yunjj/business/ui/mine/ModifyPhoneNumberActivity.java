/*
 * Lets the user change their phone number by picking an area code, requesting an SMS code for the
 * new number and then submitting both. Clicks go through debounce checks and then to
 * ModifyPhoneNumberViewModel. The view model's outcome comes back through the public
 * startCountDown and changePhoneSuccess methods. A shared CountDownTimer field locks the captcha
 * button for 60 seconds. It is cancelled on success and in onDestroy. Two text watchers enable the
 * confirm button only while both the code field and the phone field hold text.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityModifyPhoneNumberBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.ModifyPhoneNumberViewModel;
import com.example.yunjj.business.widget.dialog.AreaCodeDialog;
import com.solvitor.commonlib.App;
import com.calmeto.debounce.DebouncedHelper;

public class ModifyPhoneNumberActivity extends DefActivity {

    public static final String PHONE_NUMBER = "phoneNumber";

    private ActivityModifyPhoneNumberBinding binding;

    /**
     * Holds the countdown started by startCountDown so stopCountDown can cancel it. It is null
     * before the first countdown and after stopCountDown.
     */
    private CountDownTimer countDownTimer;

    // 控件初始化相关 ----
    // createViewBinding为ui设置需要的viewBinding；固定写法。
    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityModifyPhoneNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();

        // 非C端时，设置验证码按钮和确定按钮为蓝色样式
        if (!App.isCustomer()) {
            // For non-customer builds, setConfirmButtonStatus toggles both enabled and selected,
            // so this selector background and color list follow the button's state.
            binding.etlCaptcha.setRightButtonTextColor(getResources().getColor(R.color.color_4c88ff));
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_from_e6e6e6_to_4c88ff_selector);
            binding.tvConfirm.setTextColor(AppCompatResources.getColorStateList(this, R.color.text_from_999999_to_ffffff));
        }

        // Confirm starts disabled. Only CustomTextWatcher turns it on, once both fields hold text.
        binding.tvConfirm.setEnabled(false);

        // 检测输入变化
        binding.etlCaptcha.getEditText().addTextChangedListener(new CustomTextWatcher());
        // Each field gets its own watcher instance, but every watcher re-reads both fields, so
        // editing either one re-evaluates the confirm button.
        binding.etlNewPhone.getEditText().addTextChangedListener(new CustomTextWatcher());
    }

    /**
     * 设置实现点击事件监听
     */
    private void initListener() {
        // 选择手机区号
        binding.tvAreaCode.setOnClickListener(this::selectAreaCode);
        // 获取验证码
        binding.etlCaptcha.setOnClickListener(this::sendSms);
        // 确定
        binding.tvConfirm.setOnClickListener(this::confirm);
    }

    /**
     * 选择手机区号
     */
    private void selectAreaCode(View view) {
        // Returns early when DebouncedHelper rejects the click, so quick repeated taps don't each
        // open a dialog.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        AreaCodeDialog dialog = new AreaCodeDialog();
        dialog.show(getSupportFragmentManager());
        // The chosen code is written straight into tvAreaCode, which sendSms and confirm later
        // read as the area code.
        dialog.setOnSelectAreaCodeListener(tvAreaCode -> binding.tvAreaCode.setText(tvAreaCode));
    }

    /**
     * 获取验证码
     */
    private void sendSms(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Reads the number and area code as currently shown. This method does not start the
        // countdown; startCountDown is a separate public entry.
        String newPhoneNumber = TextViewUtils.getTextString(binding.etlNewPhone.getEditText());
        String areaCode = TextViewUtils.getTextString(binding.tvAreaCode);
        getViewModel().sendSmsAction(areaCode,  newPhoneNumber);
    }

    /**
     * 确定
     */
    private void confirm(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        String areaCode = TextViewUtils.getTextString(binding.tvAreaCode);

        String newPhoneNumber = TextViewUtils.getTextString(binding.etlNewPhone.getEditText());

        String code = TextViewUtils.getTextString(binding.etlCaptcha.getEditText());

        // Argument order is area code, SMS code, then phone number, unlike sendSmsAction, which
        // takes area code then phone number.
        getViewModel().changePhone(areaCode, code, newPhoneNumber);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ModifyPhoneNumberActivity.class);
        // Request code 0. The caller gets RESULT_OK only if changePhoneSuccess ran before finish.
        activity.startActivityForResult(intent, 0);
    }

    // 获取viewModel相关 ----
    @Override
    public ModifyPhoneNumberViewModel getViewModel() {
        return createViewModel(ModifyPhoneNumberViewModel.class);
    }


    // ViewModel中，liveData的数据一旦发生变化就会调用所有观察对象的回调方法。
    public void changePhoneSuccess() {
        // Resets the buttons and cancels the timer before finish, so no later tick writes to the
        // views of a finishing activity.
        setConfirmButtonStatus(false);
        resetCaptchaStatus();
        stopCountDown();
        setResult(RESULT_OK);
        finish();
    }

    public void startCountDown() {
        // Makes the captcha layout, where sendSms is attached, unclickable for 60 seconds with a
        // tick every 1000 ms.
        binding.etlCaptcha.setClickable(false);
        binding.etlCaptcha.setRightButtonTextColor(getResources().getColor(R.color.color_999999));
        //倒计时60秒按钮禁用
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds, for example 45500 ms left shows
                // "45秒".
                binding.etlCaptcha.setRightButtonText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // When the 60 seconds run out, the button becomes clickable again with its
                // original label. The timer field is left set until stopCountDown clears it.
                resetCaptchaStatus();
            }
        }.start();
    }

    /**
     * Shared by the timer's onFinish and by changePhoneSuccess to restore the captcha button's
     * clickability, color and label.
     */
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

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching binding after the activity is
        // destroyed.
        stopCountDown();
        super.onDestroy();
    }
    /**
     * enabled gates the click, and selected drives the selector drawable and color list set in
     * initView.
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
            String captcha = TextViewUtils.getTextString(binding.etlCaptcha.getEditText());
            String phoneNumber = TextViewUtils.getTextString(binding.etlNewPhone.getEditText());
            // Either field empty disables confirm. For example, a typed phone number with a
            // cleared code leaves the button disabled.
            if (TextUtils.isEmpty(captcha) || captcha.length() <= 0 || TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 0) {
                setConfirmButtonStatus(false);
            } else {
                setConfirmButtonStatus(true);
            }
        }
    }
}
