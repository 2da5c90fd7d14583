/*
 * Builds a section header: it inflates a layout holding a title and a right-hand label, styles
 * both from XML attributes, and forwards taps on the right-hand area to one registered callback.
 * The attribute constructors run initView(Context, AttributeSet), which sets text, size, typeface
 * and end drawable once; later calls to setTitle and setValue change only the text. Taps reach
 * onClick through the flOnClick view, pass a debounce check, then go to whatever callback
 * addOnRightButtonClick stored last.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 标题View
 */
public class ProjectTitleView extends FrameLayout implements View.OnClickListener {
    public interface OnRightButtonClick {
        void onClick(View view);
    }

    private TextView mTitle;
    private TextView mRightText;
    /**
     * Holds one callback at a time; it is null until addOnRightButtonClick is called, and onClick
     * skips it while null.
     */
    private OnRightButtonClick mOnRightButtonClick;
    private String title;
    private float titleSize;
    private String rightText;
    private boolean rightHide;
    private int titleRightTextDrawableEnd;
    /**
     * Clickable view with id fl_onclick from the layout; it, not mRightText, is the view that gets
     * the click listener.
     */
    private View flOnClick;

    /**
     * The context-only constructor inflates the layout but reads no attributes. No right drawable
     * is set, but flOnClick still gets the click listener, so a callback added later is called.
     */
    public ProjectTitleView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public ProjectTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public ProjectTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_project_title, this);

        mTitle = findViewById(R.id.project_title_title);
        mRightText = findViewById(R.id.project_title_right_text);
        flOnClick = findViewById(R.id.fl_onclick);

        // 读取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProjectTitleView);
        try {
            title = typedArray.getString(R.styleable.ProjectTitleView_view_project_title_title);
            // An unset size falls back to 21dp converted to pixels, which is why setTextSize below
            // uses COMPLEX_UNIT_PX.
            titleSize = typedArray.getDimension(R.styleable.ProjectTitleView_view_project_title_title_size, DensityUtil.dp2px(context, 21));
            rightText = typedArray.getString(R.styleable.ProjectTitleView_view_project_title_right_text);
            rightHide = typedArray.getBoolean(R.styleable.ProjectTitleView_view_project_title_right_hide, false);
            // An unset drawable defaults to ic_more_right, so the right label gets an end icon in
            // every attribute-based construction.
            titleRightTextDrawableEnd = typedArray.getResourceId(R.styleable.ProjectTitleView_view_project_title_right_text_drawable_end, R.drawable.ic_more_right);
            // Style defaults to 1 (bold); values other than 0, 1 or 2 leave the typeface the
            // layout gave.
            int style = typedArray.getInt(R.styleable.ProjectTitleView_view_project_title_title_style, 1);
            if (style == 0) {//正常体
                mTitle.setTypeface(Typeface.DEFAULT);
            } else if (style == 1) {//粗体
                mTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (style == 2) {//斜体
                mTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
            }

        } finally {
            typedArray.recycle();
        }

        // 应用属性到View UI
        mTitle.setText(title == null ? "" : title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        // When hidden, no click listener is attached, so the callback can never fire for views
        // built with right_hide set.
        if (rightHide) {
            mRightText.setVisibility(View.GONE);
        } else {
            // A missing right_text attribute falls back to the default label string.
            mRightText.setText(rightText == null ? "全部" : rightText);
            flOnClick.setOnClickListener(this);
        }

        Drawable dra = getResources().getDrawable(titleRightTextDrawableEnd);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first; this runs even when the label is hidden.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        mRightText.setCompoundDrawables(null, null, dra, null);
    }

    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_project_title, this);

        mTitle = findViewById(R.id.project_title_title);
        mRightText = findViewById(R.id.project_title_right_text);
        flOnClick = findViewById(R.id.fl_onclick);
        flOnClick.setOnClickListener(this);
    }

    public void setTitle(String title) {
        mTitle.setText(title == null ? "" : title);
    }

    public String getTitle() {
        return TextViewUtils.getTextString(mTitle);
    }

    public void setValue(String value) {
        // Null becomes an empty string here, unlike initView, which falls back to the default
        // label.
        mRightText.setText(value == null ? "" : value);
    }

    @Override
    public void onClick(View view) {
        // Returns early unless DebouncedHelper.isDeBounceTrack returns true for this view; only
        // then is the callback consulted.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (mOnRightButtonClick != null) {
            mOnRightButtonClick.onClick(view);
        }
    }

    /**
     * Replaces any earlier callback rather than adding a second one.
     */
    public void addOnRightButtonClick(OnRightButtonClick onRightButtonClick) {
        this.mOnRightButtonClick = onRightButtonClick;
    }
}
