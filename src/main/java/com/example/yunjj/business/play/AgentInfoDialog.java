/*
 * Bottom sheet that shows the agent-info layout at a fixed 65dp height and does no view setup in
 * bindView.
 */
package com.example.yunjj.business.play;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogAgentInfoBinding;
import com.solvitor.commonlib.util.DensityUtil;

public class AgentInfoDialog extends BaseBottomSheetDialog {

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the base fragment returns the root from onCreateView and
        // the dialog attaches it.
        return DialogAgentInfoBinding.inflate(inflater,container,false);
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    protected int getHeight() {
        // A positive value makes the base class use it as both sheet height and peek height, so
        // the sheet opens at exactly 65dp.
        return DensityUtil.dp2px(65);
    }
}
