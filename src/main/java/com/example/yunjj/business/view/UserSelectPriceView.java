/*
 * Drop-down price filter panel with six preset price chips, plus a unit label and min/max input
 * fields for non-customer users. A chip tap goes through onClick into clickItemIndex. That toggles
 * either a 1-based index in selectIndexs or, when fromHouse is set, a range string from
 * getSelectHousePrice in selectPriceValueList; changeStyle then repaints every chip from whichever
 * list is active. Typed prices and chip selections exclude each other: a non-empty input clears
 * the chips, and a chip tap clears the inputs. For non-customers, show snapshots the state so a
 * tap on the outside area can restore it, while OK validates the inputs, notifies the listener and
 * hides.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class UserSelectPriceView extends FrameLayout implements View.OnClickListener, UserSelectTypeInterface {

    /**
     * Duration in milliseconds of the slide and fade animations; it is static, so one value is
     * shared by every instance of this class.
     */
    public static int animTime = 300;

    private List<TextView> textSelectPrices = new ArrayList<>();
    /**
     * 1-based positions of the selected chips, used when fromHouse is false; for example, tapping
     * the second chip stores 2.
     */
    private List<Integer> selectIndexs = new ArrayList<>();
    /**
     * Snapshots of both selection lists, taken in savePreviousAndInitStyleWhenShow and copied back
     * by restorePreviousWhenClickOtherView when the outside area is tapped.
     */
    private List<Integer> previousSelectIndexs = new ArrayList<>();
    /**
     * Range strings from getSelectHousePrice for the selected chips, used instead of selectIndexs
     * when fromHouse is true.
     */
    private List<String> selectPriceValueList = new ArrayList<>();
    private List<String> previousSelectPriceValueList = new ArrayList<>();

    private View layoutContent;
    private View viewOther;

    /**
     * Assigned only in the non-customer branch of init; with the customer layout these four views
     * stay null.
     */
    private TextView tvSelectPriceUnit;
    private LinearLayout llInputLayout;
    private EditText etMinPrice;
    private EditText etMaxPrice;
    /**
     * Input text captured when the panel opens, written back if the user dismisses the panel by
     * tapping outside.
     */
    private String previousETMinPrice;
    private String previousETMaxPrice;
    private boolean fromHouse = false;

    private SelectTypeChangeListener listener;
    private ClickHideSelectMenuListener hideSelectMenuListener;


    /**
     * Switches between unit-price and total-price mode. For non-customers it updates the unit
     * label; in unit-price mode it also shows the input row and attaches a new watcher to each
     * input field. No watchers are attached here in total-price mode.
     */
    public void setFromHouse(boolean fromHouse) {
        this.fromHouse = fromHouse;
        if (!AppUserUtil.isCustomer) {
            tvSelectPriceUnit.setText(this.fromHouse ? "单价（万/㎡）" : "总价（万）");
            if (this.fromHouse) {
                llInputLayout.setVisibility(VISIBLE);
                etMinPrice.addTextChangedListener(getInputPriceListener());
                etMaxPrice.addTextChangedListener(getInputPriceListener());
            }
        }
    }

    /**
     * Builds a watcher that clears both chip selections and repaints once a field holds text, so
     * typed prices and chip choices stay mutually exclusive.
     */
    private TextWatcher getInputPriceListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The non-empty check matters because onClick clears both fields right after
                // toggling a chip; without it, that clear would fire this watcher and wipe the
                // chip just selected.
                if (s.length() > 0) {
                    selectIndexs.clear();
                    selectPriceValueList.clear();
                    changeStyle();
                }
            }
        };

    }

    public UserSelectPriceView(Context context) {
        super(context);
        init(context);
    }

    public UserSelectPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserSelectPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates one of two layouts by user type, then wires the shared parts: the outside area, the
     * six chips, and the reset and OK buttons. The chips are added in order, so list position i
     * holds chip number i+1.
     */
    private void init(Context context) {
        if (AppUserUtil.isCustomer){
            LayoutInflater.from(context).inflate(R.layout.view_select_price_customer, this);

        } else {
            LayoutInflater.from(context).inflate(R.layout.view_select_price, this);
            tvSelectPriceUnit = findViewById(R.id.tv_select_price_unit);
            llInputLayout = findViewById(R.id.ll_select_price_input);
            etMinPrice = findViewById(R.id.et_select_price_min);
            etMaxPrice = findViewById(R.id.et_select_price_max);

        }

        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);

        textSelectPrices.clear();
        textSelectPrices.add((TextView) findViewById(R.id.text_select_price_1));
        textSelectPrices.add((TextView) findViewById(R.id.text_select_price_2));
        textSelectPrices.add((TextView) findViewById(R.id.text_select_price_3));
        textSelectPrices.add((TextView) findViewById(R.id.text_select_price_4));
        textSelectPrices.add((TextView) findViewById(R.id.text_select_price_5));
        textSelectPrices.add((TextView) findViewById(R.id.text_select_price_6));
        for (TextView textSelectPrice : textSelectPrices) {
            textSelectPrice.setOnClickListener(this);
        }
        // Initial paint with empty selections; for non-customers this also sets the total-price
        // label, because fromHouse is still false here.
        changeStyle();

        findViewById(R.id.text_reset).setOnClickListener(v -> {

            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }

            // Reset clears the chips and inputs and repaints, but it neither hides the panel nor
            // calls the listener, which only OK does.
            selectIndexs.clear();
            selectPriceValueList.clear();
            if (!AppUserUtil.isCustomer){
                etMaxPrice.getText().clear();
                etMinPrice.getText().clear();
            }
            changeStyle();
        });

        findViewById(R.id.text_ok).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // 经纪人端校验输入的价格区间
            if (!AppUserUtil.isCustomer){
                String textMaxPrice = TextViewUtils.getTextString(etMaxPrice).trim();
                String textMinPrice = TextViewUtils.getTextString(etMinPrice).trim();
                // Validation runs only when both fields are filled. For example, min "5" and max
                // "3" gives 5.0 > 3.0, shows a toast and returns with the panel still open; text
                // that Float.valueOf cannot parse also toasts and returns.
                if (!TextUtils.isEmpty(textMaxPrice) && !TextUtils.isEmpty(textMinPrice)){
                    try {
                        if (Float.valueOf(textMinPrice) > Float.valueOf(textMaxPrice)){
                            AppToastUtil.toast("最低价格不得大于最高价格");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        AppToastUtil.toast("请输入正确的价格");
                        return;
                    }
                }
            }
            // Once the input passes, the listener is told the selection changed, and then the
            // panel slides away.
            if (listener != null) {
                listener.selectTypeChange();
            }
            hide();
        });
    }

    /**
     * Relabels the chips in order; the array is ignored unless its length equals the number of
     * chips, six.
     */
    public void setPriceValue(String[] priceValueList) {
        if (priceValueList != null && priceValueList.length > 0 && priceValueList.length == textSelectPrices.size()) {
            for (int i = 0; i < priceValueList.length; i++) {
                textSelectPrices.get(i).setText(priceValueList[i]);
            }
        }
    }

    public void setListener(SelectTypeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Repaints all six chips from the active list. In fromHouse mode, chip i is selected when
     * getSelectHousePrice(i + 1) is in selectPriceValueList; otherwise it is selected when i + 1
     * is in selectIndexs. For example, selectIndexs [2, 5] highlights the second and fifth chips.
     */
    private void changeStyle() {
        if (!AppUserUtil.isCustomer){
            tvSelectPriceUnit.setText(this.fromHouse ? "单价（万/㎡）" : "总价（万）");
        }
        if (this.fromHouse) {
            for (int i = 0; i < textSelectPrices.size(); i++) {
                if (selectPriceValueList.contains(getSelectHousePrice(i + 1))) {
                    changeSelectStyle(textSelectPrices.get(i));
                } else {
                    changeDefStyle(textSelectPrices.get(i));
                }
            }

        } else {
            for (int i = 0; i < textSelectPrices.size(); i++) {
                if (selectIndexs.contains(i + 1)) {
                    changeSelectStyle(textSelectPrices.get(i));
                } else {
                    changeDefStyle(textSelectPrices.get(i));
                }
            }
        }
    }

    /**
     * Selected look, chosen by BaseCloudRoomApp.isCustomer(): customers get white text on a
     * rectangle filled with the customer theme colour, others get theme-coloured text on a
     * rectangle with a theme-coloured outline.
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

    /**
     * Toggles the panel: when visible it hides it and returns null, otherwise it shows it and
     * returns this.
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

    /**
     * Makes the view visible before animating so the slide-in is drawn; for non-customers it first
     * snapshots the state for a later restore. The content slides from one full own height above
     * (-1f) down to its place while the outside area fades in.
     */
    @Override
    public void show() {
        setVisibility(VISIBLE);

        if (!App.isCustomer()){
            savePreviousAndInitStyleWhenShow();
        }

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

    /**
     * Slides the content up by its own height and fades the outside area out. Visibility becomes
     * GONE only when the slide ends, so the animation stays on screen for the full animTime.
     */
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

    /**
     * An outside tap restores the snapshot for non-customers, notifies hideSelectMenuListener and
     * hides. A chip tap toggles that chip, clears the inputs for non-customers and repaints.
     */
    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        if (v == viewOther) {
            if (!App.isCustomer()){
                restorePreviousWhenClickOtherView();
            }
            if (hideSelectMenuListener != null) {
                hideSelectMenuListener.hide();
            }
            hide();
            return;
        }
        if (v.getId() == R.id.text_select_price_1) {
            clickItemIndex(1);

        } else if (v.getId() == R.id.text_select_price_2) {
            clickItemIndex(2);

        } else if (v.getId() == R.id.text_select_price_3) {
            clickItemIndex(3);

        } else if (v.getId() == R.id.text_select_price_4) {
            clickItemIndex(4);

        } else if (v.getId() == R.id.text_select_price_5) {
            clickItemIndex(5);

        } else if (v.getId() == R.id.text_select_price_6) {
            clickItemIndex(6);
        }
        // The watcher ignores this clear because the text becomes empty, so the chip just toggled
        // survives.
        if (!AppUserUtil.isCustomer){
            etMinPrice.getEditableText().clear();
            etMaxPrice.getEditableText().clear();
        }
        changeStyle();
    }

    /**
     * Toggles one chip by its 1-based index in whichever list fromHouse selects, returning true
     * when the chip becomes selected and false when it is deselected. For example, in fromHouse
     * mode index 3 adds or removes "15000-20000".
     */
    private boolean clickItemIndex(int index) {
        LogUtil.v("clickItemIndex ,index = " + index + " fromHouse = " + fromHouse);
        if (fromHouse) {
            String selectHousePrice = getSelectHousePrice(index);
            LogUtil.v("clickItemIndex , selectHousePrice = " + selectHousePrice);
            if (selectPriceValueList.contains(selectHousePrice)) {
                selectPriceValueList.remove(selectHousePrice);
                return false;

            } else {
                selectPriceValueList.add(selectHousePrice);
            }
        } else {
            if (selectIndexs.contains(index)) {
                // The Integer cast makes remove delete this value; remove(int) would instead
                // delete the element at that list position.
                selectIndexs.remove((Integer) index);
                return false;

            } else {
                selectIndexs.add(index);
            }
        }
        return true;
    }

    public void setHideSelectMenuListener(ClickHideSelectMenuListener hideSelectMenuListener) {
        this.hideSelectMenuListener = hideSelectMenuListener;
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller alter this view's
     * selection.
     */
    public List<Integer> getSelectIndexs() {
        return selectIndexs;
    }

    public List<String> getSelectPriceValueList() {
        return selectPriceValueList;
    }

    /**
     * 获取输入的最低价（输入单位为万，乘以10000后返回）
     */
    public int getMinPrice(){
        // Example: "2.5" becomes 2.5 × 10000 = 25000, and an empty field gives 0. The int cast
        // truncates the float product, and text Float.parseFloat cannot read throws
        // NumberFormatException.
        String textString = TextViewUtils.getTextString(etMinPrice).trim();
        if(TextUtils.isEmpty(textString)){
            return 0;
        }else{
            float price = Float.parseFloat(textString);
            return (int) (price * 10000);
        }
    }

    /**
     * 获取输入的最高价（输入单位为万，乘以10000后返回）
     */
    public int getMaxPrice(){
        // Same conversion as getMinPrice; for example, "3" returns 30000.
        String textString = TextViewUtils.getTextString(etMaxPrice).trim();
        if(TextUtils.isEmpty(textString)){
            return 0;
        }else{
            float price = Float.parseFloat(textString);
            return (int) (price * 10000);
        }
    }

    /**
     * 菜单显示时保存之前的状态，用于用户在点击屏幕其他区域时进行恢复
     */
    private void savePreviousAndInitStyleWhenShow(){
        // Captures the raw input text for restorePreviousWhenClickOtherView.
        previousETMinPrice = TextViewUtils.getTextString(etMinPrice);
        previousETMaxPrice = TextViewUtils.getTextString(etMaxPrice);
        if (!TextUtils.isEmpty(previousETMinPrice) || !TextUtils.isEmpty(previousETMaxPrice)){
            // 存在输入框内容时，重置勾选
            selectIndexs.clear();
            selectPriceValueList.clear();
        }
        // The snapshot copies contents into separate lists, so later chip taps leave it unchanged
        // until the next show.
        previousSelectIndexs.clear();
        previousSelectIndexs.addAll(selectIndexs);
        previousSelectPriceValueList.clear();
        previousSelectPriceValueList.addAll(selectPriceValueList);
        changeStyle();
    }

    /**
     * Puts back the lists and input text saved on show. In fromHouse mode, writing non-empty text
     * fires the watchers, which clear the chips again; this matches the snapshot, where text and
     * chips were already exclusive. Repainting happens on the next show through
     * savePreviousAndInitStyleWhenShow.
     */
    private void restorePreviousWhenClickOtherView(){
        selectIndexs.clear();
        selectIndexs.addAll(previousSelectIndexs);
        selectPriceValueList.clear();
        selectPriceValueList.addAll(previousSelectPriceValueList);
        etMinPrice.setText(previousETMinPrice);
        etMaxPrice.setText(previousETMaxPrice);
    }

    /**
     * Maps chip positions 1 to 6 to fixed range strings, the last with nothing after the dash. Any
     * other index yields an empty string, which is never added to selectPriceValueList.
     */
    private String getSelectHousePrice(int index) {
        String selectHousePrice = "";
        switch (index) {
            case 1:
                selectHousePrice = "0-10000";
                break;

            case 2:
                selectHousePrice = "10000-15000";
                break;

            case 3:
                selectHousePrice = "15000-20000";
                break;

            case 4:
                selectHousePrice = "20000-25000";
                break;

            case 5:
                selectHousePrice = "25000-30000";
                break;

            case 6:
                selectHousePrice = "30000-";
                break;
        }
        return selectHousePrice;
    }
}
