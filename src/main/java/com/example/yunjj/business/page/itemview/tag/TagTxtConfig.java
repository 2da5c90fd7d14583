/*
 * Mutable style for one tag label, with public fields and defaults for text size, colours, corner
 * radius, border, margins and padding. Each fluent setter writes one field and returns this, so a
 * whole style can be built in one chained expression. Size fields other than text size are raw
 * pixels, and callers convert from dp themselves, as the cornerRadius default does.
 */
package com.example.yunjj.business.page.itemview.tag;

import android.graphics.Color;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * tag 文本的样式
 */
public class TagTxtConfig {
    /**
     * sp
     */
    public float textSizeSP = 9;
    /**
     * Defaults give white text on a black fill with no visible border, since borderWidth is 0.
     */
    public int textColor = Color.WHITE;


    public int bgColor = Color.BLACK;
    /**
     * 圆角
     */
    public int cornerRadius= DensityUtil.dp2px(1);
    /**
     * 描边颜色
     */
    public int borderColor=Color.TRANSPARENT;
    /**
     * 描边大小
     */
    public int borderWidth = 0;

    /**
     * Margins in pixels, passed to setMargins when TagHelper adds the tag.
     */
    public int marginLeft = 0;
    public int marginRight = 0;
    public int marginTop = 0;
    public int marginBottom = 0;

    /**
     * Padding in pixels, applied inside the tag's background and border.
     */
    public  int paddingLeft = 0;
    public  int paddingRight = 0;
    public  int paddingTop = 0;
    public  int paddingBottom = 0;

    /**
     * Stores into textSizeSP, which is later applied in sp; e.g. textSizeDp(12) yields 12sp text.
     */
    public TagTxtConfig textSizeDp(float sp){
        this.textSizeSP = sp;
        return this;
    }

    public TagTxtConfig textColor(int color){
        this.textColor = color;
        return this;
    }

    public TagTxtConfig bgColor(int color){
        this.bgColor = color;
        return this;
    }

    public TagTxtConfig cornerRadius(int cornerRadius){
        this.cornerRadius = cornerRadius;
        return this;
    }

    public TagTxtConfig borderColor(int color){
        this.borderColor = color;
        return this;
    }

    public TagTxtConfig borderWidth(int borderWidth){
        this.borderWidth = borderWidth;
        return this;
    }

    /**
     * Writes marginLeft, so the value stays on the left even in right-to-left layouts.
     */
    public TagTxtConfig marginStart(int margin){
        marginLeft = margin;
        return this;
    }


    public TagTxtConfig marginEnd(int margin){
        marginRight = margin;
        return this;
    }

    public TagTxtConfig marginTop(int margin){
        marginTop = margin;
        return this;
    }

    public TagTxtConfig marginBottom(int margin){
        marginBottom = margin;
        return this;
    }

    /**
     * Like marginStart, this sets the absolute left padding used by setPadding.
     */
    public TagTxtConfig paddingStart(int padding){
        paddingLeft = padding;
        return this;
    }


    public TagTxtConfig paddingEnd(int padding){
        paddingRight = padding;
        return this;
    }

    public TagTxtConfig paddingTop(int padding){
        paddingTop = padding;
        return this;
    }

    public TagTxtConfig paddingBottom(int padding){
        paddingBottom = padding;
        return this;
    }
}
