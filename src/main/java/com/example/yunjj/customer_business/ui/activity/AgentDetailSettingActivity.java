/*
 * Shows one user's avatar, name and department together with a block switch, loaded by the uid
 * passed to start. initView checks the uid and asks the view model for user info, and
 * getUserInfoData fills the views and caches the model. Tapping the switch either opens a reason
 * dialog and sends a block request, or sends an unblock request straight away. getImUserBlock then
 * closes the dialog and reloads the user info, so the switch is always reset from fresh data.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.cos.CosInfoUtil;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityAgentDetailSettingBinding;
import com.example.yunjj.customer_business.dialog.BlockBottomDialog;
import com.example.yunjj.customer_business.viewModel.AgentDetailSettingViewModel;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class AgentDetailSettingActivity extends DefActivity {

    /**
     * Intent extra key written by start and read back in initView.
     */
    private static final String AGENT_DETAIL_SETTING_UID = "agent_detail_setting_uid";

    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, AgentDetailSettingActivity.class);
        intent.putExtra(AGENT_DETAIL_SETTING_UID, uid);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    private ActivityAgentDetailSettingBinding binding;

    /**
     * Used for every reload of the user info and to open the broker detail screen.
     */
    private String uid;


    /**
     * Stays null until the first non-null result arrives, and switch taps are ignored until then.
     */
    private GetIMUserInfoModel mUserInfoModel;
    /**
     * Kept only while the dialog is showing, so getImUserBlock can close it after a block
     * succeeds; the dismiss listener clears it.
     */
    private BlockBottomDialog mBlockBottomDialog;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentDetailSettingBinding.inflate(getLayoutInflater());
        return binding;
    }


    private void initListener() {
        binding.cbSwitch.setOnClickListener(this::onClick);
        binding.llContent.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.cb_switch) {
            // No user info has loaded yet, so there is no block state to toggle.
            if (mUserInfoModel == null) {
                return;
            }
            if (!mUserInfoModel.isBlock()) {
                //屏蔽留资人
                mBlockBottomDialog = new BlockBottomDialog();
                // With no reason chosen, confirm only shows a toast and sends nothing. Closing the
                // dialog without confirming resets the switch to the cached block state.
                mBlockBottomDialog.addOnConfirmListener((reason, remark) -> {
                    if (reason == null || reason.isEmpty()) {
                        AppToastUtil.toast("请至少选择一个理由");
                        return;
                    }
                    // The request text is the reason, plus "-" and the remark when the remark is
                    // not empty: reason "A" with remark "B" gives "A-B", and with an empty remark
                    // it gives "A".
                    getViewModel().getUserBlock(mUserInfoModel.getUid(),
                            reason + (remark.isEmpty() ? "" : ("-" + remark)));
                }).addOnCloseListener(() -> binding.cbSwitch.setChecked(mUserInfoModel.isBlock()))
                        .setOnDismissListener(dialogInterface -> {
                            // Clearing the reference here stops getImUserBlock from dismissing a
                            // dialog that has already closed.
                            mBlockBottomDialog = null;
                        });
                mBlockBottomDialog.show(getSupportFragmentManager());
            } else {
                // An already blocked user is unblocked at once, with no dialog.
                getViewModel().getUserBlockCancel(mUserInfoModel.getUid());
            }
        } else if (id == R.id.ll_content) {
            BrokerDetailActivity.start(this, uid);

        }
    }

    @Override
    public void initView() {
        //初始化点击事件
        initListener();


        Intent intent = getIntent();

        uid = intent.getStringExtra(AGENT_DETAIL_SETTING_UID);
        // A missing or empty uid ends the screen before any request is made.
        if (TextUtils.isEmpty(uid)) {
            AppToastUtil.toast("id 不能为空！");
            finish();
            return;
        }

        getViewModel().getUserInfo(uid);

    }


    @Override
    public AgentDetailSettingViewModel getViewModel() {
        return createViewModel(AgentDetailSettingViewModel.class);
    }

    /**
     * A null result is ignored and leaves the earlier model and views as they were. The avatar is
     * center-cropped to a 71dp square before loading.
     */
    public void getUserInfoData(GetIMUserInfoModel userInfoModel) {
        if (userInfoModel != null) {
            mUserInfoModel = userInfoModel;
            AppImageUtil.loadRadio(binding.ivHead,
                    CosInfoUtil.cropWithCenter(userInfoModel.getAvatar(), DensityUtil.dp2px(this,71f), DensityUtil.dp2px(this,71f)));
            CustomerTextUtils.setText(binding.tvName, userInfoModel.getNickName());
            CustomerTextUtils.setText(binding.tvCompany, userInfoModel.getDepartmentName());
            binding.cbSwitch.setChecked(userInfoModel.isBlock());
        }

    }

    /**
     * Runs after a block or unblock, and refetches the user info so the switch and the cached
     * model match the new state.
     */
    public void getImUserBlock() {
        if (mBlockBottomDialog != null) {
            mBlockBottomDialog.dismiss();
            mBlockBottomDialog = null;
        }
        getViewModel().getUserInfo(uid);
    }
}
