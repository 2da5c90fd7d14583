/*
 * Builds small styled text labels and appends them to a container. insertTag delegates to
 * doInsertTag, which rejects missing input. It then creates a QMUITextView styled from a
 * TagTxtConfig and adds it at wrap-content size with the config's margins.
 */
package com.example.yunjj.business.page.itemview.tag;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUITextView;

public class TagHelper {
/**
 ** 往Layout 里插入 一个标签
     * @param linearLayout
     * @param tagName
     * @param config 标签样式
     */
   public static void insertTag(LinearLayout linearLayout, String tagName, TagTxtConfig config){
        doInsertTag(linearLayout,tagName,config);
    }


    public static void doInsertTag(ViewGroup linearLayout, String tagName, TagTxtConfig config){
        // Returns silently on a null container or config, or on null or empty tag text, so callers
        // can pass optional labels without checking them first.
        if(linearLayout == null || tagName == null || config == null || TextUtils.isEmpty(tagName)){
            return;
        }
        TextView tag = createTag(linearLayout.getContext(),tagName, config);

        // Margins go into the layout params rather than the view. They use absolute left and right
        // sides, so a config built with marginEnd(5) gets a 5px right margin in any layout
        // direction.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(config.marginLeft,config.marginTop,config.marginRight,config.marginBottom);
        linearLayout.addView(tag,layoutParams);
    }

    /**
     * 创建标签
     *
     * @param tagName
     * @param config
     * @return
     */
    private static TextView createTag(Context context, String tagName, TagTxtConfig config) {
        // QMUITextView supplies the border and corner radius that a plain TextView lacks.
        // setTextSize with a single float treats the value as sp.
        QMUITextView tagTxt = new QMUITextView(context);
        tagTxt.setText(tagName);
        tagTxt.setTextSize(config.textSizeSP);
        tagTxt.setTextColor(config.textColor);
        tagTxt.setBackgroundColor(config.bgColor);
        tagTxt.setBorderWidth(config.borderWidth);
        tagTxt.setBorderColor(config.borderColor);
        tagTxt.setRadius(config.cornerRadius);
        tagTxt.setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);

        return tagTxt;
    }
}
