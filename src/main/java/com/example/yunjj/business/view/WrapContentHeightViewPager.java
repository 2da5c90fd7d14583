/*
 * Sizes this ViewPager's height from its pages' content instead of filling the parent. onMeasure
 * picks a height by mode: the tallest page, the current page, the current page raised to a
 * designated page's height, or the current page raised to a minimum height. It then hands that
 * height to ViewPager as an EXACTLY spec. getItemHeight finds each page's view in this order:
 * ViewPager's private item cache read through reflection, then the adapter, then the first child
 * view. In the modes that depend on the current page, a page-change listener requests a new layout
 * whenever a page is selected. Touch paging can be turned off with setScroll.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragmentPagerAdapter;
import com.solvitor.commonlib.util.DensityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

/**
 * 自适应大小的ViewPager
 *
 * 高度自适应Viewpager 处理方式 测量每个Item view
 */

@SuppressWarnings({"unchecked", "rawtypes"})
public class WrapContentHeightViewPager extends ViewPager {
    private static final String TAG = WrapContentHeightViewPager.class.getName();

    /**
     * 所有界面中最大的高度
     */
    public static final int MODE_WRAP_WITH_MAX_CHILD_HEIGHT = 0;

    /**
     * 当前页面的高度
     */
    public static final int MODE_WRAP_WITH_SELECT_CHILD_HEIGHT = 1;

    /**
     * 指定界面的高度，与当前的高度(取较大的一个)
     */
    public static final int MODE_MIN_HEIGHT_WITH_DESIGNED_CHILD_HEIGHT = 2;
    /**
     * 最小高度，与当前的高度(取较大的一个)
     */
    public static final int MODE_MIN_HEIGHT = 3;

    /**
     * 默认值
     */
    public static final int DEF_DESIGNED_POSITION = 0;
    public static final int DEF_MODE_WRAP_WITH_MAX_CHILD_HEIGHT = MODE_WRAP_WITH_MAX_CHILD_HEIGHT;
    // Given in dp and turned into pixels with DensityUtil.dp2px when android:minHeight is not set
    // in XML.
    public static final int DEF_MIN_HEIGHT = 262;

