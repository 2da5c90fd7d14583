/*
 * Shows a bottom sheet, 220dp tall, that lists projects by name, property type and price; tapping
 * a row opens that project's detail screen. The dialog owns the data list and passes that same
 * list to the adapter, so setData can fill it before or after the views are bound. After binding,
 * setData also refreshes the adapter.
 */
package com.example.yunjj.business.dialog;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.constants.SelectConstant;
import com.example.yunjj.business.databinding.DialogMapProjectManyTypeListBinding;
import com.example.yunjj.business.play.BaseBottomSheetDialog;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MapProjectManyTypeListDialog extends BaseBottomSheetDialog {

    /**
     * The same list object backs the adapter, so it is only cleared and refilled, never replaced,
     * which keeps the adapter pointing at the current items.
     */
    private final ArrayList<ProjectBean> data = new ArrayList<>();

    /**
     * Null until bindView runs; setData uses this to decide whether a refresh is needed.
     */
    private BaseQuickAdapter<ProjectBean, BaseViewHolder> mAdapter;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMapProjectManyTypeListBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getHeight() {
        return DensityUtil.dp2px(220);
    }

    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void bindView(View root) {
        initView(root);
    }

    private void initView(View rootView) {

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        BaseQuickAdapter<ProjectBean, BaseViewHolder> adapter = mAdapter = new BaseQuickAdapter<ProjectBean, BaseViewHolder>(R.layout.item_dialog_map_project_many_type_list, data) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ProjectBean item) {
                // The row title reads name(type), with the numeric type converted to its display
                // text by SelectConstant.
                helper.setText(R.id.tv_title, item.getProjectName() + "(" + SelectConstant.getPropertyTypeValue(item.getType()) + ")");
                helper.setText(R.id.tv_value, item.getPrice());
            }
        };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the item from the shared data list by adapter position, so the list must
                // not change between binding and the click.
                Router.app.project.startProjectDetailActivity(view.getContext(), data.get(position).getProjectId());
            }
        });

        // Adds the spacing only once, so a second bindView on the same RecyclerView does not stack
        // extra offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            // 20dp of space on every side of each row. Adjacent rows therefore end up 40dp apart,
            // because the bottom of one row and the top of the next add together.
            int padding = DensityUtil.dp2px(20);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = padding;
                    outRect.bottom = padding;
                    outRect.left = padding;
                    outRect.right = padding;
                }
            });
        }

        if (getDialog() != null) {
            getDialog().setCancelable(true);
        }

    }

    /**
     * Replaces the contents with a copy of the given items. A null argument makes addAll throw a
     * NullPointerException after the old items have already been cleared.
     */
    public void setData(List<ProjectBean> projectBeans) {
        data.clear();
        data.addAll(projectBeans);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
