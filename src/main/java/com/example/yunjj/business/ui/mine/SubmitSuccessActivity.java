/*
 * Shows a confirmation page after a completed action, with the wording, buttons and title-bar
 * actions chosen by an integer code passed in the launching intent. Callers use start, which
 * passes the code and then finishes the calling screen. initView wires the default button handler
 * and sets the icon by customer or broker role. getBundleData then reads the code and overrides
 * texts, visibility and listeners for that case, and keeps the code in operateType so toMyCoupon
 * can choose where the bottom button leads.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySubmitSuccessBinding;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.ui.RegisterActivity;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class SubmitSuccessActivity extends DefActivity {
    /**
     * Intent extra key holding one of the FROM_* codes below. getBundleData falls back to 0 when
     * the extra is absent, which matches no branch and leaves the layout's default texts.
     */
    public static final String OPERATE_TYPE = "operateType";
    public final static int FROM_CUSTOMER_ACTIVATE_TYPE = 1;
    public final static int FROM_CUSTOMER_SUBMIT_TYPE = 2;
    public final static int FROM_CUSTOMER_SUGGEST_TYPE = 3;
    public final static int FROM_BROKER_SUGGEST_TYPE = 4;
    public final static int FROM_BROKER_WITHDRAW_SUCCESS_TYPE = 5;
    public final static int FROM_BROKER_REPORT_SUCCESS_TYPE = 6;
    public final static int FROM_CUSTOMER_ADD_TRANSACTION_DETAIL_PRICE_TYPE = 7;
    public final static int FROM_BROKER_MODIFY_PASSWORD_TYPE = 8;
    public final static int FROM_USER_WITHDRAW_SUCCESS_TYPE = 9;
    public final static int FROM_AGENT_UNREGISTER = 10;
    public final static int FROM_AGENT_LEAVE_SHOP = 11;

    private ActivitySubmitSuccessBinding binding;
    private int operateType;

    /**
     * A null activity is ignored. The caller is finished right after launching, so this page
     * replaces the submitted form in the back stack.
     */
    public static void start(Activity activity, int operation) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SubmitSuccessActivity.class);
        intent.putExtra(OPERATE_TYPE, operation);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public ViewBinding createViewBinding() {
        this.binding = ActivitySubmitSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The default button listener must be attached before getBundleData runs, because some
        // cases replace it there with their own handler.
        initListener();
        //设置图标
        if (BaseCloudRoomApp.isCustomer()) {
            binding.ivSuccessIcon.setImageResource(R.drawable.extract_result_success);
        } else {
            binding.ivSuccessIcon.setImageResource(R.drawable.iv_broker_submit_success_icon);
        }
        getBundleData();
    }


    private void getBundleData() {
        // Each branch below only overrides what differs from the layout defaults. For example,
        // code 4 changes nothing, while codes 5 and 9 share the same withdrawal texts.
        operateType = getIntent().getIntExtra(OPERATE_TYPE, 0);
        if (operateType == FROM_CUSTOMER_ACTIVATE_TYPE) {//激活补贴券
            binding.tvTitle.setTextTitle("激活成功");
            binding.tvSmallTitle.setText("激活成功");
            binding.tvSmallTitle.setTextSize(21);
            binding.tvSmallTitle.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivSuccessIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.extract_result_success, null));
            binding.tvTip.setText("补贴券已成功激活，可到“钱包”-“冻结金额”中查看，申请“解冻”完成实名认证和提交资料即可进行提现");
            binding.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));

            binding.tvCheckMyCoupon.setVisibility(View.VISIBLE);
            binding.tvCheckMyCoupon.setText("去查看");
            binding.tvCheckMyCoupon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_25corner_customer_theme_color, null));
            // This replaces the toMyCoupon listener set in initListener. For activation, the
            // button therefore opens the wallet and leaves this page open, rather than opening the
            // coupon list and finishing.
            binding.tvCheckMyCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    UserMyWalletActivity.start(SubmitSuccessActivity.this);
                }
            });
        } else if (operateType == FROM_CUSTOMER_SUGGEST_TYPE) {
            binding.tvTip.setText("您的投诉建议已提交，我们将会尽快审核内容\n如有需要工作人员将会联系您！");
        } else if (operateType == FROM_CUSTOMER_SUBMIT_TYPE) {
            binding.tvTip.setText("您的信息已提交，我们审核通过后将会转账\n至你提交的银行卡账户里，敬请等候");
        } else if (operateType == FROM_BROKER_SUGGEST_TYPE) {//投诉建议：保留默认内容
        } else if (operateType == FROM_BROKER_REPORT_SUCCESS_TYPE) {//报备成功
            binding.tvTitle.setTextTitle("报备成功");
            binding.tvSmallTitle.setText("报备成功");
            binding.tvTip.setText("您的报备已成功提交，请按时带客到达楼盘现场");
        } else if (operateType == FROM_CUSTOMER_ADD_TRANSACTION_DETAIL_PRICE_TYPE) {//上传成交价格
            binding.tvTitle.setTextTitle("上传楼盘成交价");
            binding.tvSmallTitle.setText("上传楼盘成交价");
            binding.tvTip.setText("您的信息已提交，我们审核通过将会在该楼盘\n中显示此条信息，感谢您的支持!");
        } else if (operateType == FROM_BROKER_MODIFY_PASSWORD_TYPE) {
            // Here and in the unregister and leave-shop cases, the title back arrow is hidden, so
            // the bottom button or the right title action is the visible way forward.
            binding.tvTitle.getImgBack().setVisibility(View.GONE);
            binding.tvTitle.setTextTitle("密码修改成功");
            binding.tvSmallTitle.setText("密码修改成功");
            binding.tvTip.setText("您的密码已修改，请重新登录");
            binding.tvCheckMyCoupon.setText("去登录");
            binding.tvCheckMyCoupon.setVisibility(View.VISIBLE);
            binding.tvCheckMyCoupon.setTextColor(Color.parseColor("#ffffff"));
            binding.tvCheckMyCoupon.setBackgroundResource(R.drawable.bg_22corner_broker_color);
            // The cast assumes the button sits directly in a LinearLayout. The 15 dp side margins
            // are converted to pixels for the current screen density.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvCheckMyCoupon.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dp2px(this, 15);
            layoutParams.rightMargin = DensityUtil.dp2px(this, 15);
            binding.tvCheckMyCoupon.setLayoutParams(layoutParams);
        } else if (operateType == FROM_USER_WITHDRAW_SUCCESS_TYPE || operateType == FROM_BROKER_WITHDRAW_SUCCESS_TYPE) {
            binding.tvSmallTitle.setText("申请提现成功");
            binding.tvTip.setText("您的提现申请成功\n预计2-3个工作日到账 请注意查收");
        } else if (operateType == FROM_AGENT_UNREGISTER) {
            binding.tvTitle.getImgBack().setVisibility(View.GONE);
            binding.tvTitle.setTextTitle("注销结果");
            binding.tvTitle.setRightText("重新注册");
            binding.tvTitle.getTopTitleRightText().setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvSmallTitle.setText("注销成功");
            binding.tvTip.setText("");
            // The right title text opens registration. As in every handler here, the click is
            // ignored whenever DebouncedHelper.isDeBounceTrack returns false.
            binding.tvTitle.getTopTitleRightText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    RegisterActivity.startFromSubmit(SubmitSuccessActivity.this, true);
                }
            });
        } else if (operateType == FROM_AGENT_LEAVE_SHOP) {
            binding.tvTitle.getImgBack().setVisibility(View.GONE);
            binding.tvTitle.setTextTitle("离开门店");
            binding.tvTitle.setRightText("加入门店");
            binding.tvTitle.getTopTitleRightText().setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvSmallTitle.setText("您已离开当前门店");
            binding.tvTip.setText("");
            // The right title action sends the user to the broker login page. Unlike toMyCoupon,
            // this handler does not finish the current page.
            binding.tvTitle.getTopTitleRightText().setOnClickListener(view -> {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                BrokerLoginActivity.start(this);
            });
        }
    }

    private void initListener() {
        // This listener is set before getBundleData runs, and the activation case later swaps it
        // out. In practice, toMyCoupon handles the password case and any code that keeps this
        // default.
        binding.tvCheckMyCoupon.setOnClickListener(this::toMyCoupon);

    }

    private void toMyCoupon(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (operateType == FROM_CUSTOMER_ACTIVATE_TYPE) {//激活补贴券 -> 查看我的补贴券
            MyCouponActivity.start(this);
        } else if (operateType == FROM_BROKER_MODIFY_PASSWORD_TYPE) {//修改密码 -> 返回登录页面进行重新登录
            BrokerLoginActivity.start(this);
        }
        // Finishing happens for every code, so for a code with no branch above, the button just
        // closes this page.
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never returns to an earlier screen. The home intent puts
        // the app in the background while this page stays unfinished on top of its task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
