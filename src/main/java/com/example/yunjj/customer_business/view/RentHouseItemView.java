/*
 * Shows one rental listing as a clickable row: a cover thumbnail, a title with a rental-type
 * badge, a layout, area and orientation line, the location, the monthly rent and a row of tag
 * chips. setData stores the model, then restyles every element, using muted colours and half alpha
 * when shelves is 0 and needValidUi is set. A click on the row applies the same test: it shows a
 * toast for such listings and otherwise opens RHDetailActivity with the room id. LabelAdapter
 * turns the chips built in setData into small text views for the FlowLayout.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.RHListModel;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.LabelBean;
import com.example.yunjj.customer_business.databinding.ViewRentHouseItemBinding;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHDetailActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RentHouseItemView extends ConstraintLayout implements View.OnClickListener {
    private ViewRentHouseItemBinding binding;

    /**
     * Maps the aspect codes "1" to "10" to orientation labels for the content line. A code missing
     * from the map gives null, which the string concatenation in setData prints as the text null.
     */
    public static final LinkedHashMap<String, String> aspectSource = new LinkedHashMap<String, String>() {{
        put("1", "朝东");
        put("2", "朝西");
        put("3", "朝南");
        put("4", "朝北");
        put("5", "东南");
        put("6", "东北");
        put("7", "西南");
        put("8", "西北");
        put("9", "东西通透");
        put("10", "南北通透");
    }};

    public RentHouseItemView(Context context) {
        this(context, null);
    }

    public RentHouseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentHouseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The thumbnail size and Glide options are computed once per view in initView and reused for
     * every bind.
     */
    private int imgW;
    private int imgH;
    private RequestOptions radioOptions4;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_rent_house_item, this);
        binding = ViewRentHouseItemBinding.bind(this);

        imgW = DensityUtil.dp2px(context, 121);
        imgH = DensityUtil.dp2px(context, 123);
        radioOptions4 = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideRoundTransform(4)) // 圆角
                .dontAnimate();

        // The whole row is its own click target, and onClick reads the model that setData stored.
        setOnClickListener(this);
    }

    private RHListModel model;

    public void setData(RHListModel model) {
        setData(null, model);
    }

    /**
     * A null model returns early and leaves the previous item's content and stored model in place.
     * When a fragment is given, the image loader's fragment overload is used.
     */
    public void setData(Fragment fragment, RHListModel model) {
        if (model == null) {
            return;
        }

        this.model = model;

        boolean isPast = (model.shelves == 0) && model.needValidUi;

        // Both branches set the same five properties, so a reused view never keeps the dimmed or
        // normal style of a previous item.
        if (isPast) {
            binding.ivHouseIcon.setAlpha(0.5f);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvContent.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvSumPrice.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            binding.ivHouseIcon.setAlpha(1f);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvContent.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvSumPrice.setTextColor(getResources().getColor(R.color.color_ff4a2e));
        }

        if (fragment != null) {
            AppImageUtil.loadThumbImage(fragment, binding.ivHouseIcon, model.coverUrl, imgW, imgH, radioOptions4);
        } else {
            AppImageUtil.loadThumbImage(binding.ivHouseIcon, model.coverUrl, imgW, imgH, radioOptions4);
        }

        // Only 1 shows the VR badge. Label values 1 and 2 choose one of two icons, and any other
        // value hides the label.
        if (model.hasVr == 1) {
            binding.ivVr.setVisibility(View.VISIBLE);
        } else {
            binding.ivVr.setVisibility(View.GONE);
        }

        if (model.label == 1) {
            binding.ivLabel.setVisibility(VISIBLE);
            binding.ivLabel.setImageResource(R.mipmap.icon_rh_bikanhaofang);
        } else if (model.label == 2) {
            binding.ivLabel.setVisibility(VISIBLE);
            binding.ivLabel.setImageResource(R.mipmap.icon_rh_jingxuanhaofang);
        } else {
            binding.ivLabel.setVisibility(GONE);
        }

        // If either bracket icon cannot be loaded, the title falls back to plain bracket
        // characters and leaves out roomName.
        Drawable leftBracket = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_left_bracket, null);
        Drawable rightBracket = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_right_bracket, null);

        if (leftBracket == null || rightBracket == null) {
            String title = "【" + (model.rentalType != 1 ? "合租" : "整租") + "】 " + model.title;
            binding.tvTitle.setText(title);
        } else {
            // mutate gives each drawable its own state, so the tint does not change other users of
            // the same resource.
            leftBracket = leftBracket.mutate();
            rightBracket = rightBracket.mutate();
            if (isPast) {
                leftBracket.setTint(getResources().getColor(R.color.color_999999));
                rightBracket.setTint(getResources().getColor(R.color.color_999999));
            } else {
                leftBracket.setTint(getResources().getColor(R.color.color_333333));
                rightBracket.setTint(getResources().getColor(R.color.color_333333));
            }

            // Rental type 1 shows the plain title. Any other type gets the shared-rent badge and
            // is prefixed by the room name, e.g. roomName A and title X give A-X.
            SpanUtils.with(binding.tvTitle)
                    .appendImage(leftBracket, 2)
                    .append((model.rentalType != 1 ? "合租" : "整租"))
                    .appendImage(rightBracket, 2)
                    .appendSpace(DensityUtil.dp2px(12))
                    .append((model.rentalType == 1 ? "" : model.roomName + "-") + model.title)
                    .create();
        }

        // For example, room 3, parlour 2, bathroom 1 and aspect "3" give 3室2厅1卫, then the
        // formatted area with m², then 朝南, joined by vertical bars.
        String roomLayout = model.room + "室" + model.parlour + "厅" + model.bathroom + "卫";
        String content = roomLayout + " | " + NumberUtil.formatLast0(model.area) + "m² | " + aspectSource.get(model.aspect);
        binding.tvContent.setText(content);

        binding.tvUnitPrice.setText(model.areaName + "-" + model.communityName);
        SpanUtils.with(binding.tvSumPrice)
                .append(NumberUtil.formatLast0(model.rentalFee))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append("元/月")
                .setFontSize(11, true)
                .setTypeface(Typeface.DEFAULT)
                .create();

        // Builds up to four chips in a fixed order. Colours depend on position, not on which chip
        // it is: the first, the second, and the third and fourth each get their own resource pair.
        // Off-shelf listings get the same muted pair for all chips.
        List<LabelBean> labelBeans = new ArrayList<>();
        if (model.newHouseTag == 1) {
            labelBeans.add(new LabelBean("上新房源"));
        }
        if (model.viewTime == 1) {
            labelBeans.add(new LabelBean("随时看房"));
        }
        if (model.isHasElevator == 1) {
            labelBeans.add(new LabelBean("有电梯"));
        }
        if (model.rentalPeriod == 1) {
            labelBeans.add(new LabelBean("月租"));
        }

        for (int i = 0; i < labelBeans.size(); i++) {
            LabelBean labelBean = labelBeans.get(i);
            if (isPast) {
                labelBean.backgroundResource = R.drawable.bg_2corner_f2f2f2;
                labelBean.textColorResource = R.color.color_999999;
            } else {
                if (i == 0) {
                    labelBean.backgroundResource = R.drawable.bg_2corner_fff4f2;
                    labelBean.textColorResource = R.color.theme_color;
                } else if (i == 1) {
                    labelBean.backgroundResource = R.drawable.bg_2corner_f1f9fe;
                    labelBean.textColorResource = R.color.color_0da9fe;
                } else {
                    labelBean.backgroundResource = R.drawable.bg_2corner_fdf9f0;
                    labelBean.textColorResource = R.color.customer_sub_theme_color4;
                }
            }
        }

        // A new adapter is created on every bind, replacing the previous chips.
        LabelAdapter labelAdapter = new LabelAdapter(labelBeans);
        binding.llTags.setAdapter(labelAdapter);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // A click before any setData does nothing.
        if (model != null) {
            if ((model.shelves == 0) && model.needValidUi) {
                AppToastUtil.toast("已失效");
            } else {
                RHDetailActivity.start(getContext(), model.roomId);
            }
        }
    }

    public static class LabelAdapter extends TagAdapter<LabelBean> {
        /**
         * Sizes are converted from dp once per adapter. Each chip is 15dp tall, with 6dp side
         * padding and 5dp spacing after it.
         */
        private final int marginEnd = DensityUtil.dp2px(5f);
        private final int textHeight = DensityUtil.dp2px(15f);
        private final int paddingStartEnd = DensityUtil.dp2px(6);
        private final int paddingTopBottom = DensityUtil.dp2px(3);

        public LabelAdapter(List<LabelBean> list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, LabelBean bean) {
            TextView textView = new TextView(parent.getContext());
            textView.setText(bean.name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);

            // A resource of 0 means none was assigned, so the chip falls back to fixed default
            // background and text colour resources.
            if (bean.backgroundResource != 0) {
                textView.setBackgroundResource(bean.backgroundResource);
            } else {
                textView.setBackgroundResource(R.drawable.bg_2corner_f5f5f5);
            }

            if (bean.textColorResource != 0) {
                textView.setTextColor(parent.getContext().getResources().getColor(bean.textColorResource));
            } else {
                textView.setTextColor(parent.getContext().getResources().getColor(R.color.color_cccccc));
            }

            // Vertical padding is zero. The height comes from the fixed layout height, and gravity
            // centres the text.
            textView.setPadding(paddingStartEnd, 0, paddingStartEnd, 0);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            layoutParams.setMargins(0, 0, marginEnd, 0);
            textView.setLayoutParams(layoutParams);

            return textView;
        }
    }
}
