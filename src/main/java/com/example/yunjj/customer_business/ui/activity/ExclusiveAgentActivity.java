/*
 * Shows the signed-in user's exclusive agent and lets the user contact or unbind that agent.
 * initView wires the views and observers, then requests the user info. The user info supplies the
 * agent id, which drives a second request for the agent's details. The details fill the name,
 * company, head image and a two-row list, and are also read later by the contact button. Unbinding
 * goes through a confirm dialog and the view model's unbind call; its observer clears the agent on
 * the cached user and closes the screen.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ExclusiveDetailModel;
import cn.calmeto.http.model.GetUserInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityExclusiveAgentBinding;
import com.example.yunjj.customer_business.viewModel.ExclusiveAgentViewModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class ExclusiveAgentActivity extends DefActivity {

    private ActivityExclusiveAgentBinding binding;
    /**
     * Assigned first in initView; every observer and click handler below reads it, so none of them
     * may run before initView.
     */
    private ExclusiveAgentViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, ExclusiveAgentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel<? extends LifecycleOwner> getViewModel() {
        // Returns the base result unchanged; this screen's own view model is kept in the viewModel
        // field instead.
        return super.getViewModel();
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityExclusiveAgentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ExclusiveAgentViewModel.class);
        // Order matters: initViewStyle creates baseQuickAdapter, which the detail observer uses,
        // and the user-info request is sent only after initViewModel has registered the observers.
        initViewStyle();
        initListener();
        initViewModel();
        viewModel.getUserInfo();
    }

    private void initViewModel() {


        viewModel.getUserInfoData.observe(this, new Observer<HttpResult<GetUserInfoModel>>() {
            @Override
            public void onChanged(HttpResult<GetUserInfoModel> result) {
                // Each result goes to handleDefaultLoad before any checks, so loading and finished
                // states both reach it.
                handleDefaultLoad(result);
                if (result == null || result.isLoad()) {
                    return;
                }
                // Missing user data closes the screen, because without it there is no agent to
                // show.
                if (result.getData() == null) {
                    finish();
                    return;
                }
                String exclusiveAgent = result.getData().getExclusiveAgent();

                // A null or empty agent id means the user has no exclusive agent, so a toast is
                // shown and the screen closes before any detail request is made.
                if (TextUtils.isEmpty(exclusiveAgent)) {
                    AppToastUtil.toast("暂无专属经纪人 ");
                    finish();
                    return;
                }
                // Second request, keyed by the agent id from the user info; its result arrives in
                // the detail observer below.
                viewModel.exclusiveDetail(exclusiveAgent);

                // Replaces the do-nothing head listener set in initListener; it captures this
                // agent id and opens the agent's detail page.
                binding.ivHead.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    BrokerDetailActivity.start(getActivity(), exclusiveAgent);

                });

            }
        });

        viewModel.detail.observe(this, new Observer<HttpResult<ExclusiveDetailModel>>() {
            @Override
            public void onChanged(HttpResult<ExclusiveDetailModel> result) {
                handleDefaultLoad(result);
                if (result == null || result.isLoad()) {
                    return;
                }
                // A failed or empty detail result leaves the views as they were, with no message.
                if (!result.isSuccess() || result.getData() == null) {
                    return;
                }

                ExclusiveDetailModel data = result.getData();
                CustomerTextUtils.setText(binding.tvName, data.agentName);
                CustomerTextUtils.setText(binding.tvCompany, data.deptName);
                // The head image is loaded with a corner radius of 10.
                AppImageUtil.loadRadio(binding.ivHead, data.headImage, 10);

                // A fresh list is built on each detail result, and setList replaces the adapter's
                // rows, so a repeated result never duplicates them. Each pair is a label and a
                // time formatted with the TimeUtil patterns named here.
                ArrayList<Pair<String, String>> pairs = new ArrayList<>();

                pairs.add(new Pair<>("绑定时间", TimeUtil.formatTime(data.bindTime, TimeUtil.TIME_DETIAL, TimeUtil.TIME_DAY_STR)));
                pairs.add(new Pair<>("专属保护期", TimeUtil.formatTime(data.protectTime, TimeUtil.TIME_DETIAL, TimeUtil.TIME_DAY_STR)));
                baseQuickAdapter.setList(pairs);


            }
        });
        viewModel.unbind.observe(this, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                handleDefaultLoad(result);
                if (result == null || result.isLoad()) {
                    return;
                }
                // Unbinding counts as done only if the call succeeded and returned non-null data;
                // otherwise the screen stays open and nothing is cleared.
                if (!result.isSuccess()) {
                    return;
                }
                if (result.getData() == null) {
                    return;
                }
                AppToastUtil.toast("已解绑");
                // Clears the agent on the user object held by AppUserUtil, so it matches the
                // server state after the unbind.
                AppUserUtil.getInstance().getUser().setExclusiveAgent("");
                finish();


            }
        });

    }

    private void initListener() {

        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;

                // Reads the last cached detail result instead of starting a request; if the
                // details have not loaded or had no data, the tap does nothing.
                ExclusiveDetailModel data = viewModel.detail.getValue() == null ? null : viewModel.detail.getValue().getData();
                if (data == null) {
                    return;
                }

                ChatActivity.start(v.getContext(), data.agentId);

            }
        });
        binding.tvRelieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;

                // The left button, labelled as the confirm choice, calls viewModel.unbind, and its
                // result lands in the unbind observer. The right button is the bold cancel choice
                // and runs an empty action.
                new ConfirmDialog()
                        .hideTitle()
                        .setTvContent("解绑后会失去经纪人的\n专属服务，确定要解绑吗？")
                        .setTvContentColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null))
                        .setTvLeft("确认解绑")
                        .setOnConfirmListener(() -> viewModel.unbind())
                        .setTvRight("取消")
                        .rightTextBold()
                        .setOnRightListener(() -> {

                        })
                        .show(getSupportFragmentManager());
            }
        });
        // Placeholder that only records the debounce; it is replaced once the user info gives an
        // agent id.
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
            }
        });
    }

    private void initViewStyle() {
        // ORs the underline flag into the paint's current flags, so the flags already set are
        // kept.
        binding.tvRelieve.getPaint().setFlags(binding.tvRelieve.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<Pair<String, String>> pairs = new ArrayList<>();


        // The layout id 0 is never inflated, because onCreateDefViewHolder below builds each row
        // in code. The list starts empty until the detail observer fills it.
        baseQuickAdapter = new BaseQuickAdapter<Pair<String, String>, LineItemViewHolder>(0, pairs) {
            @Override
            protected void convert(@NonNull LineItemViewHolder holder, Pair<String, String> item) {
                holder.leftText.setText(item.first);
                holder.rightText.setText(item.second);
            }

            @NonNull
            @Override
            protected LineItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {

                Context context = parent.getContext();
                RelativeLayout relativeLayout = new RelativeLayout(context);

                // Every row is full width and a fixed 55dp tall.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(55));
                relativeLayout.setLayoutParams(layoutParams);
                return new LineItemViewHolder(relativeLayout);
            }
        };
        binding.rvList.setAdapter(baseQuickAdapter);
    }

    /**
     * Assigned in initViewStyle, which runs before any observer can call setList on it.
     */
    private BaseQuickAdapter<Pair<String, String>, LineItemViewHolder> baseQuickAdapter;


    /**
     * Row built entirely in code: a left label and a right value, both vertically centred, with a
     * 1-pixel divider along the bottom.
     */
    public static class LineItemViewHolder extends BaseViewHolder {

        /**
         * Field initialisers run after super(rootLayout) returns and before the rest of the
         * constructor, so this 17dp value is already set when the padding is applied below.
         */
        public int viewMargin = DensityUtil.dp2px(17);
        public AppCompatTextView leftText;
        public AppCompatTextView rightText;


        public LineItemViewHolder(RelativeLayout rootLayout) {
            super(rootLayout);

            Context context = rootLayout.getContext();
            rootLayout.setPadding(viewMargin, 0, viewMargin, 0);

            leftText = new AppCompatTextView(context);
            RelativeLayout.LayoutParams leftTextLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_333333, null));
            leftTextLParams.addRule(RelativeLayout.CENTER_VERTICAL);
            leftTextLParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            leftText.setLayoutParams(leftTextLParams);
            // The one-argument setTextSize uses sp units, so both texts are 15sp.
            leftText.setTextSize(15);

            rootLayout.addView(leftText, leftTextLParams);

            rightText = new AppCompatTextView(context);
            RelativeLayout.LayoutParams rightTextLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_333333, null));
            rightTextLParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rightTextLParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rightText.setLayoutParams(rightTextLParams);
            rightText.setTextSize(15);
            rootLayout.addView(rightText, rightTextLParams);


            View lineView = new View(context);
            lineView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_f5f5f5, null));
            // The height is a raw 1 pixel, not dp, and the divider is pinned to the bottom of the
            // 55dp row.
            RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            lineView.setLayoutParams(lineLayoutParams);

            rootLayout.addView(lineView);
        }
    }
}
