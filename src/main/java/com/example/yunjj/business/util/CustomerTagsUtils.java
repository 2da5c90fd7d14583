/*
 * Styles short coloured tag labels with a rounded background. The ViewGroup overloads inflate a
 * new TextView from tv_tag_layout and append it to the group with a 5dp right margin. The TextView
 * overloads restyle the given view in place and return it. The "Front" variants use colour pair 1
 * and the "After" variants use pair 2.
 */
package com.example.yunjj.business.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;

public class CustomerTagsUtils {

    /**
     * Default size for the TextView overloads. The single-argument setTextSize interprets it as
     * sp.
     */
    private static final int defTextSize = 10;

    public static void insertTagViewFront(ViewGroup rootView, String tagName) {
        insertTagView(rootView, tagName, rootView.getContext().getResources().getColor(R.color.customer_tags_text_color1),
                rootView.getContext().getResources().getColor(R.color.customer_tags_bg_color1));
    }

    public static void insertTagViewAfter(ViewGroup rootView, String tagName) {
        insertTagView(rootView, tagName, rootView.getContext().getResources().getColor(R.color.customer_tags_text_color2),
                rootView.getContext().getResources().getColor(R.color.customer_tags_bg_color2)
        );
    }

    /**
     * Each call adds one more child, so calling it twice with the same name gives two tags. The
     * background fill and stroke both use bgColor.
     */
    public static void insertTagView(ViewGroup rootView, String tagName, int textColor, int bgColor) {
        // With a null parent the inflated view has no layout params, so the null branch below
        // supplies WRAP_CONTENT params.
        TextView view = (TextView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.tv_tag_layout, null);
        view.setText(tagName);
        ShapeTools.setBackgroundOfVersion(view, ShapeTools.createRectangle(rootView.getContext(), bgColor,bgColor, 0, 2));
        view.setTextColor(textColor);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (lp == null)
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is converted from 5dp using the root's density, so tags keep the same gap on
        // every screen.
        lp.rightMargin = DensityUtil.dp2px(rootView.getContext(), 5);
        rootView.addView(view, lp);
    }



    public static View insertTagViewFront(TextView rootView, String tagName) {
        return  insertTagView(rootView, tagName, rootView.getContext().getResources().getColor(R.color.customer_tags_text_color1),
                rootView.getContext().getResources().getColor(R.color.customer_tags_bg_color1));
    }

    public static View insertTagViewAfter(TextView rootView, String tagName) {
        return  insertTagView(rootView, tagName, rootView.getContext().getResources().getColor(R.color.customer_tags_text_color2),
                rootView.getContext().getResources().getColor(R.color.customer_tags_bg_color2)
        );
    }

    public static View insertTagView(TextView rootView, String tagName, int textColor, int bgColor) {
        return insertTagView(rootView, defTextSize, tagName, textColor, bgColor);
    }

    /**
     * Overwrites the view's existing text, size, background and colour. The returned View is the
     * same object that was passed in.
     */
    public static View insertTagView(TextView rootView, int textSize,String tagName, int textColor, int bgColor) {
        rootView.setText(tagName);
        rootView.setTextSize(textSize);

        ShapeTools.setBackgroundOfVersion(rootView, ShapeTools.createRectangle(rootView.getContext(), bgColor,bgColor, 0, 2));
        rootView.setTextColor(textColor);
        return rootView;
    }

}
