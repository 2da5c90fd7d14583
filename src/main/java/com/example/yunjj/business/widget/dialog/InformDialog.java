/*
 * Shows a notice dialog whose icon and message depend on an inform type passed to the constructor.
 * bindView applies the type once the binding exists; confirm calls OnInformListener.onInform when
 * one is set, and both buttons then close the dialog.
 */
package com.example.yunjj.business.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogInformLayoutBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class InformDialog extends BaseCenterDialog {

    /**
     * With this constructor informType stays 0, which matches neither constant, so the layout's
     * own icon and text are shown.
     */
    public InformDialog() {

    }

    public InformDialog(int informType) {
        this.informType = informType;
    }

    public static final int OPENING_INFORM_TYPE = 1;
    public static final int PRICE_CHANGE_INFORM_TYPE = 2;

    private DialogInformLayoutBinding binding;
    private int informType;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogInformLayoutBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        initListener();

        // Only OPENING_INFORM_TYPE changes the view; PRICE_CHANGE_INFORM_TYPE and 0 both keep the
        // layout defaults.
        if(informType == OPENING_INFORM_TYPE){
            binding.ivIcon.setImageResource(R.drawable.iv_opening_inform_icon);
            binding.tvContent.setText("获取开盘通知");
        }


    }

    private void initListener() {

        binding.tvConfirm.setOnClickListener(this::onViewClick);
        binding.tvCancel.setOnClickListener(this::onViewClick);

    }

    private void onViewClick(View view) {

        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Both buttons share this handler, so the view ID decides whether the listener runs;
        // cancel only falls through to dismiss.
        int id = view.getId();

        if (id == R.id.tv_confirm) {
            if (onInformListener != null) {
                onInformListener.onInform();
            }
        }else if(id == R.id.tv_cancel){

        }

        dismiss();


    }

    private OnInformListener onInformListener;

    public void setOnInformListener(OnInformListener onInformListener) {
        this.onInformListener = onInformListener;
    }

    public interface OnInformListener{
        void onInform();
    }


}
