/*
 * Builds a reusable title bar by inflating a shared layout into this FrameLayout. It then
 * configures the bar from the TopTitleView XML attributes: title text and colour, optional
 * right-hand text with a tinted end drawable, back-button visibility and tint, a bottom divider
 * and a background colour. When attributes are given and the status-bar span is requested,
 * changeLayout pushes the bar content below the status bar. A back click is debounced, offered
 * first to an optional ClickBackListener, and otherwise finishes the hosting Activity.
 */
package com.example.yunjj.business.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class TopTitleView extends FrameLayout implements View.OnClickListener {
    /**
     * Default end margin for the right text, in dp; init converts it to pixels only when the
     * attribute is absent.
     */
    private static final float RIGHT_TEXT_MARGIN_END = 15f;
    private AppCompatTextView textTitle;
    private TextView topTitleRightText;
    private ImageView imgBack;
    private View flBody;
    private View titleEndLine;
    private View topTitleContent;
    /**
     * Kept from construction so changeLayout can read the status-bar height and onClick can reach
     * an Activity to finish.
     */
    private Context context;
    /**
     * Read from attributes; when true the right end drawable keeps its own size instead of the
     * fixed 20dp square.
     */
    private boolean rightTextEndDrawableWithIntrinsic = false;

    public ImageView getImgBack() {
        return imgBack;
    }

    public View getFlBody() {
        return flBody;
    }

    public TopTitleView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TopTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates and looks up every child before reading attributes, so each later step can rely on
     * the child fields being set. With null attrs (the code-only constructor) only the inflate,
     * the lookups, the back background and the click listener run, so the layout's own defaults
     * stay and no status-bar offset is applied.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this);
        textTitle = findViewById(R.id.top_text_title);
        flBody = findViewById(R.id.fl_body);
        imgBack = findViewById(R.id.img_back);
        imgBack.setBackgroundResource(R.drawable.selector_bg_to_avoid_focusable);
        topTitleRightText = findViewById(R.id.top_title_right_text);
        titleEndLine = findViewById(R.id.title_end_line);
        topTitleContent = findViewById(R.id.top_title_content);
        imgBack.setOnClickListener(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopTitleView);
            String title = typedArray.getString(R.styleable.TopTitleView_title);
            String rightText = typedArray.getString(R.styleable.TopTitleView_right_text);
            ColorStateList rightTextColor = typedArray.getColorStateList(R.styleable.TopTitleView_right_text_color);
            boolean showBack = typedArray.getBoolean(R.styleable.TopTitleView_show_back, true);
            boolean showStatusSpan = typedArray.getBoolean(R.styleable.TopTitleView_show_top_bar_span, true);
            boolean showEnd = typedArray.getBoolean(R.styleable.TopTitleView_show_end, false);
            // Background falls back to opaque white when the attribute is absent.
            int bgColor = typedArray.getColor(R.styleable.TopTitleView_background_color, 0xffffffff);
            ColorStateList titleColor = typedArray.getColorStateList(R.styleable.TopTitleView_title_color);
            int imgBackColor = typedArray.getColor(R.styleable.TopTitleView_back_color, getColor(R.color.color_333333));
            // The default 0xffffffff equals -1 as an int, so when this attribute is absent the
            // check below skips the colour filter and the drawable keeps its own colours.
            int rightTextEndDrawableColor = typedArray.getColor(R.styleable.TopTitleView_right_text_end_drawable_color, 0xffffffff);
            // -1 stands for no drawable and is what the check below tests for.
            int rightTextEndDrawableResId = typedArray.getResourceId(R.styleable.TopTitleView_right_text_end_drawable, -1);
            int titleTextAppearance = typedArray.getResourceId(R.styleable.TopTitleView_title_appearance, -1);
            float rightTextMarginEnd = typedArray.getDimension(R.styleable.TopTitleView_right_text_margin_end, DensityUtil.dp2px(context, RIGHT_TEXT_MARGIN_END));
            rightTextEndDrawableWithIntrinsic = typedArray.getBoolean(R.styleable.TopTitleView_right_text_end_drawable_with_intrinsic, false);


            //是否显示底部线条
            if (showEnd) {
                titleEndLine.setVisibility(VISIBLE);
            } else {
                titleEndLine.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(title)) {
                textTitle.setText(title);
            } else {
                textTitle.setText("");
            }

            if (rightTextColor != null) {
                topTitleRightText.setTextColor(rightTextColor);
            }

            if (!TextUtils.isEmpty(rightText)) {
                topTitleRightText.setText(rightText);
                topTitleRightText.setVisibility(VISIBLE);
            } else {
                topTitleRightText.setVisibility(GONE);
            }

            if (showBack) {
                imgBack.setVisibility(VISIBLE);
            } else {
                imgBack.setVisibility(GONE);
            }

            // A drawable makes the right text visible even if an empty right_text hid it just
            // above, so an icon-only button still shows.
            if (rightTextEndDrawableResId != -1) {
                // mutate gives this view its own drawable state, so the colour filter set next
                // does not tint other users of the same resource.
                Drawable drawable = getResources().getDrawable(rightTextEndDrawableResId).mutate();
                if (rightTextEndDrawableColor != -1) {
                    drawable.setColorFilter(new PorterDuffColorFilter(rightTextEndDrawableColor, PorterDuff.Mode.SRC_ATOP));
                }
                // setCompoundDrawables uses the bounds as given, so they must be set here. For
                // example, a 48x48 px icon keeps that size in intrinsic mode, and otherwise it is
                // drawn in a 20dp square (60px at density 3).
                if (rightTextEndDrawableWithIntrinsic){
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }else{
                    drawable.setBounds(0, 0, DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20));
                }
                topTitleRightText.setCompoundDrawables(null, null, drawable, null);
                topTitleRightText.setVisibility(VISIBLE);
            }
            ((FrameLayout.LayoutParams) topTitleRightText.getLayoutParams()).setMarginEnd((int) rightTextMarginEnd);
            flBody.setBackgroundColor(bgColor);
            if (titleColor != null) {
                textTitle.setTextColor(titleColor);
            }

            // The back icon is tinted with color_333333 unless back_color is set.
            imgBack.setColorFilter(imgBackColor);

            // The default -1 means no appearance, and only positive ids are applied. This runs
            // after the title colour, so an appearance that sets a text colour overrides
            // title_color.
            if (titleTextAppearance > 0) {
                setTextTitleTextAppearance(titleTextAppearance);
            }

            // Recycled only after every attribute has been read, since the array cannot be used
            // afterwards.
            typedArray.recycle();
            // The span defaults to true, but the offset is only reachable from this attributes
            // branch.
            if (showStatusSpan) {
                changeLayout();
            }
        }
    }

    /**
     * Sets the bar content's top margin to the status-bar height and its height to toolbar_height.
     * A non-positive reported status height falls back to the status_height dimension. Returns
     * without change if the content has no layout params yet.
     */
    private void changeLayout() {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) topTitleContent.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int statusHeight = DensityUtil.getStatusHeight(context);
        if (statusHeight <= 0) {
            statusHeight = context.getResources().getDimensionPixelSize(R.dimen.status_height);
        }
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        layoutParams.topMargin = statusHeight;

        topTitleContent.setLayoutParams(layoutParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public TextView getTopTitleRightText() {
        return topTitleRightText;
    }

    /**
     * Always makes the right text visible, even if init hid it for an empty attribute; an empty
     * string leaves it visible but blank.
     */
    public void setRightText(String text) {
        topTitleRightText.setVisibility(VISIBLE);
        topTitleRightText.setText(text);

    }

    public void setRightTextOnClick(View.OnClickListener listener) {
        topTitleRightText.setOnClickListener(listener);
    }

    public AppCompatTextView getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String text) {
        if (textTitle != null) {
            textTitle.setText(text);
        }
    }

    /**
     * Takes a string resource id rather than literal text.
     */
    public void setTextTitle(int resId) {
        if (textTitle != null) {
            textTitle.setText(resId);
        }
    }

    public void setTextTitleTextAppearance(int textTitleTextAppearance) {
        if (textTitle != null) {
            textTitle.setTextAppearance(getContext(), textTitleTextAppearance);
        }
    }

    /**
     * The arguments are dp and are converted to pixels. A new WRAP_CONTENT, centred params object
     * replaces the one from the layout, so any other params set on the title are dropped.
     */
    public void setTextTitleMargin(int left, int top, int right, int bottom) {
        if (textTitle != null) {
            Context context = textTitle.getContext();
            android.widget.FrameLayout.LayoutParams textTitleLayoutParams = new android.widget.FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            textTitleLayoutParams.gravity = Gravity.CENTER;
            textTitleLayoutParams.setMargins(DensityUtil.dp2px(context, left), DensityUtil.dp2px(context, top), DensityUtil.dp2px(context, right), DensityUtil.dp2px(context, bottom));
            textTitle.setLayoutParams(textTitleLayoutParams);
        }
    }

    private ClickBackListener clickBackListener;

    /**
     * The listener is consulted on each back click before the default finish.
     */
    public void setClickBackListener(ClickBackListener clickBackListener) {
        this.clickBackListener = clickBackListener;
    }

    /**
     * Resolves a colour resource with no theme.
     */
    private int getColor(int resId) {
        return ResourcesCompat.getColor(getResources(), resId, null);
    }

    /**
     * Only the back image is wired to this handler. A click the debounce helper rejects is
     * ignored, and a listener returning true consumes it. Otherwise the Activity finishes if the
     * view was built with an Activity context, and nothing happens for other contexts.
     */
    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (clickBackListener != null) {
            boolean b = clickBackListener.clickBack();
            if (b) {
                return;
            }
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }

    }

    /**
     * Return true to handle back yourself and suppress the default finish.
     */
    public interface ClickBackListener {
        boolean clickBack();
    }
}
