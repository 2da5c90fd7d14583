/*
 * Shows one coupon notice with call and online-chat actions. start() packs an id string, an
 * optional serialized message model and a numeric message id into the intent. initView() first
 * fills the title, time and content from the model if there is one, then asks the view model for
 * the detail when the message id is positive. msgDetail() later overwrites those views with the
 * fetched data and replaces mId with the extras object id, which the call and chat buttons then
 * use.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.SysMsgItemModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityUserCouponInfoBinding;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.viewModel.UserCouponInfoViewModel;
import com.calmeto.debounce.DebouncedHelper;

public class UserCouponInfoActivity extends DefActivity {

    private static final String USER_COUPON_INFO_ID = "user_coupon_info_id";
    private static final String USER_COUPON_INFO_BEAN = "user_coupon_info_bean";
    private static final String USER_COUPON_MSG_ID = "user_coupon_msg_id";
    private ActivityUserCouponInfoBinding binding;
    private int msgId;
    /**
     * Target of both the call and chat actions. It starts as the intent's id string, and
     * msgDetail() may replace it.
     */
    private String mId;
    private SysMsgItemModel mModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUserCouponInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public UserCouponInfoViewModel getViewModel() {
        return createViewModel(UserCouponInfoViewModel.class);
    }


    @Override
    public void initView() {
        // The click handlers read mId at click time, not here, so they see any later value set by
        // msgDetail().
        initListener();

        mId = getIntent().getStringExtra(USER_COUPON_INFO_ID);

        mModel = (SysMsgItemModel) getIntent().getSerializableExtra(USER_COUPON_INFO_BEAN);

        msgId = getIntent().getIntExtra(USER_COUPON_MSG_ID, 0);

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar);


        if (mModel != null) {
            binding.title.setText(mModel.getTitle());
            binding.noticeTime.setText(mModel.getCreateTime());
            ;
            binding.content.setText(mModel.getContent());
        }


        // A missing extra gives 0, so no detail request is made and only the passed model is
        // shown.
        if (msgId > 0) {
            getViewModel().getPushDetail(msgId);
        }


    }


    public static void start(Context activity, String userId, SysMsgItemModel msg, int msgId) {
        Intent intent = new Intent(activity, UserCouponInfoActivity.class);
        intent.putExtra(USER_COUPON_INFO_ID, userId);
        intent.putExtra(USER_COUPON_INFO_BEAN, msg);
        intent.putExtra(USER_COUPON_MSG_ID, msgId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }


    /**
     * 监听
     */
    private void initListener() {
        binding.call.setOnClickListener(this::onClick);
        binding.onlineContact.setOnClickListener(this::onClick);


        binding.ivBack.setOnClickListener(this::onClick);

    }

    private void onClick(View v) {
        // Clicks the debounce helper rejects are dropped before the view id is checked.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.call) {
            AppCallPhoneHelper.call(this, mId);

        } else if (id == R.id.online_contact) {

            ChatActivity.start(this, mId);

        } else if (id == R.id.iv_back) {
            finish();
        }


    }

    // 获取消息详情
    public void msgDetail(SysMsgItemModel data) {

        if (data != null) {
            binding.title.setText(data.getTitle());
            binding.noticeTime.setText(data.getCreateTime());
            ;
            binding.content.setText(data.getContent());

            // From here on, call and chat use this object id instead of the id passed to start().
            mId = data.getExtrasModel().getData().getObjectId();

        }
    }
}
