/*
 * Accumulates styled text in one SpannableStringBuilder. Each append or create first runs apply,
 * which turns the pending piece and the style fields set since the previous append into text and
 * spans; reset then clears those fields. Style setters therefore act on the piece most recently
 * appended, and a setter called before the first append is discarded. Text pieces get stock spans
 * plus private ones, while images and spaces are placeholder characters covered by replacement
 * spans that measure and draw them. create writes the result into the TextView, if one was given,
 * and returns the builder.
 */
package com.solvitor.commonlib.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Builds styled text piece by piece: {@code SpanUtils.with(tv).append("a").setBold().append("b").create()}.
 * Every setter styles the piece appended last. {@link #create()} puts the text into the TextView.
 */
public class SpanUtils {

    /**
     * Vertical alignment codes shared by the text, image and line-height spans.
     */
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    /**
     * Kinds of pending piece held in type; -1 means nothing is pending.
     */
    private static final int TYPE_CHAR = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_SPACE = 2;

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private int type = -1;
    private CharSequence text;
    private Drawable imageDrawable;
    private int imageResId;
    private int spaceSize;

    /**
     * Style of the pending piece. fontSize, verticalAlign and lineHeight use -1 for unset, and
     * value fields paired with a flag or guard are read only when that flag or guard is set.
     */
    private int foregroundColor;
    private boolean hasForegroundColor;
    private int fontSize = -1;
    private boolean fontSizeIsDp;
    private boolean bold;
    private boolean medium;
    private boolean strikethrough;
    private Typeface typeface;
    private int verticalAlign = -1;
    private int lineHeight = -1;
    private int lineHeightAlign;
    private ClickableSpan clickSpan;
    private String highLightKey;
    private int highLightColor;
    private TextRoundBackground roundBackground;
    private int verticalOffset;
    private boolean hasVerticalOffset;
    private int verticalOffsetColor;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        apply();
        type = TYPE_CHAR;
        // Null becomes an empty piece, which applyChar skips, so any styles set on it add nothing.
        this.text = text == null ? "" : text;
        return this;
    }

    public SpanUtils appendLine() {
        apply();
        type = TYPE_CHAR;
        this.text = System.lineSeparator();
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        apply();
        type = TYPE_CHAR;
        this.text = (text == null ? "" : text) + System.lineSeparator();
        return this;
    }

    /**
     * 追加宽度为 size 像素的空白
     */
    public SpanUtils appendSpace(int size) {
        apply();
        type = TYPE_SPACE;
        // Widths of zero or less add no placeholder.
        spaceSize = size;
        return this;
    }

    public SpanUtils appendImage(Drawable drawable, int align) {
        apply();
        type = TYPE_IMAGE;
        imageDrawable = drawable;
        // This align shares the field that setVerticalAlign writes, so a later setVerticalAlign
        // call overrides it.
        verticalAlign = align;
        return this;
    }

    public SpanUtils appendImage(int resId, int align) {
        apply();
        type = TYPE_IMAGE;
        // The resource is resolved only in apply and only when a TextView supplies a context;
        // otherwise the piece is dropped.
        imageResId = resId;
        verticalAlign = align;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        hasForegroundColor = true;
        return this;
    }

    /**
     * 字号，单位像素
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /**
     * @param isSp true 时 size 按 sp/dp 换算
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        fontSize = size;
        fontSizeIsDp = isSp;
        return this;
    }

    public SpanUtils setBold() {
        return setBold(true);
    }

    public SpanUtils setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /**
     * 中等粗细（细描边）
     */
    public SpanUtils setMedium() {
        // MediumSpan also strokes the glyphs 0.618 px wide, a weight between regular and bold.
        medium = true;
        return this;
    }

    public SpanUtils setStrikethrough() {
        strikethrough = true;
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * 与同行较大文字的对齐方式：{@link #ALIGN_BOTTOM}、{@link #ALIGN_BASELINE}、{@link #ALIGN_CENTER}、{@link #ALIGN_TOP}
     */
    public SpanUtils setVerticalAlign(int align) {
        // For text pieces this takes effect only when no vertical offset is set.
        verticalAlign = align;
        return this;
    }

    public SpanUtils setLineHeight(int lineHeight) {
        return setLineHeight(lineHeight, ALIGN_CENTER);
    }

    /**
     * 固定行高（像素），align 决定多出的空间放在哪边
     */
    public SpanUtils setLineHeight(int lineHeight, int align) {
        this.lineHeight = lineHeight;
        this.lineHeightAlign = align;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    public SpanUtils setClickSpan(final int color, final boolean underline, final View.OnClickListener listener) {
        // Paints the linked text in color with an optional underline; a null listener makes clicks
        // do nothing.
        this.clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        };
        return this;
    }

    /**
     * 把本段中出现的 key 全部染成 color
     */
    public SpanUtils highLightText(String key, int color) {
        // Matches are found left to right without overlap: in "a-a-a" the key "a" colours offsets
        // 0, 2 and 4, while in "aaa" the key "aa" colours only offset 0, because the search
        // resumes at 2.
        highLightKey = key;
        highLightColor = color;
        return this;
    }

    public SpanUtils setTextRoundBackground(TextRoundBackground background) {
        // RoundBackgroundSpan reads the config when drawing, so changing the object later changes
        // how this piece is drawn.
        roundBackground = background;
        return this;
    }

    /**
     * 本段下移 offset dp，颜色为 color
     */
    public SpanUtils setVerticalOffset(int offset, int color) {
        // The offset is converted with dp2px only when a TextView is present; without one the
        // value is used as pixels.
        verticalOffset = offset;
        verticalOffsetColor = color;
        hasVerticalOffset = true;
        return this;
    }

    public SpannableStringBuilder create() {
        // Flushes the last pending piece before the text is handed over.
        apply();
        if (textView != null) {
            textView.setText(builder);
            // LinkMovementMethod is needed for a ClickableSpan to receive taps.
            if (hasClickSpan()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return builder;
    }

    private boolean hasClickSpan() {
        // Scans the whole builder, so a clickable span from any earlier piece counts.
        return builder.getSpans(0, builder.length(), ClickableSpan.class).length > 0;
    }

    private void apply() {
        if (type == TYPE_CHAR) {
            applyChar();
        } else if (type == TYPE_IMAGE) {
            applyImage();
        } else if (type == TYPE_SPACE) {
            applySpace();
        }
        // reset runs even for skipped pieces, so their styles never leak into the next piece.
        reset();
    }

    /**
     * Only flags and guard values are cleared. foregroundColor, lineHeightAlign, highLightColor,
     * verticalOffset and verticalOffsetColor keep old values, which are never read, because their
     * flag or guard is reset and their setters write them together.
     */
    private void reset() {
        type = -1;
        text = null;
        imageDrawable = null;
        imageResId = 0;
        spaceSize = 0;
        hasForegroundColor = false;
        fontSize = -1;
        fontSizeIsDp = false;
        bold = false;
        medium = false;
        strikethrough = false;
        typeface = null;
        verticalAlign = -1;
        lineHeight = -1;
        clickSpan = null;
        highLightKey = null;
        roundBackground = null;
        hasVerticalOffset = false;
    }

    private int fontSizePx() {
        // -1 means no size span. With the sp flag set, a TextView gives sp2px on its context and
        // no TextView gives dp2px.
        if (fontSize < 0) {
            return -1;
        }
        if (!fontSizeIsDp) {
            return fontSize;
        }
        return textView != null ? DensityUtil.sp2px(textView.getContext(), fontSize) : DensityUtil.dp2px(fontSize);
    }

    private void applyChar() {
        if (text == null || text.length() == 0) {
            return;
        }
        int start = builder.length();
        // Example: with "abc" already built, a line-height piece "def" becomes "abc\ndef" and its
        // spans start at offset 4.
        if (lineHeight >= 0 && start > 0 && builder.charAt(start - 1) != '\n') {
            // A line-height span covers whole paragraphs; start the piece on its own line.
            builder.append('\n');
            start = builder.length();
        }
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        // This branch returns early, so colour, size, bold, strikethrough, typeface, highlight and
        // offset settings are ignored for a rounded-background piece.
        if (roundBackground != null) {
            builder.setSpan(new RoundBackgroundSpan(roundBackground), start, end, flag);
            if (lineHeight >= 0) {
                // INCLUSIVE_EXCLUSIVE lets text inserted at the span start join the fixed-height
                // paragraph.
                builder.setSpan(new FixedLineHeightSpan(lineHeight, lineHeightAlign), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, flag);
            }
            return;
        }
        if (hasForegroundColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        int px = fontSizePx();
        // px is also passed to OffsetSpan, which ignores values of zero or less.
        if (px >= 0) {
            builder.setSpan(new AbsoluteSizeSpan(px, false), start, end, flag);
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        if (medium) {
            builder.setSpan(new MediumSpan(), start, end, flag);
        }
        if (strikethrough) {
            builder.setSpan(new StrikethroughSpan(), start, end, flag);
        }
        if (typeface != null) {
            builder.setSpan(new TypefaceSpan(typeface), start, end, flag);
        }
        if (lineHeight >= 0) {
            builder.setSpan(new FixedLineHeightSpan(lineHeight, lineHeightAlign), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, flag);
        }
        if (!TextUtils.isEmpty(highLightKey)) {
            String piece = text.toString();
            // Offsets found in the piece's own string are shifted by start to land in the builder.
            int index = piece.indexOf(highLightKey);
            while (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(highLightColor), start + index,
                        start + index + highLightKey.length(), flag);
                index = piece.indexOf(highLightKey, index + highLightKey.length());
            }
        }
        // An offset piece is drawn by OffsetSpan, so verticalAlign is ignored for it.
        if (hasVerticalOffset) {
            int offsetPx = textView != null ? DensityUtil.dp2px(textView.getContext(), verticalOffset) : verticalOffset;
            builder.setSpan(new OffsetSpan(offsetPx, verticalOffsetColor, px, typeface), start, end, flag);
        } else if (verticalAlign >= 0) {
            builder.setSpan(new VerticalAlignSpan(verticalAlign), start, end, flag);
        }
    }

    private void applyImage() {
        Drawable drawable = imageDrawable;
        if (drawable == null && imageResId != 0 && textView != null) {
            drawable = ContextCompat.getDrawable(textView.getContext(), imageResId);
        }
        if (drawable == null) {
            return;
        }
        // An image without bounds gets its intrinsic size; bounds that are already set are kept,
        // so a caller can size the image beforehand.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        int start = builder.length();
        // The five placeholder characters are never drawn because DrawableSpan replaces them, but
        // they stay in the builder's plain text.
        builder.append("<img>");
        int end = builder.length();
        // An image with no align chosen defaults to ALIGN_BOTTOM.
        builder.setSpan(new DrawableSpan(drawable, verticalAlign < 0 ? ALIGN_BOTTOM : verticalAlign), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void applySpace() {
        if (spaceSize <= 0) {
            return;
        }
        int start = builder.length();
        // Three placeholder characters stand for the gap; SpaceSpan gives them the requested width
        // and draws nothing.
        builder.append("< >");
        builder.setSpan(new SpaceSpan(spaceSize), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    //--------------------------------- spans ----------------------------------------

    private static class MediumSpan extends MetricAffectingSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            // The stroke is set for both drawing and measuring, so the measured width matches the
            // drawn glyphs.
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(0.618f);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint tp) {
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(0.618f);
        }
    }

    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint tp) {
            tp.setTypeface(typeface);
        }
    }

    private static class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // fm is left untouched, so the gap never changes the line height.
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
        }
    }

    /**
     * Draws the text of a piece moved up or down inside the line.
     */
    private static class VerticalAlignSpan extends ReplacementSpan {
        private final int align;

        VerticalAlignSpan(int align) {
            this.align = align;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The width is the text's natural width under the current paint; fm is untouched, so
            // the line keeps its height and draw only moves the baseline within it.
            return (int) Math.ceil(paint.measureText(text, start, end));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            // Example for ALIGN_CENTER: top 0, bottom 60, ascent -40 and descent 10 give baseline
            // 30 + 15 = 45, so the glyphs run from 5 to 55 around the line centre 30.
            // ALIGN_BASELINE and any unknown value keep the line's baseline y.
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float baseline;
            if (align == ALIGN_TOP) {
                baseline = top - fm.ascent;
            } else if (align == ALIGN_CENTER) {
                baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
            } else if (align == ALIGN_BOTTOM) {
                baseline = bottom - fm.descent;
            } else {
                baseline = y;
            }
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }

    /**
     * Shifts a piece down by a number of pixels, with its own colour, size and typeface.
     */
    private static class OffsetSpan extends ReplacementSpan {
        private final int offset;
        private final int color;
        private final int sizePx;
        private final Typeface typeface;

        OffsetSpan(int offset, int color, int sizePx, Typeface typeface) {
            this.offset = offset;
            this.color = color;
            this.sizePx = sizePx;
            this.typeface = typeface;
        }

        private TextPaint styled(Paint paint) {
            // A copy is styled so the paint passed in is not altered; measuring and drawing use
            // the same styled copy so their widths agree.
            TextPaint p = new TextPaint(paint);
            if (sizePx > 0) {
                p.setTextSize(sizePx);
            }
            if (typeface != null) {
                p.setTypeface(typeface);
            }
            p.setColor(color);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) Math.ceil(styled(paint).measureText(text, start, end));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            // A positive offset moves the text down by that many pixels; getSize leaves fm alone,
            // so the line is not made taller to fit it.
            canvas.drawText(text, start, end, x, y + offset, styled(paint));
        }
    }

    /**
     * Forces the lines of its paragraph to a fixed pixel height by editing the font metrics.
     */
    private static class FixedLineHeightSpan implements LineHeightSpan {
        private final int height;
        private final int align;

        FixedLineHeightSpan(int height, int align) {
            this.height = height;
            this.align = align;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
                                 Paint.FontMetricsInt fm) {
            // need is the wanted height minus the ascent-to-descent height. Example: height 60,
            // ascent -40 and descent 10 give need 10; centred, ascent becomes -45 and descent 15.
            // An odd need of 7 puts 3 above and 4 below. A negative need shrinks the line, and
            // ALIGN_BASELINE or unknown values are treated as centred.
            int need = height - (fm.descent - fm.ascent);
            if (need == 0) {
                return;
            }
            if (align == ALIGN_TOP) {
                fm.descent += need;
            } else if (align == ALIGN_BOTTOM) {
                fm.ascent -= need;
            } else {
                fm.ascent -= need / 2;
                fm.descent += need - need / 2;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
    }

    /**
     * Draws an image in place of its placeholder and makes the line taller when the image is
     * taller than the text.
     */
    private static class DrawableSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int align;

        DrawableSpan(Drawable drawable, int align) {
            this.drawable = drawable;
            this.align = align;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // When fm is given, the line metrics start from the paint's and grow only if the image
            // is taller. Example: an 80 px image on a 50 px line leaves 30 extra: ALIGN_TOP adds
            // 30 below, ALIGN_CENTER adds 15 above and 15 below, and any other align adds 30
            // above.
            int height = drawable.getBounds().height();
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int lineHeight = pfm.descent - pfm.ascent;
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
                if (height > lineHeight) {
                    if (align == ALIGN_TOP) {
                        fm.descent += height - lineHeight;
                    } else if (align == ALIGN_CENTER) {
                        fm.ascent -= (height - lineHeight) / 2;
                        fm.descent += (height - lineHeight) - (height - lineHeight) / 2;
                    } else {
                        fm.ascent -= height - lineHeight;
                    }
                }
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            // The width is bounds.right, so a left inset in the bounds adds space before the
            // image.
            return drawable.getBounds().right;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            int height = drawable.getBounds().height();
            float transY;
            // ALIGN_BASELINE puts the image's bottom edge on the baseline y; ALIGN_BOTTOM and
            // unknown values put it on the line bottom.
            if (align == ALIGN_TOP) {
                transY = top;
            } else if (align == ALIGN_CENTER) {
                transY = (top + bottom - height) / 2f;
            } else if (align == ALIGN_BASELINE) {
                transY = y - height;
            } else {
                transY = bottom - height;
            }
            // save and restore undo the translation so later drawing is not shifted.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Draws the piece's text inside a rounded box centred on the line, using the text colour and
     * size from the config.
     */
    private static class RoundBackgroundSpan extends ReplacementSpan {
        private final TextRoundBackground config;

        RoundBackgroundSpan(TextRoundBackground config) {
            this.config = config;
        }

        private TextPaint textPaint(Paint paint) {
            TextPaint p = new TextPaint(paint);
            if (config.textSize > 0) {
                p.setTextSize(config.textSize);
            }
            p.setColor(config.textColor);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The width includes the horizontal padding so the box fits, and the config's text
            // size applies to measuring and drawing alike.
            return (int) Math.ceil(textPaint(paint).measureText(text, start, end)) + config.paddingLeft + config.paddingRight;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            TextPaint tp = textPaint(paint);
            Paint.FontMetrics fm = tp.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float boxHeight = textHeight + config.paddingTop + config.paddingBottom;
            // Example: top 0, bottom 60, ascent -30, descent 8, and 4 px padding at top and bottom
            // give text height 38, box height 46, centre 30, box top 7 and baseline 7 + 4 + 30 =
            // 41.
            float centerY = (top + bottom) / 2f + config.verticalStartOffset;
            float boxTop = centerY - boxHeight / 2f;
            float width = tp.measureText(text, start, end) + config.paddingLeft + config.paddingRight;
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(config.bgColor);
            canvas.drawRoundRect(new RectF(x, boxTop, x + width, boxTop + boxHeight), config.corner, config.corner, bg);
            float baseline = boxTop + config.paddingTop - fm.ascent;
            canvas.drawText(text, start, end, x + config.paddingLeft, baseline, tp);
        }
    }

    /**
     * 文字圆角底色的样式（像素）
     */
    public static class TextRoundBackground {
        /**
         * A textSize of 0 or less keeps the line's own size, and corner is used as both the x and
         * y radius.
         */
        int textColor = Color.WHITE;
        int bgColor = Color.GRAY;
        int textSize;
        int paddingTop;
        int paddingBottom;
        int paddingLeft;
        int paddingRight;
        int corner;
        int verticalStartOffset;

        public static TextRoundBackground create() {
            return new TextRoundBackground();
        }

        public TextRoundBackground textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TextRoundBackground bgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public TextRoundBackground textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TextRoundBackground paddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public TextRoundBackground paddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public TextRoundBackground paddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public TextRoundBackground paddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public TextRoundBackground corner(int corner) {
            this.corner = corner;
            return this;
        }

        /**
         * 底色相对行中心的竖直偏移（像素）
         */
        public TextRoundBackground verticalStartOffset(int offset) {
            this.verticalStartOffset = offset;
            return this;
        }
    }
}
