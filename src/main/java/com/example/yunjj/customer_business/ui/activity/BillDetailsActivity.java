/*
 * Shows the details of one user trade that is identified by an int id. start() puts the id in the
 * intent. initView() reads it back, rejects 0, registers the observer and then asks the view model
 * to load the trade. When a successful, non-null GetUserTradeModel arrives, getUserTradeDetail()
 * fills in the amount header. It then picks label/value rows and the icons and text of the status
 * steps from the status and trade-type codes, and binds the rows to a RecyclerView. aliAccount()
 * masks the Alipay account shown in the withdrawal rows.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.GetUserTradeModel;
import cn.calmeto.http.model.bean.ExtractResultListBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityBillDetailsBinding;
import com.example.yunjj.customer_business.viewModel.BillDetailsViewModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsActivity extends DefActivity {

    /**
     * Intent extra key written by start() and read back in initView(); both sides must use the
     * same key.
     */
    private static final String BILL_DETAILS_ID = "bill_details_id";

    /**
     * A null context returns without navigating. The id is not checked here, so an id of 0 still
     * opens the screen, and initView() then closes it.
     */
    public static void start(Context context, int id) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BillDetailsActivity.class);
        intent.putExtra(BILL_DETAILS_ID, id);
        context.startActivity(intent);
    }

    /**
     * Assigned in createViewBinding(); every view reached in getUserTradeDetail() goes through
     * this field.
     */
    private ActivityBillDetailsBinding binding;
    private BillDetailsViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityBillDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * handleDefaultLoad() sees every emission, including loading ones, which stop there. Otherwise
     * a success with data renders the screen, and anything else, including a success whose data is
     * null, only toasts the result message.
     */
    private void initObserver() {
        viewModel.getUserTradeDetail.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess() && result.getData() != null) {
                getUserTradeDetail(result.getData());
            } else {
                toast(result.getMsg());
            }
        });
    }

    @Override
    public void initView() {
        // Must be set before initObserver(), which subscribes to a field of this view model.
        viewModel = getActivityScopeViewModel(BillDetailsViewModel.class);

        // A missing extra falls back to 0, so it takes the same path as an explicit 0: a toast,
        // finish(), and no request is made.
        int id = getIntent().getIntExtra(BILL_DETAILS_ID, 0);
        if (id == 0) {
            AppToastUtil.toast("账单异常");
            finish();
            return;
        }

        initObserver();

        // Starts the load; the result comes back through the observer registered just above, not
        // as a return value.
        viewModel.getUserTradeDetail(id);
    }

    /**
     * Builds everything from one model. Only the status codes 10, 20, 40, 41, 30 and 31 and trade
     * types 10, 11, 12, 13 and 20 are matched. Any other pair leaves the row list empty and the
     * status-step views as the layout defines them, so only the amount header changes. For
     * example, status 10 with type 12 matches no inner branch.
     */
    public void getUserTradeDetail(GetUserTradeModel model) {
        SpanUtils.with(binding.tvMoney)
                .append(NumberUtil.toDouble2String(model.getAmount()))
                .setFontSize(40, true)
                .setTypeface(Typeface.createFromAsset(getAssets(), "baron_neue_bold.otf"))
                .append("元")
                .setFontSize(14, true)
                .setBold()
                .create();

        int status = model.getStatus();
        //交易类型
        int type = model.getTradeType();
        // Rows are shown in the order they are added here, so the order of the add() calls is the
        // on-screen order.
        List<ExtractResultListBean> list = new ArrayList<>();
        if (status == 10) {
            if (type == 11) {
                list.add(new ExtractResultListBean("流水号：", model.getTradeNo()));
                list.add(new ExtractResultListBean("类型：", "解冻"));
                list.add(new ExtractResultListBean("申请解冻金额：", NumberUtil.toDouble2String(model.getAmount()) + "元"));
                list.add(new ExtractResultListBean("代扣个人所得税费：", model.getTaxAmount() + "元"));
                list.add(new ExtractResultListBean("实际解冻金额：", NumberUtil.toDouble2String(model.getAmount() - model.getTaxAmount()) + "元"));
                list.add(new ExtractResultListBean("时间：", model.getApplyTime()));

                binding.tvMessageStart.setText("审核中");
                binding.ivStatusEnd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_success, null));
                binding.tvMessageEnd.setText("审核通过");
                binding.tvMessageEnd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.customer_sub_theme_color3, null));
            }
            // Types 10 and 13 hide the start and end steps and the connecting line and show only
            // the middle step with the success icon. The other branches leave the middle step as
            // the layout defines it.
            if (type == 10 || type == 13) {
                list.add(new ExtractResultListBean("流水号：", model.getTradeNo()));
                list.add(new ExtractResultListBean("类型：", "奖券类型"));
                list.add(new ExtractResultListBean("收入来源：", model.getProjectName()));
                list.add(new ExtractResultListBean("时间：", model.getApplyTime()));

                binding.llStatusStart.setVisibility(View.GONE);
                binding.llStatusMid.setVisibility(View.VISIBLE);
                binding.llStatusEnd.setVisibility(View.GONE);
                binding.vLine.setVisibility(View.GONE);
                binding.ivStatusMid.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_success, null));
                binding.tvMessageMid.setText("到账成功");
                binding.tvMessageMid.setTextColor(ResourcesCompat.getColor(getResources(), R.color.customer_sub_theme_color3, null));
            }
            // Withdrawal rows show the account through aliAccount(), so an empty account appears
            // as "--".
            if (type == 20) {
                list.add(new ExtractResultListBean("流水号：", model.getTradeNo()));
                list.add(new ExtractResultListBean("类型：", "提现"));
                list.add(new ExtractResultListBean("支出方式：", "支付宝"));
                list.add(new ExtractResultListBean("提现账户：", aliAccount(model.getAliAccount())));
                list.add(new ExtractResultListBean("时间：", model.getApplyTime()));

                binding.tvMessageStart.setText("提现处理中");
                binding.ivStatusEnd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_success, null));
                binding.tvMessageEnd.setText("提现完成");
                binding.tvMessageEnd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.customer_sub_theme_color3, null));
            }
        } else if (status == 20 || status == 40 || status == 41) {
            if (type == 11) {
                list.add(new ExtractResultListBean("流水号：", model.getTradeNo()));
                list.add(new ExtractResultListBean("类型：", "解冻"));
                list.add(new ExtractResultListBean("申请解冻金额：", NumberUtil.toDouble2String(model.getAmount()) + "元"));
                list.add(new ExtractResultListBean("代扣个人所得税费：", model.getTaxAmount() + "元"));
                list.add(new ExtractResultListBean("实际解冻金额：", NumberUtil.toDouble2String(model.getAmount() - model.getTaxAmount()) + "元"));
                list.add(new ExtractResultListBean("时间：", model.getApplyTime()));
                list.add(new ExtractResultListBean("原因：", model.getTradeDesc()));

                binding.ivStatusStart.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_going, null));
                binding.tvMessageStart.setText("审核中");
                binding.ivStatusEnd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_error, null));
                binding.tvMessageEnd.setText("审核失败");
                binding.tvMessageEnd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
            }
            // Types 12 and 20 share this branch. Here the account row comes after the time row,
            // unlike in the other withdrawal branches.
            if (type == 12 || type == 20) {
                list.add(new ExtractResultListBean("流水号：", model.getTradeNo()));
                list.add(new ExtractResultListBean("类型：", "提现"));
                list.add(new ExtractResultListBean("收入来源：", "支付宝"));
                list.add(new ExtractResultListBean("时间：", model.getApplyTime()));
                list.add(new ExtractResultListBean("提现账户：", aliAccount(model.getAliAccount())));
                list.add(new ExtractResultListBean("原因：", model.getTradeDesc()));

                binding.ivStatusStart.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_going, null));
                binding.tvMessageStart.setText("提现处理中");
                binding.ivStatusEnd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_error, null));
                binding.tvMessageEnd.setText("提现失败");
                binding.tvMessageEnd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
            }
        } else if (status == 30 || status == 31) {
            if (type == 11) {
                list.add(new ExtractResultListBean("流水号：", model.getTradeNo()));
                list.add(new ExtractResultListBean("类型：", "解冻"));
                list.add(new ExtractResultListBean("申请解冻金额：", NumberUtil.toDouble2String(model.getAmount()) + "元"));
                list.add(new ExtractResultListBean("代扣个人所得税费：", model.getTaxAmount() + "元"));
                list.add(new ExtractResultListBean("实际解冻金额：", NumberUtil.toDouble2String(model.getAmount() - model.getTaxAmount()) + "元"));
                list.add(new ExtractResultListBean("时间：", model.getApplyTime()));

                binding.ivStatusStart.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_start, null));
                binding.tvMessageStart.setText("审核中");
                binding.tvMessageStart.setTextColor(ResourcesCompat.getColor(getResources(), R.color.customer_sub_theme_color3, null));
                binding.ivStatusEnd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_finished, null));
                binding.tvMessageEnd.setText("审核通过");
                binding.tvMessageEnd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            }
            if (type == 20) {
                list.add(new ExtractResultListBean("流水号：", model.getTradeNo()));
                list.add(new ExtractResultListBean("类型：", "提现"));
                list.add(new ExtractResultListBean("支出方式：", "支付宝"));
                list.add(new ExtractResultListBean("提现账户：", aliAccount(model.getAliAccount())));
                list.add(new ExtractResultListBean("时间：", model.getApplyTime()));

                binding.ivStatusStart.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_start, null));
                binding.tvMessageStart.setText("提现处理中");
                binding.tvMessageStart.setTextColor(ResourcesCompat.getColor(getResources(), R.color.customer_sub_theme_color3, null));
                binding.ivStatusEnd.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_status_finished, null));
                binding.tvMessageEnd.setText("提现完成");
                binding.tvMessageEnd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            }
        }

        // A new adapter over the freshly built list is set on each call, so a second result
        // replaces the earlier rows instead of adding to them.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BaseAdapter<ExtractResultListBean>(list) {
            @Override
            protected void convert(BaseHolder holder, ExtractResultListBean item) {
                TextView tvLeft = (TextView) holder.getView(R.id.tv_left);
                TextView tvRight = (TextView) holder.getView(R.id.tv_right);

                CustomerTextUtils.setText(tvLeft, item.getLeft());
                CustomerTextUtils.setText(tvRight, item.getRight());
            }

            @Override
            public int getLayoutRes(int viewType) {
                return R.layout.customer_recycle_item_left_and_right;
            }
        });

        // The count check adds the spacing decoration only once per RecyclerView, so repeated
        // calls do not stack offsets. Each item gets 7dp above and below, so neighbouring rows end
        // up 14dp apart.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            final int dp7 = DensityUtil.dp2px(this, 7.0F);
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = dp7;
                    outRect.bottom = dp7;
                }
            });
        }

    }

    /**
     * Masks an account for display. A null or empty account gives "--". An 11-character value
     * without "@" has its middle four digits starred when the whole value is digits, so
     * "12345678901" becomes "123****8901"; otherwise the regex finds no match and the value comes
     * back unchanged. Any other value without "@" is returned as is.
     */
    public static String aliAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return "--";
        }
        // 如果这是一个11位的手机号码
        if (account.length() == 11 && !account.contains("@")) {
            String phone = account.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            System.out.println("隐藏后的手机号：" + phone);
            return phone;
        } else if (account.contains("@")) {
            // The local part ends at the last "@". If it has at most 3 characters, the whole
            // account is shown unmasked.
            int indexOf = account.lastIndexOf("@");
            String str = account.substring(0, indexOf);
            if (str.length() <= 3) {
                return account;
            }
            String temp = str.substring(0, 3) + str.substring(3, indexOf).replaceAll("(?s).", "*");
            return temp + account.substring(indexOf);
        } else {
            return account;
        }
    }
}
