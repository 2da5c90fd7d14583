/*
 * Builds a white dropdown panel with a vertical list of option sections, one per MoreSelectBean,
 * above a bar with reset and confirm buttons. The constructor creates a MoreItemAdapter for each
 * bean and stores it back on that bean, so the section list adapter and the title-based lookups
 * all reach the same selection state. Each tap first notifies singleItemSelectedClickListener, and
 * only when isUnlimited is set does it apply the rule that keeps positionConflict exclusive.
 * Confirm calls the listener, refreshes the host menu's title flag and dismisses the menu, so
 * setiDropDownMenusInstance must have supplied that menu first.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.DropdownMenuSelectMoreAdapter;
import com.example.yunjj.business.adapter.MoreItemAdapter;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class DropdownMenuSelectMore extends LinearLayout implements DropDownMenuView.IDropDownMenu {
    private ISelectListener iSelectListener;

    private ArrayList<MoreSelectBean> mMoreSelectBeans;

    private DropdownMenuSelectMoreAdapter mAdapter;
    /**
     * Turns on the exclusive-item rule in every section; it is off by default.
     */
    public boolean isUnlimited = false;


    public interface ISelectListener {
        void select();
    }


    public DropdownMenuSelectMore(Context context, ISelectListener listener, ArrayList<MoreSelectBean> moreSelectBeans) {
        super(context);
        this.iSelectListener = listener;
        this.mMoreSelectBeans = moreSelectBeans;

        setBackgroundColor(Color.WHITE);
        setPadding(0, DensityUtil.dp2px(10), 0, 0);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        for (MoreSelectBean selectBean : moreSelectBeans) {
            MoreItemAdapter adapter = new MoreItemAdapter(selectBean.getSelectBeans());
            // The click listener always runs, even when the conflict rule is off.
            adapter.setOnSelectListener(position -> {
                if (singleItemSelectedClickListener!=null){
                    singleItemSelectedClickListener.onClick(position,selectBean);
                }

                if (!isUnlimited)
                    return;
                // Calling notifyDataSetChanged while the RecyclerView is computing layout throws
                // IllegalStateException, so the rule is skipped in that state.
                if (recyclerView.isComputingLayout())
                    return;
                // With positionConflict 0, tapping item 0 calls selectOnlyPosition(0). Tapping
                // another item while item 0 is selected clears item 0 and selects only the tapped
                // one.
                if (position == positionConflict) {
                    adapter.selectOnlyPosition(positionConflict);
                    adapter.notifyDataSetChanged();
                } else if (adapter.getData().get(positionConflict).isSelect()) {
                    adapter.unSelectPosition(positionConflict);
                    adapter.selectOnlyPosition(position);
                    adapter.notifyDataSetChanged();
                }

            });
            // Attaching the adapter to the bean is what lets the lookups, reset and
            // titleShowHeight find this section's selection.
            selectBean.setMoreItemAdapter(adapter);
        }
        mAdapter = new DropdownMenuSelectMoreAdapter(moreSelectBeans);
        recyclerView.setAdapter(mAdapter);

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // With three sections, positions 1 and 2 get a 20dp top gap and position 2
                    // also gets a 30dp bottom gap.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = DensityUtil.dp2px(context, 20);
                    }
                    if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = DensityUtil.dp2px(context, 30);
                    }
                }
            });

            recyclerView.setBackgroundColor(Color.WHITE);
        }

        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A zero height with weight 1 makes the list fill the space above the button bar.
        addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setBackgroundResource(R.drawable.shadow_top_9);
        buttonBar.setOrientation(HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50));
        // The -10dp top margin lets the bar's top shadow overlap the list.
        params.topMargin = -DensityUtil.dp2px(getContext(), 10);
        buttonBar.setLayoutParams(params);
        LayoutParams buttonParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        TextView textView1 = new TextView(context);
        textView1.setText("重置");
        textView1.setTextSize(17);
        textView1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // Clears the selections only; reset() also refreshes the title flag.
            resetAdapter();
        });
        textView1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
        textView1.setGravity(Gravity.CENTER);
        textView1.setLayoutParams(buttonParams);

        View view = new View(getContext());
        LayoutParams dividerParams = new LayoutParams(DensityUtil.dp2px(getContext(), 1), DensityUtil.dp2px(getContext(), 30));
        dividerParams.gravity = Gravity.CENTER_VERTICAL;
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null));
        view.setLayoutParams(dividerParams);

        TextView textView2 = new TextView(context);
        textView2.setText("确认");
        textView2.setTextSize(17);
        textView2.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
        textView2.setGravity(Gravity.CENTER);

        textView2.setLayoutParams(buttonParams);

        textView2.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // The listener runs before the title flag refresh and before the menu closes.
            listener.select();
            titleShowHeight();
            iDropDownMenusInstance.dismiss();

        });
        buttonBar.addView(textView1);
        buttonBar.addView(view);
        buttonBar.addView(textView2);
        addView(buttonBar);
    }

    public DropdownMenuSelectMoreAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Skips null beans and returns a new empty list when no title matches; if several beans share
     * a title, the last one wins.
     */
    public ArrayList<String> getValueList(String title) {
        ArrayList<String> list = new ArrayList<>();
        for (MoreSelectBean target : mMoreSelectBeans) {
            if (target == null)
                continue;
            if (target.getTitle().equals(title) && target.getMoreItemAdapter() != null) {
                list = target.getMoreItemAdapter().getValueList();
            }
        }
        return list;
    }

    /**
     * Returns null when no bean with an adapter matches the title; if several match, the last one
     * wins.
     */
    public MoreItemAdapter getAdapter(String title) {
        MoreItemAdapter adapter = null;
        for (MoreSelectBean target : mMoreSelectBeans) {
            if (target == null)
                continue;
            if (target.getTitle().equals(title) && target.getMoreItemAdapter() != null) {
                adapter = target.getMoreItemAdapter();
            }
        }
        return adapter;
    }

    /**
     * Uses the same matching rules as getValueList but returns display texts instead of values.
     */
    public ArrayList<String> getTextList(String title) {
        ArrayList<String> list = new ArrayList<>();
        for (MoreSelectBean target : mMoreSelectBeans) {
            if (target == null)
                continue;
            if (target.getTitle().equals(title) && target.getMoreItemAdapter() != null) {
                list = target.getMoreItemAdapter().getTextList();
            }
        }
        return list;
    }


    @Override
    public void reset() {
        resetAdapter();
        titleShowHeight();
    }

    /**
     * Skips null beans and beans without an adapter.
     */
    public void resetAdapter() {
        if (mAdapter == null)
            return;
        for (MoreSelectBean target : mMoreSelectBeans) {
            if (target == null)
                continue;
            if (target.getMoreItemAdapter() != null) {
                target.getMoreItemAdapter().reset();
            }
        }
    }

    /**
     * Sets the flag to true when any section has at least one selected value. This relies on each
     * bean being non-null and having the adapter the constructor attached.
     */
    public void titleShowHeight() {
        boolean showHeight=false;
        for (MoreSelectBean target : mMoreSelectBeans) {
            if (target.getMoreItemAdapter().getValueList().size()>0){
                showHeight=true;
            }
        }

        iDropDownMenusInstance.setTitle(null,
                showHeight);

    }

    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
        // Passing null stores no menu and skips the title refresh.
        if (iDropDownMenusInstance==null)
            return;
        titleShowHeight();
    }

    @Override
    public boolean canShowContent() {
        return true;
    }

    @Override
    public View getContextView() {
        return this;
    }
    /**
     * Index of the exclusive item in every section, used only when isUnlimited is set.
     */
    public int positionConflict = 0;

    public static interface ISingleItemSelectedClickListener{
        public void onClick(int position,MoreSelectBean moreSelectBean);

    }

    /**
     * A no-op implementation; subclass it to receive taps, since the field below is typed to this
     * class.
     */
    public static class SingleItemSelectedClickListener implements ISingleItemSelectedClickListener{

        @Override
        public void onClick(int position, MoreSelectBean moreSelectBean) {

        }
    }

    /**
     * When null, taps trigger no callback.
     */
    public SingleItemSelectedClickListener singleItemSelectedClickListener;
}
