/*
 * Renders a second-hand listing as a card with a cover, a title, a layout, area and community
 * line, total and unit prices, and a row of colored tags, and routes taps to the listing's detail
 * screen. initView inflates the layout and caches each child view once, and setData then restyles
 * those views from the model. Both the valid and the invalid branch set the same visual states, so
 * a reused card does not keep the look of the previous item. setData builds a new click listener
 * on each call, and that listener captures the model passed in.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectPageBean;
import cn.calmeto.http.model.bean.TagObj;

import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.CustomerTagsUtils;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class SecondHandRoomItemCardView extends FrameLayout {

    private ImageView ivCover;

    private View ivVr;

    private TextView tvShTitle;

    private TextView tvRoomNo;

    private TextView tvSumPrice;

    private TextView tvUnitPrice;

    private ImageView ivHasCheck;

    private TagFlowLayout llTagContainer;

    private ImageView ivInvalid;

    public SecondHandRoomItemCardView(Context context) {
        super(context);
        initView(context);
    }

    public SecondHandRoomItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SecondHandRoomItemCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.cardview_second_hand_room_item, this);
        ivCover = findViewById(R.id.iv_cover);
        ivVr = findViewById(R.id.iv_vr);
        tvShTitle = findViewById(R.id.tv_sh_title);
        tvRoomNo = findViewById(R.id.tv_room_no);
        tvSumPrice = findViewById(R.id.tv_sum_price);
        tvUnitPrice = findViewById(R.id.tv_unit_price);
        ivHasCheck = findViewById(R.id.iv_has_check);
        llTagContainer = findViewById(R.id.ll_tags);
        ivInvalid = findViewById(R.id.iv_invalid);
    }

    /**
     * A null model returns before anything changes, leaving the previous content on screen.
     */
    public void setData(ShProjectDetailModel model){
        if (null == model) return;
        // An invalid listing shows the overlay, hides the check badge and the VR icon, fades the
        // cover to half opacity and grays all text. The else branch restores each of these.
        if (!model.isValid()) {
            ivInvalid.setVisibility(View.VISIBLE);
            ivHasCheck.setVisibility(View.GONE);
            // The setOnClickListener call at the end of this method makes the view clickable
            // again. Taps on invalid cards still reach the listener, which answers them with a
            // toast.
            setClickable(false);
            ivCover.setAlpha(0.5F);
            ivVr.setVisibility(View.GONE);
            tvShTitle.setTextColor(getResources().getColor(R.color.color_999999));
            tvRoomNo.setTextColor(getResources().getColor(R.color.color_999999));
            tvSumPrice.setTextColor(getResources().getColor(R.color.color_999999));
            tvUnitPrice.setTextColor(getResources().getColor(R.color.color_999999));

        } else {
            ivInvalid.setVisibility(View.GONE);
            ivHasCheck.setVisibility(model.isIsHasCheck() ? View.VISIBLE : View.GONE);
            setClickable(true);
            ivCover.setAlpha(1.0F);
            if(model.isHasVr()){
                ivVr.setVisibility(View.VISIBLE);
            }else {
                ivVr.setVisibility(View.GONE);
            }
            tvShTitle.setTextColor(getResources().getColor(R.color.color_333333));
            tvRoomNo.setTextColor(getResources().getColor(R.color.color_666666));
            tvSumPrice.setTextColor(getResources().getColor(R.color.customer_theme_color));
            tvUnitPrice.setTextColor(getResources().getColor(R.color.color_999999));
        }

        CustomerTextUtils.setText(tvShTitle, model.getShTitle());

        // Builds the info line: room 3, parlour 2 and community A give "3室2厅 | " + area + "m² |
        // A". An area that NumberUtil.isNumber accepts is parsed and passed through formatLast0;
        // otherwise it is shown as-is before "m²".
        String roomLayout = model.getRoom() + "室" + model.getParlour() + "厅";
        String area = model.getArea();
        String areaText = (NumberUtil.isNumber(area) ? NumberUtil.formatLast0(Double.parseDouble(area)):area) + "m²";
        String allInfo = roomLayout + " | " + areaText + " | " + model.getCommunityName();
        CustomerTextUtils.setText(tvRoomNo, allInfo);

        double sumPrice = model.getSumPrice();
        // The total is divided by 10000 before formatting and gets the 万元 suffix, so 1250000
        // reaches formatLast0 as 125.0. A total of exactly 0 shows the placeholder instead.
        String sumPriceText = (sumPrice == 0.0 ? "暂无" : NumberUtil.formatLast0(model.getSumPrice() / 10000.0) + "万元");
        CustomerTextUtils.setText(tvSumPrice, sumPriceText);

        // The unit price is concatenated as a raw double, so 18000.0 appears as "18000.0元/m²".
        // Only a value of exactly 0 switches to the placeholder.
        String unitPriceText = (model.getUnitPrice() == 0.0 ? "暂无" : model.getUnitPrice() + "元/m²");
        CustomerTextUtils.setText(tvUnitPrice, unitPriceText);


        AppImageUtil.loadRadio(ivCover, model.getCoverUrl(), 4);


        // Tags are added in a fixed order: house age, view time, then the seven-day-new marker. An
        // age or view-time string that comes back empty adds no tag.
        ArrayList<TagObj> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(ShProjectPageBean.getHouseAgeStr(model.getHouseAge())))
            strings.add(new TagObj(ShProjectPageBean.getHouseAgeStr(model.getHouseAge()),
                    R.color.theme_color,
                    R.color.customer_tags_bg_color1));
        if (!TextUtils.isEmpty(ShProjectPageBean.getViewTimeStr(model.getViewTime())))
            strings.add(new TagObj(ShProjectPageBean.getViewTimeStr(model.getViewTime()),
                    R.color.customer_sub_theme_color3,
                    R.color.customer_tags_bg_color2));
        if(model.isSevenNewSet())
            strings.add(new TagObj("7日上新",
                    R.color.customer_tags_text_color3,
                    R.color.customer_tags_bg_color3));
        // For an invalid listing, every collected tag is recolored gray afterwards, which
        // overrides the colors chosen above.
        if (!model.isValid()) {
            for (TagObj bean : strings) {
                bean.setBgColor(R.color.color_f5f5f5);
                bean.setTextColor(R.color.color_cccccc);
            }
        }

        // Each bind creates a new adapter. Each tag view is inflated from tv_tag_layout without
        // being attached, gets 7 dp of horizontal padding, and is styled by CustomerTagsUtils from
        // the tag's text and background color resources.
        llTagContainer.setAdapter(new TagAdapter<TagObj>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, TagObj s) {
                LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (mInflater != null) {
                    TextView view = (TextView) mInflater.inflate(R.layout.tv_tag_layout, llTagContainer, false);
                    int dp2px = DensityUtil.dp2px(SecondHandRoomItemCardView.this.getContext(), 7);
                    DensityUtil.dp2px(SecondHandRoomItemCardView.this.getContext(), 3);
                    view.setPadding(dp2px, 0, dp2px, 0);
                    return CustomerTagsUtils.insertTagView(view, s.getText(),
                            view.getContext().getResources().getColor(s.getTextColor()),
                            view.getContext().getResources().getColor(s.getBgColor())
                    );
                }

                // Reached only when the layout inflater service is unavailable.
                return null;
            }
        });

        // After the debounce check, an invalid listing shows a toast instead of navigating. A
        // valid one opens the detail screen with the model's id.
        setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (!model.isValid()) {
                AppToastUtil.toast("已失效");
                return;
            }

            Router.customer.secondHand.startSecondHandRoomDetailActivity(v.getContext(), model.getId());
        });

    }

}
