/*
 * Drops down a filter panel with two multi-select groups of TextViews, six room-type options and
 * five type options. show slides the content down from above and fades in the area around it; hide
 * reverses both and sets the view to GONE when the slide ends. Selections are kept as index lists.
 * Each show saves a copy; tapping outside restores that copy and closes. Reset clears both lists,
 * and confirm notifies the listener and closes while keeping them. changeStyle copies the lists
 * into each TextView's selected state, and callers read the results through the two getters.
 */
package com.example.yunjj.business.view.broker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.example.yunjj.business.view.UserSelectTypeInterface;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选择房屋类型界面
 */

public class AppSelectPurposeView extends FrameLayout implements View.OnClickListener, UserSelectTypeInterface {
    /**
     * Static and mutable, so changing it alters the duration, in ms, of every instance's show and
     * hide animations.
     */
    public static int animTime = 300;

    /**
     * The part that slides in and out, while viewOther only fades.
     */
    private View layoutContent;

    /**
     * 其它区域(用于隐藏已显示的界面)
     */
    private View viewOther;

    /**
     * The list index of each view is the same index onClick passes to the click handlers and that
     * the selection lists store, so the add order below must match the id checks in onClick.
     */
    private List<TextView> typeViews = new ArrayList<>();
    private List<TextView> roomTypeViews = new ArrayList<>();

    private SelectTypeChangeListener listener;

    /**
     * Current selections sit beside copies taken on show; the copies are what an outside tap
     * restores.
     */
    private List<Integer> selectTypeIndexs = new ArrayList<>();
    private List<Integer> previousSelectTypeIndexs = new ArrayList<>();
    private List<Integer> selectRoomTpyeIndexs = new ArrayList<>();
    private List<Integer> previousSelectRoomTpyeIndexs = new ArrayList<>();

    public void setListener(SelectTypeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 其它菜单隐藏监听器
     */
    private ClickHideSelectMenuListener hideSelectMenuListener;

    public AppSelectPurposeView(Context context) {
        super(context);
        init(context);
    }

    public AppSelectPurposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppSelectPurposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_room_type, this);

        layoutContent = findViewById(R.id.layout_content);

        ScrollView chooseCutScrollView = findViewById(R.id.sv_select_room_type_purpose);

