/*
 * Shows one pending invoice as a list. initView reads the invoice id from the launching intent,
 * binds an empty list to the adapter and asks the view model to load the detail. refresh, given
 * the loaded model, stores the PDF link and bank account fields, then rebuilds the list as one
 * header row followed by one row per detail bean. The bank fields are read later by the adapter's
 * bank-card callback to fill a dialog, and the link by the copy button, so both stay null until
 * refresh has run with a non-null model.
 */
package com.example.yunjj.business.ui.mine.broker;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.OpeningInvoiceDetailBean;
import cn.calmeto.http.model.OpeningInvoiceDetailModel;

import com.example.yunjj.business.adapter.WaitOpenInvoiceDetailAdapter;
import com.example.yunjj.business.adapter.data.WaitOpenInvoiceDetailData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityWaitOpenInvoiceDetailBinding;
import com.example.yunjj.business.viewModel.WaitOpenInvoiceDetailViewModel;
import com.example.yunjj.business.widget.dialog.ShowBankCardInfoDialog;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class WaitOpenInvoiceDetailActivity extends DefActivity {

    public static final String INVOICE_ID = "invoiceId";
    private ActivityWaitOpenInvoiceDetailBinding binding;

    private ClipboardManager clipboardManager;
    private int invoiceId;
    private List<WaitOpenInvoiceDetailData> dataList;
    private WaitOpenInvoiceDetailAdapter adapter;

    private String pdfDlPath;

    private String bankCard;
    private String bankName;
    private String accName;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers holding a non-Activity context, such as an application
     * context, launch this screen.
     */
    public static void start(Context context, Integer invoiceId) {
        Intent intent = new Intent(context, WaitOpenInvoiceDetailActivity.class);
        intent.putExtra(INVOICE_ID, invoiceId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityWaitOpenInvoiceDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        // Kept in a field because toCopyLink is the only user and runs on each tap.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // A missing extra yields -1, and that value is still sent to the view model request below.
        invoiceId = getIntent().getIntExtra(INVOICE_ID, -1);

        dataList = new ArrayList<>();
        // The adapter is handed the same list instance that refresh clears and refills, so
        // notifying it is enough to redraw.
        adapter = new WaitOpenInvoiceDetailAdapter(dataList);
        binding.rvOpeningInvoiceDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOpeningInvoiceDetail.setAdapter(adapter);
        adapter.setOnClickBankCardListener(new WaitOpenInvoiceDetailAdapter.OnClickBankCardListener() {
            @Override
            public void onShow() {
                // The fields are read at tap time, so the dialog shows whatever the latest refresh
                // stored, or nulls if no detail has loaded yet.
                ShowBankCardInfoDialog showBankCardInfoDialog = new ShowBankCardInfoDialog(bankName, bankCard, accName);
                showBankCardInfoDialog.show(getSupportFragmentManager());
            }
        });

        getViewModel().getOpeningInvoiceDetail(invoiceId);
    }

    @Override
    public WaitOpenInvoiceDetailViewModel getViewModel() {
        return createViewModel(WaitOpenInvoiceDetailViewModel.class);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(OpeningInvoiceDetailModel data) {
        // A null model leaves both the list and the stored link and bank fields from any earlier
        // refresh untouched.
        if (data == null) {
            return;
        }
        pdfDlPath = data.getPdfDlPath();
        bankCard = data.getAccountId();
        bankName = data.getBankName();
        accName = data.getAccName();

        // Clearing first keeps a repeated refresh from appending a second header and duplicate
        // items.
        dataList.clear();
        // type 1: header
        WaitOpenInvoiceDetailData headData = new WaitOpenInvoiceDetailData();
        headData.setType(WaitOpenInvoiceDetailData.OPENING_INVOICE_DETAIL_HEADER_TYPE);
        headData.setOpeningInvoiceDetailHeader(data);
        dataList.add(headData);

        List<OpeningInvoiceDetailBean> details = data.getDetails();
        // With no details the list holds only the header; with three details it holds four rows,
        // header first.
        if (details == null || details.size() <= 0) {
            adapter.setData(dataList);
            adapter.notifyDataSetChanged();
            return;
        }
        // type 2: detail item
        for (OpeningInvoiceDetailBean bean : details) {
            WaitOpenInvoiceDetailData itemData = new WaitOpenInvoiceDetailData();
            itemData.setType(WaitOpenInvoiceDetailData.OPENING_INVOICE_DETAIL_ITEM_TYPE);
            itemData.setOpeningInvoiceDetailItem(bean);
            dataList.add(itemData);
        }
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

    private void initListener() {
        binding.tvCopyLink.setOnClickListener(this::toCopyLink);

    }

    private void toCopyLink(View view) {
        // Rapid repeat taps are dropped by the debounce helper before any clipboard work.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // A null or empty link only shows a toast and leaves the clipboard as it was.
        if(TextUtils.isEmpty(pdfDlPath)){
            toast("没有发现可用的对佣表链接");
            return;
        }
        ClipData clipData = ClipData.newPlainText("pdfDlPath", pdfDlPath);
        clipboardManager.setPrimaryClip(clipData);
        AppToastUtil.toast("对佣表链接复制成功");
    }
}
