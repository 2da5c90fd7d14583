/*
 * Styles a clickable text span. Each time it is drawn it applies an underline flag and one of two
 * configurable color strings, chosen by App.isCustomer(). Subclasses supply the click handling.
 */
package com.example.yunjj.business.dialog.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.solvitor.commonlib.App;

/**
 *  描述:继承ClickableSpan处理文本点击
 */
public abstract class HyperlinksURLSpan extends ClickableSpan {

    private String colorStr = "#F54441";
    private String themeColorStr = "#FF4A2E";

    /**
     * This flag is read on every updateDrawState call, so a change shows up the next time the text
     * is redrawn.
     */
    private boolean underlineText = true;

    public void setColorStr(String colorStr) {
        this.colorStr = colorStr;
    }

    public void setThemeColorStr(String themeColorStr) {
        this.themeColorStr = themeColorStr;
    }

    public void setUnderlineText(boolean underlineText) {
        this.underlineText = underlineText;
    }

    /**
     * 改变默认文本样式:下划线与颜色
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(underlineText);
        // The branch is checked again on every draw. Color.parseColor throws
        // IllegalArgumentException if the chosen string is not a color it accepts, such as
        // #RRGGBB.
        if(App.isCustomer()){
            textPaint.setColor(Color.parseColor(themeColorStr));
        }else {
            textPaint.setColor(Color.parseColor(colorStr));
        }
    }
}
