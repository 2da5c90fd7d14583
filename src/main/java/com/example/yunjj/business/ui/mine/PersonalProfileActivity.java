/*
 * Edits the user's signature: text arrives through the launch intent, and a live counter shows
 * length against 30. Save sends the text through an activity-scoped MyViewModel. The view model
 * posts loading and result states to updateSignatureData. The observer finishes with RESULT_OK
 * only when the server returns true. beforeInitView must create the view model before initView
 * registers the observer.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.UpdateSignatureParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPersonalProfileBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.calmeto.debounce.DebouncedHelper;

import retrofit2.Call;

public class PersonalProfileActivity extends DefActivity {

    private static final String KEY_PROFILE_CONTENT = "KEY_PROFILE_CONTENT";
    /**
     * Used here only in the counter text, such as "12/30".
     */
    private static final int MAX_LENGTH = 30;

    private ActivityPersonalProfileBinding binding;
    private String profileContent;

    /**
     * A null activity is ignored. The caller gets RESULT_OK through onActivityResult with its
     * requestCode when the save succeeds.
     */
    public static void startForResult(Activity activity, String profileContent, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, PersonalProfileActivity.class);
        intent.putExtra(KEY_PROFILE_CONTENT, profileContent);

        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityPersonalProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        profileContent = getIntent().getStringExtra(KEY_PROFILE_CONTENT);

        // A missing extra becomes "", so setText and the length shown in the counter work on a
        // non-null string.
        if (profileContent == null) {
            profileContent = "";
        }

        // 初始化ViewModel
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();

        // The watcher is added before setText, so putting in the initial text also refreshes the
        // counter and sets the save button state.
        initEtInput();

        freshTvCount();

        initObserver();

        // For example, "hello" puts "5/30" in the counter and enables save, and the cursor then
        // moves to the end.
        binding.etInput.setText(profileContent);

        if (binding.etInput.getText() != null) {
            binding.etInput.setSelection(binding.etInput.getText().length());
        }

        binding.tvSave.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            updateSignature();
        });
    }

    private void initEtInput() {
        if (binding == null) {
            return;
        }
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // 更新输入的字符数显示
                freshTvCount();
                // 更新确定按钮的可点击状态
                String str = s.toString();
                // Save is enabled only for non-empty text, so clearing the field disables it.
                setConfirmButtonStatus(str.length() > 0);
            }
        });
    }
    private void freshTvCount() {
        if (binding == null) {
            return;
        }

        if (binding.etInput.getText() == null) {
            return;
        }

        String content = TextViewUtils.getTextString(binding.etInput);

        // The count is the string length of the current text, so "abc" shows "3/30".
        binding.tvCount.setText(content.length() + "/" + MAX_LENGTH);
    }

    private void setConfirmButtonStatus(boolean isSelected) {
        if (binding == null) {
            return;
        }
        binding.tvSave.setEnabled(isSelected);
        binding.tvSave.setSelected(isSelected);
    }

    private MyViewModel myViewModel;

    private void updateSignature() {
        if (binding == null) {
            return;
        }

        if (binding.etInput.getText() == null) {
            return;
        }

        String content = TextViewUtils.getTextString(binding.etInput);

        // Sends the text as shown, without its own length or empty check. The watcher's enabled
        // state is the only gate.
        myViewModel.updateSignature(content);
    }

    private void initObserver() {
        // Observed with this activity as lifecycle owner, so callbacks stop when it is destroyed.
        myViewModel.updateSignatureData.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> rs) {
                // Passes every posted value to handleDefaultLoad first, including loading states,
                // before any success check.
                handleDefaultLoad(rs);

                if (rs == null || !rs.isSuccess()) {
                    return;
                }

                if (rs.getData() == null) {
                    return;
                }

                // Only a true result closes the screen. False shows a retry toast, and null data
                // or failure does nothing more here.
                if (rs.getData()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    toast("更新签名失败，请重试");
                }
            }
        });
    }

    public static final class MyViewModel extends ViewModel {
        /**
         * The activity observes this field, and each save call posts to it.
         */
        public final MutableLiveData<HttpResult<Boolean>> updateSignatureData = new MutableLiveData<>();

        public void updateSignature(String signature) {
            // The load state and the request both go inside executeHttp, and sendResult hands the
            // call's outcome to the same LiveData.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(updateSignatureData);

                UpdateSignatureParam param = new UpdateSignatureParam(signature);
                Call<Model<Boolean>> call = HttpService.getRetrofitService().updateUserSignature(param);

                HttpUtil.sendResult(updateSignatureData, call);

            });

        }
    }
}
