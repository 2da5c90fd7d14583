/*
 * Binds an invoice detail list made of a header row and detail rows, told apart by the item's type
 * constant from WaitOpenInvoiceDetailData. getItemViewType returns that type and getLayoutRes
 * turns it into the header or item layout, while convert calls the matching binder; any other type
 * gets the base layout and no data. Money values are shown as their text plus a unit suffix. The
 * header's bank card icon forwards taps to an optional OnClickBankCardListener, set through the
 * public field or its setter.
 */
package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.OpeningInvoiceDetailBean;
import cn.calmeto.http.model.OpeningInvoiceDetailModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.WaitOpenInvoiceDetailData;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.TextViewItemLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 模块名：等待开发票详情列表适配器
 */
public class WaitOpenInvoiceDetailAdapter extends BaseAdapter<WaitOpenInvoiceDetailData> {

    /**
     * Read at tap time, not at bind time, so a listener set after rows are bound still takes
     * effect; while it is null, icon taps do nothing.
     */
    public OnClickBankCardListener onClickBankCardListener;

    public WaitOpenInvoiceDetailAdapter(List<WaitOpenInvoiceDetailData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, WaitOpenInvoiceDetailData item) {
        int type = item.getType();
        if (type == WaitOpenInvoiceDetailData.OPENING_INVOICE_DETAIL_HEADER_TYPE) {
            //填充头
            handleDetailHeader(helper, item);
        } else if (type == WaitOpenInvoiceDetailData.OPENING_INVOICE_DETAIL_ITEM_TYPE) {
            //填充条目
            handleDetailItem(helper, item);
        }
    }

    //填充条目
    private void handleDetailItem(BaseHolder helper, WaitOpenInvoiceDetailData item) {
        //客户名和电话
        TextViewItemLayout customerNameAndPhoneView =
                helper.getView(R.id.tv_customer_name_and_phone);
        //项目及时间
        TextViewItemLayout projectNameAndTimeView =
                helper.getView(R.id.tv_project_name_and_time);

        //成交金额
        TextViewItemLayout sumMoneyView =
                helper.getView(R.id.tv_sum_money);
        //总佣金
        TextViewItemLayout sumCommissionView =
                helper.getView(R.id.tv_sum_comission);

        //已结金额
        TextViewItemLayout hasPayView =
                helper.getView(R.id.tv_haspay);
        //未结金额
        TextViewItemLayout unpayView =
                helper.getView(R.id.tv_unpay);
        //未开票金额
        TextViewItemLayout unbilledView =
                helper.getView(R.id.tv_unbilled);
        //税点
        TextViewItemLayout taxPointView =
                helper.getView(R.id.tv_tax_point);
        //实发金额
        TextViewItemLayout realPayView =
                helper.getView(R.id.tv_real_pay);
        //开票金额
        TextViewItemLayout billMoneyView =
                helper.getView(R.id.tv_bill_money);

        // Each row object carries both a header and a detail payload; only the one matching the
        // type is read, so a detail row needs its detail bean filled.
        OpeningInvoiceDetailBean data = item.getOpeningInvoiceDetailItem();

        customerNameAndPhoneView.setLeftText(data.getCustomName());
        // The phone number is the three stored parts joined in order with no separator.
        customerNameAndPhoneView.setRightText(data.getPreMobile() + data.getMidMobile() + data.getSufMobile());

        projectNameAndTimeView.setLeftText(data.getProjectName() + " " + data.getRoomNo());
        projectNameAndTimeView.setRightText(TimeUtil.formatTime(data.getTradeTime(), TimeUtil.TIME_DAY));

        // Each amount is its value's text followed by the same unit suffix, with no rounding or
        // number formatting applied here.
        sumMoneyView.setRightText(data.getSumMoney() + "\u5143");
        sumCommissionView.setRightText(data.getSumComission() + "\u5143");

        hasPayView.setRightText(data.getHaspay() + "\u5143");
        unpayView.setRightText(data.getUnpay() + "\u5143");

        unbilledView.setRightText(data.getUnbilled() + "\u5143");
        taxPointView.setRightText(data.getTaxPoint() + "\u5143");
        realPayView.setRightText(data.getRealMoney() + "\u5143");
        billMoneyView.setRightText(data.getBillMoney() + "\u5143");
    }

    //填充头
    private void handleDetailHeader(BaseHolder helper, WaitOpenInvoiceDetailData item) {
        //结佣方式
        TextViewItemLayout closeAccountTypeView =
                helper.getView(R.id.tv_close_account_Type);
        //申请店铺
        TextViewItemLayout shopNameView =
                helper.getView(R.id.tv_shop_name);

        //结佣银行卡卡名
        TextView bankCardNameView = helper.getView(R.id.tv_bank_card_name);
        //显示银行卡图标
        ImageView showBankCardView = helper.getView(R.id.iv_show_bank_card);

        //结佣金额
        TextViewItemLayout closeAccountMoneyView =
                helper.getView(R.id.tv_close_account_money);
        //实发金额
        TextViewItemLayout realPayView =
                helper.getView(R.id.tv_real_pay);
        //税点
        TextViewItemLayout taxView =
                helper.getView(R.id.tv_tax);
        //申请人
        TextViewItemLayout applyForView =
                helper.getView(R.id.tv_apply_for);
        //是否需要开票
        TextView billView =
                helper.getView(R.id.tv_bill);

        OpeningInvoiceDetailModel data = item.getOpeningInvoiceDetailHeader();

        //结佣方式：1=垫佣，2=正常结佣
        int type = data.getType();
        // Any type other than 1 or 2 leaves the right text blank.
        closeAccountTypeView.setRightText(
                type == 1 ? "\u57ab\u4f63" : ( type == 2 ? "\u6b63\u5e38\u7ed3\u4f63" : ""));

        shopNameView.setRightText(data.getDeptName());

        bankCardNameView.setText(data.getAccName());

        closeAccountMoneyView.setRightText(data.getMoney() + "\u5143");
        realPayView.setRightText(data.getRealMoney() + "\u5143");

        //是否需要开票
        if (data.getIsBill() == 1) {
            // Only an isBill value of exactly 1 shows the yes text; 0 or any other value shows the
            // no text.
            billView.setText("\u662f");
        } else {
            billView.setText("\u5426");
        }

        //税点
        data.getScaleId();
        // The scale value is shown as given, without the unit suffix used on the money rows.
        taxView.setRightText(data.getScale());

        applyForView.setRightText(data.getAddName());

        // Setting a new listener replaces the icon's previous one on each bind, so a recycled
        // header view never fires twice.
        showBankCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v))
                    return;

                if (onClickBankCardListener != null) {
                    onClickBankCardListener.onShow();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the data list kept by BaseAdapter; position must be within it.
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == WaitOpenInvoiceDetailData.OPENING_INVOICE_DETAIL_HEADER_TYPE) {
            return R.layout.activity_wait_open_invoice_detail_header;
        } else if (viewType == WaitOpenInvoiceDetailData.OPENING_INVOICE_DETAIL_ITEM_TYPE) {
            return R.layout.activity_wait_open_invoice_detail_item;
        } else {
            return super.getLayoutRes(viewType);
        }
    }

    //设置点击显示银行卡
    public void setOnClickBankCardListener(OnClickBankCardListener onClickBankCardListener) {
        // Replaces any earlier listener; passing null makes icon taps do nothing.
        this.onClickBankCardListener = onClickBankCardListener;
    }

    public interface OnClickBankCardListener {
        /**
         * Takes no arguments, so the receiver has to find the card details itself.
         */
        void onShow();
    }

}
