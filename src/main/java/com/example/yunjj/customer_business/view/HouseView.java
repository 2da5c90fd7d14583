/*
 * Renders one house listing as a card by inflating a fixed layout into this FrameLayout, caching
 * its child views in the constructor, and filling them from a HouseListBean in setData. Callers
 * can also resize the cover image to a 0.83 height-to-width ratio and switch to a compact style
 * without the project name. Each setData call replaces the card's click handler, so a reused view
 * opens the house it was last bound to.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.CustomerHouseTypeDetailActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

public class HouseView extends FrameLayout {
    private ImageView ivHouseImg;
    private TextView tvHouseArea;
    private TextView tvHouseRoom;
    private TextView tvProjectName;
    private TextView tvPrice;
    private TextView tvStatus;
    private View lavVr;

    public HouseView(Context context) {
        super(context);
        initView(context);
    }

    public HouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Both initView overloads inflate the same layout and look up the same views; attrs is never
     * read, so any view added to the layout has to be looked up in both.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_house, this);
        ivHouseImg = findViewById(R.id.iv_house_img);
        tvHouseArea = findViewById(R.id.tv_house_area);
        tvHouseRoom = findViewById(R.id.tv_house_room);
        tvProjectName = findViewById(R.id.tv_project_name);
        tvPrice = findViewById(R.id.tv_price);
        tvStatus = findViewById(R.id.tv_status);
        lavVr = findViewById(R.id.lav_vr);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_house, this);
        ivHouseImg = findViewById(R.id.iv_house_img);
        tvHouseArea = findViewById(R.id.tv_house_area);
        tvHouseRoom = findViewById(R.id.tv_house_room);
        tvProjectName = findViewById(R.id.tv_project_name);
        tvPrice = findViewById(R.id.tv_price);
        tvStatus = findViewById(R.id.tv_status);
        lavVr = findViewById(R.id.lav_vr);
    }

    public void setIvHouseImgContour() {
        // The cast requires the image's parent to give it RelativeLayout params, otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivHouseImg.getLayoutParams();
        // Takes the smaller side as the new width, so both sides must already be fixed pixel
        // sizes; e.g. 200x300 gives wh = 200 and a new size of 200x166.
        double wh = Math.min(layoutParams.width, layoutParams.height);
        // Fresh params replace the old ones, so any rules or margins the image had in its
        // RelativeLayout are dropped.
        layoutParams = new RelativeLayout.LayoutParams(((int) wh), (int) (wh * 0.83));
        ivHouseImg.setLayoutParams(layoutParams);
    }

    public void setIvHouseImgWidth(double itemWidth) {
        Log.e("itemWidth", "itemWidth: " + itemWidth);
        // Both sides are truncated to int: an itemWidth of 300.5 gives a width of 300 and a height
        // of (int) 249.415 = 249.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((int) itemWidth), (int) (itemWidth * 0.83));
        ivHouseImg.setLayoutParams(layoutParams);
    }

    /**
     * Compact style: drops the project name line and bolds the room text in its place.
     */
    public void hideTvProjectName() {
        tvProjectName.setVisibility(View.GONE);
        tvHouseRoom.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setData(HouseListBean data, String sourceDetail,String productName) {
        // A null bean leaves whatever the view showed before.
        if (data == null) {
            return;
        }
        // The VR badge is shown only when both the VR picture and the VR URL are non-empty.
        if (TextUtils.isEmpty(data.getvRPic()) || TextUtils.isEmpty(data.getvRUrl())) {
            lavVr.setVisibility(GONE);
        } else {
            lavVr.setVisibility(VISIBLE);
        }

        AppImageUtil.loadTopRadio(ivHouseImg.getContext(), ivHouseImg, data.getCoverUrl());
        // An empty or null area is parsed as "0"; a non-empty value that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        CustomerTextUtils.setText(tvHouseArea,
                NumberUtil.formatLast0(Float.parseFloat(TextUtils.isEmpty(data.getArea()) ? "0" : data.getArea())),
                "m\u00B2");
        CustomerTextUtils.setText(tvHouseRoom, data.getStruct());
        tvProjectName.setText(data.getProjectName());
        // A sale flag of 2 replaces the price with a fixed no-price label.
        if (data.getIsSale() == 2){
            tvPrice.setText("暂无价格");
        }else {
            // The price is cast to int first and then divided as an integer, so it is truncated to
            // whole ten-thousands: 1,234,567.8 becomes 1,234,567 / 10000 = 123.
            tvPrice.setText(new StringBuffer("约").append(((int) data.getSumPrice()) / 10000).append("万/套"));
        }

        // The lambda captures this call's data, sourceDetail and productName; a click is ignored
        // unless the debounce helper accepts it.
        ivHouseImg.setOnClickListener(v->{
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            CustomerHouseTypeDetailActivity.start(v.getContext(), data.getHouseId(), sourceDetail, productName, null);
        });
        tvStatus.setText(data.getSaleStatus());
    }
}
