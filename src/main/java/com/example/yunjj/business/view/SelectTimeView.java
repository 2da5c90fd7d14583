/*
 * Shows a slide-down panel holding a date wheel picker, three shortcut buttons (this year, this
 * month, last month) and a custom start/end date pair. It reports the chosen range through
 * OnTimeSelectCallback as two yyyy-MM-dd strings plus a label. Init builds the picker once and
 * places it inside fl_container; the picker's custom layout supplies every button, and all of them
 * share OnTextViewClickListener. beginTime and endTime hold the working range: scrolling the
 * wheels edits them live, confirm or a shortcut reports them, and cancel or a tap on the backdrop
 * restores the pair saved by show. The range defaults to the whole current year.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TimeUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * 本月/上月/本年 + 自定义时间
 */
public class SelectTimeView extends FrameLayout implements ProjectAndTimeInterface {

    /**
     * Duration in ms of both the slide and fade animations; it is static, so changing it affects
     * every instance.
     */
    public static int animTime = 300;
    private static final int TYPE_CURRENT_YEAR = 0;
    private static final int TYPE_CURRENT_MONTH = 1;
    private static final int TYPE_LAST_MONTH = 2;
    private static final int TYPE_CUSTOM_TIME = 3;
    /**
     * Values for type_custom_model, which tell which end of the custom range the wheels edit; they
     * are separate from the TYPE_* values stored in type.
     */
    private static final int TYPE_CUSTOM_TIME_START = 0;
    private static final int TYPE_CUSTOM_TIME_END = 1;

    /**
     * Backdrop view; tapping it acts like cancel, and it fades in and out with the panel.
     */
    private View viewOther;

    private FrameLayout fl_container;
    private TextView tvCurrentMonth, tvLastMonth, tvCurrentYear, tvStartTime, tvEndTime;
    private TimePickerView pvTime;
    /**
     * Captured once at construction, so shortcut ranges are computed from that moment, not from
     * when confirm is pressed.
     */
    private Calendar calendar;
    private String currentSelectTime;
    private int year, month, type = TYPE_CURRENT_YEAR, type_custom_model = TYPE_CUSTOM_TIME_START;
    private OnTimeSelectCallback onTimeSelectCallback;
    private String beginTime = "", endTime = "";
    /**
     * Copy of the range taken in show, which cancel uses to undo wheel edits.
     */
    private String shownBeginTime = "", shownEndTime = "";

    public SelectTimeView(Context context) {
        super(context);
        init(context);
    }

    public SelectTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The range must be set before initTimePicker, because the picker's customLayout calls
     * setCustomTimeTitle, which prints beginTime and endTime.
     */
    private void init(Context ctx) {

        LayoutInflater.from(ctx).inflate(R.layout.view_select_time, this);
        fl_container = findViewById(R.id.fl_container);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(new OnTextViewClickListener());
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;

        //月份-> 当前年：1月 - 12月 [本年]
        beginTime = TimeUtil.getFirstDayOfMonth(year, 1);
        endTime = TimeUtil.getLastDayOfMonth(year, 12);

        initTimePicker();
    }

    /**
     * Toggles the panel: if it is visible it hides and returns null, otherwise it syncs the
     * buttons to CurrentTime, shows and returns this. A label other than the three shortcuts
     * selects custom mode and points the wheels at whichever end was last edited; an empty label
     * keeps the previous state.
     */
    @Override
    public ProjectAndTimeInterface switchProjectOrTime(String CurrentTime) {

        if (getVisibility() == VISIBLE) {
            hide();
            return null;
        }

        if (!TextUtils.isEmpty(CurrentTime)) {//时间
            if ("本月".equals(CurrentTime)) {
                setMonthAndYearStatus(TYPE_CURRENT_MONTH);
            } else if ("上月".equals(CurrentTime)) {
                setMonthAndYearStatus(TYPE_LAST_MONTH);
            } else if ("本年".equals(CurrentTime)) {
                setMonthAndYearStatus(TYPE_CURRENT_YEAR);
            } else {
                setMonthAndYearStatus(TYPE_CUSTOM_TIME);
                setSelectedTimeView(type_custom_model);
            }
        }

        show();

        return this;
    }


    /**
     * Records the mode and marks at most the matching shortcut button as selected;
     * TYPE_CUSTOM_TIME deselects all three. It needs tvStartTime and tvEndTime, which are assigned
     * only in the picker's customLayout.
     */
    private void setMonthAndYearStatus(int type_status) {

        type = type_status;
        if (tvCurrentMonth != null) {
            tvCurrentMonth.setSelected(type == TYPE_CURRENT_MONTH);
        }

        if (tvLastMonth != null) {
            tvLastMonth.setSelected(type == TYPE_LAST_MONTH);
        }

        if (tvCurrentYear != null) {
            tvCurrentYear.setSelected(type == TYPE_CURRENT_YEAR);
        }

        //设置自定义时间头部显示
        setCustomTimeTitle();

    }


