/*
 * Shows a bottom dialog with a title and up to four picker columns, each filled from its own
 * string list and preset to a starting position. bindView hides any column whose list is null or
 * empty, turns off looping, sets the starting positions and wires the buttons. Confirm reads the
 * selected position of all four columns, passes them to the optional SelectListener and dismisses;
 * cancel only dismisses. Customer builds also restyle the title and the confirm button.
 */
package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogSecondHandMultiColumnBinding;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合动态多栏弹窗
 */
public class SecondHandMultiColumnDialog extends BaseBottomDialog {

    private DialogSecondHandMultiColumnBinding binding;
    private String title;
    /**
     * Default to empty lists, so the no-argument constructor gives a dialog with every column
     * hidden.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<String> list4 = new ArrayList<>();

    /**
     * Starting positions applied to the columns in bindView; they are zero unless the full
     * constructor sets them.
     */
    private int lvNum1, lvNum2, lvNum3, lvNum4;
    private SelectListener listener;

    public SecondHandMultiColumnDialog() {
        this.title = "";
    }

    public SecondHandMultiColumnDialog(String title, List<String> list1, List<String> list2, List<String> list3,List<String> list4,
                                       int lvNum1, int lvNum2, int lvNum3, int lvNum4) {
        this.title = title;
        // The lists are stored as given, not copied, so changes the caller makes before bindView
        // show up in the columns.
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;

        this.lvNum1 = lvNum1;
        this.lvNum2 = lvNum2;
        this.lvNum3 = lvNum3;
        this.lvNum4 = lvNum4;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSecondHandMultiColumnBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        if (App.isCustomer()) {
            binding.tvOk.setText("确定");
            binding.tvOk.setTextColor(getResources().getColor(R.color.theme_color));
            // The title is drawn as a span in color_333333 at size 16 with the true flag, in bold;
            // non-customer builds set it as plain text.
            SpanUtils.with(binding.tvTitle)
                    .append(title)
                    .setForegroundColor(getResources().getColor(R.color.color_333333))
                    .setFontSize(16, true)
                    .setBold()
                    .create();
        } else {
            binding.tvTitle.setText(title);
        }

        // A null or empty list hides the column, but its position is still read and sent to the
        // listener.
        if (list1 != null && list1.size() > 0) {
            binding.lv1.setVisibility(View.VISIBLE);
            binding.lv1.setItems(list1);
        } else {
            binding.lv1.setVisibility(View.GONE);
        }

        if (list2 != null && list2.size() > 0) {
            binding.lv2.setVisibility(View.VISIBLE);
            binding.lv2.setItems(list2);
        } else {
            binding.lv2.setVisibility(View.GONE);
        }

        if (list3 != null && list3.size() > 0) {
            binding.lv3.setVisibility(View.VISIBLE);
            binding.lv3.setItems(list3);
        } else {
            binding.lv3.setVisibility(View.GONE);
        }

        if (list4 != null && list4.size() > 0) {
            binding.lv4.setVisibility(View.VISIBLE);
            binding.lv4.setItems(list4);
        } else {
            binding.lv4.setVisibility(View.GONE);
        }

        // Looping is turned off and positions are set on all four columns, hidden ones included.
        binding.lv1.setNotLoop();
        binding.lv2.setNotLoop();
        binding.lv3.setNotLoop();
        binding.lv4.setNotLoop();

        binding.lv1.setCurrentPosition(lvNum1);
        binding.lv2.setCurrentPosition(lvNum2);
        binding.lv3.setCurrentPosition(lvNum3);
        binding.lv4.setCurrentPosition(lvNum4);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // All four positions are read, even from hidden columns, so the listener must
                // ignore the values of columns whose list was empty.
                int lv1 = binding.lv1.getSelectedItem();
                int lv2 = binding.lv2.getSelectedItem();
                int lv3 = binding.lv3.getSelectedItem();
                int lv4 = binding.lv4.getSelectedItem();

                // The listener is optional; with none set, OK just closes the dialog.
                if (listener != null) {
                    listener.selectItem(lv1, lv2, lv3, lv4);
                }
                dismiss();
            }
        });
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the selected position of each column, in order from column 1 to column 4.
     */
    public interface SelectListener {
        void selectItem(int num1, int num2, int num3, int num4);
    }
}
