/*
 * Shows an icon next to a text label and, when built in code, reports debounced clicks to an
 * IOnIconTextClick together with the label text and an opaque ext object. The code-built
 * constructors store the text and either a drawable id or an image URL before inflating, and
 * initView then applies them and registers the view as its own click listener. The XML
 * constructors only inflate the layout and read its styled attributes, so they set no text, icon
 * or click handling.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

public class IconAndTextView extends FrameLayout implements View.OnClickListener {

    private ImageView ivIcon;
    private TextView tvText;
    private String text = "";
    private String iconUrl;
    /**
     * -1 means no drawable id was given; a real id takes precedence over iconUrl.
     */
    private int resId = -1;

    private Object ext;
    private IOnIconTextClick onIconTextClick;

    public IconAndTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public IconAndTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public IconAndTextView(Context context, String text, String iconUrl, Object ext) {
        super(context);
        this.text = text;
        this.iconUrl = iconUrl;
        this.ext = ext;
        initView(context);
    }

    public IconAndTextView(Context context, String text, int resId) {
        super(context);
        this.text = text;
        this.resId = resId;
        initView(context);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_icon_and_text, this);
        ivIcon = findViewById(R.id.ivIcon);
        tvText = findViewById(R.id.tvText);

        // The TypedArray is recycled in finally so it is released even if a read throws.
        final TypedArray tra = context.obtainStyledAttributes(attrs, R.styleable.IconAndTextView);
        try {
            tra.getString(R.styleable.IconAndTextView_itv_title);
            tra.getString(R.styleable.IconAndTextView_itv_title_size);
        } finally {
            tra.recycle();
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_icon_and_text, this);
        ivIcon = findViewById(R.id.ivIcon);
        tvText = findViewById(R.id.tvText);
        tvText.setText(text);
        // With neither a drawable id nor a non-empty URL, the icon keeps whatever the layout
        // defines.
        if (resId != -1) {
            ivIcon.setImageResource(resId);
        } else if (!TextUtils.isEmpty(iconUrl)) {
            AppImageUtil.load(ivIcon, iconUrl);
        }
        // Click handling is registered only on this code-built path.
        setOnClickListener(this);
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public IconAndTextView setOnIconTextClick(IOnIconTextClick onIconTextClick) {
        this.onIconTextClick = onIconTextClick;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // The callback is optional; clicks before one is set are dropped.
        if (onIconTextClick != null) {
            onIconTextClick.onClick(v, text, ext);
        }
    }

    /**
     * Receives the clicked view plus the text and ext given at construction; ext is null for views
     * built with a drawable id.
     */
    public interface IOnIconTextClick {
        void onClick(View v, String text, Object ext);
    }
}
