/*
 * Builds one tab cell from the reverse_tab_layout_item layout: a title text plus a left and a
 * right image. All three are looked up once in init, which both constructors call, so the views
 * exist before any setter runs. Setters restyle the title and tint or show the two images. A tap
 * on the whole cell must pass the debounce check, and only then is this cell handed to the
 * registered OnReverseTabItem.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TextViewUtils;
import com.calmeto.debounce.DebouncedHelper;

public class ReverseTabItem extends LinearLayout
{
    
    private OnReverseTabItem mOnReverseTabItem;
    private TextView mTitle;
    private ImageView mLeftImg;
    private ImageView mRightImg;
    
    public ReverseTabItem(Context context)
    {
        super(context);
        init(context);
    }
    
    public ReverseTabItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    public void setText(String text)
    {
        mTitle.setText(text);
    }
    
    /**
     * Swaps in the platform default typeface in bold style, so any font family the layout set on
     * the title is replaced, not just thickened.
     */
    public void setTextBold()
    {
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
    
    public void setTextNormal()
    {
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    
    public void setTextColor(int textColor)
    {
        mTitle.setTextColor(textColor);
    }
    
    /**
     * Both images get the same color filter; they cannot be tinted separately.
     */
    public void setImgColor(int imgColor)
    {
        mLeftImg.setColorFilter(imgColor);
        mRightImg.setColorFilter(imgColor);
    }
    
    
    public String getText()
    {
        return TextViewUtils.getTextString(mTitle);
    }
    
    public void setOnReverseTabItem(OnReverseTabItem onReverseTabItem)
    {
        mOnReverseTabItem = onReverseTabItem;
    }
    
    /**
     * imgShow is a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setLeftImgShow(int imgShow)
    {
        mLeftImg.setVisibility(imgShow);
    }
    
    public void setRightImgShow(int imgShow)
    {
        mRightImg.setVisibility(imgShow);
    }
    
    
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.reverse_tab_layout_item, this);
        mTitle = findViewById(R.id.title);
        mLeftImg = findViewById(R.id.left_bottom_img);
        mRightImg = findViewById(R.id.right_bottom_img);
        setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A tap that the debounce helper rejects stops here and never reaches the
                // listener.
                if (!DebouncedHelper.isDeBounceTrack(v))
                {
                    return;
                }
                if (mOnReverseTabItem != null)
                {
                    mOnReverseTabItem.onClick(ReverseTabItem.this);
                }
            }
        });
    }
    
    
    public interface OnReverseTabItem
    {
        void onClick(ReverseTabItem reverseTabItem);
    }
}