    // Limits setMode arguments to these four values at lint time only; SOURCE retention leaves
    // nothing at runtime.
    @IntDef({MODE_WRAP_WITH_MAX_CHILD_HEIGHT, MODE_WRAP_WITH_SELECT_CHILD_HEIGHT, MODE_MIN_HEIGHT_WITH_DESIGNED_CHILD_HEIGHT, MODE_MIN_HEIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MODE {
    }

    /**
     * content view 无法添加进 ViewPager。PagerAdapter.instantiateItem 实际需要trygetItem 所以使用帮助view 用于获取 View
     */

    private FrameLayout vgGetItemViewHelper;
    private boolean itemIsFragment;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    // When false, onInterceptTouchEvent and onTouchEvent stop the pager from reacting to swipes.
    private boolean isScroll = true;

    @MODE
    private int mode = DEF_MODE_WRAP_WITH_MAX_CHILD_HEIGHT;

    // Read only in MODE_MIN_HEIGHT_WITH_DESIGNED_CHILD_HEIGHT; a position at or past the adapter
    // count gives a floor of 0.
    private int designedChildPosition = DEF_DESIGNED_POSITION;

    // A pixel value, used as the floor only in MODE_MIN_HEIGHT.
    private int minHeight;

    public WrapContentHeightViewPager(Context context) {
        this(context, null);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Never added to this pager; it only serves as the container for instantiateItem and
        // destroyItem when measuring a page of an adapter that is not a fragment adapter.
        vgGetItemViewHelper = new FrameLayout(context);
        vgGetItemViewHelper.setId(ViewCompat.generateViewId());

        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WrapContentHeightViewPager);
        try {
            mode = typedArray.getInt(R.styleable.WrapContentHeightViewPager_mode, DEF_MODE_WRAP_WITH_MAX_CHILD_HEIGHT);
            designedChildPosition = typedArray.getInt(R.styleable.WrapContentHeightViewPager_designed_position, DEF_DESIGNED_POSITION);
            minHeight = typedArray.getDimensionPixelSize(R.styleable.WrapContentHeightViewPager_android_minHeight, DensityUtil.dp2px(context, DEF_MIN_HEIGHT));
        } finally {
            typedArray.recycle();
        }

        // Done once here so each measure pass reuses the list; if the lookup fails, the field
        // stays null and each later call tries again.
        parentItemsField = getParentItemsWithReflex();
        // Only onPageSelected acts: the new page may have a different height, so layout is
        // requested and onMeasure runs again.
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                /*这个时候重新去刷新高度*/
                requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        // Registers the listener to match the mode read from XML; mode 0 needs none because the
        // tallest page does not change on selection.
        setMode(mode);
    }

    private List<Object> parentItemsField;

    private List<Object> getParentItemsWithReflex() {
        if (parentItemsField != null) {
            return parentItemsField;
        }

        // getClass().getSuperclass() is ViewPager only when the runtime class is exactly this one;
        // for a further subclass the lookup runs on this class, finds no mItems, and returns null.
        Object o = getVariableWithReflex(this.getClass().getSuperclass(), this, "mItems");
        if (o instanceof List) {
            parentItemsField = (List<Object>) o;
        }

        return parentItemsField;
    }

    // Returns the field's value, or null after logging when the field is missing or cannot be
    // read.
    private Object getVariableWithReflex(Class clazz, Object obj, String variableName) {
        try {
            Field field = clazz.getDeclaredField(variableName);
            field.setAccessible(true);
            return field.get(obj);
        } catch (NoSuchFieldException e) {
            LogUtil.error(TAG, "通过反射获取Item 缓存列表失败", e);
        } catch (IllegalAccessException e) {
            LogUtil.error(TAG, "通过反射获取Item 缓存列表失败：变量mItems 不存在，可能是viewpager 被google 重构", e);
            CrashReport.postCatchedException(new Exception("WrapContentHeightViewPager 通过反射获取缓存列表（变量mItems）失败"));
        }

        return null;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        itemIsFragment = adapter instanceof BaseFragmentPagerAdapter
                || adapter instanceof FragmentPagerAdapter
                || adapter instanceof FragmentStatePagerAdapter
        ;

        super.setAdapter(adapter);

    }

    /**
     * 按模式计算高度后，以 MeasureSpec.EXACTLY 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no adapter there are no pages to measure, so ViewPager's default measuring applies.
        if (getAdapter() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The adapter's page count, not the number of attached child views.
        int childCount = getAdapter().getCount();
        int itemHeight;
        // Example: page heights 300, 500 and 420 give an exact height of 500; if every page
        // returns -1, the pager is measured at height 0.
        if (mode == MODE_WRAP_WITH_MAX_CHILD_HEIGHT) {
            /*所有页面中最大的高度*/
            int maxHeight = 0;
            for (int i = 0; i < childCount; i++) {
                itemHeight = getItemHeight(i, widthMeasureSpec);
                if (itemHeight > maxHeight) {
                    maxHeight = itemHeight;
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        } else {
            /*当前页面的高度*/
            if (getCurrentItem() < childCount) {
                itemHeight = getItemHeight(getCurrentItem(), widthMeasureSpec);
            } else {
                itemHeight = -1;
            }
            if (itemHeight == -1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Example: current page 300 and designed page 450 give 450. A designed page that
            // returns -1 leaves the current height. The local minHeight hides the field of the
            // same name.
            if (mode == MODE_MIN_HEIGHT_WITH_DESIGNED_CHILD_HEIGHT) {
                int minHeight = 0;
                if (designedChildPosition < childCount) {
                    minHeight = getItemHeight(designedChildPosition, widthMeasureSpec);
                }

                itemHeight = Math.max(minHeight, itemHeight);
            } else if (mode == MODE_MIN_HEIGHT) {
                itemHeight = Math.max(itemHeight, minHeight);
            } else if (mode != MODE_WRAP_WITH_SELECT_CHILD_HEIGHT) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Returns the page's natural height plus this pager's vertical padding, or -1 when no view can
    // be found for the position.
    private int getItemHeight(int position, int widthMeasureSpec) {
        Object item = null;
        View itemView = null;
        boolean needDestroy = false;
        int itemHeight = -1;

        try {
            // Pages ViewPager has already instantiated are taken from its cache first, so live
            // views are measured and nothing new is created.
            item = getItemFromReflex(position);
            if (item == null) {
                // Fragment adapters go through getItem; a fragment whose view has not been created
                // yet returns null from getView, so the result stays -1.
                if (getAdapter() instanceof BaseFragmentPagerAdapter) {
                    item = ((BaseFragmentPagerAdapter) getAdapter()).getItem(position);
                } else if (getAdapter() instanceof FragmentPagerAdapter) {
                    item = ((FragmentPagerAdapter) getAdapter()).getItem(position);
                } else if (getAdapter() instanceof FragmentStatePagerAdapter) {
                    item = ((FragmentStatePagerAdapter) getAdapter()).getItem(position);
                } else {
                    // Other adapters build the page in the helper container, and needDestroy makes
                    // sure destroyItem undoes it after measuring.
                    item = getAdapter().instantiateItem(vgGetItemViewHelper, position);
                    needDestroy = true;
                }
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "获取Item 失败", e);
        }

        /*无法通过反射获取，getAdapter 获取Item 也并非都返回 View 或者 Fragment；使用child view*/
        if (item == null && getChildCount() > 0) {
            item = getChildAt(0);
        }

        if (item != null) {
            if (item instanceof View) {
                itemView = (View) item;
            } else if (item instanceof Fragment) {
                itemView = ((Fragment) item).getView();
            } else if (item instanceof android.app.Fragment) {
                itemView = ((android.app.Fragment) item).getView();
            }
        }

        if (itemView != null) {
            // Same width spec as the pager, with an UNSPECIFIED height so the view reports its
            // full height. Example: 400 measured plus 16 top and 16 bottom padding gives 432.
            itemView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = itemView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }

        if (needDestroy) {
            getAdapter().destroyItem(vgGetItemViewHelper, position, item);
        }
        return itemHeight;
    }

    // Each entry in ViewPager's item list is read reflectively for its position and object fields;
    // the int position is boxed to Integer, so Objects.equals matches the field's boxed value.
    private Object getItemFromReflex(int position) {
        if (getParentItemsWithReflex() != null) {
            for (Object obj : parentItemsField) {
                Object pos = getVariableWithReflex(obj.getClass(), obj, "position");
                if (pos != null && Objects.equals(pos, position)) {
                    return getVariableWithReflex(obj.getClass(), obj, "object");
                }
            }
        }

        return null;
    }

    // Removes the listener first so it is never registered twice, then adds it only for the three
    // modes that follow the current page. Does not request a layout, so the new mode applies on
    // the next measure pass.
    public void setMode(@MODE int mode) {
        this.mode = mode;

        removeOnPageChangeListener(onPageChangeListener);

        if (mode == MODE_WRAP_WITH_SELECT_CHILD_HEIGHT || mode == MODE_MIN_HEIGHT_WITH_DESIGNED_CHILD_HEIGHT || mode == MODE_MIN_HEIGHT) {
            addOnPageChangeListener(onPageChangeListener);
        }
    }

    /*拦截时可能抛出 IllegalArgumentException: pointerIndex out of range，此时不拦截*/
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While scrolling is off, nothing is intercepted, so child views still receive every
        // touch.
        if (isScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException exc) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }
        // Returns true while disabled, which consumes the event so it neither pages nor passes
        // further up.
        return true;
    }

    /**
     * 设置viewPager是否可以滚动. true 允许; false 不允许
     */
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public int getMode() {
        return mode;
    }

    // Does not request a layout; the new position is used on the next measure pass.
    public void setDesignedChildPosition(int designedChildPosition) {
        this.designedChildPosition = designedChildPosition;
    }
}
