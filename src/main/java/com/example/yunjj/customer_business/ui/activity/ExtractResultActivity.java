/*
 * Shows the outcome of a withdrawal, passed in as a Serializable extra by start. initView reads
 * the extra, picks the icon and title texts from the bean's state code, and lists the account and
 * amount in a RecyclerView. The confirm button closes the screen. If the extra is missing or of
 * another type, only the confirm listener is set.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.bean.ExtractResultBean;
import cn.calmeto.http.model.bean.ExtractResultListBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityExtractResultBinding;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class ExtractResultActivity extends DefActivity {

    private ExtractResultBean bean;
    private ActivityExtractResultBinding binding;


    /**
     * Intent key shared by start and initView. The bean must be Serializable for putExtra and
     * getSerializableExtra.
     */
    private static final String EXTRACT_RESULT_BEAN = "extract_result_bean";

    public static void start(Context context, ExtractResultBean bean) {
        Intent intent = new Intent(context, ExtractResultActivity.class);
        intent.putExtra(EXTRACT_RESULT_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityExtractResultBinding.inflate(getLayoutInflater());
        return binding;
    }


    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::onClick);
    }

    /**
     * Debounced, so a repeated tap does not call finish twice.
     */
    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        finish();
    }

    @Override
    public void initView() {
        initListener();
        Serializable bean = getIntent().getSerializableExtra(EXTRACT_RESULT_BEAN);
        if (bean instanceof ExtractResultBean) {
            this.bean = (ExtractResultBean) bean;

            ArrayList<ExtractResultListBean> extractResultListBeans = new ArrayList<>();
            // State 1001 shows the failure icon and titles and adds a failure-reason row first,
            // giving the order reason, account, amount. States 1003 and 1002 use the success icon
            // with their own titles.
            if (this.bean.getState() == 1001) {
                binding.ivState.setImageResource(R.mipmap.activity_extract_result_error);
                binding.ttvTitle.setTextTitle("提现失败");
                binding.tvSubTitle.setText("提现失败");
                extractResultListBeans.add(new ExtractResultListBean("失败原因", this.bean.getFailure()));
            } else if (this.bean.getState() == 1003) {
                binding.ivState.setImageResource(R.drawable.extract_result_success);
                binding.ttvTitle.setTextTitle("提现申请已提交");
                binding.tvSubTitle.setText("提现申请已提交");
            } else if (this.bean.getState() == 1002) {
                binding.ivState.setImageResource(R.drawable.extract_result_success);
                binding.ttvTitle.setTextTitle("提现成功");
                binding.tvSubTitle.setText("提现成功");
            }
            // The account text is formatted by BillDetailsActivity.aliAccount before display.
            extractResultListBeans.add(new ExtractResultListBean("支付宝账号", BillDetailsActivity.aliAccount(this.bean.getAlAccount())));
            // The amount is joined directly with the yuan suffix; for example, 50 becomes "50元".
            extractResultListBeans.add(new ExtractResultListBean("提现金额", this.bean.getMoney() + "元"));
            binding.rvList.setLayoutManager(new LinearLayoutManager(this));
            // The anonymous adapter binds each bean's left and right strings to the two text views
            // of the shared left-and-right row layout.
            binding.rvList.setAdapter(new BaseAdapter<ExtractResultListBean>(extractResultListBeans) {
                @Override
                protected void convert(BaseHolder holder, ExtractResultListBean bean) {
                    TextView tvLeft = holder.getView(R.id.tv_left);
                    TextView tvRight = holder.getView(R.id.tv_right);
                    CustomerTextUtils.setText(tvLeft, bean.getLeft());
                    CustomerTextUtils.setText(tvRight, bean.getRight());

                }

                @Override
                public int getLayoutRes(int viewType) {
                    return R.layout.customer_recycle_item_left_and_right;
                }
            });
            // The spacing decoration is added only when none is present, so calling initView again
            // does not stack the margins.
            if (binding.rvList.getItemDecorationCount() == 0) {

                int dp12 = DensityUtil.dp2px(this, 12);

                binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Adds 12dp above and below every row, so adjacent rows end up 24dp apart.
                        outRect.top = dp12;
                        outRect.bottom = dp12;
                    }
                });
            }
        }
    }
}
