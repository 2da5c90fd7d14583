/*
 * Inflates its layout into itself and binds one record at a time through showData, which also
 * stores the record for the click handler. showData fills in the cover, name, layout line, icons
 * and prices; prices are parsed from strings and shown only when above zero. Taps are debounced.
 * For an own-list room that is not sell-valid, a tap only shows a toast naming the sale status.
 * Otherwise it opens the detail page with a tracking object, whose source defaults to natural
 * browsing.
 */
package com.example.yunjj.business.ui.user;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.calmeto.debounce.DebouncedHelper;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.databinding.ViewUserSpecialRoomItemBinding;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

/**
 * Card of one special-price room: cover, project name, layout line, special price and the
 * struck-through original price. A tap opens the room's detail page. Rooms of the user's own
 * list that are no longer on sale are shown faded.
 */
public class UserSpecialRoomItemView extends RelativeLayout {

    private final ViewUserSpecialRoomItemBinding binding;
    private UserSpecialOrProjectRecordBean data;
    private SpecialPriceRoomDetailViewToC.Source eventSource;

    public UserSpecialRoomItemView(Context context) {
        this(context, null);
    }

    public UserSpecialRoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become children of this RelativeLayout.
        binding = ViewUserSpecialRoomItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llItem.setOnClickListener(this::onItemClick);
    }

    /** 详情页埋点的来源 */
    public void setSpecialRoomDetailEventSource(SpecialPriceRoomDetailViewToC.Source source) {
        this.eventSource = source;
    }

    public void showData(UserSpecialOrProjectRecordBean bean) {
        this.data = bean;
        // A null record is still stored, so later taps are ignored; the views keep whatever they
        // showed before.
        if (bean == null) {
            return;
        }
        AppImageUtil.loadRadio(binding.ivCover, bean.getCoverUrl());
        // A null project name is shown as empty text.
        binding.tvProjectName.setText(bean.getProjectName() == null ? "" : bean.getProjectName());
        binding.tvHouseType.setText(houseTypeText(bean));

        binding.ivSpecialPriceIcon.setVisibility(bean.specialRoom ? VISIBLE : GONE);
        binding.ivDiscountPriceIcon.setVisibility(bean.discount ? VISIBLE : GONE);

        float goodSum = NumberUtil.stringToFloat(bean.getGoodSumMoney());
        binding.tvDiscountPriceTitle.setText("特价");
        // A special price of zero or below shows "暂无" instead of an amount.
        binding.tvDiscountPrice.setText(goodSum > 0 ? NumberUtil.formatLast0(goodSum) + "万" : "暂无");

        float sum = NumberUtil.stringToFloat(bean.getSumMoney());
        // Without a positive original price, both its label and its value are hidden.
        if (sum > 0) {
            binding.tvOriginalPriceTitle.setVisibility(VISIBLE);
            binding.tvOriginalPrice.setVisibility(VISIBLE);
            binding.tvOriginalPriceTitle.setText("原价");
            binding.tvOriginalPrice.setText(NumberUtil.formatLast0(sum) + "万");
            // OR-ing the strike-through flag keeps the paint's other flags.
            binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvOriginalPriceTitle.setVisibility(GONE);
            binding.tvOriginalPrice.setVisibility(GONE);
        }

        // The same test as in onItemClick: only own-list records that are not sell-valid are
        // faded, to half opacity.
        boolean invalid = bean.isFromMine() && !bean.isSellValid();
        binding.llItem.setAlpha(invalid ? 0.5f : 1f);
    }

    /** 例：3室2厅2卫 | 89m² | 南北 */
    private static String houseTypeText(UserSpecialOrProjectRecordBean bean) {
        StringBuilder sb = new StringBuilder();
        // The room parts appear only when the room count is positive; the hall and bathroom counts
        // are appended even when zero, so 2 rooms, 0 halls and 1 bathroom give "2室0厅1卫".
        if (bean.getRoom() > 0) {
            sb.append(bean.getRoom()).append("室");
            sb.append(bean.getParlour()).append("厅");
            sb.append(bean.getBathroom()).append("卫");
        }
        if (!TextUtils.isEmpty(bean.getArea())) {
            // The separator goes in only when something precedes it: no rooms, area 89 and aspect
            // 南北 give "89m² | 南北".
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(NumberUtil.formatLast0(bean.getArea())).append("m²");
        }
        if (!TextUtils.isEmpty(bean.getAspect())) {
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(bean.getAspect());
        }
        return sb.toString();
    }

    private void onItemClick(View v) {
        // Ignores debounced repeat taps, and taps made before any record was bound.
        if (!DebouncedHelper.isDeBounceTrack(v) || data == null) {
            return;
        }
        if (data.isFromMine() && !data.isSellValid()) {
            // The toast appends the record's sale status text to "该房源已".
            com.solvitor.commonlib.util.AppToastUtil.toast("该房源已" + data.getSaleStatus());
            return;
        }
        SpecialPriceRoomDetailViewToC viewToC = new SpecialPriceRoomDetailViewToC(
                eventSource == null ? SpecialPriceRoomDetailViewToC.Source.NaturalBrowsing : eventSource);
        Router.customer.project.startSpecialPriceRoomDetailActivity(getContext(), data.getRoomId(), viewToC);
    }
}
