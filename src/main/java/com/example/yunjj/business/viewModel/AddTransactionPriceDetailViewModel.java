/*
 * Validates and submits a manual deal-price entry, and offers a date picker for the visit date on
 * AddTransactionPriceDetailActivity. addDealPrice checks the three prices and the buy time
 * locally, toasting and returning on the first problem. Only then does it post the request, whose
 * success reaches addDealPriceSuccess through the observer set up in initObserver. selectVisitTime
 * opens a year-month-day picker, formats the choice and pushes it back through refreshTime.
 */
package com.example.yunjj.business.viewModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.AddDealPriceParam;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.AddTransactionPriceDetailActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

public class AddTransactionPriceDetailViewModel extends BaseViewModel<AddTransactionPriceDetailActivity> {

    private MutableLiveData<HttpResult<String>> getAddDealPriceData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getAddDealPriceData.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> rs) {
                // handleDefaultLoad sees every state, but only success triggers the activity
                // callback, so the user learns of a failure only through the base class.
                handleDefaultLoad(rs);
                if (rs.isSuccess()) {
                    owner.addDealPriceSuccess();
                }
            }
        });
    }

    /**
     * 录入实时成交
     *
     * @param param
     */
    public void addDealPrice(final AddDealPriceParam param) {
        try {
            // Checks run in the order project total, unit price, deal total, buy time, and stop at
            // the first failure. Zero is rejected as well as negatives, so "0" parses to 0.0 and
            // toasts here.
            if (Double.parseDouble(param.getProjectTotalPrice()) <= 0) {
                toast("楼盘总价不能小于0");
                return;
            }
            if (Double.parseDouble(param.getDealUnitPrice()) <= 0) {
                toast("成交单价不能小于0");
                return;
            }
            if (Double.parseDouble(param.getDealTotalPrice()) <= 0) {
                toast("成交总价不能小于0");
                return;
            }
            // "请选择" is compared literally as the unselected placeholder for the buy time.
            if ("请选择".equals(param.getBuyTime())) {
                toast("购买时间不能为空");
                return;
            }
        } catch (Exception e) {
            // A null or non-numeric price lands here: the request is dropped and a toast is shown.
            toast("请输入正确的价格");
            return;
        }

        // Reached only after all four checks pass without an exception.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getAddDealPriceData);
                Call<Model<String>> result = HttpService.getRetrofitService().addDealPrice(param);
                HttpUtil.sendResult(getAddDealPriceData, result);
            }
        });

    }


    /**
     * 选择到访时间
     *
     * @param context
     */
    public void selectVisitTime(Context context) {
        doShowTimeView(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted with TimeUtil.TIME_DAY before the activity displays
                // it.
                owner.refreshTime(TimeUtil.formatTime(date.getTime(), TimeUtil.TIME_DAY));
            }
        });
    }


    /**
     * 显示时间选择器
     *
     * @param context
     * @param timeSelectListener
     */
    private void doShowTimeView(Context context, OnTimeSelectListener timeSelectListener) {
        // With no context the picker is skipped silently and the listener never fires.
        if (context == null) {
            return;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January. The range runs from this start
        // date up to the current moment, so future dates cannot be chosen.
        startDate.set(1970, 0, 23);

        // The type array turns on only the year, month and day wheels, matching the three non-null
        // labels, and setDecorView attaches the picker to the activity's root view.
        TimePickerView timePickerView = new TimePickerBuilder(context, timeSelectListener)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日",
                        null, null, null)// 默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCancelColor(owner.getResources().getColor(R.color.color_333333))
                .setTextColorCenter(owner.getResources().getColor(R.color.color_333333))
                .setTextColorOut(owner.getResources().getColor(R.color.color_999999))
                .setContentTextSize(17)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(5)
                .setTitleBgColor(owner.getResources().getColor(R.color.color_ffffff))
                .setDecorView((ViewGroup) owner.getRootView())
                .setTitleText("选择到访时间")
                .setDividerColor(owner.getResources().getColor(R.color.color_ffffff))
                .build();
        timePickerView.show();
    }
}
