/*
 * Binds the room rows of a rental detail through ItemRhouseDetailRoomBinding. Colors and image
 * size are resolved once in the constructor. convert restyles each row from the room's
 * rentalStatus: value 1 gets the greyed style and every other value gets the normal style. A
 * single hasVr flag, set from outside, shows or hides the VR icon on every row alike.
 */
package com.example.yunjj.customer_business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.RentalDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemRhouseDetailRoomBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class RHouseDetailRoomAdapter extends BaseQuickAdapter<RentalDetailModel.RoomListDTO, BindingViewHolder<ItemRhouseDetailRoomBinding>> {

    private LayoutInflater inflater;
    private FragmentActivity activity;
    private int imgWidth, imgHeight;
    private int color_333, color_666, color_999, color_ff4a2e;
    /**
     * One flag for the whole list. setHasVr does not notify, so it must be set before rows bind or
     * be followed by a refresh.
     */
    private boolean hasVr = false;

    public RHouseDetailRoomAdapter(FragmentActivity activity) {
        // Layout id 0 is passed because onCreateDefViewHolder always inflates from the binding
        // class instead.
        super(0);
        this.activity = activity;
        inflater = activity.getLayoutInflater();

        // Cover thumbnails are requested at 107 by 85 dp converted to pixels.
        imgWidth = DensityUtil.dp2px(activity, 107);
        imgHeight = DensityUtil.dp2px(activity, 85);

        color_333 = activity.getResources().getColor(R.color.color_333333);
        color_666 = activity.getResources().getColor(R.color.color_666666);
        color_999 = activity.getResources().getColor(R.color.color_999999);
        color_ff4a2e = activity.getResources().getColor(R.color.color_ff4a2e);
    }

    @Override
    protected BindingViewHolder<ItemRhouseDetailRoomBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRhouseDetailRoomBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(BindingViewHolder<ItemRhouseDetailRoomBinding> holder, RentalDetailModel.RoomListDTO model) {
        AppImageUtil.loadThumbImage(holder.binding.ivRoomCover, model.coverUrl, imgWidth, imgHeight, AppImageUtil.defaultOptions);
        holder.binding.tvRoomName.setText(model.roomName);

        // rentalStatus 1 dims the row: grey text, cover alpha 0.8 and the ic_rent_room_have_rent
        // badge; any other status uses darker text, full alpha and the renting badge.
        holder.binding.tvRoomName.setTextColor(model.rentalStatus == 1 ? color_999 : color_333);
        holder.binding.tvRoomArea.setTextColor(model.rentalStatus == 1 ? color_999 : color_666);

        holder.binding.ivRoomCover.setAlpha(model.rentalStatus == 1 ? 0.8f : 1f);
        holder.binding.ivRoomStatus.setImageResource(model.rentalStatus == 1 ? R.mipmap.ic_rent_room_have_rent : R.mipmap.ic_rent_room_renting);

        // Area and aspect strings are joined as "area | aspect" using the default locale.
        holder.binding.tvRoomArea.setText(String.format("%s | %s", model.getAreaStr(), model.getAspectStr()));
        // Two spans: the rent number, bold at size 16, or "-" when rentalFee is null, then the
        // unit "元/月" at size 11, not bold. Both take the dimmed color when rentalStatus is 1.
        SpanUtils.with(holder.binding.tvRoomRent)
                .append(model.rentalFee == null ? "-" : NumberUtil.formatLast0(model.rentalFee.floatValue()))
                .setBold(true)
                .setFontSize(16, true)
                .setForegroundColor(model.rentalStatus == 1 ? color_999 : color_ff4a2e)
                .append("元/月")
                .setBold(false)
                .setFontSize(11, true)
                .setForegroundColor(model.rentalStatus == 1 ? color_999 : color_ff4a2e)
                .create();

        // Both branches set visibility so a recycled holder never keeps the icon state from
        // another row.
        if (hasVr) {
            holder.binding.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivVr.setVisibility(View.GONE);
        }
    }

    public void setHasVr(boolean hasVr) {
        this.hasVr = hasVr;
    }
}
