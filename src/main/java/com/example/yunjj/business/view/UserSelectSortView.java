/*
 * Builds a drop-down sort panel with six options. Showing it slides the content strip down from
 * above and fades in a backdrop. Hiding it plays both animations in reverse and sets the view to
 * GONE when the slide ends. Tapping an option changes selectIndex, calls the
 * SelectTypeChangeListener and hides the panel. Tapping the backdrop instead puts back the
 * selection saved by the last show(), calls the ClickHideSelectMenuListener and hides the panel.
 * For example, with selectIndex 3, show() saves 3; the user taps item 5 and then another open of
 * the panel is cancelled, and selectIndex returns to the value saved at that show().
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 排序选项的下拉视图，包含6个排序item。
 * </pre>
 */
public class UserSelectSortView extends FrameLayout implements View.OnClickListener, UserSelectTypeInterface {
    /**
     * Called after every option tap, even one that clears the selection, and before the panel
     * starts hiding; it may be left null.
     */
    private SelectTypeChangeListener listener;

    public void setListener(SelectTypeChangeListener listener) {
        this.listener = listener;
    }

    public UserSelectSortView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public UserSelectSortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserSelectSortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * layoutContent is the strip that slides; viewOther is the backdrop that fades and cancels the
     * panel when tapped.
     */
    private View layoutContent;
    private View viewOther;
    /**
     * List order matters: element i stands for selectIndex i + 1. The field initializer runs
     * before the constructor body, so the list exists when init fills it.
     */
    private List<TextView> textViews = new ArrayList<>();

    /**
     * Inflates the layout into this FrameLayout and wires every click to onClick. It then paints
     * the items while selectIndex is still -1, so all six start in the default colour.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_room_sort, this);
        layoutContent = findViewById(R.id.layout_content);

        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);

        textViews.add(((TextView) findViewById(R.id.text_select_sort_1)));
        textViews.add(((TextView) findViewById(R.id.text_select_sort_2)));
        textViews.add(((TextView) findViewById(R.id.text_select_sort_3)));
        textViews.add(((TextView) findViewById(R.id.text_select_sort_4)));
        textViews.add(((TextView) findViewById(R.id.text_select_sort_5)));
        textViews.add(((TextView) findViewById(R.id.text_select_sort_6)));
        for (TextView textView : textViews) {
            textView.setOnClickListener(this);
        }

        changeStyle();

        // When AppUserUtil.isCustomer is false, item 2 gets a new label, items 3 to 5 are hidden
        // and item 6 is shown. This runs after changeStyle, so only text and visibility change
        // here.
        if (!AppUserUtil.isCustomer) {
            //非客户身份时修改排序选项
            ((TextView) findViewById(R.id.text_select_sort_2)).setText("距离由近到远");
            findViewById(R.id.text_select_sort_3).setVisibility(GONE);
            findViewById(R.id.text_select_sort_4).setVisibility(GONE);
            findViewById(R.id.text_select_sort_5).setVisibility(GONE);
            findViewById(R.id.text_select_sort_6).setVisibility(VISIBLE);
        }
    }

    /**
     * Only the item whose position plus one equals selectIndex gets the theme colour. For example,
     * selectIndex 2 colours the second TextView, and -1 matches none.
     */
    private void changeStyle() {
        for (int i = 0; i < textViews.size(); i++) {
            if (selectIndex == (i + 1)) {
                changeSelectStyle(textViews.get(i));
            } else {
                changeDefStyle(textViews.get(i));
            }
        }
    }

    private void changeSelectStyle(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.theme_color));
    }

    private void changeDefStyle(TextView textView) {
        textView.setTextColor(Color.parseColor("#FF333333"));
    }

    //------------------------------ 接口实现方法 ------------------------------

    @Override
    public void show() {
        // The view is made visible before the animations start, so they run on a visible view.
        setVisibility(VISIBLE);
        // Saves the current selection before the panel opens, so a backdrop tap can undo changes
        // made while it is open.
        savePreviousAndInitStyleWhenShow();
        // Y starts at -1 times the view's own height, so the strip slides down from just above its
        // resting place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        // animTime is static, so changing it changes the speed of every instance.
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public void hide() {
        // Ends at -1 own height, the reverse of show().
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only when the slide ends, so isShow() still returns true while the
                // hide animation is running.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Returns this when it opens the panel and null when it closes it. A caller can keep the
     * return value as the panel that is currently open.
     */
    @Override
    public UserSelectTypeInterface switchover() {
        if (getVisibility() == VISIBLE) {
            hide();
            return null;
        } else {
            show();
            return this;
        }
    }

    //------------------------------ 事件 ------------------------------
    public static int animTime = 300;

    //选中的排序项 1 - 6，-1 表示未选中
    private int selectIndex = -1;

    /**
     * Tapping the index that is already selected sets selectIndex to -1 and returns false. Any
     * other index is stored and restyled, and the method returns true. For example, selectIndex 2
     * with a tap on 2 gives -1, while a tap on 4 gives 4. onClick does not use the return value.
     */
    public boolean clickItemIndex(int index) {
        if (selectIndex == index) {
            selectIndex = -1;
            return false;
        }
        selectIndex = index;
        changeStyle();
        return true;
    }

    /**
     * Called only for backdrop taps, before the panel hides.
     */
    private ClickHideSelectMenuListener hideSelectMenuListener;

    public void setHideSelectMenuListener(ClickHideSelectMenuListener hideSelectMenuListener) {
        this.hideSelectMenuListener = hideSelectMenuListener;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    //在show的时候初始化一次选择状态，可以暂存取消状态
    private int previousSelectIndex = -1;

    /**
     * Must run on every show(): it also repaints the item colours from selectIndex.
     */
    private void savePreviousAndInitStyleWhenShow() {
        previousSelectIndex = selectIndex;
        changeStyle();
    }

    /**
     * Only the value is put back. Colours are repainted by changeStyle at the next show().
     */
    private void restorePreviousWhenClickOtherView() {
        selectIndex = previousSelectIndex;
    }

    @Override
    public void onClick(View v) {
        // A click is ignored completely when DebouncedHelper.isDeBounceTrack returns false.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // The backdrop acts as cancel: it rolls back the selection, tells the hide listener and
        // closes the panel without calling the sort listener.
        if (v == viewOther) {
            restorePreviousWhenClickOtherView();
            if (hideSelectMenuListener != null) {
                hideSelectMenuListener.hide();
            }
            hide();
            return;
        }

        // Maps each view id to an index from 1 to 6. The number must match the TextView's position
        // in textViews plus one.
        if (v.getId() == R.id.text_select_sort_1) {
            clickItemIndex(1);
        } else if (v.getId() == R.id.text_select_sort_2) {
            clickItemIndex(2);
        } else if (v.getId() == R.id.text_select_sort_3) {
            clickItemIndex(3);
        } else if (v.getId() == R.id.text_select_sort_4) {
            clickItemIndex(4);
        } else if (v.getId() == R.id.text_select_sort_5) {
            clickItemIndex(5);
        } else if (v.getId() == R.id.text_select_sort_6) {
            clickItemIndex(6);
        }

        // Called even when the tap only cleared the selection, so the listener should read
        // getSelectIndex() for the new value.
        if (listener != null) {
            listener.selectTypeChange();
        }
        hide();
    }

}