    /**
     * Saves the current range for cancel and reopens the picker if it was dismissed. It then
     * slides the container down from one parent height above while the backdrop fades in.
     */
    @Override
    public void show() {
        setVisibility(VISIBLE);
        shownBeginTime = beginTime;
        shownEndTime = endTime;

        if (pvTime != null && !pvTime.isShowing()) {
            pvTime.show();
        }

        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );

        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        fl_container.startAnimation(animation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }


    /**
     * Slides the container up by one parent height and fades the backdrop. Visibility becomes GONE
     * only when the slide ends, so isShow still returns true during the animation.
     */
    @Override
    public void hide() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f
        );

        animation.setDuration(animTime);
        animation.setInterpolator(new DecelerateInterpolator());
        fl_container.startAnimation(animation);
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

    private void initTimePicker() {

        // The wheels start on January 1 of the current year, matching the default range set in
        // init.
        Calendar selectedDate = Calendar.getInstance();
        //默认选中当前年的1月1日
        selectedDate.set(Calendar.MONTH, 0);
        selectedDate.set(Calendar.DATE, 1);

        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 23);

        // The upper bound is today's month and day one year ahead; the lower bound is fixed.
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);

        //时间选择器
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            // Runs on confirm in custom mode through returnData. It stores the wheel date into the
            // end currently being edited and reports the range with the label 时间.
            @Override
            public void onTimeSelect(Date date, View v) {
                String selectTime = TimeUtil.date2String(date, "yyyy-MM-dd");

                if (type_custom_model == TYPE_CUSTOM_TIME_START) {
                    beginTime = selectTime;
                    tvStartTime.setText("开始日期\n" + beginTime);
                }

                if (type_custom_model == TYPE_CUSTOM_TIME_END) {
                    endTime = selectTime;
                    tvEndTime.setText("结束日期\n" + endTime);
                }

                if (onTimeSelectCallback != null) {
                    onTimeSelectCallback.onTimeSelect(beginTime, endTime, "时间");
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            // Fires while the wheels scroll and writes the date into whichever of start or end is
            // selected, so the titles track the wheels before confirm.
            @Override
            public void onTimeSelectChanged(Date date) {

                String selectTime = TimeUtil.date2String(date, "yyyy-MM-dd");

                if (tvStartTime.isSelected()) {
                    beginTime = selectTime;
                    tvStartTime.setText("开始日期\n" + beginTime);
                }

                if (tvEndTime.isSelected()) {
                    endTime = selectTime;
                    tvEndTime.setText("结束日期\n" + endTime);
                }
            }
        }).setLayoutRes(R.layout.view_select_time_content, new CustomListener() {
            // Assigns every button field and attaches one shared click handler type; later methods
            // rely on these fields being set here.
            @Override
            public void customLayout(View v) {
                tvCurrentMonth = v.findViewById(R.id.tv_current_month);
                tvLastMonth = v.findViewById(R.id.tv_last_month);
                tvCurrentYear = v.findViewById(R.id.tv_current_year);
                tvCurrentMonth.setOnClickListener(new OnTextViewClickListener());
                tvLastMonth.setOnClickListener(new OnTextViewClickListener());
                tvCurrentYear.setOnClickListener(new OnTextViewClickListener());

                tvStartTime = v.findViewById(R.id.tv_start_time);
                tvEndTime = v.findViewById(R.id.tv_end_time);

                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvStartTime.setOnClickListener(new OnTextViewClickListener());
                tvEndTime.setOnClickListener(new OnTextViewClickListener());

                tvConfirm.setOnClickListener(new OnTextViewClickListener());
                tvCancel.setOnClickListener(new OnTextViewClickListener());

                //设置自定义时间头部
                setCustomTimeTitle();

            }
        }).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setItemVisibleCount(3).setTextColorOut(Color.parseColor("#999999")).setTextColorCenter(Color.parseColor("#333333")).setDividerColor(Color.parseColor("#ffffff")).setContentTextSize(15).setLineSpacingMultiplier(3).setRangDate(startDate, endDate).setDecorView(fl_container).setOutSideColor(0).setOutSideCancelable(false).build();
        pvTime.setKeyBackCancelable(false);

        // Shown at once inside the container; show() calls show again only after a dismiss.
        pvTime.show();
    }


    private void setCustomTimeTitle() {
        tvStartTime.setText("开始日期\n" + beginTime);
        tvEndTime.setText("结束日期\n" + endTime);

    }


    /**
     * Marks start or end as the edited end and moves the wheels to that end's stored date.
     */
    private void setSelectedTimeView(int timeType) {
        type_custom_model = timeType;
        tvStartTime.setSelected(timeType == TYPE_CUSTOM_TIME_START);
        tvEndTime.setSelected(timeType == TYPE_CUSTOM_TIME_END);

        if (timeType == TYPE_CUSTOM_TIME_START) {
            setStartTime();
        } else {
            setEndTime();
        }

    }

    private void setStartTime() {
        Calendar calendar1 = Calendar.getInstance();
        // beginTime must parse as yyyy-MM-dd; both the defaults and the wheel results use that
        // format.
        Date date = TimeUtil.string2Date(beginTime, "yyyy-MM-dd");
        calendar1.setTime(date);
        pvTime.setDate(calendar1);
    }

    private void setEndTime() {
        Calendar calendar1 = Calendar.getInstance();
        Date date = TimeUtil.string2Date(endTime, "yyyy-MM-dd");
        calendar1.setTime(date);
        pvTime.setDate(calendar1);
    }

    /**
     * Computes the range for the chosen shortcut from the captured calendar and reports it. This
     * year gives month 1 to 12 of the current year, and this month gives the first to last day of
     * the current month. Last month steps back one month: month 5 becomes month 4, and month 1
     * becomes month 12 of the previous year.
     */
    private void returnShortcutTime() {//默认返回

        if (type == TYPE_CURRENT_MONTH) {//本月
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            currentSelectTime = "本月";
        }

        if (type == TYPE_LAST_MONTH) {//上月
            month = calendar.get(Calendar.MONTH) + 1;
            currentSelectTime = "上月";
            if (month == 1) {
                month = 12;
                year = calendar.get(Calendar.YEAR) - 1;
            } else {
                --month;
            }
        }

        if (type == TYPE_CURRENT_YEAR) {//本年
            year = calendar.get(Calendar.YEAR);
            currentSelectTime = "本年";
        }

        //根据类型返回时间
        beginTime = TimeUtil.getFirstDayOfMonth(year, type == TYPE_CURRENT_YEAR ? 1 : month);
        endTime = TimeUtil.getLastDayOfMonth(year, type == TYPE_CURRENT_YEAR ? 12 : month);

        if (onTimeSelectCallback != null) {
            onTimeSelectCallback.onTimeSelect(beginTime, endTime, currentSelectTime);
        }

    }

    //====================================点击监听器=============================
    class OnTextViewClickListener implements OnClickListener {

        /**
         * Start or end taps switch to custom mode and point the wheels at that end. Cancel and the
         * backdrop restore the saved range, confirm reports either the wheel date or the shortcut
         * range, and a shortcut tap reports and closes at once.
         */
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (v.getId() == R.id.tv_start_time) {//开始时间
                type = TYPE_CUSTOM_TIME;
                setSelectedTimeView(TYPE_CUSTOM_TIME_START);
            } else if (v.getId() == R.id.tv_end_time) {//结束时间
                type = TYPE_CUSTOM_TIME;
                setSelectedTimeView(TYPE_CUSTOM_TIME_END);
            } else if (v.getId() == R.id.tv_cancel || v.getId() == R.id.view_other) {//取消
                // Restores the range saved in show, discarding wheel edits, before closing.
                beginTime = shownBeginTime;
                endTime = shownEndTime;
                setCustomTimeTitle();
                hide();
                pvTime.dismiss();
            } else if (v.getId() == R.id.tv_confirm) {//确定
                if (type == TYPE_CUSTOM_TIME) {//自定义时间
                    // returnData makes the picker pass its wheel date to onTimeSelect, which
                    // updates the edited end and calls back.
                    pvTime.returnData();
                } else {
                    returnShortcutTime();
                }

                hide();
                pvTime.dismiss();
            } else {
                if (v.getId() == R.id.tv_current_month) {//本月
                    type = TYPE_CURRENT_MONTH;
                } else if (v.getId() == R.id.tv_last_month) {//上月
                    type = TYPE_LAST_MONTH;
                } else if (v.getId() == R.id.tv_current_year) {//本年
                    type = TYPE_CURRENT_YEAR;
                }

                returnShortcutTime();
                hide();
                pvTime.dismiss();
            }
        }
    }


    //点击回调
    public interface OnTimeSelectCallback {
        /**
         * defaultTime carries 本月, 上月 or 本年 for a shortcut, or 时间 for a custom range; both dates
         * are yyyy-MM-dd.
         */
        void onTimeSelect(String startTime, String endTime, String defaultTime);
    }

    /**
     * Only one callback is kept: a later call replaces it, and null turns reporting off.
     */
    public void setOnTimeSelectListener(OnTimeSelectCallback callback) {
        onTimeSelectCallback = callback;
    }


}
