/*
 * Edits the current user's nickname within an 8-character limit and saves it through MyViewModel.
 * A text watcher keeps the counter, the hint line and the save button in step with the editor. The
 * save click sends the text, and the ViewModel picks the customer or the agent endpoint by
 * App.isCustomer(). On success the entered text is returned as the result and the screen finishes;
 * on failure the server message is shown in the tip line in the error color.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.UserInfoModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CharFilter;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityModifyNicknameBinding;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 修改用户昵称
 */
public class ModifyNicknameActivity extends DefActivity {

    // 昵称
    public static final String NICK_NAME = "NICK_NAME";

    // 昵称 最大输入长度
    private static final int MAX_INPUT_LENGTH = 8;

    private ActivityModifyNicknameBinding binding;
    private MyViewModel myViewModel;

    /**
     * A null activity is ignored; the result comes back under requestCode.
     */
    public static void start(Activity activity, String nickName, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ModifyNicknameActivity.class);
        intent.putExtra(NICK_NAME, nickName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityModifyNicknameBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // initEtNickname sets the initial text, which fires the watcher and can enable save;
        // setSaveButtonStatus(false) below runs afterwards, so save starts disabled until the user
        // edits.
        initEtNickname();
        initListener();

        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        setSaveButtonStatus(false);
        initObserver();
    }

    private void initEtNickname() {
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit resets the tip to the neutral hint, clearing an over-length or server
                // error.
                updateTips("限制输入8个字符", false);
                if (binding.etNickname.getText() == null) {
                    return;
                }
                String trim = TextViewUtils.getTextString(binding.etNickname);
                setSaveButtonStatus(!TextUtils.isEmpty(trim) && trim.length() > 0);

                // Counter shows the length of the string from getTextString against the limit,
                // e.g. "5/8".
                binding.tvCount.setText(trim.length() + "/" + MAX_INPUT_LENGTH);
            }
        });

        // 昵称
        String nickName = getIntent().getStringExtra(NICK_NAME);
        // 过滤器
        InputFilter[] inputFilters = new InputFilter[]{
                new InputFilter.LengthFilter(MAX_INPUT_LENGTH),
                CharFilter.wnrCharFilter()
        };
        // Filters are set before setText so the initial nickname is cut to 8 characters as well.
        binding.etNickname.setFilters(inputFilters);
        binding.etNickname.setText(nickName);
        if (nickName != null) {
            // Caret is capped at 8 because longer text was cut; for a 10-character nickname the
            // caret lands at 8.
            binding.etNickname.setSelection(Math.min(nickName.length(), MAX_INPUT_LENGTH));
            if (nickName.length() > MAX_INPUT_LENGTH) {
                // Comes after setText, whose watcher call would otherwise overwrite this error tip
                // with the neutral hint.
                updateTips("昵称超过字数限制", true);
            }
        } else {
            updateTips("限制输入8个字符", false);
            // A null nickname gets the neutral hint and an explicit "0/8" counter.
            binding.tvCount.setText("0/" + MAX_INPUT_LENGTH);
        }
    }

    private void initListener() {
        binding.tvSave.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            if (binding.etNickname.getText() == null) {
                return;
            }
            String trim = TextViewUtils.getTextString(binding.etNickname);

            // Empty text is rejected here too, even though the watcher disables save in that case.
            if (TextUtils.isEmpty(trim)) {
                AppToastUtil.toast("用户昵称不能为空");
                return;
            }

            UserInfoModel userInfoModel = new UserInfoModel();
            userInfoModel.setNickName(trim);

            myViewModel.updateUserInfo(userInfoModel);
        });
    }

    private void setSaveButtonStatus(boolean isEnable) {
        binding.tvSave.setEnabled(isEnable);
    }

    private void updateNickNameSuccess() {
        Intent intent = new Intent();
        if (binding != null && binding.etNickname.getText() != null) {
            // Returns the editor's text under the NICK_NAME key, or an intent without it if the
            // binding or text is missing.
            intent.putExtra("NICK_NAME", binding.etNickname.getText().toString());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateTips(String tips, boolean isError) {
        if (binding == null) {
            return;
        }
        binding.tvTips.setText(tips);
        // Error tips use the ff4a2e color, neutral ones the cccccc color.
        binding.tvTips.setTextColor(getAppColor(isError ? R.color.color_ff4a2e : R.color.color_cccccc));
    }

    public static final class MyViewModel extends ViewModel {
        private final MutableLiveData<HttpResult<String>> updateInfoData = new MutableLiveData<>();

        public void updateUserInfo(UserInfoModel userInfoModel) {
            HttpService.executeHttp(() -> {
                HttpResult.sendLoad(updateInfoData);
                // Customers go through updateUserInfo; otherwise the same model is sent to the
                // broker service's updateAgentInfo.
                if (App.isCustomer()) {
                    HttpUtil.sendResult(updateInfoData, HttpService.getRetrofitService().updateUserInfo(userInfoModel));
                } else {
                    HttpUtil.sendResult(updateInfoData, HttpService.getBrokerRetrofitService().updateAgentInfo(userInfoModel));
                }
            });
        }
    }

    private void initObserver() {
        myViewModel.updateInfoData.observe(this, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> stringHttpResult) {
                handleDefaultLoad(stringHttpResult);
                // handleDefaultLoad runs first so the load state is shown; a null or loading
                // result stops there.
                if (stringHttpResult == null || stringHttpResult.isLoad()) {
                    return;
                }
                if (stringHttpResult.isSuccess()) {
                    updateNickNameSuccess();
                } else {
                    // Server message stays in the tip line until the next edit resets it.
                    updateTips(stringHttpResult.getMsg(), true);
                }
            }
        });
    }

}
