/*
 * An ImageView that fakes rounded corners: after the image is drawn, it paints the small area
 * outside a quarter-ellipse arc at each enabled corner in a solid colour. It also filters taps so
 * that only short, still presses reach the normal click handling. Corner radii start in dp and are
 * converted to pixels once in init, and XML attributes can override them. onMeasure recomputes a
 * centred rectangle from the measured height, tagW and gifRatioSize, so setTagW and
 * setGifRatioSize take effect on the next measure. Decoded resource bitmaps are shared by every
 * instance through a static cache of soft references.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.DensityUtil;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class FastRatioImageView extends ImageView {
    /**
     * Static, so it is shared by every instance, and keyed by drawable resource id. Soft
     * references let the garbage collector drop bitmaps under memory pressure, after which
     * getBitmapByRes decodes them again.
     */
    private static final Map<Integer, SoftReference<Bitmap>> bitMapCache = new HashMap<>();
    private Rect rectDst;
    private Rect tagRectDst;
    /**
     * Last touch point seen. It is updated on every move, so moveX and moveY add up step lengths
     * rather than the distance from the press.
     */
    private float DownX;
    private float DownY;
    /**
     * Total travel on each axis since ACTION_DOWN, in whole pixels. The int compound assignment
     * truncates each sum, e.g. 0 + 3.7 gives 3, then 3 + 3.7 gives 6.
     */
    private int moveX;
    private int moveY;
    /**
     * Time of ACTION_DOWN in milliseconds, compared with the release time in onTouchEvent.
     */
    private long currentMS;
    private boolean isGif = false;
    /**
     * Corner radii, in pixels once init has run; each is half the width or height of the oval
     * whose quarter arc shapes that corner.
     */
    private int roundWidth = 4;
    private int roundHeight = 4;
    /**
     * Colour the corner areas are filled with; onDraw copies it into paint on every frame.
     */
    private int roundColor = 0xffffffff;
    private Paint paint;
    /**
     * Which corners are painted: all four by default, and each can be switched off by an XML
     * attribute.
     */
    private boolean toDrawLeftUp = true;
    private boolean toDrawRightUp = true;
    private boolean toDrawLeftDown = true;
    private boolean toDrawRightDown = true;
    protected final Paint mBorderPaint = new Paint();
    private TagInfo mTagInfo;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Side of the square that rectDst is centred in: the measured height, or tagW when that height
     * is 0.
     */
    private int imgWith;
    /**
     * Fraction of tagW used as the width of rectDst.
     */
    private float gifRatioSize = 0.4f;
    private int tagW;

    public FastRatioImageView(Context context) {
        super(context);
        init(null);
    }

    /**
     * Radii passed here are in dp and init converts them. The colour passed here is kept because
     * init reads the colour attribute only when attrs is non-null.
     */
    public FastRatioImageView(Context context, int roundWdith, int roundHeight, int roundColor) {
        super(context);
        this.roundWidth = roundWdith;
        this.roundHeight = roundHeight;
        this.roundColor = roundColor;
        init(null);
    }

    public FastRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FastRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Runs for every constructor, so both the default 4 and constructor values are treated as
        // dp and converted to pixels here, once. Attribute dimensions are already pixels.
        roundHeight = DensityUtil.dp2px(getContext(), roundHeight);
        roundWidth = DensityUtil.dp2px(getContext(), roundWidth);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FastRatioImageView);
            // If the attribute is absent, this falls back to the already converted radius, not the
            // raw dp value.
            roundWidth = (int) typedArray.getDimension(R.styleable.FastRatioImageView_ratioWidth, roundWidth);
            roundHeight = (int) typedArray.getDimension(R.styleable.FastRatioImageView_ratioHeight, roundHeight);
            // The colour attribute defaults to opaque white, not to the current roundColor.
            roundColor = typedArray.getColor(R.styleable.FastRatioImageView_ratioColor, 0xffffffff);
            toDrawLeftUp = typedArray.getBoolean(R.styleable.FastRatioImageView_drawImgLeftUp, true);
            toDrawLeftDown = typedArray.getBoolean(R.styleable.FastRatioImageView_drawImgLeftDown, true);
            toDrawRightUp = typedArray.getBoolean(R.styleable.FastRatioImageView_drawImgRightUp, true);
            toDrawRightDown = typedArray.getBoolean(R.styleable.FastRatioImageView_drawImgRightDown, true);
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setColor(roundColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(20);
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public void setGifRatioSize(float ratioSize) {
        this.gifRatioSize = ratioSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        initGifLocation();
    }

    /**
     * Worked example: tagW 200, gifRatioSize 0.4 and measured height 300 give width 80 and height
     * (int)(80 * 62 / 140) = 35. Left is 150 - 40 + 5 = 115 and top is 150 - 17 + 5 = 138, so
     * rectDst is (115, 138, 195, 173). With tagW 0 the rectangle is empty.
     */
    private void initGifLocation() {
        imgWith = measuredHeight;
        if (imgWith == 0) {
            imgWith = tagW;
        }
        int gifWidth = (int) (tagW * gifRatioSize);
        int height = (int) (gifWidth * 62f / 140f);
        int leftM = imgWith / 2 - gifWidth / 2 + 5;
        int topM = imgWith / 2 - height / 2 + 5;
        rectDst = new Rect(leftM, topM, gifWidth + leftM, height + topM);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws the image first, so the corner paths land on top of it.
        super.onDraw(canvas);
        getMeasuredHeight();
        getMeasuredWidth();
        paint.setColor(roundColor);
        // Paint over the area outside the rounded arc of each enabled corner
        if (toDrawRightDown) {
            drawRightDown(canvas);
        }
        if (toDrawRightUp) {
            drawRightUp(canvas);
        }
        if (toDrawLeftDown) {
            drawLiftDown(canvas);
        }
        if (toDrawLeftUp) {
            drawLiftUp(canvas);
        }
    }

    /**
     * Returns the cached bitmap while its soft reference is still live; otherwise it decodes the
     * resource and caches the result. A failed decode returns null and is not cached, so the next
     * call tries again.
     */
    public Bitmap getBitmapByRes(int resId) {
        SoftReference<Bitmap> tag = bitMapCache.get(resId);
        if (tag == null || tag.get() == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
            if (bitmap != null) {
                bitMapCache.put(resId, new SoftReference<>(bitmap));
                return bitmap;
            }
            return null;
        } else {
            return tag.get();
        }
    }

    /**
     * Fills the top-left sliver bounded by the two edges and the arc of the oval (0, 0,
     * 2*roundWidth, 2*roundHeight). The arc sweeps from -90° to -180°, i.e. from (roundWidth, 0)
     * to (0, roundHeight), and starts at the current point, so arcTo adds no extra line.
     */
    private void drawLiftUp(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, roundHeight);
        path.lineTo(0, 0);
        path.lineTo(roundWidth, 0);
        path.arcTo(new RectF(0, 0, roundWidth * 2, roundHeight * 2), -90, -90);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Same shape at bottom-left: the arc sweeps from 90° to 180°, from (roundWidth, height) up to
     * (0, height - roundHeight).
     */
    private void drawLiftDown(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - roundHeight);
        path.lineTo(0, getHeight());
        path.lineTo(roundWidth, getHeight());
        path.arcTo(new RectF(0, getHeight() - roundHeight * 2, 0 + roundWidth * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Bottom-right: the arc sweeps from 0° to 90°, from (width, height - roundHeight) to (width -
     * roundWidth, height). Width and height are read at draw time, so the corners follow the
     * current layout size.
     */
    private void drawRightDown(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - roundWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - roundHeight);
        path.arcTo(new RectF(getWidth() - roundWidth * 2, getHeight() - roundHeight * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Top-right: the arc sweeps from -90° to 0°, from (width - roundWidth, 0) to (width,
     * roundHeight).
     */
    private void drawRightUp(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), roundHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - roundWidth, 0);
        path.arcTo(new RectF(getWidth() - roundWidth * 2, 0, getWidth(), roundHeight * 2 + 0), -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Taken as pixels, with no dp conversion, unlike constructor values. No redraw is requested,
     * so the change shows at the next draw.
     */
    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
    }

    /**
     * Also pixels, and it also waits for the next draw.
     */
    public void setRoundHeight(int roundHeight) {
        this.roundHeight = roundHeight;
    }

    /**
     * Read only by initGifLocation, so a new value applies after the next measure pass.
     */
    public void setTagW(int w) {
        tagW = w;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        if (paint != null) {
            paint.setColor(this.roundColor);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press released within 100 ms, with at most 5 px of accumulated travel on each
        // axis, reaches super as a release, which is what lets ImageView fire a click. Longer or
        // moving presses have the release consumed here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DownX = event.getX();
                DownY = event.getY();
                moveX = 0;
                moveY = 0;
                currentMS = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                long ms = System.currentTimeMillis() - currentMS;
                // Consume the release if the press lasted too long or the finger moved
                if (ms > 100 || moveX > 5 || moveY > 5) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the step from the previous point, so back-and-forth motion keeps counting
                // even if the finger ends where it started.
                moveX += Math.abs(event.getX() - DownX);
                moveY += Math.abs(event.getY() - DownY);
                DownX = event.getX();
                DownY = event.getY();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stores the tag and requests a redraw.
     */
    public void setTagInfo(TagInfo tagInfo) {
        mTagInfo = tagInfo;
        invalidate();
    }

    /**
     * Plain holder of a drawable resource id, offsets from the right and bottom edges, and a tag
     * width and height.
     */
    public static class TagInfo {
        public int resId;
        public int offsetOfRight;
        public int offsetOfBottom;
        public int tagW;
        public int tagH;

        public TagInfo(int resId, int offsetOfRight, int offsetOfBottom, int tagW, int tagH) {
            this.resId = resId;
            this.offsetOfRight = offsetOfRight;
            this.offsetOfBottom = offsetOfBottom;
            this.tagW = tagW;
            this.tagH = tagH;
        }
    }
}
