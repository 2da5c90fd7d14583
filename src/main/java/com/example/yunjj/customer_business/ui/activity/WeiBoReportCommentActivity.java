/*
 * Builds a screen for reporting a comment. start() puts the comment id, author name and text into
 * the Intent, and initView copies them into WeiBoReportCommentViewModel, draws the header, and
 * wires the reason RadioGroup, the free-text box and the confirm button. Every reason change and
 * text edit runs confirmShowStatus, which recolors the confirm button and returns a tip; an empty
 * tip means the form can be sent. Confirm calls viewModel.bbsCommentComplain() only when that tip
 * is empty, and the bbsCommentComplain observer closes the screen once the result data is true.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoReportCommentBinding;
import com.example.yunjj.customer_business.viewModel.WeiBoReportCommentViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

public class WeiBoReportCommentActivity extends DefActivity {

    /**
     * Intent extra keys; start() writes them and initView reads them back, so both sides must use
     * these same constants.
     */
    public static final String COMMENT_ID = "COMMENT_ID";
    public static final String BE_REPORT_USER_NAME = "BE_REPORT_USER_NAME";
    public static final String COMMENT_CONTENT = "COMMENT_CONTENT";

    private WeiBoReportCommentViewModel viewModel;
    private ActivityWeiBoReportCommentBinding binding;
    /**
     * These are fields, unlike the other colors, because confirmShowStatus swaps the confirm
     * button's background and text color after initView has returned: the Ok drawable is filled
     * with the theme color, and the No drawable with the f2f2f2 gray behind color999 text.
     */
    private GradientDrawable tvConfirmOkDrawable;
    private GradientDrawable tvConfirmNoDrawable;
    private int color999;

    public static void start(Context context, int commentId, String beReportUserName, String commentContent) {
        Intent intent = new Intent(context, WeiBoReportCommentActivity.class);
        intent.putExtra(COMMENT_ID, commentId);
        intent.putExtra(BE_REPORT_USER_NAME, beReportUserName);
        intent.putExtra(COMMENT_CONTENT, commentContent);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityWeiBoReportCommentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(WeiBoReportCommentViewModel.class);
        // The handler stops after handleDefaultLoad while the result is still loading. A null or
        // false result leaves the screen open, so the user can press confirm again.
        viewModel.bbsCommentComplain.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> booleanHttpResult) {
                handleDefaultLoad(booleanHttpResult);
                if (booleanHttpResult.isLoad()) {
                    return;
                }

                if (booleanHttpResult.getData() != null && booleanHttpResult.getData()) {
                    AppToastUtil.toast("已提交相关评论的举报信息");
                    finish();
                }
            }
        });

        // A missing COMMENT_ID falls back to 0, which the check below treats as invalid.
        viewModel.commentId = getIntent().getIntExtra(COMMENT_ID, 0);
        viewModel.beReportUserName = getIntent().getStringExtra(BE_REPORT_USER_NAME);
        viewModel.commentContent = getIntent().getStringExtra(COMMENT_CONTENT);

        if (viewModel.commentId <= 0) {
            AppToastUtil.toast("被举报人为空");
            finish();
        }

        final int color_theme = ResourcesCompat.getColor(getResources(), R.color.theme_color, null);
        final int color_333333 = ResourcesCompat.getColor(getResources(), R.color.color_333333, null);
        color999 = ResourcesCompat.getColor(getResources(), R.color.color_999999, null);
        final int colore6e6e6 = ResourcesCompat.getColor(getResources(), R.color.color_e6e6e6, null);
        final int colorf2f2f2 = ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null);
        final int colorSub3Theme = ResourcesCompat.getColor(getResources(), R.color.customer_sub_theme_color3, null);

        tvConfirmOkDrawable = new GradientDrawable();
        tvConfirmOkDrawable.setCornerRadius(DensityUtil.dp2px(23));
        tvConfirmOkDrawable.setColor(color_theme);

        tvConfirmNoDrawable = new GradientDrawable();
        tvConfirmNoDrawable.setCornerRadius(DensityUtil.dp2px(23));
        tvConfirmNoDrawable.setColor(colorf2f2f2);

        // Starts in the disabled look because no reason is checked yet.
        binding.tvConfirm.setBackground(tvConfirmNoDrawable);

        SpanUtils.with(binding.tvText1)
                .append("*").setVerticalAlign(3)
                .append("举报").setForegroundColor(color_333333)
                .append("@" + viewModel.beReportUserName).setForegroundColor(colorSub3Theme)
                .append("发表的评论").setForegroundColor(color_333333)
                .create();

        SpanUtils.with(binding.tvText3)
                .append("*").setVerticalAlign(3)
                .append("请选择对应的理由").setForegroundColor(color_333333)
                .create();

        // An empty or null comment text hides tvText2 instead of showing a blank line.
        if (!TextUtils.isEmpty(viewModel.commentContent)) {
            binding.tvText2.setText(viewModel.commentContent);
        } else {
            binding.tvText2.setVisibility(View.GONE);
        }

        GradientDrawable editTextDrawable = new GradientDrawable();
        editTextDrawable.setCornerRadius(DensityUtil.dp2px(4));
        editTextDrawable.setStroke(1, colore6e6e6);
        binding.etContent.setBackground(editTextDrawable);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Content is reset first so it reads "" rather than a stale value when the
                // editable is null. After 12 typed characters the counter shows "12/100". The
                // watcher does not cut input at 100; confirmShowStatus rejects longer text
                // instead.
                viewModel.content = "";
                int count = 0;
                if (editable != null) {
                    count = editable.length();
                    viewModel.content = editable.toString();
                }

                binding.tvCount.setText(count + "/" + 100);

                confirmShowStatus();
            }
        });
        // The text box and its counter stay hidden until the "其他" reason is checked.
        binding.etContent.setVisibility(View.GONE);
        binding.tvCount.setVisibility(View.GONE);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // When the selection is cleared (checkedId -1) or the id is not a RadioButton, the
                // lookup fails the instanceof test and nothing changes.
                View selectedBtn = radioGroup.findViewById(checkedId);
                if (selectedBtn instanceof RadioButton) {
                    CharSequence checkedRadioText = ((RadioButton) selectedBtn).getText();
                    if (TextUtils.equals(checkedRadioText.toString(), "其他")) {
                        binding.etContent.setVisibility(View.VISIBLE);
                        binding.tvCount.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding the box does not clear the typed text, but confirmShowStatus
                        // checks that text only while "其他" is the reason.
                        binding.etContent.setVisibility(View.GONE);
                        binding.tvCount.setVisibility(View.GONE);
                    }

                    // The stored reason is the button's visible label, which is also what
                    // confirmShowStatus compares against "其他".
                    viewModel.report = checkedRadioText.toString();
                    confirmShowStatus();
                }
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is ignored whenever DebouncedHelper.isDeBounceTrack returns false for
                // this view.
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }

                String confirmShowStatus = confirmShowStatus();
                if (TextUtils.isEmpty(confirmShowStatus)) {
                    viewModel.bbsCommentComplain();
                } else {
                    AppToastUtil.toast(confirmShowStatus);
                }
            }
        });

    }

    /**
     * With no reason chosen it returns the choose-a-reason tip. With "其他", etContent must hold 1
     * to 100 characters: 0 or 101 characters give the enter-reason tip. Any other reason passes.
     * It returns "" when the form is sendable, so callers test the result with TextUtils.isEmpty.
     */
    private String confirmShowStatus() {

        boolean isShow = false;
        String tipStr = "";

        if (viewModel.report == null || viewModel.report.length() <= 0) {
            tipStr = "请选择一项进行举报";
        } else if (TextUtils.equals(viewModel.report, "其他")) {
            if (binding.etContent.getText().length() <= 0 || binding.etContent.getText().length() > 100) {
                tipStr = "请输入其他理由";
            } else {
                isShow = true;
            }
        } else {
            isShow = true;
        }

        // The button look follows the result: theme background with white text when sendable, gray
        // background with color999 text otherwise.
        if (isShow) {
            binding.tvConfirm.setBackground(tvConfirmOkDrawable);
            binding.tvConfirm.setTextColor(0xFFFFFFFF);
        } else {
            binding.tvConfirm.setBackground(tvConfirmNoDrawable);
            binding.tvConfirm.setTextColor(color999);
        }

        return tipStr;
    }
}
