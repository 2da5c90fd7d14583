/*
 * Shows one special-price room from a UserSpecialOrProjectRecordBean and opens its detail screen
 * on click. Construction inflates the layout, looks up each child view once and reads the
 * new_style attribute, which defaults to true and then applies setNewStyle. showData styles the
 * card as valid or invalid only for beans from mine, then fills the texts and prices and installs
 * a click listener. The listener reads agentId and the event source at click time, so setAgentId
 * and setSpecialRoomDetailEventSource still take effect when called after showData.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

public class SpecialPriceRoomView extends FrameLayout {

    /** 自定义属性 */
    private boolean isNewStyle = true;// 是否是新样式

    /** variable */
    private String agentId;

    /** view */
    private ImageView ivCover;

    private TextView tvProjectName;
    private TextView tvRoomNo;
    private TextView tvHouseType;
    private TextView tvDiscountPriceTitle;
    private TextView tvOriginalPriceTitle;

    private TextView preferSumMoney;
    private TextView preferSumMoneyUnit;

    private TextView tvSaleLabel;
    private TextView tvSaleDown;

    /**
     * Shown only for invalid items from mine; setNewStyle swaps its image.
     */
    private ImageView ivInvalid;

    /**
     * Hidden for invalid items from mine and shown again for valid ones.
     */
    private ViewGroup rlStraightDown;

    /**
     * When set, the detail screen starts with a SpecialPriceRoomDetailViewToC built from it; when
     * null, the shorter start overload is used.
     */
    private SpecialPriceRoomDetailViewToC.Source specialRoomDetailEventSource;

    public SpecialPriceRoomView(Context context) {
        super(context);
        initView(context, null);
    }

    public SpecialPriceRoomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SpecialPriceRoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The child lookups must come before the attribute read, because setNewStyle below writes to
     * ivInvalid and tvRoomNo.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_special_price_room, this);

        ivCover = findViewById(R.id.iv_cover);

        tvProjectName = findViewById(R.id.tv_project_name);
        tvRoomNo = findViewById(R.id.tv_room_no);
        tvHouseType = findViewById(R.id.tv_house_type);
        tvDiscountPriceTitle = findViewById(R.id.tv_discount_price_title);
        tvOriginalPriceTitle = findViewById(R.id.tv_original_price_title);

        preferSumMoney = findViewById(R.id.preferSumMoney);
        preferSumMoneyUnit = findViewById(R.id.preferSumMoneyUnit);
        tvSaleLabel = findViewById(R.id.tvSaleLabel);
        tvSaleDown = findViewById(R.id.tvSaleDown);

        ivInvalid = findViewById(R.id.iv_invalid);

        rlStraightDown = findViewById(R.id.rl_straight_down);

        // 自定义属性
        if (attrs != null) {
            // Reached only with XML attributes; without them isNewStyle keeps its initial true.
            // recycle sits in finally so the typed array is released even if reading throws.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpecialPriceRoomView);
            try {
                isNewStyle = typedArray.getBoolean(R.styleable.SpecialPriceRoomView_new_style, true);
            } finally {
                typedArray.recycle();
            }
        }

        if (isNewStyle) {
            setNewStyle();
        }
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Callable from code too. It sets only the flag, the invalid icon and the room-number color,
     * and showData later reads the flag to pick the room-number color for valid items.
     */
    public void setNewStyle() {
        isNewStyle = true;
        ivInvalid.setImageResource(R.mipmap.icon_mine_invalid_rect);
        if (tvRoomNo != null) {
            tvRoomNo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_666666, null));
        }
    }

    public void showData(UserSpecialOrProjectRecordBean bean) {
        if (bean == null) {
            return;
        }

        // Read once so the click listener uses the same validity as the styling below.
        final boolean isValid = bean.isValid();

        // Only beans from mine change visibility, clickability, cover alpha and colors. For other
        // beans these stay as the layout or the last call left them.
        if (bean.isFromMine()) {
            if (!isValid) {
                ivInvalid.setVisibility(View.VISIBLE);
                rlStraightDown.setVisibility(GONE);
                setClickable(false);
                ivCover.setAlpha(0.5f);
                tvProjectName.setTextColor(getResources().getColor(R.color.color_999999));
                tvRoomNo.setTextColor(getResources().getColor(R.color.color_999999));
                tvHouseType.setTextColor(getResources().getColor(R.color.color_999999));
                tvDiscountPriceTitle.setTextColor(getResources().getColor(R.color.color_999999));
                tvOriginalPriceTitle.setTextColor(getResources().getColor(R.color.color_999999));

            } else {
                ivInvalid.setVisibility(GONE);
                rlStraightDown.setVisibility(View.VISIBLE);
                setClickable(true);

                ivCover.setAlpha(1f);
                tvProjectName.setTextColor(getResources().getColor(R.color.color_333333));
                tvRoomNo.setTextColor(getResources().getColor(isNewStyle ? R.color.color_666666 : R.color.color_333333));
                tvHouseType.setTextColor(getResources().getColor(R.color.color_333333));
                tvDiscountPriceTitle.setTextColor(getResources().getColor(R.color.customer_theme_color));
                tvOriginalPriceTitle.setTextColor(getResources().getColor(R.color.customer_theme_color));
            }

        }

        AppImageUtil.loadRadio(ivCover, bean.getCoverUrl());
        CustomerTextUtils.setText(tvProjectName, bean.getProjectName());
        CustomerTextUtils.setText(tvRoomNo, bean.getRoomNo());

        // An empty area becomes "0" before Float.parseFloat, which throws NumberFormatException on
        // non-numeric text, unlike the stringToFloat calls below. For room 2 and bathroom 1 the
        // text starts "2房1卫 | ", then the area with "㎡ | " and the area name.
        String typeAndArea = bean.getRoom() + "房" +
                bean.getBathroom() + "卫 | " +
                NumberUtil.formatLast0(Float.parseFloat(TextUtils.isEmpty(bean.getArea()) ? "0" : bean.getArea())) + "㎡ | " +
                bean.getAreaName();
        tvHouseType.setText(typeAndArea);

        float goodSumMoney = NumberUtil.stringToFloat(bean.getGoodSumMoney());
        StringBuilder discountPrice = new StringBuilder();
        discountPrice.append("现价：");
        // Not above zero, including an unparsed zero, gives "现价：暂无". Otherwise the formatted
        // amount is followed by "万".
        if (goodSumMoney > 0) {
            discountPrice.append(NumberUtil.formatLast0(goodSumMoney))
                    .append("万");
        } else {
            discountPrice.append("暂无");
        }
        tvDiscountPriceTitle.setText(discountPrice.toString());

        float sumMoney = NumberUtil.stringToFloat(bean.getSumMoney());
        // The original-price view is hidden entirely when the price is not above zero, rather than
        // left blank.
        if (sumMoney > 0) {
            tvOriginalPriceTitle.setVisibility(View.VISIBLE);
            String originalPrice = NumberUtil.formatLast0(sumMoney);
            SpanUtils.with(tvOriginalPriceTitle)
                    .append("原价:" + originalPrice + "万")
                    .setStrikethrough()
                    .create();
        } else {
            tvOriginalPriceTitle.setVisibility(View.GONE);
        }

        float preferSumMoney = NumberUtil.stringToFloat(bean.getPreferSumMoney());
        // Any positive discount is shown here through formatLast0, whereas the similar-item card
        // requires at least 0.1 and uses formatLast1.
        if (preferSumMoney > 0) {
            tvSaleDown.setVisibility(View.GONE);
            tvSaleLabel.setVisibility(VISIBLE);
            preferSumMoneyUnit.setVisibility(View.VISIBLE);
            this.preferSumMoney.setVisibility(View.VISIBLE);
            this.preferSumMoney.setText(NumberUtil.formatLast0(preferSumMoney));
        } else {
            // 没有优惠折扣信息
            tvSaleLabel.setVisibility(View.GONE);
            preferSumMoneyUnit.setVisibility(View.GONE);
            this.preferSumMoney.setVisibility(View.GONE);

            tvSaleDown.setVisibility(View.VISIBLE);
        }

        // Each showData call replaces the listener. Setting a listener makes the view clickable
        // again, so an invalid item from mine still reaches it and gets the toast instead of
        // opening the detail screen.
        setOnClickListener(v -> {

            // A false result drops the click before any check or navigation.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (bean.isFromMine()) {
                if (!isValid) {
                    AppToastUtil.toast("已失效");
                    return;
                }
            }

            if (specialRoomDetailEventSource != null) {
                CustomerSpecialPriceRoomDetailActivity.start(
                        v.getContext(),
                        bean.getRoomId(),
                        agentId,
                        new SpecialPriceRoomDetailViewToC(specialRoomDetailEventSource)
                );
            } else {
                CustomerSpecialPriceRoomDetailActivity.start(
                        v.getContext(),
                        bean.getRoomId(),
                        agentId
                );
            }
        });
    }

    public void setSpecialRoomDetailEventSource(SpecialPriceRoomDetailViewToC.Source specialRoomDetailEventSource) {
        this.specialRoomDetailEventSource = specialRoomDetailEventSource;
    }
}
