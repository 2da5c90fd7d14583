/*
 * Static helpers for popup windows that hold no state of their own. One builds a two-option sort
 * popup below an anchor and reports the chosen sort type through the listener passed in. The other
 * sizes a given popup to fill the space from the anchor's bottom edge to the screen bottom, then
 * drops it down.
 */
package com.example.yunjj.business.widget.pw;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class PopupWindowUtils {

    private OnSelectSortListener onSelectSortListener;


    public void setOnSelectSortListener(OnSelectSortListener onSelectSortListener) {
        this.onSelectSortListener = onSelectSortListener;
    }

    /**
     * sortType 1:时钟排序,2:价格排序
     */
    public static void showDealPriceSortPopupWindow(Activity activity, View anchor, int sortType, final OnSelectSortListener onSelectSortListener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pw_deal_price_sort, null);
        TextView tvSortByBuyTime = contentView.findViewById(R.id.tv_sort_by_buy_time);
        TextView tvSortDealMinPrice = contentView.findViewById(R.id.tv_sort_deal_min_price);
        tvSortByBuyTime.setSelected(true);
        // sortType 1 marks the buy-time option as selected, and any other value marks the
        // min-price option. Only in the customer app is the selected option's text tinted with the
        // customer theme colour.
        if (sortType == 1) {
            tvSortDealMinPrice.setSelected(false);
            if (BaseCloudRoomApp.isCustomer()) {
                tvSortByBuyTime.setTextColor(activity.getResources().getColor(R.color.customer_theme_color));
            }
            tvSortByBuyTime.setSelected(true);
        } else {
            tvSortByBuyTime.setSelected(false);
            if (BaseCloudRoomApp.isCustomer()) {
                tvSortDealMinPrice.setTextColor(activity.getResources().getColor(R.color.customer_theme_color));
            }
            tvSortDealMinPrice.setSelected(true);
        }

        // The popup is focusable, allows outside touches and has a background set, so a tap
        // outside or the back key closes it.
        final PopupWindow pw = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setFocusable(true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pw.dismiss();
            }
        });
        tvSortByBuyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is acted on only when the debounce check passes. The popup closes before
                // the listener runs.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                pw.dismiss();
                if (onSelectSortListener != null) {
                    onSelectSortListener.onSelect(1);
                }
            }
        });
        tvSortDealMinPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                pw.dismiss();
                if (onSelectSortListener != null) {
                    onSelectSortListener.onSelect(2);
                }
            }
        });
        // Drops below the anchor, aligned to its end edge and shifted 10dp horizontally.
        pw.showAsDropDown(anchor, DensityUtil.dp2px(activity, 10), 0, Gravity.END);
    }


    /**
     * Receives 1 for the buy-time sort and 2 for the min-price sort.
     */
    public interface OnSelectSortListener {
        void onSelect(int sortType);
    }


    /**
     * 将弹窗高度设为锚点控件底部到屏幕底部的距离后显示
     *
     * @param popWindow 要显示的弹窗
     * @param anchor      锚点控件
     */
    public static void showAsDropDown(PopupWindow popWindow, View anchor, int xoff, int yoff) {
        // The content view's context must be an Activity, because it is cast for the screen and
        // navigation-bar lookups. For example, a 2000px screen with the anchor bottom at 300px
        // gives 1700px. On API levels other than 26 and 27, a 120px navigation bar is subtracted
        // as well, giving 1580px.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int distanceToBottom = DensityUtil.getScreenHeight((Activity) popWindow.getContentView().getContext()) - rect.bottom;
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            popWindow.setHeight(distanceToBottom);
        } else {
            popWindow.setHeight(distanceToBottom - DensityUtil.getCurrentNavigationBarHeight((Activity) popWindow.getContentView().getContext()));
        }
        // The popup opens below the anchor with the given offsets.
        popWindow.showAsDropDown(anchor, xoff, yoff);
    }


}
