/*
 * A settings-row compound view with a left icon and text, right text or hint, an optional arrow or
 * avatar, and top and bottom divider lines. The constructor reads the XML attributes into fields,
 * picks one of two layouts, inflates it into this view and binds the children. onFinishInflate
 * then pushes the stored values onto those children through initData. onFinishInflate runs only
 * after inflation from XML, so an instance built in code keeps the layout's own defaults until its
 * public setters, which write to the child views directly, are called.
 */
package com.solvitor.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.solvitor.commonlib.R;
import com.solvitor.commonlib.util.DensityUtil;

public class ItemLayout extends LinearLayout {

    private LinearLayout itemLayout,llContent;
    private View topLine;
    private View bottomLine;
    private TextView tvLeftText;
    private TextView tvRightText;
    private View vArrow;
    private ImageView ivLeftIcon;
    private ImageView ivAvatar;

    private int leftIcon;
    private int leftIconMarginStart;
    private int leftIconMarginEnd;
    private String leftText;
    private int leftTextSize;
    private int leftTextColor;
    private String rightText;
    private int rightTextColor;
    private int rightTextSize;
    private int arrowIcon;
    private int defaultAvatar;
    private int lineColor;
    private int lineHeight;
    private int lineMarginStart;
    private int lineMarginEnd;
    private int contentMinHeight;
    private int arrowColor;
    private String rightHintText;
    private int rightHintTextColor;
    private int itemBackgroundDrawableRes;

    private boolean showArrow;
    private boolean showLeftIcon;
    private boolean showTopLine;
    private boolean showBottomLine;
    private boolean showAvatar;

    private final View view;

