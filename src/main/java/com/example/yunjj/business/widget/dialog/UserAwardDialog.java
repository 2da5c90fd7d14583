/*
 * Centered coupon-reward dialog with two panels. The unreceived panel lets the user name an agent
 * or skip; the received panel confirms the coupon. Price and title must be set before showing,
 * because bindView reads them only once. success() switches panels at once when the view exists,
 * or at bind time otherwise. Button choices go to the IOnAgentPhoneListener, and back or outside
 * touch cannot close the dialog.
 */
package com.example.yunjj.business.widget.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.UserDialogAwardLayoutBinding;
import com.example.yunjj.business.ui.mine.MyCouponActivity;
import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 奖励优惠券弹窗（领取补贴）
 */
public class UserAwardDialog extends BaseCenterDialog {
    private UserDialogAwardLayoutBinding binding;

    //奖励金额
    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String price;
    /**
     * Remembered so that a success() call made before the view exists still shows the received
     * panel.
     */
    private boolean success;
    private String title;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = UserDialogAwardLayoutBinding.inflate(inflater, container, false);
    }

    public void success() {
        success = true;
        // Binding is null before createViewBinding; in that case the flag alone decides the panels
        // in bindView.
        if (binding != null) {
            binding.rlUnreceived.setVisibility(View.GONE);
            binding.llReceived.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void bindView(View v) {
        initListener();
        if (success) {
            binding.rlUnreceived.setVisibility(View.GONE);
            binding.llReceived.setVisibility(View.VISIBLE);
        } else {
            binding.rlUnreceived.setVisibility(View.VISIBLE);
            binding.llReceived.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(price)) {
            // The digits are drawn at 36dp and the trailing 元 at 16dp. For example, "50" becomes
            // "50元", with span 0..2 at 36dp and span 2..3 at 16dp.
            String source = price + "元";
            SpannableString mSpannableString = new SpannableString(source);
            mSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(36)), 0, source.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置大小
            mSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(16)), source.length() - 1, source.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置大小
            binding.tvTip1.setText(mSpannableString);
            binding.tvTip1.setTypeface(Typeface.createFromAsset(binding.tvTip1.getContext().getAssets(), "baron_neue_bold.otf"));
        }
        // A transparent highlight stops the clickable link from flashing a background when tapped.
        binding.tvTip2.setHighlightColor(Color.TRANSPARENT);
        SpanUtils.with(binding.tvTip2)
                .append("《").append("购房补贴劵使用说明")
                .setClickSpan(Color.parseColor("#ff6a4c"), true, view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    WebStart.start(view.getContext(),"houseSubsidy", "购房补贴使用说明");
                })
                .append("》")
                .create();

        // The title from setTitle is inserted exactly as given.
        binding.tvSuccessContent.setText(new StringBuilder()
                .append("恭喜您成功领取")
                .append(title)
                .append("，可在“我的-优惠券”中查看，稍后会有经纪人与您联系。"));

        // Blocks both Back and outside-touch dismissal of this dialog fragment.
        setCancelable(false);
    }


    private void initListener() {
        binding.ivClose.setOnClickListener(this::onClick);
        binding.noDesAgent.setOnClickListener(this::onClick);
        binding.tvSeeAwardCoupon.setOnClickListener(this::onClick);
        binding.desAgent.setOnClickListener(this::onClick);
        binding.tvReceivedSuccess.setOnClickListener(this::onClick);
    }


    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.des_agent) {
            // 填写代理人
            if (binding.noDesAgent.getVisibility() == View.GONE) {
                mOnAgentPhoneListener.immReceive();
            } else {
                binding.noDesAgent.setVisibility(View.GONE);
                binding.agentPhone.setVisibility(View.VISIBLE);
                binding.tvSeeAwardCoupon.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    // The drawable is mutated so that setting its bounds doesn't affect other
                    // users of the shared resource. It becomes a 9dp square shown right of the
                    // text with 3dp padding.
                    Drawable drawableRight = getContext().getResources().getDrawable(R.mipmap.icon_customer_right_double_arrow).mutate();
                    drawableRight.setBounds(0, 0, DensityUtil.dp2px(9), DensityUtil.dp2px(9));
                    binding.tvSeeAwardCoupon.setCompoundDrawables(null, null, drawableRight, null);
                    binding.tvSeeAwardCoupon.setCompoundDrawablePadding(DensityUtil.dp2px(3));
                }
            }
        } else if (id == R.id.no_des_agent || id == R.id.tv_see_award_coupon) {
            // 不填写代理人
            mOnAgentPhoneListener.onClick("");
            dismiss();
        } else if (R.id.tv_received_success == id) {
            // 跳转到我的优惠券
            MyCouponActivity.start(getContext());
            // Closes after opening the coupon list.
            dismiss();
        }
    }


    private IOnAgentPhoneListener mOnAgentPhoneListener;

    public void setOnAgentPhoneListener(IOnAgentPhoneListener onAgentPhoneListener) {
        mOnAgentPhoneListener = onAgentPhoneListener;
    }

    public interface IOnAgentPhoneListener {
        void immReceive();
        void onClick(String phone);
    }

    /**
     * Empty implementation of both callbacks, so callers can subclass it and override only one.
     */
    public static class OnAgentPhoneListener implements IOnAgentPhoneListener {
        @Override
        public void immReceive() {
        }

        @Override
        public void onClick(String phone) {

        }
    }
}
