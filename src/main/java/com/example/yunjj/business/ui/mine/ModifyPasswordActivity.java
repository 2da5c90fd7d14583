/*
 * Change-password form with fields for the current, new and confirmed password. checkPassword
 * enables the submit button only when all three fields are filled. toModify checks the values and
 * asks the view model to change the password. modifySuccess then logs the agent out through an
 * application-scope view model; when that result is successful, the success screen opens and this
 * one closes.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.databinding.ActivityModifyPasswordBinding;
import com.example.yunjj.business.ui.BasePasswordActivity;
import com.example.yunjj.business.ui.ForgetPasswordActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.ModifyPasswordViewModel;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.calmeto.debounce.DebouncedHelper;

public class ModifyPasswordActivity extends BasePasswordActivity {
    private ActivityModifyPasswordBinding binding;
    private UserInfoViewModel userInfoViewModel;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityModifyPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        binding.tvModify.setSelected(true);
        // The title's right text opens the forgot-password flow, prefilled with the current broker
        // account.
        binding.tvTitle.getTopTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                ForgetPasswordActivity.start(ModifyPasswordActivity.this, AppUserUtil.getInstance().getBrokerUserInfo().getAccount());
            }
        });
        // Registers each field with the base class's watcher; checkPassword is the hook that
        // decides the button state.
        addTextWatcherForEditText(binding.etlOldPassword.getEditText());
        addTextWatcherForEditText(binding.etlNewPassword.getEditText());
        addTextWatcherForEditText(binding.etlConfirmNewPassword.getEditText());

        // Application scope gives a view model instance that is not tied to this activity.
        // Observing with this activity as owner stops deliveries once the activity is destroyed.
        userInfoViewModel = getApplicationScopeViewModel(UserInfoViewModel.class);
        userInfoViewModel.agentLoginOutData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result != null && result.isSuccess()) {
                loginOutSuccess();
            }
        });
    }

    public void loginOutSuccess() {
        SubmitSuccessActivity.start(this, 8);
        finish();
    }

    private void initListener() {
        binding.tvModify.setOnClickListener(this::toModify);
    }

    private void toModify(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        String oldPassword = TextViewUtils.getTextString(binding.etlOldPassword.getEditText());
        String newPassword = TextViewUtils.getTextString(binding.etlNewPassword.getEditText());
        String newPasswordConfirm = TextViewUtils.getTextString(binding.etlConfirmNewPassword.getEditText());

        // Checks run in order and stop at the first failure, each with its own toast: empty
        // current password, invalid new password, new password equal to the current one,
        // confirmation mismatch, then invalid confirmation.
        if (TextUtils.isEmpty(oldPassword)) {
            toast("请输入当前密码");
            return;
        }
        if (!isPasswordValid(newPassword)) {
            toast("新密码设置请输入8-20位字母+数字");
            return;
        }
        if (oldPassword.equals(newPassword)) {
            toast("新密码不能与原密码重复");
            return;
        }
        if (!newPassword.equals(newPasswordConfirm)) {
            toast("确认密码需与新密码保持一致");
            return;
        }
        if (!isPasswordValid(newPasswordConfirm)) {
            toast("确认密码设置请输入8-20位字母+数字");
            return;
        }

        getViewModel().changePassword(oldPassword, newPassword, newPasswordConfirm);
    }

    @Override
    public ModifyPasswordViewModel getViewModel() {
        return createViewModel(ModifyPasswordViewModel.class);
    }

    @Override
    protected void checkPassword() {
        String oldPassword = TextViewUtils.getTextString(binding.etlOldPassword.getEditText());
        String newPassword = TextViewUtils.getTextString(binding.etlNewPassword.getEditText());
        String newPasswordConfirm = TextViewUtils.getTextString(binding.etlConfirmNewPassword.getEditText());

        // Only emptiness is checked here; format rules are enforced on submit by toModify.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(newPasswordConfirm)) {
            setConfirmButtonStatus(true);
        } else {
            setConfirmButtonStatus(false);
        }
    }

    private void setConfirmButtonStatus(boolean success) {
        // Enabled and selected are always set together from the same flag.
        binding.tvModify.setEnabled(success);
        binding.tvModify.setSelected(success);
    }

    /**
     * Logout only starts here; the observer set in initView moves on to the success screen once
     * the result reports success.
     */
    public void modifySuccess() {
        if (userInfoViewModel != null) {
            userInfoViewModel.agentLoginOut();
        }
    }
}
