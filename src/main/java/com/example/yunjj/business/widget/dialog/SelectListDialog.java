/*
 * Builds a bottom dialog whose rows are created in code and appended to the mapLl container in a
 * fixed order: a spacer, an optional title, one centred row per item, a second spacer, an optional
 * separator line and an optional clean row. Every tap reports to the single OnItemClickListener
 * and then dismisses: spacers and title call onTitle, item rows call onClick with their item, and
 * the clean row calls onClean. All settings are plain fields read only inside bindView and the
 * create methods it calls, so chained setters must run before the dialog is shown. Each bind
 * rewrites the items' position fields as 1-based numbers.
 */
package com.example.yunjj.business.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogSelectMapBinding;
import com.example.yunjj.business.widget.dialog.bean.SelectListItem;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class SelectListDialog<T> extends BaseBottomDialog {
    /**
     * Receives every tap; when it is null, taps only dismiss the dialog.
     */
    private OnItemClickListener<T> mOnItemClickListener;
    private ArrayList<SelectListItem<T>> mList;
    private Context context;

    /**
     * Typeface of the title row.
     */
    private Typeface titleTypeface = Typeface.DEFAULT_BOLD;//粗体
    private String title = "";
    /**
     * Colour resource id, resolved through the resources when the title is built.
     */
    private @ColorRes
    int titleTextColor = R.color.color_333333;
    /**
     * Title text size in sp.
     */
    private int titleTextSize = 18;

    /**
     * Corner radius in pixels for the top two corners; setTopRatioSize converts from dp before
     * storing.
     */
    private int topRatioSize = 0;//上面部分为圆角，其他部分无圆角;0或负数则无圆弧
    /**
     * Colour resource id for the container background; 0 leaves the colour unset.
     */
    private @ColorRes
    int backgroundColor = R.color.color_f2f2f2;

    public interface OnItemClickListener<T> {
        /**
         * 点击事件
         */
        void onClick(SelectListItem<T> bean);

        /**
         * 取消事件
         */
        void onClean();

        /**
         * 标题点击事件
         */
        void onTitle();
    }

    /**
     * When true, the clean row at the bottom is not added.
     */
    private boolean closeClean = false;//关闭清空按钮
    private @ColorRes
    int cleanTextColor = R.color.color_666666;
    private int cleanTextSize = 15;
    private int contentTextSize = 15;
    private @ColorRes
    int contentTextColor = R.color.color_333333;

    /**
     * Height of the two spacer rows in dp, converted to pixels when they are built.
     */
    private int spaceHeight = 15;
    /**
     * Top and bottom padding of item rows, already in pixels.
     */
    private int contentSpaceHeight = DensityUtil.dp2px(15);
    private int cleanSpaceHeight = DensityUtil.dp2px(15);
    /**
     * Top and bottom padding of the title row in dp, converted when it is built.
     */
    private int titleSpaceHeight = 15;

    /**
     * When true, a one-pixel line is added just above the clean row.
     */
    private boolean isShowCleanTextTopLine = false;//是否显示清空文本上面线

    /**
     * The list is kept by reference, and bindView writes each item's position field, so the
     * caller's items are changed.
     */
    public SelectListDialog(ArrayList<SelectListItem<T>> list) {
        this.mList = list;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSelectMapBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        LinearLayout mapLl = v.findViewById(R.id.mapLl);

        // 圆角背景
        if (topRatioSize > 0 || backgroundColor > 0) {
            // 创建 Drawable
            GradientDrawable drawable = new GradientDrawable();
            // 设置背景颜色
            if (backgroundColor > 0) {
                // backgroundColor is treated as a resource id, so a raw colour value passed to
                // setBackgroundColor would not resolve as a colour.
                int color = ResourcesCompat.getColor(getResources(), backgroundColor, null);
                drawable.setColor(color);
            }
            // 设置边角弧度
            if (topRatioSize > 0) {
                float radius = topRatioSize;
                float bottomRadius = 0;
                // Radii come as four x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the top corners round; setTopRatioSize(12) rounds them with
                // 12 dp converted to pixels.
                drawable.setCornerRadii(new float[]{radius, radius, radius, radius, bottomRadius, bottomRadius, bottomRadius, bottomRadius});
            }

            // 设置背景
            mapLl.setBackground(drawable);
        }

        // The create methods below build views with this context, so it must be set before any of
        // them runs.
        context = getContext();

        mapLl.addView(createSpaceView(spaceHeight));
        if (!TextUtils.isEmpty(title)) {
            mapLl.addView(createTitleView());
        }
        int i = 0;
        for (SelectListItem<T> bean : mList) {
            // Numbering starts at 1: with three items, positions become 1, 2 and 3 on every bind.
            bean.position = ++i;
            mapLl.addView(createTextView(bean));
        }
        mapLl.addView(createSpaceView(spaceHeight));
        if (isShowCleanTextTopLine) {
            mapLl.addView(createCleanTextTopLine());
        }
        if (!closeClean) {
            // The clean row uses a new item named by SelectListItem.CLEAN_STR, so its text comes
            // from that constant.
            mapLl.addView(createCleanView(new SelectListItem<>(SelectListItem.CLEAN_STR)));
        }
    }


    // 取消按钮上面线
    private View createCleanTextTopLine() {
        // The WRAP_CONTENT height is replaced by a fixed height of 1 pixel.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = 1;
        View view = new View(context);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor("#f2f2f2"));
        return view;
    }

    // 间隔View
    private View createSpaceView(int spaceHeight) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtil.dp2px(context, spaceHeight);

        View view = new View(context);
        view.setLayoutParams(layoutParams);

        // A tap on a spacer behaves like a tap on the title: onTitle is called and the dialog
        // closes.
        view.setOnClickListener(dialogView -> {
            if (!DebouncedHelper.isDeBounceTrack(dialogView)) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onTitle();
            }
            dismiss();
        });

        return view;
    }

    private TextView createTitleView() {
        String name = title;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        TextView textView = new TextView(context);
        // Title padding is given in dp and converted here, unlike item padding, which is already
        // in pixels.
        textView.setPadding(0, DensityUtil.dp2px(context, titleSpaceHeight), 0, DensityUtil.dp2px(context, titleSpaceHeight));
        textView.setText(name);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(titleTypeface);
        textView.setBackgroundColor(Color.WHITE);


        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                titleTextSize);
        // titleTextColor must be a colour resource id, because it is looked up in the resources
        // here.
        textView.setTextColor(context.getResources().getColor(titleTextColor));

        textView.setOnClickListener(debouncedView -> {
            if (!DebouncedHelper.isDeBounceTrack(debouncedView)) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onTitle();
            }
            dismiss();
        });

        return textView;
    }

    private TextView createTextView(final SelectListItem<T> bean) {
        String name = bean.name;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        TextView textView = new TextView(context);
        textView.setPadding(0, contentSpaceHeight, 0, contentSpaceHeight);
        textView.setText(name);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);


        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                contentTextSize);
        textView.setTextColor(context.getResources().getColor(contentTextColor));

        textView.setOnClickListener(debouncedView -> {
            if (!DebouncedHelper.isDeBounceTrack(debouncedView)) {
                return;
            }
            if (mOnItemClickListener != null) {
                // The item passed on carries the position assigned in bindView.
                mOnItemClickListener.onClick(bean);
            }
            dismiss();
        });

        return textView;
    }


    private TextView createCleanView(final SelectListItem<T> bean) {
        String name = bean.name;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // A 1-pixel top margin leaves a gap above the clean row.
        layoutParams.topMargin = 1;

        TextView textView = new TextView(context);
        textView.setPadding(0, cleanSpaceHeight, 0, cleanSpaceHeight);
        textView.setText(name);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                cleanTextSize);
        textView.setTextColor(context.getResources().getColor(cleanTextColor));

        textView.setOnClickListener(debouncedView -> {
            if (!DebouncedHelper.isDeBounceTrack(debouncedView)) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClean();
            }
            dismiss();
        });

        return textView;
    }

    public SelectListDialog<T> setOnItemClickListener(OnItemClickListener<T> onMapItemClickListener) {
        mOnItemClickListener = onMapItemClickListener;
        return this;
    }

    public SelectListDialog<T> setCloseClean(boolean closeClean) {
        this.closeClean = closeClean;
        return this;
    }

    public SelectListDialog<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Expects a colour resource id, since createCleanView resolves it through the resources.
     */
    public SelectListDialog<T> setCleanTextColor(int cleanTextColor) {
        this.cleanTextColor = cleanTextColor;
        return this;
    }

    public SelectListDialog<T> setCleanTextSize(int cleanTextSize) {
        this.cleanTextSize = cleanTextSize;
        return this;
    }

    public SelectListDialog<T> setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /**
     * Expects a colour resource id, since createTextView resolves it through the resources.
     */
    public SelectListDialog<T> setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    /**
     * Expects a colour resource id, not a colour value.
     */
    public SelectListDialog<T> setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public SelectListDialog<T> setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public SelectListDialog<T> setTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
        return this;
    }

    /**
     * Taken in dp; createSpaceView converts it to pixels.
     */
    public SelectListDialog<T> setSpaceHeight(int spaceHeight) {
        this.spaceHeight = spaceHeight;
        return this;
    }

    public SelectListDialog<T> isShowCleanTextTopLine(boolean showCleanTextTopLine) {
        this.isShowCleanTextTopLine = showCleanTextTopLine;
        return this;
    }

    /**
     * Takes dp and stores the pixel equivalent.
     */
    public SelectListDialog<T> setTopRatioSize(int topRatioSize) {
        return setTopRatioSizePixels(DensityUtil.dp2px(topRatioSize));
    }

    public SelectListDialog<T> setTopRatioSizePixels(int topRatioSize) {
        this.topRatioSize = topRatioSize;
        return this;
    }

    /**
     * Takes a colour resource id; with 0 or less and a corner radius of 0 or less, no drawable is
     * made and the layout's own background remains.
     */
    public SelectListDialog<T> setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * Takes dp and stores the pixel equivalent used as item padding.
     */
    public SelectListDialog<T> setContentSpaceHeight(int contentSpaceHeight) {
        return setContentSpaceHeightPixels(DensityUtil.dp2px(contentSpaceHeight));
    }

    public SelectListDialog<T> setContentSpaceHeightPixels(int contentSpaceHeight) {
        this.contentSpaceHeight = contentSpaceHeight;
        return this;
    }

    /**
     * Takes dp and stores the pixel equivalent used as clean-row padding.
     */
    public SelectListDialog<T> setCleanSpaceHeight(int cleanSpaceHeight) {
        return setCleanSpaceHeightPixels(DensityUtil.dp2px(cleanSpaceHeight));
    }

    public SelectListDialog<T> setCleanSpaceHeightPixels(int cleanSpaceHeight) {
        this.cleanSpaceHeight = cleanSpaceHeight;
        return this;
    }

    /**
     * Provides empty callbacks so callers can override only the events they need.
     */
    public static class OnItemClickListenerImpl<T> implements OnItemClickListener<T> {
        @Override
        public void onClick(SelectListItem<T> bean) {

        }

        @Override
        public void onClean() {

        }

        @Override
        public void onTitle() {

        }
    }
}
