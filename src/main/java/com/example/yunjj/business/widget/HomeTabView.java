/*
 * Tab item with an icon and a title, inflated from view_home_tab, that switches between a selected
 * and an unselected look. Every constructor funnels into init. init reads icon resources, colours,
 * the title and sizes from XML attributes, applies the size and margin overrides to the children's
 * layout params, and then draws the unselected state. changeStyle swaps the icon, tint and text
 * colour for either state and rewrites the title from tabTitle each time.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;

public class HomeTabView extends FrameLayout {
    private Context context;
    private ImageView tabIcon;
    private TextView textView;

    /**
     * These are the values used when a view is built from code with no attributes; init replaces
     * them only when attrs is non-null.
     */
    private int selectTrueIcon = R.drawable.ic_login_account, selectFalseIcon = R.drawable.ic_login_account;
    private int selectTrueIconColor = Color.BLACK, selectFalseIconColor = Color.BLACK;
    private int selectTrueColor = Color.BLACK, selectFalseColor = Color.BLACK;
    /**
     * -1 marks each size and margin as unset, and a dimension attribute that resolves to -1 pixels
     * is treated the same way.
     */
    private int marginWithIconAndText = -1;
    private int iconWidth = -1, iconHeight = -1;
    private int iconTextSpacing = -1;
    /**
     * When attrs is non-null, the attribute value replaces this default, even if tab_title is
     * absent and getString returns null.
     */
    private String tabTitle = "title";

    public HomeTabView(Context context) {
        super(context);
        init(context, null);
    }

    public HomeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_home_tab, this);
        tabIcon = findViewById(R.id.tab_icon);
        textView = findViewById(R.id.text_tab);
        // A null attrs, as from the one-argument constructor, skips attribute reading and keeps
        // the field defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeTabView);
            selectTrueIcon = typedArray.getResourceId(R.styleable.HomeTabView_select_true_icon, R.drawable.ic_login_account);
            selectTrueIconColor = typedArray.getColor(R.styleable.HomeTabView_select_true_icon_color, Color.BLACK);
            selectFalseIconColor = typedArray.getColor(R.styleable.HomeTabView_select_false_icon_color, Color.BLACK);
            selectFalseIcon = typedArray.getResourceId(R.styleable.HomeTabView_select_false_icon, R.drawable.ic_login_account);
            selectTrueColor = typedArray.getColor(R.styleable.HomeTabView_select_true_color, Color.BLACK);
            selectFalseColor = typedArray.getColor(R.styleable.HomeTabView_select_false_color, Color.BLACK);
            tabTitle = typedArray.getString(R.styleable.HomeTabView_tab_title);
            marginWithIconAndText = typedArray.getDimensionPixelOffset(R.styleable.HomeTabView_margin_with_icon_and_text, -1);
            iconWidth = typedArray.getDimensionPixelOffset(R.styleable.HomeTabView_icon_width, -1);
            iconHeight = typedArray.getDimensionPixelOffset(R.styleable.HomeTabView_icon_height, -1);
            iconTextSpacing = typedArray.getDimensionPixelOffset(R.styleable.HomeTabView_icon_tab_text_spacing, -1);
            typedArray.recycle();
        }
        // textView's params are cast to LinearLayout.LayoutParams, so its parent in view_home_tab
        // must be a LinearLayout.
        if (marginWithIconAndText != -1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = marginWithIconAndText;
            textView.setLayoutParams(layoutParams);
        }
        Log.e("iconWidth", "iconWidth： " + iconWidth);
        Log.e("iconWidth", "iconHeight： " + iconHeight);
        // Width and height are set independently; an unset one keeps the value from the layout
        // resource.
        if (iconWidth != -1) {
            ViewGroup.LayoutParams layoutParams = tabIcon.getLayoutParams();
            layoutParams.width = iconWidth;
            tabIcon.setLayoutParams(layoutParams);
        }
        if (iconHeight != -1) {
            ViewGroup.LayoutParams layoutParams = tabIcon.getLayoutParams();
            layoutParams.height = iconHeight;
            tabIcon.setLayoutParams(layoutParams);
        }
        // This runs after the marginWithIconAndText step, and setMargins also zeroes the left,
        // right and bottom margins, so the spacing wins when both are set. For example, a margin
        // of 4px and a spacing of 8px leave a top margin of 8px.
        if (iconTextSpacing != -1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(0, iconTextSpacing, 0, 0);
            textView.setLayoutParams(layoutParams);
        }

        // Every tab starts unselected; changeStyle(true) switches a tab to the selected look.
        changeStyle(false);
    }

    /**
     * changeStyle sets the icon again from selectTrueIcon or selectFalseIcon, so an icon set here
     * lasts only until the next style change.
     */
    public void setTabIcon(int res) {
        tabIcon.setImageResource(res);
    }

    /**
     * changeStyle resets the text to tabTitle, so a title set here lasts only until the next style
     * change.
     */
    public void setTabTitle(String title) {
        textView.setText(title);
    }

    public void changeStyle(boolean isSelect) {
        if (isSelect) {
            tabIcon.setImageResource(selectTrueIcon);
            // Tinting happens only when both icon colours differ from the black default; if either
            // is left black, neither state sets a colour filter.
            if (selectTrueIconColor != Color.BLACK && selectFalseIconColor != Color.BLACK) {
                tabIcon.setColorFilter(selectTrueIconColor);
            }
            textView.setText(tabTitle);
            textView.setTextColor(selectTrueColor);
        } else {
            tabIcon.setImageResource(selectFalseIcon);
            if (selectFalseIconColor != Color.BLACK && selectTrueIconColor != Color.BLACK) {
                tabIcon.setColorFilter(selectFalseIconColor);
            }
            textView.setText(tabTitle);
            textView.setTextColor(selectFalseColor);
        }
    }
}
