/*
 * Base bottom sheet fragment that takes its content from a subclass ViewBinding and sizes the
 * sheet from getHeight each time the fragment starts. onCreate sets the dialog style and
 * cancelability, and onCreateView asks the subclass for a binding and lets it wire the root view.
 * onStart then finds the Material sheet container, sets its height and peek height, and expands
 * it. A listener set through setOnDismissEvent is called after the dialog is dismissed.
 */
package com.example.yunjj.business.play;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvitor.commonlib.widget.dialog.OnDismissEvent;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Null until onStart has found the sheet container; after that, subclasses can use it to
     * change state or drag behaviour.
     */
    public BottomSheetBehavior<FrameLayout> behavior; //BottomSheetBehavior控制类
    private FrameLayout bottomSheet;//BottomSheet顶部容器

    private OnDismissEvent onDismissEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewBinding binding = createViewBinding(inflater, container);
        if (binding == null) {
            // A null binding fails at view creation instead of producing an empty sheet.
            throw new RuntimeException("请正确重载 createViewBinding!");
        }
        View view = binding.getRoot();

        // Subclasses wire listeners and data on the root here, before the fragment hands it to the
        // dialog.
        bindView(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, and the sheet steps below
        // are then skipped.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // Outside touches cancel only if the subclass returns true. Back-press cancelling is
            // controlled separately by setCancelable in onCreate.
            dialog.setCanceledOnTouchOutside(getIsCanceledOnTouchOutside());
            //获取到bottomSheet
            bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        }
        // bottomSheet is a field, so a container found in an earlier onStart is still used if the
        // dialog is missing this time.
        if (bottomSheet != null) {
            //利用CoordinatorLayout延伸除对应的高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Forces the container's height, e.g. 65dp for AgentInfoDialog, instead of letting it
            // wrap its content.
            layoutParams.height = getHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            // getHeight is called a second time here, so overrides should return the same value on
            // each call.
            int height = getHeight();
            // PEEK_HEIGHT_AUTO is BottomSheetBehavior's automatic peek height. Otherwise peek equals
            // the full height, e.g. 2340px with the full-screen default.
            behavior.setPeekHeight(height <= 0 ? BottomSheetBehavior.PEEK_HEIGHT_AUTO : height);
            //初始为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置style
        setStyle(DialogFragment.STYLE_NORMAL, com.example.yunjj.business.R.style.MyDialog);
        //是否可以取消
        setCancelable(true);
    }


    /**
     * Default keeps the sheet open on outside touches; an override returning true allows
     * dismissing that way.
     */
    protected boolean getIsCanceledOnTouchOutside() {
        return false;
    }

    /**
     * 最好重载，获取弹窗的高度，默认为全屏的高度
     */
    protected int getHeight() {
        // Read from the current resources on each call, so the value follows configuration changes
        // such as rotation.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }


    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void bindView(View view);

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first, so the fragment is dismissed before the listener is called. With no
        // listener set, nothing more happens.
        if (onDismissEvent != null) {
            onDismissEvent.onDismissEvent(dialog);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null clears it.
     */
    public void setOnDismissEvent(OnDismissEvent onDismissEvent) {
        this.onDismissEvent = onDismissEvent;
    }
}
