/*
 * Shows a bottom sheet listing the communities passed to newInstance. Tapping a row hands that
 * item to the OnCommunitySelected callback and closes the sheet. The data travels through the
 * fragment arguments: newInstance packs the top margin and the list, onCreate reads them back into
 * fields, and bindView gives the list to the adapter. The selection callback, by contrast, is held
 * only in a field. A BottomSheetCallback added in onStart closes the sheet when it is dragged down
 * to its collapsed state.
 */
package com.example.yunjj.customer_business.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ShCommunityListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.play.BaseBottomSheetDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SHCommunitySheetAdapter;
import com.example.yunjj.customer_business.databinding.BottomSheetShCommunityBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class SHCommunityBottomSheet extends BaseBottomSheetDialog implements OnItemClickListener {
    private static final String KEY_MARGINTOP = "sheet_marginTop";
    private static final String KEY_DATA = "sheet_key_data";

    private BottomSheetShCommunityBinding binding;
    private SHCommunitySheetAdapter sheetAdapter;
    private int marginTop;
    private ArrayList<ShCommunityListModel> list;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;
    /**
     * Use this factory rather than the constructor. A sheet built directly has no arguments, so
     * onCreate leaves marginTop at 0 and list null.
     */
    public static SHCommunityBottomSheet newInstance(int marginTop, ArrayList<ShCommunityListModel> list) {
        SHCommunityBottomSheet sheet = new SHCommunityBottomSheet();
        final Bundle args = new Bundle();
        args.putInt(KEY_MARGINTOP, marginTop);
        args.putParcelableArrayList(KEY_DATA, list);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // Defaults to 0 when the key is absent. A missing list comes back as null, and the
            // adapter then receives that null.
            this.marginTop = args.getInt(KEY_MARGINTOP, 0);
            this.list = args.getParcelableArrayList(KEY_DATA);
        }
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container) {
        binding = BottomSheetShCommunityBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        // Window styling is skipped when the dialog or its window is not yet available, leaving
        // the default background and animation.
        if (getDialog() != null && getDialog().getWindow() != null) {
            GradientDrawable gd = new GradientDrawable();//创建drawable
            gd.setColor(Color.parseColor("#88000000"));

            //设置dialog半透明背景
            getDialog().getWindow().setBackgroundDrawable(gd);
            getDialog().getWindow().setWindowAnimations(R.style.SHSelectedCommunityDialogWindowAnim);
        }

        binding.ivClose.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            dismiss();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sheetAdapter = new SHCommunitySheetAdapter();
        binding.recyclerView.setAdapter(sheetAdapter);
        sheetAdapter.setList(list);
        sheetAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing the previous callback first means a second onStart, such as after returning
        // from the background, does not register another dismiss-on-collapse callback alongside
        // the first.
        behavior.removeBottomSheetCallback(sheetCallback);
        behavior.addBottomSheetCallback(sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

            // Last slide offset reported while dragging. BottomSheetBehavior reports 1 when
            // expanded, 0 at the collapsed height and negative values below it.
            private float mSlideOffset;

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // A collapse reached by dragging down ends at offset 0 or below, for example
                    // 1, then 0.4, then 0. In that case the sheet is dismissed instead of resting
                    // at its peek height.
                    if (mSlideOffset <= 0) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                mSlideOffset = slideOffset;
            }
        });
    }

    public interface OnCommunitySelected {
        void communitySelected(ShCommunityListModel item);
    }
    private OnCommunitySelected communitySelected;
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ShCommunityListModel item = sheetAdapter.getItem(position);
        if(communitySelected!=null){
            communitySelected.communitySelected(item);
        }
        dismiss();
    }

    public OnCommunitySelected getCommunitySelected() {
        return communitySelected;
    }

    public void setCommunitySelected(OnCommunitySelected communitySelected) {
        this.communitySelected = communitySelected;
    }
}
