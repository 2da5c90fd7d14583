/*
 * Binds rental facility entries into rows, each with a name and an icon loaded through
 * AppImageUtil, where the name's opacity shows whether the facility is selected. The constructor
 * keeps the activity's inflater and one shared request option. onCreateDefViewHolder inflates the
 * item binding with that inflater, and convert then fills the binding for each item.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.RentalDetailModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.customer_business.databinding.ItemRhouseDetailFacilityBinding;
import com.solvitor.commonlib.util.AppImageUtil;

public class RHDetailFacilityAdapter extends BaseQuickAdapter<RentalDetailModel.RentSup, BindingViewHolder<ItemRhouseDetailFacilityBinding>> {

    private LayoutInflater inflater;
    private RequestOptions options;

    public RHDetailFacilityAdapter(FragmentActivity activity) {
        // The layout id 0 is unused, because the binding is inflated in onCreateDefViewHolder.
        super(0);
        // The activity's inflater is taken once here, so each row is inflated with it rather than
        // with the parent's context.
        inflater = activity.getLayoutInflater();
        // One options instance is shared by every icon load: center-cropped, with no fade
        // animation.
        options = new RequestOptions().centerCrop().dontAnimate();
    }

    @Override
    protected BindingViewHolder<ItemRhouseDetailFacilityBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new BindingViewHolder<>(ItemRhouseDetailFacilityBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(BindingViewHolder<ItemRhouseDetailFacilityBinding> holder, RentalDetailModel.RentSup item) {
        RentalDetailModel.RentSup facility = item;
        holder.binding.tvName.setText(facility.supName);
        AppImageUtil.loadImage(holder.binding.ivIcon, facility.icon, options);
        // A select value of 1 gives full opacity, and any other value dims the name to 12%. The
        // icon is never dimmed.
        holder.binding.tvName.setAlpha(facility.select ==1?1f:0.12f);
    }

}
