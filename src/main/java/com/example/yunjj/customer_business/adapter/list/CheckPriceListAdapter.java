package com.example.yunjj.customer_business.adapter.list;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.DealPriceHouseListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * 查特价列表
 */
public class CheckPriceListAdapter extends BaseQuickAdapter<DealPriceHouseListModel, BaseViewHolder> {


    private Activity activity;

    public CheckPriceListAdapter(Activity activity) {
        super(R.layout.customer_recycle_item_check_price_list);
        this.activity = activity;
    }

    /**
     * Returns a string representation of the contents of the specified array.
     * The string representation consists of the array's elements.
     * Adjacent elements are separated by the characters {@code ", "}
     * (a comma followed by a space).  Elements are converted to strings as by
     * {@code String.valueOf(Object)}.  Returns {@code "null"} if
     * {@code a} is {@code null}, and an empty string if {@code a} is empty.
     *
     * @param a the array whose string representation to return
     * @return a string representation of {@code a}
     */
    public static String toString(Object[] a) {
        if (a == null)
            return "null";
        int iMax = a.length - 1;
        if (iMax == -1)
            return "";

        StringBuilder b = new StringBuilder();
        // The loop has no exit test. It returns right after the last element, so no trailing ", "
        // is added; the null and empty cases return above.
        for (int i = 0; ; i++) {
            b.append(String.valueOf(a[i]));
            if (i == iMax)
                return b.toString();
            b.append(", ");
        }
    }

    /**
     * Masks the price: only the first character of its decimal string is kept. For example 123.45
     * gives "1xx.xx" and 8.0 gives "8xx.xx", with the same mask whatever the digit count.
     */
    private String formatPrice(double price) {
       return String.valueOf(price).charAt(0) + "xx.xx";
    }

    @Override
    protected void convert(BaseViewHolder helper, DealPriceHouseListModel item) {
        TextView tvHousesType = helper.getView(R.id.tv_houses_type);
        TextView tvArea = helper.getView(R.id.tv_area);
        TextView tvDealPrice = helper.getView(R.id.tv_deal_price);
        TextView tvHousesPrice = helper.getView(R.id.tv_houses_price);
        TextView tvOwner = helper.getView(R.id.tv_owner);

        Drawable rightDrawable = ResourcesCompat.getDrawable(tvOwner.getContext().getResources(), R.drawable.ic_more_right, null);
        // setCompoundDrawables draws nothing without bounds, so a fixed 5×7 dp box is set first.
        rightDrawable.setBounds(0,0, DensityUtil.dp2px(tvOwner.getContext(), 5), DensityUtil.dp2px(tvOwner.getContext(), 7));
        tvOwner.setCompoundDrawables(null, null, rightDrawable, null);

        tvHousesType.setText(item.getRoom() + "房" + item.getParlour() + "厅" + item.getBathroom() + "卫");
        tvArea.setText(item.getArea());

        // A zero end shows 暂无 in its place. For example low 0 and high 250 give "暂无 - 2xx.xx万元".
        String tvDealPriceText = (item.getLowestDealPrice() != 0 ? formatPrice(item.getLowestDealPrice()) + "<small>万 - </small>" : "暂无 - ")
                + (item.getHighestDealPrice() != 0 ? formatPrice(item.getHighestDealPrice()) + "<small>万元</small>" : "暂无");

        // Equal ends collapse to a single masked value; both zero gives just 暂无.
        if (item.getLowestDealPrice() == item.getHighestDealPrice()){
            tvDealPriceText =  formatPrice(item.getLowestDealPrice()) + "<small>万</small>";
            if (item.getLowestDealPrice() == 0) tvDealPriceText = "暂无";
        }

        // Html.fromHtml turns the <small> tags into smaller text.
        tvDealPrice.setText(Html.fromHtml(tvDealPriceText));


        // Same range rules as the deal price, but the project prices are formatted rather than
        // masked.
        String tvHousesPriceText = (item.getLowestProjectPrice() != 0 ? NumberUtil.formatLast0(item.getLowestProjectPrice()) + "<small>万 - </small>" : "暂无 - ")
                + (item.getHighestProjectPrice() != 0 ? NumberUtil.formatLast0(item.getHighestProjectPrice()) + "<small>万元</small>" : "暂无");

        if (item.getLowestProjectPrice() == item.getHighestProjectPrice()){
            tvHousesPriceText =  NumberUtil.formatLast0(item.getLowestProjectPrice()) + "<small>万</small>";

            if (item.getLowestProjectPrice() == 0) tvHousesPriceText = "暂无";
        }
        tvHousesPrice.setText(Html.fromHtml(tvHousesPriceText));
        int ownerCount = item.getOwnerCount();
        // A zero or negative owner count shows 暂无业主提供.
        if(ownerCount > 0){
            tvOwner.setText(ownerCount + "位业主提供");
        }else {
            tvOwner.setText("暂无业主提供");
        }

    }
}
