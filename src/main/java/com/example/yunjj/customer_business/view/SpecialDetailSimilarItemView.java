/*
 * Renders one similar-room card. Construction inflates a binding into this ConstraintLayout.
 * setData then fills the cover, project name, room number, layout and area line, price line and
 * discount badge from a RoomListBean, building the price line in processMoney after the text
 * fields and before the discount block. setHideProjectName only toggles the project name, and both
 * public methods return early while binding is null.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSpecialDetailSimilarBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class SpecialDetailSimilarItemView extends ConstraintLayout {

    /**
     * Target size in pixels for the cover passed to loadCorner, converted from dp once per
     * instance.
     */
    private final int IMG_WIDTH = DensityUtil.dp2px(162);
    private final int IMG_HEIGHT = DensityUtil.dp2px(129);
    /**
     * Passed unchanged to loadCorner for all four corners.
     */
    private final int CORNER_DP = 4;

    private CustomerRecycleItemSpecialDetailSimilarBinding binding;

    public SpecialDetailSimilarItemView(@NonNull Context context) {
        this(context, null);
    }

    public SpecialDetailSimilarItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialDetailSimilarItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains into this one, so initView runs once per instance after the
     * superclass has taken attrs and styles.
     */
    public SpecialDetailSimilarItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    private void initView(Context context) {
        // Inflates with this view as parent, so the layout's views are attached here and reached
        // only through binding.
        binding = CustomerRecycleItemSpecialDetailSimilarBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * A null bean returns without touching the views, so whatever an earlier call showed stays on
     * screen.
     */
    public void setData(RoomListBean roomListBean) {
        if (roomListBean == null) {
            return;
        }

        if (binding == null || getContext() == null) {
            return;
        }

        AppImageUtil.loadCorner(binding.ivCover, roomListBean.getCoverUrl(), R.drawable.ic_default, IMG_WIDTH, IMG_HEIGHT, CORNER_DP, CORNER_DP, CORNER_DP, CORNER_DP);

        binding.tvProjectName.setText(roomListBean.getProjectName());

        // Both forms are built and one is chosen. Building "3" and room "1201" give "3-1201",
        // while an empty or null building shows just "1201", so the "null-1201" a null building
        // would build is never displayed.
        final String roomNo2 = roomListBean.building + "-" + roomListBean.getRoomNo();
        String roomNo = TextUtils.isEmpty(roomListBean.building) ? roomListBean.getRoomNo() : roomNo2;

        binding.tvBuilding.setText(roomNo);

        // A room count of 3, bathroom count of 2 and an empty area give "3房2卫 | 0m²". A non-empty
        // area goes through stringToFloat and formatLast0 instead of the literal "0".
        StringBuffer typeAndAreaBuffer = new StringBuffer();
        typeAndAreaBuffer
                .append(roomListBean.getRoom()).append("房")
                .append(roomListBean.getBathroom()).append("卫")
                .append(" | ")
                .append(TextUtils.isEmpty(roomListBean.getArea()) ? "0" : NumberUtil.formatLast0(NumberUtil.stringToFloat(roomListBean.getArea())))
                .append("m²");

        binding.tvStructAndArea.setText(typeAndAreaBuffer);

        processMoney(roomListBean);

        float preferSumMoney = NumberUtil.stringToFloat(roomListBean.getPreferSumMoney());
        // Amounts under 0.1, for example 0.05 or zero, count as no discount and show tvSaleDown
        // instead. From 0.1 up, the amount is shown through formatLast1.
        if (preferSumMoney >= 0.1f) {
            binding.tvSaleDown.setVisibility(View.GONE);
            binding.tvSaleLabel.setVisibility(View.VISIBLE);
            binding.preferSumMoneyUnit.setVisibility(View.VISIBLE);
            binding.preferSumMoney.setVisibility(View.VISIBLE);
            binding.preferSumMoney.setText(NumberUtil.formatLast1(preferSumMoney));
        } else {
            // 没有优惠折扣信息
            binding.tvSaleLabel.setVisibility(View.GONE);
            binding.preferSumMoneyUnit.setVisibility(View.GONE);
            binding.preferSumMoney.setVisibility(View.GONE);

            binding.tvSaleDown.setVisibility(View.VISIBLE);
        }
    }

    public void setHideProjectName(boolean hide) {
        if (binding == null) {
            return;
        }

        binding.tvProjectName.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * Builds tvMoney as one span chain: a small label, then the current price in larger bold text,
     * or "暂无" when the price is not above zero. A struck-through original price follows after a
     * 7dp gap, but only when that price is above zero. With both prices at 0, only "现价：暂无"
     * remains.
     */
    private void processMoney(RoomListBean bean) {
        // 现价 单位：万
        float goodSumMoney = NumberUtil.stringToFloat(bean.getGoodSumMoney());
        String goodSumMoneyStr = goodSumMoney > 0 ? (NumberUtil.formatLast0(goodSumMoney) + "万") : "暂无";

        // 原价 单位：万
        float sumMoney = NumberUtil.stringToFloat(bean.getSumMoney());
        String sumMoneyStr = "";
        if (sumMoney > 0) {
            sumMoneyStr = "原价：" + NumberUtil.formatLast0(sumMoney) + "万";
        }

        SpanUtils spanUtils = SpanUtils.with(binding.tvMoney);
        spanUtils.append("现价：").setForegroundColor(Color.parseColor("#FF4A2E")).setFontSize(10, true)
                .append(goodSumMoneyStr).setForegroundColor(Color.parseColor("#FF4A2E")).setFontSize(14, true).setBold();

        if (!TextUtils.isEmpty(sumMoneyStr)) {
            spanUtils.appendSpace(DensityUtil.dp2px(7));
            spanUtils.append(sumMoneyStr).setForegroundColor(Color.parseColor("#666666")).setStrikethrough();
        }
        // create() completes the chain bound to tvMoney with all the parts appended above.
        spanUtils.create();
    }
}
