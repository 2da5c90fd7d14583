/*
 * Drop-down room-type filter with six chips whose 0-based positions are kept in selectIndexs;
 * position 0 acts as an "all" option that excludes every other choice. A chip tap goes through
 * onClick to clickItemIndex, and changeStyle then repaints every chip. Reset clears the list, and
 * OK notifies the listener and hides. No snapshot is kept, so a tap outside hides the panel with
 * the current selection intact, and getSelectIndexs drops position 0, so choosing "all" reports an
 * empty list.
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
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class UserSelectRoomTypeView extends FrameLayout implements View.OnClickListener, UserSelectTypeInterface {

    /**
     * Animation duration in milliseconds, shared by every instance through this static field.
     */
    public static int animTime = 300;

    private List<TextView> textViews = new ArrayList<>();
    /**
     * 0-based chip positions. Position 0 never coexists with other positions, because
     * clickItemIndex clears the list when adding 0 and removes 0 when adding anything else.
     */
    private List<Integer> selectIndexs = new ArrayList<>();

    private View layoutContent;
    private View viewOther;

    private SelectTypeChangeListener listener;
    private ClickHideSelectMenuListener hideSelectMenuListener;


    public void setListener(SelectTypeChangeListener listener) {
        this.listener = listener;
    }

    public UserSelectRoomTypeView(Context context) {
        super(context);
        init(context);
    }

    public UserSelectRoomTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserSelectRoomTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Customer and non-customer layouts differ, and the non-customer one has a purpose row that is
     * hidden here. Chips are added in id order, so list position i matches the chip with id suffix
     * i+1.
     */
    private void init(Context context) {
        if (AppUserUtil.isCustomer){
            LayoutInflater.from(context).inflate(R.layout.view_select_room_type_customer, this);

        } else {
            LayoutInflater.from(context).inflate(R.layout.view_select_room_type, this);
            findViewById(R.id.ll_select_room_type_purpose).setVisibility(GONE);
        }

        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);

        textViews.add((TextView) findViewById(R.id.text_select_room_type_1));
        textViews.add((TextView) findViewById(R.id.text_select_room_type_2));
        textViews.add((TextView) findViewById(R.id.text_select_room_type_3));
        textViews.add((TextView) findViewById(R.id.text_select_room_type_4));
        textViews.add((TextView) findViewById(R.id.text_select_room_type_5));
        textViews.add((TextView) findViewById(R.id.text_select_room_type_6));
        for (TextView textSelectPrice : textViews) {
            textSelectPrice.setOnClickListener(this);
        }
        // Initial paint with an empty selection, so every chip gets the default style.
        changeStyle();

        findViewById(R.id.text_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                // Reset only clears and repaints; the listener hears nothing until OK is tapped.
                selectIndexs.clear();
                changeStyle();
            }
        });

        findViewById(R.id.text_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }

                if (listener != null) {
                    listener.selectTypeChange();
                }
                hide();
            }
        });
    }

    /**
     * Compares 0-based positions directly, with no offset: selectIndexs [0] highlights only the
     * first chip.
     */
    private void changeStyle() {
        for (int i = 0; i < textViews.size(); i++) {
            if (selectIndexs.contains(i)) {
                changeSelectStyle(textViews.get(i));
            } else {
                changeDefStyle(textViews.get(i));
            }
        }
    }

    /**
     * Selected look: a rectangle filled with the customer theme colour and white text for
     * customers, otherwise theme-coloured text on a rectangle with a theme-coloured outline.
     */
    private void changeSelectStyle(TextView textView) {
        if (BaseCloudRoomApp.isCustomer()){
            textView.setTextColor(Color.parseColor("#ffffffff"));
            ShapeTools.setBackgroundOfVersion(textView, ShapeTools.createRectangle(getContext(), getContext().getResources().getColor(R.color.customer_theme_color)));
        } else {
            textView.setTextColor(getContext().getColor(R.color.theme_color));
            ShapeTools.setBackgroundOfVersion(textView, ShapeTools.createRectangle(getContext(), Color.parseColor("#F0F5FF"), getContext().getColor(R.color.theme_color), 0.5f, 20));
        }
    }

    private void changeDefStyle(TextView textView) {
        if (AppUserUtil.isCustomer){
            textView.setTextColor(Color.parseColor("#FF333333"));
            ShapeTools.setBackgroundOfVersion(textView, ShapeTools.createRectangle(getContext(), Color.parseColor("#FFF2F2F2")));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.bg_22corner_f2f2f2);
        }

    }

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

    @Override
    public void show() {
        setVisibility(VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f
                , Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public void hide() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f
                , Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(animation);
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

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        if (v == viewOther) {

            if (hideSelectMenuListener != null) {
                hideSelectMenuListener.hide();
            }

            hide();
            return;
        }
        if (v.getId() == R.id.text_select_room_type_1) {
            clickItemIndex(0);

        } else if (v.getId() == R.id.text_select_room_type_2) {
            clickItemIndex(1);

        } else if (v.getId() == R.id.text_select_room_type_3) {
            clickItemIndex(2);

        } else if (v.getId() == R.id.text_select_room_type_4) {
            clickItemIndex(3);

        } else if (v.getId() == R.id.text_select_room_type_5) {
            clickItemIndex(4);

        } else if (v.getId() == R.id.text_select_room_type_6) {
            clickItemIndex(5);
        }
        changeStyle();
    }

    /**
     * Toggles a position and returns true if it is now selected. Example: from [2, 4], tapping 0
     * gives [0]; tapping 3 then removes 0 and gives [3]; tapping 3 again gives [] and returns
     * false.
     */
    private boolean clickItemIndex(int index) {
        if (selectIndexs.contains(index)) {
            // The cast removes by value rather than by list position.
            selectIndexs.remove((Integer) index);
            return false;

        } else {
            if (index == 0) {
                //选择全部
                selectIndexs.clear();
                selectIndexs.add(index);
            } else {
                //剔除全部
                selectIndexs.remove((Integer) 0);
                selectIndexs.add(index);
            }
        }
        return true;
    }

    public void setHideSelectMenuListener(ClickHideSelectMenuListener hideSelectMenuListener) {
        this.hideSelectMenuListener = hideSelectMenuListener;
    }

    /**
     * Builds a new list without position 0, so callers cannot change the selection through it and
     * "all" shows up as empty. For example, [1, 3] stays [1, 3], while [0] becomes [].
     */
    public List<Integer> getSelectIndexs() {
        List<Integer> temp = new ArrayList<>();
        for (Integer integer:selectIndexs) {
            if (integer>0) {
                temp.add(integer);
            }
        }
        return temp;
    }

}
