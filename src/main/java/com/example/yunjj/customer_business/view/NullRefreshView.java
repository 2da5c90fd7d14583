/*
 * Pull-to-refresh header for the SmartRefreshLayout library that adds no child views of its own,
 * leaving all header behaviour to SimpleComponent.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 空白的下拉刷新头部, 不带任何内容
 * */
public class NullRefreshView extends SimpleComponent implements RefreshHeader {


    /**
     * The shorter constructors chain to the three-argument one with null attributes and a default
     * style of 0.
     */
    public NullRefreshView(Context context) {
        this(context,null);
    }

    public NullRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NullRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



}
