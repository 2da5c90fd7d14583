/*
 * Shows one search result row inflated from fragment_search_item: a title, a description, left and
 * right texts, a hot marker and a cover image. All of these are bound in init, which both
 * constructors call. Callers fill the row through the setters. A tap passes the debounce check and
 * then opens the project detail screen for the stored project id.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

public class SearchListItem extends LinearLayout
{
    
    private TextView mDescribe;
    private TextView mRightText;
    private TextView mLeftText;
    
    private TextView mTitle;
    private TextView mHot;
    private ImageView mCoverUrl;
    /**
     * Zero, the default, means no project and taps are ignored, so setProjectId must be called
     * before clicks do anything.
     */
    private int mProjectId;
    
    public SearchListItem(Context context)
    {
        super(context);
        init(context);
    }
    
    public SearchListItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    public void setTitle(String title)
    {
        mTitle.setText(title);
    }
    
    public void setDescribe(String describe)
    {
        mDescribe.setText(describe);
    }
    
    public void setRightText(String rightText)
    {
        mRightText.setText(rightText);
    }
    
    public void setLeftText(String leftText)
    {
        mLeftText.setText(leftText);
    }
    
    /**
     * Places the drawable above mLeftText's text at the drawable's own size; passing null removes
     * it.
     */
    public void setLeftImg(Drawable icon)
    {
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }
    
    public void setCoverUrl(String Url)
    {
        AppImageUtil.loadRadio(mCoverUrl, Url, 4);
    }
    
    public void setTextColor(int textColor)
    {
        mTitle.setTextColor(textColor);
    }
    
    /**
     * Takes a View visibility constant for the hot marker.
     */
    public void setHotVisibility(int hotVisibility)
    {
        mHot.setVisibility(hotVisibility);
    }
    
    public String getText()
    {
        return TextViewUtils.getTextString(mTitle);
    }
    
    public void setProjectId(int projectId)
    {
        mProjectId = projectId;
    }
    
    private void init(final Context context)
    {
        LayoutInflater
                .from(context)
                .inflate(R.layout.fragment_search_item, this);
        mTitle = findViewById(R.id.title);
        mDescribe = findViewById(R.id.describe);
        mRightText = findViewById(R.id.right_text);
        mLeftText = findViewById(R.id.position);
        mCoverUrl = findViewById(R.id.coverUrl);
        mHot = findViewById(R.id.hot);
        // mProjectId is read at tap time, so a later setProjectId takes effect without registering
        // the listener again.
        setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
            {
                return;
            }
            if (mProjectId != 0)
            {
                Router.customer.project.startProjectDetail(v.getContext(), mProjectId);
            }
        });
    }
}
