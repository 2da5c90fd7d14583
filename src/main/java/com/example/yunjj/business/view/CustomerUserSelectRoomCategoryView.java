/*
 * A drop-down filter panel where the user toggles room categories, states, renovation states and
 * features, each kept as a list of integer codes. Setup inflates one of two layouts based on the
 * customer flag and gathers the buttons into four lists in position order. Every tap goes through
 * onClick, which toggles a code in the matching list and then repaints all buttons through
 * changeStyle. Reset clears every list, and confirm calls the SelectTypeChangeListener and then
 * hides the panel. Callers read the chosen codes through the getters, while show, hide and
 * switchover run a slide-and-fade animation whose end sets the view GONE.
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

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerUserSelectRoomCategoryView extends FrameLayout implements View.OnClickListener, UserSelectTypeInterface {
    /**
     * Static, so one value is shared by every instance; it sets the duration in milliseconds of
     * both the slide and the fade in show and hide.
     */
    public static int animTime = 300;
    private SelectTypeChangeListener listener;
    private View layoutContent;
    private View viewOther;
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Holds the category codes returned by getSelectIndexs; buttons 5 and 6 add codes 7 and 8, so
     * the possible values are 1, 2, 3, 4, 7 and 8.
     */
    private List<Integer> selectIndex = new ArrayList<>();
    /**
     * Holds the 1-based button positions 1 to 6 and is added to and removed from together with
     * selectIndex; changeStyle reads this list because codes 7 and 8 match no button position.
     */
    private List<Integer> selectIndexShow = new ArrayList<>();
    private List<TextView> stateTextViews = new ArrayList<>();
    private List<Integer> stateSelectIndex = new ArrayList<>();
    private List<TextView> renovationTextViews = new ArrayList<>();
    private List<Integer> renovationSelectIndex = new ArrayList<>();
    private List<TextView> charaTextViews = new ArrayList<>();
    private List<Integer> charaSelectIndex = new ArrayList<>();
    public CustomerUserSelectRoomCategoryView(Context context) {
        super(context);
        init(context);
    }

    public CustomerUserSelectRoomCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomerUserSelectRoomCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(SelectTypeChangeListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        if (AppUserUtil.isCustomer) {
            LayoutInflater.from(context).inflate(R.layout.view_customer_select_room_category, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_broker_select_room_category, this);
        }
        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);

        // The order of these adds sets each button's 1-based position, which changeStyle compares
        // against the selection lists.
        textViews.add((TextView) findViewById(R.id.text_select_room_category_1));
        textViews.add((TextView) findViewById(R.id.text_select_room_category_2));
        textViews.add((TextView) findViewById(R.id.text_select_room_category_3));
        textViews.add((TextView) findViewById(R.id.text_select_room_category_4));
        textViews.add((TextView) findViewById(R.id.text_select_room_category_5));
        textViews.add((TextView) findViewById(R.id.text_select_room_category_6));

        stateTextViews.add((TextView) findViewById(R.id.text_select_room_state_1));
        stateTextViews.add((TextView) findViewById(R.id.text_select_room_state_2));
        // state_4 is added before state_3, so position 3 holds state_4 and position 4 holds
        // state_3; this matches the codes onClick gives them (state_4 gives 3, state_3 gives 4),
        // and changing only one of the two would highlight the wrong button.
        stateTextViews.add((TextView) findViewById(R.id.text_select_room_state_4));
        stateTextViews.add((TextView) findViewById(R.id.text_select_room_state_3));

        renovationTextViews.add((TextView) findViewById(R.id.text_select_room_renovation_state_1));
        renovationTextViews.add((TextView) findViewById(R.id.text_select_room_renovation_state_2));

        charaTextViews.add((TextView) findViewById(R.id.text_select_room_chara_1));
        charaTextViews.add((TextView) findViewById(R.id.text_select_room_chara_2));
        charaTextViews.add((TextView) findViewById(R.id.text_select_room_chara_3));
        charaTextViews.add((TextView) findViewById(R.id.text_select_room_chara_4));

        for (TextView textView:textViews) {
            textView.setOnClickListener(this);
        }
        for (TextView textView:stateTextViews) {
            textView.setOnClickListener(this);
        }
        for (TextView textView:renovationTextViews) {
            textView.setOnClickListener(this);
        }
        for (TextView textView:charaTextViews) {
            textView.setOnClickListener(this);
        }

        // All lists are empty at this point, so every button starts in the default style.
        changeStyle();

        findViewById(R.id.text_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps the debounce helper rejects are dropped; reset does not notify the
                // listener, so the cleared selection reaches callers only through the getters or a
                // later confirm.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                selectIndex.clear();
                selectIndexShow.clear();
                stateSelectIndex.clear();
                renovationSelectIndex.clear();
                charaSelectIndex.clear();
                changeStyle();
            }
        });
        findViewById(R.id.text_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // The listener is optional, and the panel hides whether or not one is set.
                if (listener != null) {
                    listener.selectTypeChange();
                }
                hide();
            }
        });
    }

    /**
     * Restyles every button from scratch: position i+1 is highlighted when its list contains that
     * number. For example, after tapping category button 5, selectIndexShow holds 5, so
     * textViews.get(4) gets the selected style.
     */
    public void changeStyle() {
        for (int i = 0; i < textViews.size(); i++) {
            if (selectIndexShow.contains(i + 1)) {
                changeSelectStyle(textViews.get(i));
            } else {
                changeDefStyle(textViews.get(i));
            }
        }

        for (int i = 0; i < stateTextViews.size(); i++) {
            if (stateSelectIndex.contains(i + 1)) {
                changeSelectStyle(stateTextViews.get(i));
            } else {
                changeDefStyle(stateTextViews.get(i));
            }
        }

        for (int i = 0; i < renovationTextViews.size(); i++) {
            if (renovationSelectIndex.contains(i + 1)) {
                changeSelectStyle(renovationTextViews.get(i));
            } else {
                changeDefStyle(renovationTextViews.get(i));
            }
        }

        for (int i = 0; i < charaTextViews.size(); i++) {
            if (charaSelectIndex.contains(i + 1)) {
                changeSelectStyle(charaTextViews.get(i));
            } else {
                changeDefStyle(charaTextViews.get(i));
            }
        }
    }

    private void changeSelectStyle(TextView textView) {
        // Customer builds get white text on a theme-coloured rectangle; otherwise the text takes
        // the theme colour on a light bordered rectangle, and a MediumBoldTextView switches to
        // medium weight.
        if (BaseCloudRoomApp.isCustomer()) {
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
            ShapeTools.setBackgroundOfVersion(textView,
                    ShapeTools.createRectangle(getContext(),getContext().getResources().getColor(R.color.customer_theme_color)));
        } else {
            textView.setTextColor(getContext().getColor(R.color.theme_color));
            ShapeTools.setBackgroundOfVersion(textView,
                    ShapeTools.createRectangle(getContext(), Color.parseColor("#F0F5FF"),
                            getContext().getColor(R.color.theme_color), 0.5f, 20));
            if (textView instanceof MediumBoldTextView){
                ((MediumBoldTextView) textView).setMedium(true);
            }
        }
    }


    private void changeDefStyle(TextView textView) {
        // Restores the unselected look, including clearing the medium weight that
        // changeSelectStyle set on a MediumBoldTextView.
        if (AppUserUtil.isCustomer) {
            textView.setTextColor(Color.parseColor("#FF333333"));
            ShapeTools.setBackgroundOfVersion(textView,
                    ShapeTools.createRectangle(getContext(), Color.parseColor("#FFF2F2F2")));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.bg_22corner_f2f2f2);
            if (textView instanceof MediumBoldTextView){
                ((MediumBoldTextView) textView).setMedium(false);
            }
        }
    }

    @Override
    public UserSelectTypeInterface switchover() {
        // Toggles the panel: it returns this when it opens and null when it closes, so the caller
        // can tell which panel is now open.
        if(this.getVisibility() == VISIBLE) {
            hide();
            return null;
        } else {
            show();
            return this;
        }
    }

    @Override
    public void show() {
        // The view must be visible before the animations start, or the slide and fade would not be
        // drawn.
        this.setVisibility(VISIBLE);
        // The content slides down from one parent height above (y of -1) to its resting place
        // while viewOther fades in over the same time.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);

        AlphaAnimation animation1 = new AlphaAnimation(0,1);
        animation1.setDuration(animTime);
        viewOther.startAnimation(animation1);
    }

    @Override
    public void hide() {
        // The reverse of show: the content slides from its place up by one parent height.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT , 0,
                Animation.RELATIVE_TO_PARENT , 0,
                Animation.RELATIVE_TO_PARENT , 0,
                Animation.RELATIVE_TO_PARENT , -1);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);

        // The view becomes GONE only when the slide ends, so for animTime milliseconds isShow
        // still returns true and switchover would call hide again.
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

        // viewOther fades out in parallel, but visibility is driven only by the slide's end
        // callback.
        AlphaAnimation animation1 = new AlphaAnimation(1,0);
        animation1.setDuration(animTime);
        viewOther.startAnimation(animation1);
    }

    @Override
    public boolean isShow() {
        // This is true for the whole hide animation, until onAnimationEnd sets GONE.
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Tapping the outside area notifies the menu listener first and then hides. Execution then
        // falls through to the id checks and changeStyle, which repaints without changing any
        // selection.
        if (v == viewOther){
            if (hideSelectMenuListener != null) {
                hideSelectMenuListener.hide();
            }
            hide();
        }

        // Each category button passes its code and its position; buttons 5 and 6 send the codes 7
        // and 8.
        if (v.getId() == R.id.text_select_room_category_1) {
            clickItemIndex(1,1);
        } else if (v.getId() == R.id.text_select_room_category_2) {
            clickItemIndex(2,2);
        } else if (v.getId() == R.id.text_select_room_category_3) {
            clickItemIndex(3,3);
        } else if (v.getId() == R.id.text_select_room_category_4) {
            clickItemIndex(4,4);
        } else if (v.getId() == R.id.text_select_room_category_5) {
            clickItemIndex(7,5);
        } else if (v.getId() == R.id.text_select_room_category_6) {
            clickItemIndex(8,6);
        } else if (v.getId() == R.id.text_select_room_state_1) {
            clickStateItemIndex(1);
        } else if (v.getId() == R.id.text_select_room_state_2) {
            clickStateItemIndex(2);
        } else if (v.getId() == R.id.text_select_room_state_3) {
            // state_3 and state_4 swap codes to match the order they were added to stateTextViews
            // in init.
            clickStateItemIndex(4);
        } else if (v.getId() == R.id.text_select_room_state_4) {
            clickStateItemIndex(3);
        } else if (v.getId() == R.id.text_select_room_renovation_state_1) {
            clickRenovationItemIndex(1);
        } else if (v.getId() == R.id.text_select_room_renovation_state_2) {
            clickRenovationItemIndex(2);
        } else if (v.getId() == R.id.text_select_room_chara_1) {
            clickCharaItemIndex(1);
        } else if (v.getId() == R.id.text_select_room_chara_2) {
            clickCharaItemIndex(2);
        } else if (v.getId() == R.id.text_select_room_chara_3) {
            clickCharaItemIndex(3);
        } else if (v.getId() == R.id.text_select_room_chara_4) {
            clickCharaItemIndex(4);
        }
        changeStyle();
    }

    private boolean clickItemIndex(int index,int select) {
        // Acts as a toggle: if either list already has the entry, both entries are removed, which
        // keeps the two lists in step. Tapping button 5 twice first adds code 7 and position 5,
        // then removes both. It returns true when the entry was added.
        if (selectIndex.contains(index) || selectIndexShow.contains(select)) {
            // The Integer cast calls remove(Object), which removes by value; remove(int) would
            // remove by position, and remove(7) on a two-element list would throw.
            selectIndex.remove((Integer) index);
            selectIndexShow.remove((Integer) select);
            return false;
        } else {
            selectIndex.add(index);
            selectIndexShow.add(select);
            return true;
        }
    }

    /**
     * The same toggle for a single list, where the code equals the button's position in
     * stateTextViews.
     */
    private boolean clickStateItemIndex(int index) {
        if (stateSelectIndex.contains(index)) {
            stateSelectIndex.remove((Integer) index);
            return false;
        } else {
            stateSelectIndex.add(index);
            return true;
        }
    }

    /**
     * A toggle for the two renovation buttons, whose codes 1 and 2 equal their positions.
     */
    private boolean clickRenovationItemIndex(int index) {
        if (renovationSelectIndex.contains(index)) {
            renovationSelectIndex.remove((Integer) index);
            return false;
        } else {
            renovationSelectIndex.add(index);
            return true;
        }
    }

    /**
     * This one is public, so callers can toggle a feature code directly; the buttons do not show
     * the change until changeStyle runs.
     */
    public boolean clickCharaItemIndex(int index) {
        if (charaSelectIndex.contains(index)) {
            charaSelectIndex.remove((Integer) index);
            return false;
        } else {
            charaSelectIndex.add(index);
            return true;
        }
    }

    /**
     * An optional listener, notified only when the outside area viewOther is tapped.
     */
    private ClickHideSelectMenuListener hideSelectMenuListener;

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setHideSelectMenuListener(ClickHideSelectMenuListener listener) {
        this.hideSelectMenuListener = listener;
    }

    /**
     * Returns the live list, not a copy: later taps and reset change what the caller holds, and
     * edits by the caller change the panel's selection.
     */
    public List<Integer> getSelectIndexs() {
        return selectIndex;
    }

    /**
     * Also live; the values are 1 to 4 and equal the positions in stateTextViews.
     */
    public List<Integer> getStateSelectIndex() {
        return stateSelectIndex;
    }

    public List<Integer> getRenovationSelectIndex() {
        return renovationSelectIndex;
    }

    public List<Integer> getCharaSelectIndex() {
        return charaSelectIndex;
    }
}
