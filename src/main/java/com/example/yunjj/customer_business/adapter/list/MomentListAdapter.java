/*
 * Shows one rounded image per moment item and reports debounced taps on it, along with the
 * adapter's typeName, to an optional OnItemClick listener. The layout is the same for every
 * position.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.util.Log;
import android.widget.ImageView;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class MomentListAdapter extends BaseAdapter<ProjectMomentVOBean.MomentListBean> {


    private String typeName;
    /**
     * This is optional, and taps are dropped while it is null.
     */
    private OnItemClick mOnItemClick;

    public MomentListAdapter(List<ProjectMomentVOBean.MomentListBean> data, String typeName) {
        super(data);
        this.typeName = typeName;
    }

    public void setItemWidth(double itemWidth) {
        Log.e("setItemWidth", "setItemWidth: " + itemWidth);
    }

    @Override
    protected void convert(BaseHolder holder, ProjectMomentVOBean.MomentListBean bean) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_project_moment);

        AppImageUtil.loadRadio(imageView, bean.getImagesUrl(), 4);

        // A new listener replaces the old one on each bind, so a recycled view reports the bean it
        // currently shows.
        imageView.setOnClickListener(v -> {
            // Repeated taps on the same view inside the debounce window return early, so the
            // callback fires once.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The callback is read at tap time, so one set after binding still receives taps.
            if (mOnItemClick != null)
                mOnItemClick.onItem(bean, typeName);
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        /**
         * typeName is the constructor value, the same for every item of this adapter.
         */
        void onItem(ProjectMomentVOBean.MomentListBean item, String typeName);
    }

    @Override
    public int getLayoutRes(int position) {
        return R.layout.customer_recycle_item_moment;
    }
}
