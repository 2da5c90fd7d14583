/*
 * Inflates a fixed layout into this FrameLayout and offers no setters, so everything it shows
 * comes from that layout. Only the constructors taking an AttributeSet exist, and neither reads
 * the attributes.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.customer_business.R;

public class LittleKnowledgeView extends FrameLayout {

    public LittleKnowledgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LittleKnowledgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_little_knowledge, this);
    }
}