        // Posted so it runs after layout. measure(0, 0) measures the content with both specs
        // UNSPECIFIED, and its height is capped at half the screen: a 1920 px screen and 1200 px
        // content give 960. It needs an Activity context and a LinearLayout parent for the casts.
        chooseCutScrollView.post(() -> {
            chooseCutScrollView.getChildAt(0).measure(0, 0);
            int screenHeight = DensityUtil.getScreenHeight((Activity) getContext());
            LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) chooseCutScrollView.getLayoutParams();
            linearLayout.height = Math.min(screenHeight / 2, chooseCutScrollView.getChildAt(0).getMeasuredHeight());
            chooseCutScrollView.setLayoutParams(linearLayout);

        });
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);

        roomTypeViews.add((TextView) findViewById(R.id.text_select_room_type_1));
        roomTypeViews.add((TextView) findViewById(R.id.text_select_room_type_2));
        roomTypeViews.add((TextView) findViewById(R.id.text_select_room_type_3));
        roomTypeViews.add((TextView) findViewById(R.id.text_select_room_type_4));
        roomTypeViews.add((TextView) findViewById(R.id.text_select_room_type_5));
        roomTypeViews.add((TextView) findViewById(R.id.text_select_room_type_6));
        for (TextView textView : roomTypeViews) {
            textView.setOnClickListener(this);
        }

        typeViews.add((TextView) findViewById(R.id.text_select_type_1));
        typeViews.add((TextView) findViewById(R.id.text_select_type_2));
        typeViews.add((TextView) findViewById(R.id.text_select_type_3));
        typeViews.add((TextView) findViewById(R.id.text_select_type_4));
        typeViews.add((TextView) findViewById(R.id.text_select_type_5));
        for (TextView textView : typeViews) {
            textView.setOnClickListener(this);
        }

        // Both lists are empty here, so every option starts unselected.
        changeStyle();


        // Clears both lists and restyles but keeps the panel open and leaves the saved copies
        // alone, so an outside tap afterwards brings back the earlier choice.
        findViewById(R.id.text_reset).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            selectRoomTpyeIndexs.clear();
            selectTypeIndexs.clear();
            changeStyle();
        });
        // Notifies before hiding and keeps the selections, which the next show saves as its copy.
        findViewById(R.id.text_ok).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (listener != null) {
                listener.selectTypeChange();
            }
            hide();

        });
    }

    /**
     * Each view's selected state is true exactly when its index is in the matching list.
     */
    private void changeStyle() {
        for (int i = 0; i < typeViews.size(); i++) {
            typeViews.get(i).setSelected(selectTypeIndexs.contains(i));
        }
        for (int i = 0; i < roomTypeViews.size(); i++) {
            roomTypeViews.get(i).setSelected(selectRoomTpyeIndexs.contains(i));
        }
    }

    @Override
    public UserSelectTypeInterface switchover() {
        if (getVisibility() == VISIBLE) {
            hide();

            return null;
        }

        show();

        return this;
    }

    @Override
    public void show() {
        // Made visible before the animations start so they play on a shown view.
        setVisibility(VISIBLE);
        savePreviousAndInitStyleWhenShow();
        // Starts one parent height above its place and ends in place, so the content slides down
        // into view.
        TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        mShowAction.setDuration(animTime);
        mShowAction.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(mShowAction);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public void hide() {
        // Moves up by one parent height; isShow stays true until the end callback sets GONE.
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1.0f);
        mHiddenAction.setDuration(animTime);
        mHiddenAction.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(mHiddenAction);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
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
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // The debounce check runs first, so quick repeated taps on any option or the outside area
        // are dropped.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // An outside tap counts as cancelling: the saved copy is restored before hiding, and
        // hideSelectMenuListener is told as well.
        if (v == viewOther) {
            restorePreviousWhenClickOtherView();
            if (hideSelectMenuListener != null) {
                hideSelectMenuListener.hide();
            }
            hide();
            return;
        }

        if (v.getId() == R.id.text_select_room_type_1) {
            clickRoomTypeItemIndex(0);
        } else if (v.getId() == R.id.text_select_room_type_2) {
            clickRoomTypeItemIndex(1);
        } else if (v.getId() == R.id.text_select_room_type_3) {
            clickRoomTypeItemIndex(2);
        } else if (v.getId() == R.id.text_select_room_type_4) {
            clickRoomTypeItemIndex(3);
        } else if (v.getId() == R.id.text_select_room_type_5) {
            clickRoomTypeItemIndex(4);
        } else if (v.getId() == R.id.text_select_room_type_6) {
            clickRoomTypeItemIndex(5);
        } else if (v.getId() == R.id.text_select_type_1) {
            clickTypeItemIndex(0);
        } else if (v.getId() == R.id.text_select_type_2) {
            clickTypeItemIndex(1);
        } else if (v.getId() == R.id.text_select_type_3) {
            clickTypeItemIndex(2);
        } else if (v.getId() == R.id.text_select_type_4) {
            clickTypeItemIndex(3);
        } else if (v.getId() == R.id.text_select_type_5) {
            clickTypeItemIndex(4);
        }

        // Runs after any option tap so the views match the lists.
        changeStyle();
    }


    /**
     * Index 0 is an exclusive choice. Example: with [2, 3] selected, tapping 0 gives [0]; tapping
     * 4 then gives [4]. Tapping a selected index removes it, so an empty list is possible. Returns
     * true when the index ends up selected.
     */
    private boolean clickRoomTypeItemIndex(int index) {
        if (selectRoomTpyeIndexs.contains(index)) {
            selectRoomTpyeIndexs.remove(Integer.valueOf(index));
            return false;
        } else {

            /*点击全部，那么其他类型都取消*/
            if (index == 0) {
                selectRoomTpyeIndexs.clear();
                selectRoomTpyeIndexs.add(index);
            } else {
                selectRoomTpyeIndexs.remove(Integer.valueOf(0));
                selectRoomTpyeIndexs.add(index);

            }


        }
        return true;
    }

    /**
     * Plain toggle with no exclusive option; indexes stay in the order they were tapped.
     */
    private boolean clickTypeItemIndex(int index) {
        if (selectTypeIndexs.contains(index)) {
            selectTypeIndexs.remove(Integer.valueOf(index));
            return false;
        } else {
            selectTypeIndexs.add(index);
        }
        return true;
    }

    public void setHideSelectMenuListener(ClickHideSelectMenuListener hideSelectMenuListener) {
        this.hideSelectMenuListener = hideSelectMenuListener;
    }

    /**
     * 获取选择的房屋类型索引数组，不含房型“全部”(下标0)
     */
    public List<Integer> getSelectRoomTpyeIndexs() {
        // Example: [0] gives an empty list, and [2, 5] gives [2, 5].
        List<Integer> data = new ArrayList<>();
        for (Integer i : selectRoomTpyeIndexs) {
            if (i > 0) {
                data.add(i);
            }
        }
        return data;
    }

    /**
     * 获取选中类型对应 view 的 tag 值
     */
    public List<Integer> getSelectTpyeIndexs() {
        // Views without a tag are skipped; a tag that is not an integer string makes
        // Integer.parseInt throw. Example: a selected view tagged "3" adds 3.
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < selectTypeIndexs.size(); i++) {
            String tag = (String) typeViews.get(selectTypeIndexs.get(i)).getTag();
            if (tag != null) {
                int i1 = Integer.parseInt(tag);
                data.add(i1);
            }
        }
        return data;
    }

    /**
     * 显示时，存储之前的选择
     */
    private void savePreviousAndInitStyleWhenShow() {
        // Copies rather than shares the lists, so later taps do not change the saved state.
        previousSelectTypeIndexs.clear();
        previousSelectTypeIndexs.addAll(selectTypeIndexs);

        previousSelectRoomTpyeIndexs.clear();
        previousSelectRoomTpyeIndexs.addAll(selectRoomTpyeIndexs);

        changeStyle();
    }

    /**
     * 点击其它区域时恢复之前的选择
     */
    private void restorePreviousWhenClickOtherView() {
        // Replaces the current lists with the copies taken on show; the views are restyled the
        // next time show runs.
        selectTypeIndexs.clear();
        selectTypeIndexs.addAll(previousSelectTypeIndexs);

        selectRoomTpyeIndexs.clear();
        selectRoomTpyeIndexs.addAll(previousSelectRoomTpyeIndexs);
    }
}
