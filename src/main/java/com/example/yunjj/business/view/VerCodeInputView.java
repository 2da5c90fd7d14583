/*
 * Six equal-width 46 dp boxes sit in a row, and a borderless EditText lies on top with transparent
 * text and no cursor. Touches land on the EditText, while only the boxes show digits. After every
 * text change, refreshBoxes writes one character per box and redraws the borders. Then the
 * listener is called if the length has reached six. getEditText lets callers focus, clear or read
 * the hidden field.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification code input: six boxes, one digit each, fed by a transparent EditText lying over
 * them. When the sixth digit is typed the listener gets the whole code.
 */
public class VerCodeInputView extends FrameLayout {

    /**
     * Sets the number of boxes, the length filter and the completion check together, so changing
     * it changes all three.
     */
    private static final int CODE_LENGTH = 6;
    private static final int BORDER_COLOR = Color.parseColor("#DDDDDD");
    private static final int ACTIVE_COLOR = Color.parseColor("#3C78FF");

    private final EditText editText;
    private final List<TextView> boxes = new ArrayList<>();
    private OnCompleteListener onCompleteListener;

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#333333"));
            // Zero width with weight 1 splits the row evenly. Example: 360 px at density 2 minus
            // five 16 px gaps leaves (360 - 80) / 6, about 46.7 px per box.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (46 * density), 1f);
            if (i > 0) {
                lp.leftMargin = (int) (8 * density);
            }
            row.addView(box, lp);
            boxes.add(box);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter cuts longer input, such as a pasted string, to six characters, so the text
        // never exceeds CODE_LENGTH.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // With long press off, no selection or paste menu appears over the invisible text.
        editText.setLongClickable(false);
        // Same 46 dp height as the boxes, so the field covers the row exactly.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (46 * density)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBoxes();
                // Fires each time the text reaches six characters, so deleting one digit and
                // typing another fires it again with the new code.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
        // The first refresh draws empty boxes with the first one highlighted.
        refreshBoxes();
    }

    private void refreshBoxes() {
        String code = editText.getText() == null ? "" : editText.getText().toString();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < boxes.size(); i++) {
            TextView box = boxes.get(i);
            // Box i shows character i of the hidden text, or nothing once the text is shorter.
            box.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // Each refresh builds a new drawable per box, so boxes never share border state.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(4 * density);
            // The highlighted box is the next one to fill, clamped to the last. "123" highlights
            // box index 3; a full code keeps index 5 highlighted. Stroke is density truncated, but
            // at least 1 px: 2.75 gives 2 px.
            bg.setStroke(Math.max(1, (int) density), i == Math.min(code.length(), CODE_LENGTH - 1) ? ACTIVE_COLOR : BORDER_COLOR);
            box.setBackground(bg);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public interface OnCompleteListener {
        void onComplete(String code);
    }
}
