/*
 * Binds each row of a project comparison list and tracks which project ids are chosen in the
 * shared selectIds list. Each row's PkProjectModel is copied into a ProjectBean for
 * CustomerHotProjectItemView. One tap handler per row, attached to both packRl and the item view,
 * toggles that row's id and reports the live list through OnSelectListener.onSelect. Delete taps
 * go through onDeleteListener, which reads the id from the view tag and calls onDelete. Binding
 * adds default projects to selectIds, and the tap handler treats the first id in the list as the
 * default that cannot be deselected.
 */
package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.model.PkProjectModel;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.SwipeMenuLayout;
import com.example.yunjj.business.view.user.CustomerHotProjectItemView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class HousesPkAdapter extends BaseAdapter<PkProjectModel> {
    /**
     * Selected ids in insertion order; index 0 is treated as the locked default by the tap
     * handler, which also refuses to add past five entries.
     */
    private final List<Integer> selectIds;
    /**
     * Set to true when a tap makes the selection count equal the row count, false when a tap
     * deselects, or directly through setSelectAll.
     */
    private boolean isSelectAll;
    private final View.OnClickListener onDeleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Debounce check drops rapid repeat taps on the same view.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (v.getTag() == null) return;
            // The tag holds the row's project id (set in convert), so the cast unboxes that
            // Integer.
            int projectId = ((int) v.getTag());
            if (onSelectListener != null) {
                onSelectListener.onDelete(projectId);
            }
        }
    };
    private OnSelectListener onSelectListener;

    public HousesPkAdapter(List<PkProjectModel> data) {
        super(data);
        selectIds = new ArrayList<>();
    }

    /**
     * Passing false empties the selection; the full redraw then re-adds default projects while
     * binding, so they come back as selected.
     */
    public void setSelectAll(boolean selectAll) {
        this.isSelectAll = selectAll;
        if (!selectAll)
            selectIds.clear();
        notifyDataSetChanged();
    }

    /**
     * The Integer parameter makes remove use the by-value overload: id 3 removes the value 3, not
     * the element at index 3.
     */
    public void removeFromSelectedIdList(Integer deleteProjectId) {
        if (selectIds != null && selectIds.contains(deleteProjectId)) {
            selectIds.remove(deleteProjectId);
        }
    }

    @Override
    protected void convert(BaseHolder helper, PkProjectModel item) {
        CustomerHotProjectItemView projectItemView = helper.getView(R.id.pv_item_view);

        // The item view takes a ProjectBean, so the display fields are copied over one by one.
        ProjectBean bean = new ProjectBean();
        bean.setTags(item.getTags());
        bean.setAddress(item.getAddress());
        bean.setPrice(item.getPrice());
        bean.discount = item.discount;
        bean.specialRoom = item.specialRoom;
        bean.setCoverUrl(item.getCoverUrl());
        bean.setProjectId(item.getProjectId());
        bean.setProjectName(item.getProjectName());
        bean.setAreaName(item.getAreaName());
        bean.setRooms(item.getRooms());
        bean.setVRUrl(item.getvRUrl());
        bean.setVRPic(item.getvRPic());
        bean.setMinArea(item.getMinArea());
        bean.setMaxArea(item.getMaxArea());
        bean.setMinRoomNo(item.getMinRoomNo());
        bean.setMaxRoomNo(item.getMaxRoomNo());
        projectItemView.closeDefClick();
        SwipeMenuLayout swipeLayout = helper.getView(R.id.swipeLayout);
        TextView selectView = helper.getView(R.id.tv_select);
        TextView deleteView = helper.getView(R.id.tv_delete);

        View packRlView = helper.getView(R.id.packRl);
        // Both tap targets carry the project id in their tag.
        packRlView.setTag(item.getProjectId());
        projectItemView.setTag(item.getProjectId());

        // A default project is added once, on first bind, so it lands at whatever index binding
        // reaches it.
        if (item.isDefaultProject() && !selectIds.contains(item.getProjectId())) {
            selectIds.add(item.getProjectId());
        }

        //第一项不可侧滑删除
        swipeLayout.setSwipeEnable(position != 0);

        // The selected state is set on every bind because holders are reused for other rows.
        if (selectIds.contains(item.getProjectId())) {
            selectView.setSelected(true);
        } else {
            selectView.setSelected(false);
        }
        // Tapping an unselected row while five ids are chosen shows a toast and leaves the list
        // unchanged.
        View.OnClickListener listener = view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;
            // Kept boxed so that remove below removes by value rather than by index.
            Integer integer = item.getProjectId();
            if (selectIds.get(0).equals(integer)) {
                AppToastUtil.toast("默认楼盘不可取消");
                return;
            }
            if (selectIds.contains(integer)) {
                selectIds.remove(integer);
                selectView.setSelected(false);
                isSelectAll = false;
            } else {
                if (selectIds.size() >= 5) {
                    AppToastUtil.toast("最多选择五个楼盘进行PK");
                    return;
                }
                selectIds.add(integer);
                selectView.setSelected(true);
                // For example, with 3 rows, the third selection flips isSelectAll to true.
                if (selectIds.size() == data.size())
                    isSelectAll = true;
            }
            // The listener receives the adapter's own list, so later taps change what it holds.
            if (onSelectListener != null)
                onSelectListener.onSelect(selectIds);
        };

        packRlView.setOnClickListener(listener);
        projectItemView.setItemClickListener(listener);
        deleteView.setTag(item.getProjectId());
        deleteView.setOnClickListener(onDeleteListener);

        projectItemView.setData(bean);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.activity_houses_pk_item;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(List<Integer> ids);

        void onDelete(int projectId);
    }
}