    public ItemLayout(Context context) {
        this(context,null);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public ItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With null attrs, as from the one-argument constructor, every read below returns the
        // default passed to it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        leftIcon = typedArray.getResourceId(R.styleable.ItemLayout_leftIcon,0);
        leftIconMarginStart = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_leftIconMarginStart, 0);
        // When leftIconMarginEnd is not set, the default comes from a dimension resource. The
        // margin step in initData then runs whenever that dimension is positive.
        leftIconMarginEnd = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_leftIconMarginEnd, getResources().getDimensionPixelOffset(R.dimen.item_layout_left_icon_margin_end));
        leftText = typedArray.getString(R.styleable.ItemLayout_leftText);
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_leftTextSize,0);
        // Colours default to fixed literals. initData skips any colour equal to 0, so an explicit
        // fully transparent colour leaves the layout's own colour in place.
        leftTextColor = typedArray.getColor(R.styleable.ItemLayout_leftTextColor, Color.parseColor("#282828"));
        rightText = typedArray.getString(R.styleable.ItemLayout_rightText);
        rightTextColor = typedArray.getColor(R.styleable.ItemLayout_rightTextColor, Color.parseColor("#282828"));
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_rightTextSize, 0);
        showArrow = typedArray.getBoolean(R.styleable.ItemLayout_showArrow, false);
        arrowIcon = typedArray.getResourceId(R.styleable.ItemLayout_arrowIcon, R.mipmap.iv_arrow);
        showLeftIcon = typedArray.getBoolean(R.styleable.ItemLayout_showLeftIcon, false);
        showTopLine = typedArray.getBoolean(R.styleable.ItemLayout_showTopLine, false);
        showBottomLine = typedArray.getBoolean(R.styleable.ItemLayout_showBottomLine, false);
        // A lineHeight of 0 in XML keeps the layout's own divider height, because initData applies
        // only values above 0.
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineHeight, DensityUtil.dp2px(0.5f));
        //lineMarginLeft/lineMarginRight 作为 lineMarginStart/lineMarginEnd 的默认值
        int lineMarginLeft = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineMarginLeft, 0);
        int lineMarginRight = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineMarginRight, 0);
        // Example: lineMarginLeft 16px with no lineMarginStart gives lineMarginStart 16px. An
        // explicit lineMarginStart takes precedence.
        lineMarginStart = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineMarginStart, lineMarginLeft);
        lineMarginEnd = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_lineMarginEnd, lineMarginRight);
        contentMinHeight = typedArray.getDimensionPixelSize(R.styleable.ItemLayout_contentMinHeight, DensityUtil.dp2px(context,50));
        lineColor = typedArray.getColor(R.styleable.ItemLayout_lineColor, Color.parseColor("#e8e8e8"));
        defaultAvatar = typedArray.getResourceId(R.styleable.ItemLayout_defaultAvatar, 0);
        showAvatar = typedArray.getBoolean(R.styleable.ItemLayout_showAvatar, false);
        rightHintText = typedArray.getString(R.styleable.ItemLayout_rightHintText);
        rightHintTextColor = typedArray.getColor(R.styleable.ItemLayout_rightHintTextColor, Color.parseColor("#282828"));
        // -1 means no tint: initData tints the arrow only when this value differs from -1.
        arrowColor = typedArray.getColor(R.styleable.ItemLayout_arrowColor, -1);
        // -1 means no background: initData applies the drawable only when the id is above -1.
        itemBackgroundDrawableRes =typedArray.getResourceId(R.styleable.ItemLayout_itemBackgroundDrawableRes,-1);
        boolean txtTopAlignment = typedArray.getBoolean(R.styleable.ItemLayout_txtTopAlignment, false);
        typedArray.recycle();
        int layoutId = R.layout.item_layout;
        // Top alignment switches to the second layout and sets contentMinHeight to -1, so initData
        // skips the minimum-height step.
        if (txtTopAlignment) {
            contentMinHeight = -1;
            layoutId = R.layout.item_layout_top_alignment;
        }
        // With a non-null root, the inflater attaches the layout to this view and returns this
        // view, so the lookups below search the inflated children. Both layouts need every id
        // looked up here, because initData uses each result without a null check.
        view = LayoutInflater.from(context).inflate(layoutId, this);
        itemLayout = view.findViewById(R.id.itemLayout);
        llContent = view.findViewById(R.id.ll_content);
        topLine = view.findViewById(R.id.topLine);
        bottomLine = view.findViewById(R.id.bottomLine);
        tvLeftText = view.findViewById(R.id.tvLeftText);
        tvRightText = view.findViewById(R.id.tvRightText);
        ivLeftIcon = view.findViewById(R.id.ivLeftIcon);
        vArrow = view.findViewById(R.id.v_arrow);
        ivAvatar = view.findViewById(R.id.iv_avatar);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initData();
    }


    /**
     * Applies the constructor's fields to the children. The guarded steps skip a 0, -1 or empty
     * value so that the inflated layout's own setting stays.
     */
    private void initData() {
        setViewVisible(topLine, showTopLine);
        setViewVisible(bottomLine, showBottomLine);
        setViewVisible(ivLeftIcon, showLeftIcon);
        setViewVisible(vArrow, showArrow);
        // The avatar and the right text share the slot. For example, rightText "abc" with
        // showAvatar true still hides the avatar.
        setViewVisible(ivAvatar, TextUtils.isEmpty(rightText) && showAvatar);
        if (defaultAvatar != 0) {
            setAvatar(defaultAvatar);
        }
        // Runs even when leftIcon is 0, which removes any background the layout gave the icon.
        ivLeftIcon.setBackgroundResource(leftIcon);
        if (leftTextColor != 0) {
            tvLeftText.setTextColor(leftTextColor);
        }
        if(leftTextSize>0){
            tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
        tvLeftText.setText(TextUtils.isEmpty(leftText) ? "" : leftText);
        if(rightTextSize>0){
            tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        // With no right text but a hint, the hint and its colour go through the TextView's hint.
        // Otherwise the text colour is set and the text is written, as an empty string when
        // rightText is null.
        if (TextUtils.isEmpty(rightText) && !TextUtils.isEmpty(rightHintText)) {
            tvRightText.setHint(rightHintText);
            if (rightHintTextColor != 0) {
                tvRightText.setHintTextColor(rightHintTextColor);
            }
        } else {
            if (rightTextColor != 0) {
                tvRightText.setTextColor(rightTextColor);
            }
            tvRightText.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
        }
        if (lineColor != 0) {
            topLine.setBackgroundColor(lineColor);
            bottomLine.setBackgroundColor(lineColor);
        }
        if (lineHeight > 0) {
            // The params are edited in place and then set again, so the view lays out again with
            // the new height.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) topLine.getLayoutParams();
            layoutParams.height = lineHeight;
            topLine.setLayoutParams(layoutParams);
            ((LayoutParams) bottomLine.getLayoutParams()).height = lineHeight;
            bottomLine.setLayoutParams(bottomLine.getLayoutParams());
        }
        if(lineMarginStart > 0 || lineMarginEnd > 0){
            LinearLayout.LayoutParams layoutParams = (LayoutParams) topLine.getLayoutParams();
            layoutParams.setMarginStart(lineMarginStart);
            layoutParams.setMarginEnd(lineMarginEnd);
            topLine.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams bottomLayoutParams = (LayoutParams) bottomLine.getLayoutParams();
            bottomLayoutParams.setMarginStart(lineMarginStart);
            bottomLayoutParams.setMarginEnd(lineMarginEnd);
            bottomLine.setLayoutParams(bottomLayoutParams);
        }
        if (arrowColor != -1) {
            // DrawableCompat.wrap makes the arrow background tintable through
            // DrawableCompat.setTint, and the wrapped drawable becomes the new background.
            Drawable arrowDrawable = DrawableCompat.wrap(vArrow.getBackground());
            DrawableCompat.setTint(arrowDrawable, arrowColor);
            vArrow.setBackground(arrowDrawable);
        }
        if(leftIconMarginStart>0 || leftIconMarginEnd>0){
            // Example: with no margins in XML, start is 0 and end is the dimension-resource
            // default, so only the end margin changes.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) ivLeftIcon.getLayoutParams();
            layoutParams.setMarginStart(leftIconMarginStart);
            layoutParams.setMarginEnd(leftIconMarginEnd);
        }
        if (itemBackgroundDrawableRes>-1){
            // The same drawable resource goes on both the outer row and the content container.
            itemLayout.setBackgroundResource(itemBackgroundDrawableRes);
            llContent.setBackgroundResource(itemBackgroundDrawableRes);
        }
        // The minimum height applies to the content container, not to this view.
        if (contentMinHeight > 0) {
            llContent.setMinimumHeight(contentMinHeight);
        }

    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden part gives up its space in the row.
     */
    private void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Reapplies the stored right text colour before setting the text. rightText itself is not
     * updated, so the avatar's visibility stays as initData left it.
     */
    public void setRightText(String text) {
        if (rightTextColor != 0) {
            tvRightText.setTextColor(rightTextColor);
        }
        tvRightText.setText(text);
    }

    public void setLeftText(String text){
        tvLeftText.setText(text);
    }

    /**
     * Stored so that later setRightText calls keep this colour.
     */
    public void setRightTextColor(int color) {
        rightTextColor = color;
        tvRightText.setTextColor(color);
    }

    /**
     * Makes the arrow visible and replaces its background. The XML arrowColor tint is not applied
     * to the new drawable.
     */
    public void setArrowIcon(int res_id) {
        setViewVisible(vArrow, true);
        vArrow.setBackgroundResource(res_id);
    }

    public TextView getRightTextView() {
        return tvRightText;
    }

    /**
     * Shows or hides only the right arrow; the rest of the row stays as it is.
     */
    public void showRightArrowIconVisible(boolean flag){
        if(flag){
            setViewVisible(vArrow,true);
        }else {
            setViewVisible(vArrow,false);
        }
    }
    public ImageView getAvatarImageView() {
        return ivAvatar;
    }

    /**
     * Changes only the image; the avatar's visibility is left as it is.
     */
    public void setAvatar(int resourceId) {
        ivAvatar.setImageResource(resourceId);
    }

    /**
     * Updates the field as well as the line's visibility.
     */
    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
        setViewVisible(bottomLine, showBottomLine);
    }
}
