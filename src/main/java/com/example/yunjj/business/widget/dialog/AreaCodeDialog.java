/*
 * Shows a centered list of area code options and reports the one picked. bindView wires all four
 * option views to one click handler and, outside the customer app, makes three of them visible. A
 * click reads the option's label, takes the code after its spacing, passes it to the listener set
 * through setOnSelectAreaCodeListener, and closes the dialog.
 */
package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogAreaCodeBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class AreaCodeDialog extends BaseCenterDialog {

    private static final boolean CODE_ONLY_MAINLAND = false;

    private DialogAreaCodeBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogAreaCodeBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        initListener();

        //非客户端版本显示 886、852、853 区号选项
        if (!App.isCustomer()) {
            // Passing false makes each found view VISIBLE; in the customer app this call is
            // skipped, so those views keep the visibility the layout gives them.
            setViewGone(view, false, R.id.tv_code886, R.id.tv_code852, R.id.tv_code853);
        }


    }

    private void initListener() {

        binding.tvCode86.setOnClickListener(this::onSelect);
        binding.tvCode886.setOnClickListener(this::onSelect);
        binding.tvCode852.setOnClickListener(this::onSelect);
        binding.tvCode853.setOnClickListener(this::onSelect);

    }

    private void onSelect(View view){

        // A click the debounce check rejects is ignored and the dialog stays open.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        String areaCodeV = TextViewUtils.getTextString((TextView) view);
        LogUtil.v("areaCode = " + areaCodeV);

        if (onSelectAreaCodeListener != null) {
            // The label must hold eight spaces between its two parts and the code is the second
            // piece, so "X        852" gives "852"; without that separator index 1 does not exist
            // and split's result cannot be indexed.
            String areaCode = areaCodeV.split("        ")[1];
            onSelectAreaCodeListener.onSelect(areaCode);
        }

        // Dismisses whether or not a listener is set.
        dismiss();

    }

    private OnSelectAreaCodeListener onSelectAreaCodeListener;

    public AreaCodeDialog setOnSelectAreaCodeListener(OnSelectAreaCodeListener onSelectAreaCodeListener) {
        this.onSelectAreaCodeListener = onSelectAreaCodeListener;
        return this;
    }

    public interface OnSelectAreaCodeListener{
        void onSelect(String areaCode);
    }


    /**
     * IDs that findViewById cannot resolve are skipped, so listing a view absent from this layout
     * does nothing.
     */
    private void setViewGone(View view, boolean gone, int... viewIds) {

        for(int viewId : viewIds){

            View viewById = view.findViewById(viewId);
            if(viewById != null){
                viewById.setVisibility(gone ? View.GONE : View.VISIBLE);
            }
        }

    }






}
