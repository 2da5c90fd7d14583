/*
 * A compact project card that inflates its own layout and keeps references to a cover image, name,
 * price, description and time label. Each setter writes straight into one of those views, so
 * setters only work once a constructor has run initView.
 */
package com.example.yunjj.business.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class SimpleProjectItem extends FrameLayout {
    
    public SimpleProjectItem(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SimpleProjectItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SimpleProjectItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private ImageView mCover;
    private TextView mProjectName;
    private TextView mProjectPrice;
    private TextView mDescribe;

    /**
     * Every constructor calls this, so the child views exist before any setter can run; inflating
     * with this as root attaches the layout to the card itself.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_simple_project_item, this);
        mCover = findViewById(R.id.iv_cover);
        mProjectName = findViewById(R.id.tv_project_name);
        mProjectPrice = findViewById(R.id.project_price);
        mDescribe = findViewById(R.id.describe);
        tvSubTime = findViewById(R.id.tv_sub_time);
    }

    public void setProjectName(String projectName) {
        this.mProjectName.setText(projectName);
    }

    public void setProjectPrice(String projectPrice) {
        this.mProjectPrice.setText(projectPrice);
    }

    /**
     * Replaces whatever setProjectPrice wrote to the same TextView with styled text. For price
     * "12000" it shows "12000元/㎡", with "元" at size 15 and "/㎡" at size 11, while the number keeps
     * the view's own size.
     */
    public void setPrice(String price) {

        SpanUtils.with(mProjectPrice)
                .append(price)
                .append("元").setFontSize(15, true)
                .append("/㎡").setFontSize(11, true)
                .create();
    }

    public void setDescribe(String describe) {
        this.mDescribe.setText(describe);
    }

    /**
     * The context is passed to AppImageUtil together with the target view and the image URL.
     */
    public void setCover(Context context, String imgUrl) {
        AppImageUtil.load(context, mCover, imgUrl);
    }
    
    private TextView tvSubTime;

    public void setTvSubTime(String timeStr){
        tvSubTime.setText(timeStr);
    }

}
