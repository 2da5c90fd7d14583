/*
 * Text input that shows a search icon at the start and, once it holds any text, a delete icon at
 * the end. Tapping the delete icon's area clears the text. The constructor loads default icons in
 * init, then lets a drawableStart attribute replace the search icon. Every text change and every
 * icon setter runs setDrawable, so the end icon tracks whether the field is empty. Setting text
 * moves the cursor to the end, and getText never returns null.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.example.yunjj.business.R;

/**
 * 带搜索图标和删除图标的输入框，drawableStart 属性可替换搜索图标；
 */
public class AgentSearchEditText extends AppCompatEditText {

    private final Context mContext;
    /**
     * Public and optional; when set, a delete tap calls its onDelete and the event is not passed
     * to the superclass touch handling.
     */
    public OnSearchClickListener onSearchClickListener;

    /**
     * Attribute set read in the constructor; drawableStartIndex is the position of drawableStart
     * in this array.
     */
    private static final int[] searchStyleableAttrs = {
            android.R.attr.drawableStart
    };

    private static final int drawableStartIndex = 0;

    public AgentSearchEditText(Context context) {
        this(context, null);
    }

    public AgentSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgentSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setFocusableInTouchMode(true);
        init();


        // Read after init so that a drawableStart from XML or the style overrides the default
        // search icon; when it is absent the default stays.
        TypedArray a = context.obtainStyledAttributes(attrs, searchStyleableAttrs, defStyleAttr, 0);

        Drawable drawableStart = a.getDrawable(drawableStartIndex);
        if (drawableStart != null) {
            setSearchDrawable(drawableStart);
        }
        a.recycle();
    }

    private void init() {
        Drawable deleteDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_edit_text_delete, null);
        Drawable searchDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_agent_search, null);
        setDelDrawable(deleteDrawable);
        setSearchDrawable(searchDrawable);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so the delete icon appears with the first character and
                // disappears when the text becomes empty.
                setDrawable();
            }
        });
    }

    private void setDrawable() {
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, delDrawable, null);
        }
    }

    private Drawable delDrawable;
    private Drawable searchDrawable;

    /**
     * Reused on each touch so no Rect is allocated per event.
     */
    private final Rect mRect = new Rect();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delDrawable != null && length() > 0 && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();

            // The hit area starts as the view's visible rect and is then narrowed to a strip at
            // the right edge as wide as the delete icon's intrinsic width.
            getGlobalVisibleRect(mRect);

            // 只保留右侧删除图标所在的区域
            mRect.left = mRect.right - delDrawable.getIntrinsicWidth();

            if (mRect.contains(x, y)) {
                // Goes through the setText override, so the cursor ends at 0 and the text watcher
                // hides the delete icon.
                setText("");
                if (onSearchClickListener != null) {
                    onSearchClickListener.onDelete();
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public interface IOnSearchClickListener {
        void onDelete();
    }

    public static class OnSearchClickListener implements IOnSearchClickListener {
        @Override
        public void onDelete() {
        }
    }

    @Override
    public Editable getText() {
        Editable editable = super.getText();
        if (editable == null) {
            // Callers get an empty buffer instead of null.
            return Editable.Factory.getInstance().newEditable("");
        } else {
            return editable;
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (text != null) {
            // Puts the cursor after the last character; for example, setting "abc" leaves the
            // selection at 3.
            setSelection(text.length());
        }
    }

    public void setDelDrawable(Drawable delDrawable) {
        this.delDrawable = delDrawable;
        setDrawable();
    }

    public void setSearchDrawable(Drawable searchDrawable) {
        this.searchDrawable = searchDrawable;
        setDrawable();
    }
}
