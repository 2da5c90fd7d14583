/*
 * Presents a centered report dialog with a fixed single-choice list of reasons, a submit button
 * and a close control. The RecyclerView adapter reads selectPosition to draw each row's radio
 * state, and clicking an item updates that index and redraws the list. Submit shows a loading
 * indicator, closes the dialog, and one second later hides the loading indicator and shows a
 * success toast.
 */
package com.example.yunjj.business.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogImComplaintsReportBinding;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class IMComplaintsReportDialog extends BaseCenterDialog {
    /**
     * Index of the chosen row; -1 means nothing is selected, so no row matches it in convert.
     */
    private int selectPosition = -1;

    private DialogImComplaintsReportBinding binding;

    /**
     * Static and built with double-brace initialisation, so every instance's adapter is given the
     * same five-item list.
     */
    private static final List<String> DEF_ITEM_STR_LIST = new ArrayList<String>() {{
        add("发布骚扰信息");
        add("电话提示空号");
        add("套房源信息，怀疑是中介");
        add("态度恶劣，进行语言攻击");
        add("其它情况");
    }};

    @Override
    public ViewBinding createViewBinding(
            LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the root's layout params come from the dialog window
        // rather than from a container.
        binding = DialogImComplaintsReportBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // The width keeps a 281:375 ratio to the screen width. For example, a 1080 px screen gives
        // 1080 × 281 / 375 = 809.28, cast down to 809 px.
        params.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 1.0f * 281f / 375f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void bindView(View root) {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        final BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_im_complaints_report, DEF_ITEM_STR_LIST) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                MediumBoldTextView tvItemCnc = helper.getView(R.id.tv_item_cnc);
                View vItemCnc = helper.getView(R.id.v_item_cnc);
                // Layout position is compared with selectPosition, so exactly one row, or none at
                // -1, draws as selected with bold text and the selected radio icon.
                boolean selected = helper.getLayoutPosition() == selectPosition;
                tvItemCnc.setText(item);
                tvItemCnc.setMedium(selected);
                vItemCnc.setBackgroundResource(selected ? R.drawable.ic_radio_select : R.drawable.ic_radio_unselect);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            selectPosition = i;
            // A full refresh redraws both the previously selected row and the new one.
            adapter.notifyDataSetChanged();
        });

        binding.btnSave.setOnClickListener(v -> {

            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            LoadingUtil.show(getContext());
            // The dialog closes at once, while the loading indicator stays up until the delayed
            // task runs.
            dismiss();
            // The Handler is bound to the thread that creates it, which here is the click
            // handler's main thread; after 1000 ms it hides the loading indicator and shows the
            // toast.
            new Handler().postDelayed(() -> {
                LoadingUtil.hide();
                AppToastUtil.toast("投诉反馈成功");
            }, 1000);

        });

        binding.vClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });

    }
}
