/*
 * Binds each shop-detail row to one of two item views, picked by the item's type, and hides the
 * bottom divider on the last data row so nothing is drawn above any footer.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.customer_business.bean.ShopDetailItemBean;
import com.example.yunjj.customer_business.databinding.ItemShopDetailProjectBinding;

public class SHShopListProjectAdapter extends BaseVBindingQuickAdapter<ShopDetailItemBean, ItemShopDetailProjectBinding> {

    @Override
    protected void convert(ShopDetailItemBean item, ItemShopDetailProjectBinding binding, BaseViewHolder helper) {
        int position = helper.getBindingAdapterPosition();

        // The last data row sits just above any footers: with 5 items and 1 footer and no header,
        // getItemCount() is 6, so position 6 - 1 - 1 = 4 is last and shows no divider.
        boolean isLast = position == getItemCount() - getFooterLayoutCount() - 1;

        // Both branches set both visibilities because recycled views keep the previous row's
        // state; any type other than rental falls to the else branch and uses shItem.
        if (item.getItemType() == ShopDetailItemBean.TYPE_RENTAL){// 租赁物业
            binding.flRent.setVisibility(View.VISIBLE);
            binding.shItem.setVisibility(View.GONE);
            binding.rhItem.setData(item.rhItem);
            binding.vRentBottomLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }else {
            binding.flRent.setVisibility(View.GONE);
            binding.shItem.setVisibility(View.VISIBLE);
            binding.shItem.setData(item.shItem);
            binding.shItem.setShowBottomLine(!isLast);
        }
    }
}
