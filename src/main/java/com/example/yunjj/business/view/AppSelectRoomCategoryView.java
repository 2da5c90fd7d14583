/*
 * Drop-down filter panel where the user toggles category labels. Each label view carries a string
 * tag equal to the name of a public boolean field of Tag, and a click flips that field by
 * reflection. Showing the panel copies the current selection into previousSelectTag and restyles
 * the views from selectTag. Tapping the backdrop restores that copy, while the confirm button
 * keeps the edits and notifies the listener, and reset clears every field. The content slides in
 * from above while the backdrop fades in; hiding reverses both and makes the view GONE when the
 * slide ends.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.solvitor.commonlib.LogUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.reflect.Field;

/**
 * 分类筛选界面
 */
public class AppSelectRoomCategoryView extends FrameLayout implements View.OnClickListener, UserSelectTypeInterface {
    /**
     * Live selection state, edited by label clicks and handed out by getSelectTag.
     */
    private Tag selectTag = new Tag();
    /**
     * Copy of selectTag taken on each show, used to undo edits when the panel is dismissed by
     * tapping outside.
     */
    private Tag previousSelectTag = new Tag();
    private View layoutContent;
    private View viewOther;
    private SelectTypeChangeListener listener;

    /**
     * Duration in milliseconds of the show and hide animations, shared by all instances.
     */
    public static int animTime = 300;
    private ClickHideSelectMenuListener hideSelectMenuListener;

    public AppSelectRoomCategoryView(Context context) {
        super(context);
        init(context);
    }

    public AppSelectRoomCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppSelectRoomCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(SelectTypeChangeListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_room_category_app, this);
        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);
        // Registers every tagged leaf view under the content layout; the loop below covers tagged
        // direct children of this view.
        setTagItemClickListener(layoutContent);

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getTag() != null) {
                view.setOnClickListener(this);
            }
        }

        findViewById(R.id.text_reset).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Null means reset: every label is cleared, but the panel stays open and the listener
            // is not notified.
            clickItemIndex(null);
        });
        findViewById(R.id.text_ok).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (listener != null) {
                // Confirm keeps the current selection as it is; the snapshot is not restored.
                listener.selectTypeChange();
            }
            hide();
        });
    }

    private void setTagItemClickListener(View view) {
        // Recurses into groups, and only non-group views get the click listener, so a tagged
        // ViewGroup inside the content is not made clickable here.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setTagItemClickListener(viewGroup.getChildAt(i));
            }
        } else {
            if (view.getTag() != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public UserSelectTypeInterface switchover() {
        // Returns this when the panel was opened and null when it was closed, so the caller can
        // tell which state resulted.
        if (getVisibility() == VISIBLE) {
            hide();
            return null;
        } else {
            show();
            return this;
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        // The snapshot has to be taken before the user edits anything, so it runs on every show.
        savePreviousAndInitStyleWhenShow();
        // Slides the content from one parent height above down to its place, decelerating over
        // animTime, for example 300 ms.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public void hide() {
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.0f);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);
        // The panel stays VISIBLE during the slide and becomes GONE only when the slide ends.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (v == viewOther) {
            // Undoes the edits made since the panel was shown, before it hides.
            restorePreviousWhenClickOtherView();
            if (hideSelectMenuListener != null) {
                hideSelectMenuListener.hide();
            }
            hide();
        }

        // Any tagged view toggles its label, independent of the backdrop branch above.
        if (v.getTag() != null) {
            clickItemIndex(v);
        }
    }

    /**
     * @param v null代表重置，否则用于标签使用；
     */
    private void clickItemIndex(View v) {
        if (v == null) {
            // getFields returns Tag's seven public booleans; each one is set false and the view
            // tagged with its name is deselected.
            Field[] fields = Tag.class.getFields();
            for (Field field : fields) {
                try {
                    field.set(selectTag, false);
                    findViewWithTag(field.getName()).setSelected(false);
                } catch (IllegalAccessException e) {
                    LogUtil.v("经纪端-分类筛选，重置标签失败", e);
                }
            }
        } else {
            // The tag must be a String naming a Tag field; otherwise the exception is logged and
            // nothing changes.
            String tag = (String) v.getTag();
            try {
                Field field = Tag.class.getField(tag);
                // Toggles the field: for example, isNew false becomes true and its view is shown
                // as selected.
                boolean result = !field.getBoolean(selectTag);
                if (findViewWithTag(tag) != null) {
                    findViewWithTag(tag).setSelected(result);
                }
                field.setBoolean(selectTag, result);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.v("经纪端-分类筛选，设置标签失败", e);
            }
        }
    }

    /**
     * Makes each tagged view's selected state match selectTag, skipping names with no matching
     * view; a reflection failure ends the loop silently.
     */
    private void changeStyle() {
        try {
            Field[] fields = Tag.class.getFields();
            for (Field field : fields) {
                String tag = field.getName();
                if (findViewWithTag(tag) != null) {
                    findViewWithTag(tag).setSelected(field.getBoolean(selectTag));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void setHideSelectMenuListener(ClickHideSelectMenuListener hideSelectMenuListener) {
        this.hideSelectMenuListener = hideSelectMenuListener;
    }

    public Tag getSelectTag() {
        // Returns the live object, not a copy, so later label toggles are visible through it.
        return selectTag;
    }

    private void savePreviousAndInitStyleWhenShow() {
        try {
            Field[] fields = Tag.class.getFields();
            for (Field field : fields) {
                // Copies each field value from selectTag into previousSelectTag.
                field.setBoolean(previousSelectTag, field.getBoolean(selectTag));
            }
        } catch (Exception ignored) {
        }
        changeStyle();
    }

    /**
     * 点击其他位置隐藏筛选后，需要重置标签状态到一开始的状态；
     */
    private void restorePreviousWhenClickOtherView() {
        try {
            Field[] fields = Tag.class.getFields();
            for (Field field : fields) {
                // Restores field values only; view styles are synced again by changeStyle on the
                // next show.
                field.setBoolean(selectTag, field.getBoolean(previousSelectTag));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Field names double as view tags, so renaming a field requires renaming the matching tag in
     * the layout.
     */
    public static class Tag {
        public boolean isExclusive;//独家
        public boolean isMatCommission;
        public boolean isNew;
        public boolean isHaveTicket; //带带看券
        public boolean isHaveDiscount; //有优惠
        public boolean isQuickCommission; //快速收佣
        public boolean isHighCommission; // 高佣房源

        @Override
        public String toString() {
            return "Tag{" +
                    "isExclusive=" + isExclusive +
                    ", isMatCommission=" + isMatCommission +
                    ", isNew=" + isNew +
                    ", isHaveTicket=" + isHaveTicket +
                    ", isHaveDiscount=" + isHaveDiscount +
                    ", isQuickCommission=" + isQuickCommission +
                    ", isHighCommission=" + isHighCommission +
                    '}';
        }
    }
}
