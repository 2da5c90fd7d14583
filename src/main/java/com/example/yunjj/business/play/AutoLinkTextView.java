/*
 * Colours hashtags, mentions and web addresses whenever plain text is set. setText wraps the text
 * in a SpannableString, and mark runs one pattern over it per mode, giving each new match a
 * ForegroundColorSpan. The URL pass runs first, and mark skips any match that overlaps an earlier
 * span, so the first pass to claim a range keeps it.
 */
package com.example.yunjj.business.play;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Video description text: #话题#, @用户 and web addresses in the text are shown in their link
 * colours.
 */
public class AutoLinkTextView extends AppCompatTextView {

    /**
     * Matches # plus a run of characters that are neither # nor whitespace, with an optional
     * closing #: in "#house# now" it matches "#house#", and in "#house now" it matches "#house".
     */
    private static final Pattern HASHTAG = Pattern.compile("#[^#\\s]+#?");
    private static final Pattern MENTION = Pattern.compile("@[\\w\\u4e00-\\u9fa5]+");
    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    private static final int HASHTAG_COLOR = Color.parseColor("#FFD54F");
    private static final int MENTION_COLOR = Color.parseColor("#FFD54F");
    private static final int URL_COLOR = Color.parseColor("#64B5F6");

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null, empty or already spanned text is passed on unchanged, so spans supplied by the
        // caller are left as they are.
        if (text == null || text.length() == 0 || text instanceof Spanned) {
            super.setText(text, type);
            return;
        }
        SpannableString span = new SpannableString(text);
        mark(span, AutoLinkMode.MODE_URL);
        mark(span, AutoLinkMode.MODE_HASHTAG);
        mark(span, AutoLinkMode.MODE_MENTION);
        super.setText(span, BufferType.SPANNABLE);
    }

    private static void mark(SpannableString span, AutoLinkMode mode) {
        Pattern pattern;
        int color;
        switch (mode) {
            case MODE_HASHTAG:
                pattern = HASHTAG;
                color = HASHTAG_COLOR;
                break;
            case MODE_MENTION:
                pattern = MENTION;
                color = MENTION_COLOR;
                break;
            default:
                pattern = URL;
                color = URL_COLOR;
                break;
        }
        Matcher m = pattern.matcher(span);
        while (m.find()) {
            if (span.getSpans(m.start(), m.end(), ForegroundColorSpan.class).length == 0) {
                span.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
