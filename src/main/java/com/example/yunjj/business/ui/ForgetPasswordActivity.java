/*
 * Resets a forgotten password using a phone number and an SMS code, reusing the registration
 * layout with the agreement row hidden and the title and button retitled. Sending a code goes
 * through the view model, and a successful send starts a 60-second countdown that locks the code
 * button. Submitting first checks the password with the inherited isPasswordValid, then calls
 * forgetPassword. A successful reset cancels the timer, sets RESULT_OK and closes the screen.
 * countDownTimer is created by startCountDown and cancelled by setSuccess and onDestroy.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.NoneModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ActivityRegisterBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.ForgetPasswordViewModel;
import com.example.yunjj.business.widget.dialog.AreaCodeDialog;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

public class ForgetPasswordActivity extends BasePasswordActivity {

    private ActivityRegisterBinding binding;
    private ForgetPasswordViewModel viewModel;
    private CountDownTimer countDownTimer;
    /**
     * Intent key for the phone number to prefill; both launchers write it.
     */
    private static String LOGIN_PHONE = "login_phone";
    /**
     * Toggled by the eye icon; false means the password is masked.
     */
    private boolean showPass = false;

    public static void start(Activity activity, String loginPhone) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra(LOGIN_PHONE, loginPhone);
        activity.startActivity(intent);
    }
    /**
     * Callers using this launcher receive RESULT_OK through setSuccess when the reset succeeds.
     */
    public static void startForResult(Activity activity, String loginPhone,int requestCode) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra(LOGIN_PHONE, loginPhone);
        activity.startActivityForResult(intent,requestCode);
    }


    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityRegisterBinding.inflate(getLayoutInflater());
    }


    protected void initObserver() {
        viewModel.sendSmsData.observe(this, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> rs) {
                // handleDefaultLoad runs first. Only a successful send starts the countdown, so
                // after a failed send the button stays usable.
                handleDefaultLoad(rs);
                if(rs.isSuccess()){
                    toast("发送短信成功");
                    startCountDown();
                }
            }
        });
        viewModel.getForgetPasswordData.observe(this, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> rs) {
                handleDefaultLoad(rs);
                if(rs.isSuccess()){
                    toast("密码设置成功");
                    setSuccess();
                }else {
                    // On failure, the message carried by the result is shown as a toast.
                    toast(rs.getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        initListener();
        // Must exist before initObserver runs at the end of initView, since the observers
        // subscribe to its LiveData.
        viewModel = getActivityScopeViewModel(ForgetPasswordViewModel.class);
        binding.llAgreement.setVisibility(View.GONE);
        binding.tvTitle.setText("找回密码");
        binding.tvRegister.setText("提交");
        String mobile = getIntent().getStringExtra(LOGIN_PHONE);
        // A prefilled phone marks the code button as selected at once, without waiting for typing.
        if(!TextUtils.isEmpty(mobile)){
            binding.etPhone.setText(mobile);
            binding.tvCaptcha.setSelected(true);
        }
        binding.etPhone.addTextChangedListener(new CustomTextWatcher());
        initObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to the views after the screen is gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initListener(){
        binding.tvAreaCode.setOnClickListener(this::selectAreaCode);
        binding.tvRegister.setOnClickListener(this::confirm);
        binding.tvCaptcha.setOnClickListener(this::sendCode);
        binding.ivPw.setOnClickListener(this::setPWStatus);
    }

    class CustomTextWatcher implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Only ever selects the code button; clearing the field does not deselect it.
            if( !TextUtils.isEmpty(editable.toString())) {
                binding.tvCaptcha.setSelected(true);
            }
        }
    }

    private void selectAreaCode(View v){
        if(!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        AreaCodeDialog areaCodeDialog = new AreaCodeDialog();
        areaCodeDialog.show(getSupportFragmentManager());
        areaCodeDialog.setOnSelectAreaCodeListener(new AreaCodeDialog.OnSelectAreaCodeListener() {
            @Override
            public void onSelect(String areaCode) {
                binding.tvAreaCode.setText(areaCode);
            }
        });
    }

    private void confirm(View v){
        if(!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        String areaCode = TextViewUtils.getTextString(binding.tvAreaCode);
        String phone = TextViewUtils.getTextString(binding.etPhone);
        String smsCode = TextViewUtils.getTextString(binding.etlCaptcha);
        String password = TextViewUtils.getTextString(binding.etlPassword);
        // The tip stays hidden while the password passes and appears on failure, which also stops
        // the request; phone and code are sent as typed.
        if(isPasswordValid(password)){
            binding.tvTip.setVisibility(View.INVISIBLE);
        }else {
            binding.tvTip.setVisibility(View.VISIBLE);
            return;
        }
        viewModel.forgetPassword(areaCode,password,phone,smsCode);
    }

    /**
     * Left empty, so this screen adds nothing to that base-class hook; the check used here is the
     * one in confirm.
     */
    @Override
    protected void checkPassword() {
    }

    private void sendCode(View v){
        if(!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        String phone = TextViewUtils.getTextString(binding.etPhone);
        String areaCode = TextViewUtils.getTextString(binding.tvAreaCode);
        // The number gets no local check and goes to the view model as typed; the countdown starts
        // only on the success seen in initObserver.
        viewModel.sendSmsAction(areaCode,phone);
    }

    private void setPWStatus(View v){
        if(!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        showPass = !showPass;
        if(showPass){
            binding.etlPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The cursor is put back at the end of the text after the transformation is swapped.
            binding.etlPassword.setSelection(binding.etlPassword.length());
            binding.ivPw.setImageResource(R.mipmap.show_pw);
        }else {
            binding.etlPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etlPassword.setSelection(binding.etlPassword.length());
            binding.ivPw.setImageResource(R.mipmap.hide_pw);
        }
    }

    public void startCountDown() {
        // Making the button unclickable blocks a second send while counting; onFinish restores
        // clickable and selected.
        binding.tvCaptcha.setClickable(false);
        binding.tvCaptcha.setSelected(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Repeated on every tick because the phone watcher may select the button again
                // while the countdown runs.
                binding.tvCaptcha.setSelected(false);
                // Whole seconds left by integer division; for example, 45500 ms shows (45).
                binding.tvCaptcha.setText("(" + millisUntilFinished / 1000 + ")重新获取");
            }

            @Override
            public void onFinish() {
                binding.tvCaptcha.setClickable(true);
                binding.tvCaptcha.setSelected(true);
                binding.tvCaptcha.setText("获取验证码");
            }
        }.start();
    }

    public void setSuccess() {
        // Cancelled first so no tick fires on a finishing screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Delivered to callers of startForResult; a plain start gets no result.
        setResult(Activity.RESULT_OK);
        finish();
    }

}
