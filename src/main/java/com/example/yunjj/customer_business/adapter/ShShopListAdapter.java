/*
 * Shows one row per ShopListModel through a view-binding holder that onCreateDefViewHolder creates
 * in place of the default holder built from the layout id given to the constructor. convert fills
 * the name, address, served count and combined sale count, then shows or hides the distance, brand
 * label and navigation icon from sentinel values in the model. Each toggle sets both VISIBLE and
 * GONE, because recycled rows would otherwise keep a visibility left over from another shop.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.ShopListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemShShopBinding;

public class ShShopListAdapter extends BaseQuickAdapter<ShopListModel, BindingViewHolder<ItemShShopBinding>> {

    private LayoutInflater inflater;


    public ShShopListAdapter(Context context) {
        super(R.layout.item_sh_shop);
        // The inflater is kept from the constructor's context and reused for every row created in
        // onCreateDefViewHolder.
        inflater = LayoutInflater.from(context);

    }

    @Override
    protected BindingViewHolder<ItemShShopBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemShShopBinding binding = ItemShShopBinding.inflate(inflater, parent, false);

        return new BindingViewHolder<>(binding);
    }

    @Override
    protected void convert(BindingViewHolder<ItemShShopBinding> helper, ShopListModel item) {
        helper.binding.tvName.setText(item.deptName);

        // An empty or null address shows the fixed placeholder text instead.
        if (TextUtils.isEmpty(item.address)) {
            helper.binding.tvAddress.setText("暂无位置信息");
        } else {
            helper.binding.tvAddress.setText(item.address);
        }

        helper.binding.tvServePeople.setText(String.valueOf(item.number));
        // The shown count adds both sale figures, e.g. saleNum 3 and rentalSaleNum 2 display 5.
        helper.binding.tvSellNumber.setText(String.valueOf(item.saleNum + item.rentalSaleNum));

        // A distance of -1 marks an unknown distance and hides the label; any other value is
        // formatted by getDistanceStr.
        if (item.distance == -1) {
            helper.binding.tvDistance.setVisibility(View.GONE);
        } else {
            helper.binding.tvDistance.setVisibility(View.VISIBLE);
            helper.binding.tvDistance.setText(item.getDistanceStr());
        }
        
        // Only partnershipType 2 shows the brand label; every other value hides it.
        if (item.partnershipType == 2) {
            helper.binding.ivBrandLabel.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivBrandLabel.setVisibility(View.GONE);
        }
        
        // Only the pair 0,0 is treated as having no location; a shop with just one coordinate at
        // zero still shows the navigation icon.
        if (item.latitude == 0 && item.longitude == 0) {
            helper.binding.ivShopNavigation.setVisibility(View.GONE);
        } else {
            helper.binding.ivShopNavigation.setVisibility(View.VISIBLE);
        }

    }
}
