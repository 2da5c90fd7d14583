/*
 * Builds a screen for reporting a post. It reads the target id, author name and text from the
 * Intent into WeiBoReportDynamicViewModel, asks for a reason and a 1 to 100 character explanation,
 * and lets the user attach up to groupSize (5) images. viewModel.orlPicUrl holds the image paths
 * shown in the grid plus an empty-string placeholder that draws the add cell, and
 * viewModel.upOrlPicUrl holds the picked LocalMedia; selectPhoto and the delete handler change
 * both together. confirmShowStatus recolors the confirm button and returns a tip that is empty
 * when the form can be sent, and a true bbsCommentComplain result opens WeiBoSuccessActivity and
 * closes this screen.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.customer.IWeiBo;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoReportDynamicBinding;
import com.example.yunjj.customer_business.databinding.ItemImageXBinding;
import com.example.yunjj.customer_business.viewModel.PermissionUtils;
import com.example.yunjj.customer_business.viewModel.WeiBoReportDynamicViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class WeiBoReportDynamicActivity extends DefActivity {

    public static final String COMMENT_ID = "COMMENT_ID";
    public static final String BE_REPORT_USER_NAME = "BE_REPORT_USER_NAME";
    public static final String COMMENT_CONTENT = "COMMENT_CONTENT";

    private WeiBoReportDynamicViewModel viewModel;
    private ActivityWeiBoReportDynamicBinding binding;

    /**
     * Serves as both the grid's column count and the image limit. The cell width, selectPhoto's
     * slot count and the placeholder rules all read it, while the "/5" counters write the number
     * literally.
     */
    private int groupSize = 5;

    private BaseQuickAdapter<String, BindingViewHolder<ItemImageXBinding>> imageAdapter;

    private GradientDrawable tvConfirmOkDrawable;
    private GradientDrawable tvConfirmNoDrawable;
    private int color999;

    public static void start(Context context, int commentId, String beReportUserName, String commentContent) {
        Intent intent = new Intent(context, WeiBoReportDynamicActivity.class);
        intent.putExtra(COMMENT_ID, commentId);
        intent.putExtra(BE_REPORT_USER_NAME, beReportUserName);
        intent.putExtra(COMMENT_CONTENT, commentContent);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityWeiBoReportDynamicBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(WeiBoReportDynamicViewModel.class);
        // Seeds the single placeholder that renders the add cell; an already populated list is
        // left as it is, so no second placeholder appears.
        if (viewModel.orlPicUrl.isEmpty()) {
            viewModel.orlPicUrl.add("");
        }

        // The handler stops after handleDefaultLoad while the result is still loading. A null or
        // false result keeps the screen open for another attempt.
        viewModel.bbsCommentComplain.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult.isLoad()) {
                return;
            }

            if (booleanHttpResult.getData() != null && booleanHttpResult.getData()) {
                IWeiBo.SuccessConfig successConfig = new IWeiBo.SuccessConfig();
                successConfig.tipContent = "内容已提交至后台进行审核，感谢您对无忧生活环境的维护";
                successConfig.tipContentSize = 16;
                WeiBoSuccessActivity.start(this, successConfig);
                finish();
            }
        });

        // A missing COMMENT_ID falls back to 0, which the check below treats as invalid.
        viewModel.contentId = getIntent().getIntExtra(COMMENT_ID, 0);
        viewModel.beReportUserName = getIntent().getStringExtra(BE_REPORT_USER_NAME);
        viewModel.commentContent = getIntent().getStringExtra(COMMENT_CONTENT);

        if (viewModel.contentId <= 0) {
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

        binding.tvConfirm.setBackground(tvConfirmNoDrawable);

        SpanUtils.with(binding.tvText1)
                .append("*").setVerticalAlign(3)
                .append("举报").setForegroundColor(color_333333)
                .append("@" + viewModel.beReportUserName).setForegroundColor(colorSub3Theme)
                .append("发布的动态").setForegroundColor(color_333333)
                .create();

        SpanUtils.with(binding.tvText3)
                .append("*").setVerticalAlign(3)
                .append("请选择对应的理由").setForegroundColor(color_333333)
                .create();

        SpanUtils.with(binding.tvText4)
                .append("*").setVerticalAlign(3)
                .append("举报说明").setForegroundColor(color_333333)
                .create();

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
                // Same counting as the comment screen: 12 characters show "12/100", and over-long
                // text is rejected by confirmShowStatus rather than cut here.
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

        // Unlike the comment screen, the explanation box is never hidden, because
        // confirmShowStatus always requires text for every reason.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            View selectedBtn = radioGroup.findViewById(checkedId);
            if (selectedBtn instanceof RadioButton) {
                CharSequence checkedRadioText = ((RadioButton) selectedBtn).getText();
                viewModel.reportContent = checkedRadioText.toString();

                confirmShowStatus();
            }
        });

        binding.tvConfirm.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            String confirmShowStatus = confirmShowStatus();
            if (TextUtils.isEmpty(confirmShowStatus)) {
                // The copy without the placeholder shows whether any real image was picked. With
                // none the report is sent directly; otherwise viewModel.uploadImage is called
                // instead.
                List<String> list = new ArrayList<>(viewModel.orlPicUrl);
                list.remove("");

                if (list.isEmpty()) {
                    viewModel.bbsCommentComplain();
                } else {
                    viewModel.uploadImage(WeiBoReportDynamicActivity.this);
                }
            } else {
                AppToastUtil.toast(confirmShowStatus);
            }
        });

        int screenWidth = DensityUtil.getScreenWidth(this);

        // Cell width is the screen width minus 17dp on each side (the shift doubles it), split
        // into groupSize columns. For example, a 1080px screen at density 3 gives about (1080 -
        // 102) / 5 = 195px square cells.
        int controlW = DensityUtil.dp2px(17) << 1;
        int imageWidth = (screenWidth - controlW) / groupSize;

        int closeSize = DensityUtil.dp2px(this, 13);
        binding.rvImageList.setLayoutManager(new GridLayoutManager(this, groupSize));
        // Layout id 0 is passed because onCreateDefViewHolder inflates ItemImageXBinding itself
        // and fixes the cell and delete icon sizes. The adapter is given viewModel.orlPicUrl
        // itself; selectPhoto edits that list and then calls notifyDataSetChanged.
        imageAdapter = new BaseQuickAdapter<String, BindingViewHolder<ItemImageXBinding>>(0, viewModel.orlPicUrl) {


            @Override
            protected BindingViewHolder<ItemImageXBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemImageXBinding binding = ItemImageXBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageWidth, imageWidth);
                binding.ivDeleteImg.setLayoutParams(new FrameLayout.LayoutParams(closeSize, closeSize));
                binding.getRoot().setLayoutParams(layoutParams);
                return new BindingViewHolder<>(binding);
            }

            @Override
            protected void convert(BindingViewHolder<ItemImageXBinding> holder, String url) {
                // The placeholder shows only the add background, and its ivImage is GONE, so image
                // clicks come only from real entries.
                if (TextUtils.isEmpty(url)) {
                    holder.binding.ivDelete.setVisibility(View.GONE);
                    holder.binding.ivBackground.setVisibility(View.VISIBLE);
                    holder.binding.ivImage.setVisibility(View.GONE);
                } else {
                    holder.binding.ivDelete.setVisibility(View.VISIBLE);
                    holder.binding.ivBackground.setVisibility(View.INVISIBLE);
                    holder.binding.ivImage.setVisibility(View.VISIBLE);
                    AppImageUtil.loadRadio(holder.binding.ivImage, url, 2);
                }
            }
        };
        imageAdapter.addChildClickViewIds(R.id.ivImage, R.id.ivDelete, R.id.ivBackground);

        imageAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.ivImage) {
                // PreviewActivity gets the list without the placeholder. The position still
                // matches because the placeholder only ever sits at the end.
                if (viewModel.orlPicUrl.contains("")) {
                    List<String> list = new ArrayList<>(viewModel.orlPicUrl);
                    list.remove("");
                    PreviewActivity.start(this, list, position);
                } else {
                    PreviewActivity.start(this, viewModel.orlPicUrl, position);
                }
            } else if (view.getId() == R.id.ivDelete) {

                // The counter is set before the removal, hence size - 1: deleting one of 3 images
                // shows "2/5".
                List<String> list = new ArrayList<>(viewModel.orlPicUrl);
                list.remove("");

                binding.tvImageCount.setText((list.size() - 1) + "/5");

                // A full grid of 5 images holds no placeholder, so one is appended before the
                // removal to bring back the add cell.
                if (viewModel.orlPicUrl.size() == groupSize) {
                    if (!viewModel.orlPicUrl.contains("")) {
                        imageAdapter.addData("");
                    }
                }

                // Index-based removal from upOrlPicUrl relies on it listing the picks in the same
                // order as orlPicUrl, with the placeholder last.
                imageAdapter.remove(imageAdapter.getItem(position));
                viewModel.upOrlPicUrl.remove(position);
            } else if (view.getId() == R.id.ivBackground) {
                selectPhoto();
            }
        });
        binding.rvImageList.setAdapter(imageAdapter);

        PermissionUtils.preGetPermission(this);

    }

    private void selectPhoto() {
        List<String> data = imageAdapter.getData();
        // The placeholder counts as one entry, so the free slot count comes out right either way.
        // For [a, b, ""] it gives 6 - 3 = 3, and for five images with no placeholder it gives 5 -
        // 5 = 0.
        int maxSelectNum = data.contains("") ? groupSize + 1 : groupSize;
        AppImageUtil.selectPhoto(this, maxSelectNum - imageAdapter.getData().size(), new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null) {
                    List<String> selList = FileUtils.localMedia2PathString(result);
                    if (selList != null && selList.size() > 0) {
                        // The placeholder is dropped and then re-added at the end only while the
                        // grid stays below the limit: 2 existing plus 2 new keeps the add cell,
                        // while 2 plus 3 fills the grid without it.
                        viewModel.orlPicUrl.remove("");
                        if (viewModel.orlPicUrl.size() + selList.size() < groupSize) {
                            selList.add("");
                        }
                        viewModel.orlPicUrl.addAll(selList);
                        viewModel.upOrlPicUrl.addAll(result);

                        List<String> list = new ArrayList<>(viewModel.orlPicUrl);
                        list.remove("");

                        binding.tvImageCount.setText(list.size() + "/5");
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * With no reason chosen it returns the choose-a-reason tip. With a reason, the explanation
     * must be 1 to 100 characters: an empty box gives the enter-explanation tip and 101 characters
     * give the too-long tip. It returns "" when sendable, and the button is recolored to match as
     * a side effect.
     */
    private String confirmShowStatus() {

        boolean isShow = false;
        String tipStr = "";
        if (viewModel.reportContent == null || viewModel.reportContent.length() <= 0) {
            tipStr = "请选择一项进行举报";
        } else {
            if (binding.etContent.getText().length() <= 0 || binding.etContent.getText().length() > 100) {
                if (binding.etContent.getText().length() <= 0) {
                    tipStr = "请输入举报说明";
                } else {
                    tipStr = "举报说明不能超过100字";
                }
            } else {
                isShow = true;
            }
        }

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
