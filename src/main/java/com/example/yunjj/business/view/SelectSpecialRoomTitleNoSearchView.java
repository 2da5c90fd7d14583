/*
 * A title bar with three dropdown tabs (location, price and room type) plus a discount toggle tab.
 * Taps are debounced and forwarded to a SelectSpecialTypeListener. The caller marks the open
 * dropdown with changeSelectIndex and sets the discount state with changeDiscountStyle, which also
 * stores the flag that isSelectDiscount returns. Drawables and colours depend on
 * BaseCloudRoomApp.isCustomer().
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.SelectSpecialTypeListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人搜索特价选择条
 */
public class SelectSpecialRoomTitleNoSearchView extends FrameLayout implements View.OnClickListener {
    private View layoutSelectLocation, layoutSelectPrice, layoutSelectRoomType, layoutSelectDiscounts;
    private View viewSelectEndLine;
    private TextView textSpecialSelectTitle4;
    private ImageView imgSpecialSelectTitle4;
    /**
     * These lists hold only the three dropdown tabs, so changeSelectIndex(3) highlights nothing;
     * the discount tab uses its own two fields.
     */
    private List<TextView> textSelectTitles = new ArrayList<>();
    private List<ImageView> imgSelectTitles = new ArrayList<>();
    private Context context;
    /**
     * Only changeDiscountStyle sets this flag; a tap on the discount tab just calls
     * listener.selectDiscount.
     */
    private boolean isSelectDiscount = false;

    public SelectSpecialRoomTitleNoSearchView(Context context) {
        super(context);
        init(context);
    }

    public SelectSpecialRoomTitleNoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectSpecialRoomTitleNoSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_select_special_no_search, this);
        viewSelectEndLine = findViewById(R.id.view_select_end_line);
        layoutSelectLocation = findViewById(R.id.layout_select_location);
        layoutSelectPrice = findViewById(R.id.layout_select_price);
        layoutSelectRoomType = findViewById(R.id.layout_select_room_type);
        layoutSelectDiscounts = findViewById(R.id.layout_select_discounts);
        textSpecialSelectTitle4 = (TextView) findViewById(R.id.text_special_select_title_4);
        imgSpecialSelectTitle4 = (ImageView) findViewById(R.id.img_special_select_title_4);
        textSelectTitles.add((TextView) findViewById(R.id.text_special_select_title_1));
        textSelectTitles.add((TextView) findViewById(R.id.text_special_select_title_2));
        textSelectTitles.add((TextView) findViewById(R.id.text_special_select_title_3));
        imgSelectTitles.add((ImageView) findViewById(R.id.img_special_select_title_1));
        imgSelectTitles.add((ImageView) findViewById(R.id.img_special_select_title_2));
        imgSelectTitles.add((ImageView) findViewById(R.id.img_special_select_title_3));

        layoutSelectLocation.setOnClickListener(this);
        layoutSelectPrice.setOnClickListener(this);
        layoutSelectRoomType.setOnClickListener(this);
        layoutSelectDiscounts.setOnClickListener(this);
        // The view starts with no dropdown highlighted and the discount tab switched off.
        changeSelectIndex(-1);
        changeDiscountStyle(false);
    }

    public View getEndLineView() {
        return viewSelectEndLine;
    }

    private SelectSpecialTypeListener listener;

    public void setListener(SelectSpecialTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click that DebouncedHelper rejects is dropped before any other check.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (v == layoutSelectLocation) {
            listener.selectLocation();
        } else if (v == layoutSelectPrice) {
            listener.selectPrice();
        } else if (v == layoutSelectRoomType) {
            listener.selectRoomType();
        } else if (v == layoutSelectDiscounts) {
            listener.selectDiscount();
        }
    }

    /**
     * Stores the flag, then draws the tab as selected or not. Customer mode uses the
     * ic_special_order_4 and _3 drawables instead of _1 and _2, and customer_theme_color instead
     * of theme_color.
     */
    public void changeDiscountStyle(boolean isSelect) {
        isSelectDiscount = isSelect;

        int select1 = R.drawable.ic_special_order_1;
        int select2 = R.drawable.ic_special_order_2;
        if (BaseCloudRoomApp.isCustomer()) {
            select1 = R.drawable.ic_special_order_4;
            select2 = R.drawable.ic_special_order_3;
        }

        int defaultColor = context.getResources().getColor(R.color.color_333333);
        int selectColor = context.getResources().getColor(R.color.theme_color);
        if (BaseCloudRoomApp.isCustomer()) {
            selectColor = context.getResources().getColor(R.color.customer_theme_color);
        }

        if (isSelectDiscount) {
            imgSpecialSelectTitle4.setImageResource(select1);
            textSpecialSelectTitle4.setTextColor(selectColor);
        } else {
            imgSpecialSelectTitle4.setImageResource(select2);
            textSpecialSelectTitle4.setTextColor(defaultColor);
        }
    }


    /**
     * Works like the five-tab bar's version for indices 0 to 2. The difference is that arrows here
     * are tinted only in customer mode; in broker mode only the drawable is swapped. For example,
     * index 1 highlights the price tab, and -1 resets all three.
     */
    public void changeSelectIndex(int index) {
        int select1 = R.drawable.ic_select_right_blue;
        int select2 = R.drawable.ic_select_right_gray;

        int defaultColor = context.getResources().getColor(R.color.color_333333);
        int defaultImgColor = context.getResources().getColor(R.color.color_333333);
        int selectColor = context.getResources().getColor(R.color.theme_color);
        if (BaseCloudRoomApp.isCustomer()) {
            selectColor = context.getResources().getColor(R.color.customer_theme_color);
            defaultImgColor = context.getResources().getColor(R.color.color_cccccc);
        }

        for (int i = 0; i < imgSelectTitles.size(); i++) {
            if (index == i) {
                imgSelectTitles.get(i).setImageResource(select1);
                if (BaseCloudRoomApp.isCustomer()) {
                    imgSelectTitles.get(i).setColorFilter(selectColor);
                }
            } else {
                imgSelectTitles.get(i).setImageResource(select2);
                if (BaseCloudRoomApp.isCustomer()) {
                    imgSelectTitles.get(i).setColorFilter(defaultImgColor);
                }
            }
        }

        for (int i = 0; i < textSelectTitles.size(); i++) {
            if (index == i) {
                textSelectTitles.get(i).setTextColor(selectColor);
            } else {
                textSelectTitles.get(i).setTextColor(defaultColor);

            }
        }
    }

    public boolean isSelectDiscount() {
        return isSelectDiscount;
    }
}
