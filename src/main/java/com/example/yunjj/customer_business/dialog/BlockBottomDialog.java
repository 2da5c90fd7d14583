/*
 * Shows a bottom dialog where the user picks a block reason from ten fixed labels in a two-column
 * grid, may add free text, and reports both to a confirm listener. createViewBinding has to run
 * before bindView, because bindView reads the binding it stores. Every dismissal passes through
 * onDismiss, which notifies the close listener. That includes a dismissal through a dismiss
 * listener installed with setOnDismissListener, so the close callback fires however the dialog
 * ends.
 */
package com.example.yunjj.customer_business.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.customer_business.adapter.list.BlockBottomDialogAdapter;
import com.example.yunjj.customer_business.databinding.DialogBlockBottomBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class BlockBottomDialog extends BaseBottomDialog {

    private DialogBlockBottomBinding binding;

    private OnConfirmListener onConfirmListener;
    private OnCloseListener onCloseListener;

    /**
     * Fixed labels handed to the grid adapter. Their order decides placement: even indexes land in
     * the left column and odd ones in the right.
     */
    private final ArrayList<String> blockStringList = new ArrayList<String>() {{
        add("频繁骚扰我");
        add("急于要电话");
        add("服务态度恶劣");
        add("信息回复不及时");
        add("不真诚/套路多");
        add("答非所问");
        add("胡乱推荐房源");
        add("沟通能力差");
        add("不了解房源");
        add("专业知识薄弱");
    }};

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container) {
        binding = DialogBlockBottomBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        binding.ivClose.setOnClickListener(v12 -> {
            if (!DebouncedHelper.isDeBounceTrack(v12)) {
                return;
            }
            dismiss();
        });

        Context context = binding.rvReason.getContext();
        binding.rvReason.setLayoutManager(new GridLayoutManager(context, 2));
        BlockBottomDialogAdapter adapter = new BlockBottomDialogAdapter(blockStringList);
        binding.rvReason.setAdapter(adapter);

        // The guard stops a repeated bindView on the same RecyclerView from stacking a second
        // spacing decoration, which would double the gap.
        if (binding.rvReason.getItemDecorationCount()==0){
            binding.rvReason.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // With two spans, even positions sit in the left column. Positions 0, 2 and 4
                    // get a 20 dp right inset and odd ones get none, which leaves a single gap
                    // between the columns.
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {
                        outRect.right = DensityUtil.dp2px(view.getContext(), 20);
                    }
                }
            });
        }

        // Confirm does not dismiss the dialog. It only passes the adapter's block string and the
        // typed reason to the listener, so the caller decides when to close.
        binding.ivConfirm.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(adapter.getBlockStr(), binding.etReason.getText().toString());
            }
        });
    }

    public BlockBottomDialog addOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public BlockBottomDialog addOnCloseListener(OnCloseListener onConfirmListener) {
        this.onCloseListener = onConfirmListener;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    /**
     * Takes effect only once the underlying Dialog exists; before that it does nothing. The
     * wrapper runs the given listener first and then this dialog's onDismiss, so the close
     * listener is still called.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (getDialog() == null) return;

        getDialog().setOnDismissListener(d -> {
            if (listener != null) listener.onDismiss(d);
            onDismiss(d);
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String blockStr, String blockReason);
    }

    public interface OnCloseListener {
        void onClose();
    }

}
