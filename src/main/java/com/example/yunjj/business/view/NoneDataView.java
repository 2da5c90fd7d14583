/*
 * Generic empty-state view showing an image and a hint line, inflating a customer or broker layout
 * depending on App.isCustomer(). init picks the image and hint from XML attributes with built-in
 * defaults, and the setters change them later. The image id and hint passed to the setters are
 * also kept in fields that init consults ahead of the attributes.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;

public class NoneDataView extends FrameLayout {


    private ImageView imgNonePage;
    private TextView textNoneInfo;
    private String hintStr;
    private int imgNonePageDrawableId;
    private View layoutNoneMain;
    private View spaceTopMargin;

    public NoneDataView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public NoneDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NoneDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Customer builds use the customer layout on white with a fixed default hint; other builds
        // keep the broker layout's own text.
        if (App.isCustomer()) {
            LayoutInflater.from(context).inflate(R.layout.view_none_data_page, this);
            setBackgroundColor(Color.WHITE);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_none_data_page_broker, this);
        }
        imgNonePage = findViewById(R.id.img_none_page);
        spaceTopMargin = findViewById(R.id.space_margin);
        textNoneInfo = findViewById(R.id.text_none_info);
        layoutNoneMain = findViewById(R.id.layout_none_main);

        if (App.isCustomer()) {
            textNoneInfo.setText("暂无内容");
        }

        Drawable attrDrawable = null;
        // A non-empty hint attribute replaces the default text; the img attribute is held for the
        // image choice below.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NoneDataView);
            attrDrawable = ta.getDrawable(R.styleable.NoneDataView_img);
            String hint = ta.getString(R.styleable.NoneDataView_hint);
            if (!TextUtils.isEmpty(hint)) {
                textNoneInfo.setText(hint);
            }
            ta.recycle();
        }

        // Image priority: an id stored by setNoneImageResource, then the img attribute, then a
        // default chosen by BaseCloudRoomApp.isCustomer().
        if (imgNonePageDrawableId != 0) {
            attrDrawable = getResources().getDrawable(imgNonePageDrawableId);
        } else {
            if (attrDrawable == null) {
                if (BaseCloudRoomApp.isCustomer()) {
                    attrDrawable = getResources().getDrawable(R.drawable.ic_empty);
                } else {
                    attrDrawable = getResources().getDrawable(R.mipmap.img_empty_page_wordpad1);
                }
            }
        }
        imgNonePage.setImageDrawable(attrDrawable);

        // A hint stored by setNoneText wins over the attribute hint.
        if (!TextUtils.isEmpty(hintStr)) {
            textNoneInfo.setText(hintStr);
        }

    }

    public void changeNoneBgColor(int color) {
        if (layoutNoneMain != null) {
            layoutNoneMain.setBackgroundColor(color);
        }
    }

    /**
     * The id is both stored and applied so init's priority rule also sees it.
     */
    public void setNoneImageResource(int resId) {
        imgNonePageDrawableId = resId;
        if (imgNonePage != null) {
            imgNonePage.setImageResource(resId);
        }
    }

    public void setNoneText(String text) {
        hintStr = text;
        if (textNoneInfo != null) {
            textNoneInfo.setText(text);
        }
    }

    public void setNoneTextColor(int textColor) {
        if (textNoneInfo != null) {
            textNoneInfo.setTextColor(textColor);
        }
    }

    /**
     * The value goes straight to TextView.setTextSize, so it is read as sp.
     */
    public void setNoneTextSize(int textSize) {
        if (textNoneInfo != null) {
            textNoneInfo.setTextSize(textSize);
        }
    }

    /**
     * Height is given in dp and converted to pixels; the existing LayoutParams are changed in
     * place, with no requestLayout here.
     */
    public void setSpaceTopMargin(int height) {
        if (spaceTopMargin != null && spaceTopMargin.getLayoutParams() != null) {
            spaceTopMargin.getLayoutParams().height = DensityUtil.dp2px(height);
        }
    }

    /**
     * Exposes the hint TextView for styling the setters do not cover.
     */
    public TextView getTextNoneInfo() {
        return textNoneInfo;
    }

}
