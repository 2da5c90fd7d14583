/*
 * Binds special-price room cards. Each card shows the room number, a rooms, bathrooms and area
 * line, an optional struck-through original price and the current price. It also shows either a
 * discount amount with its label or a sale-down marker. Tapping a card opens
 * CustomerSpecialPriceRoomDetailActivity with the room id from the card's tag, the agent id from
 * setAgentId and a ProjectDetail event source.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ProjectSpecialRoomAdapter extends BaseAdapter<RoomListBean> implements View.OnClickListener {
    /**
     * Read when a card is tapped, not when it is bound, so a later setAgentId applies to every
     * following click. It may be null.
     */
    private String agentId;

    public ProjectSpecialRoomAdapter(List<RoomListBean> list) {
        super(list);
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    @Override
    protected void convert(BaseHolder holder, RoomListBean item) {
        ImageView ivImage = holder.getView(R.id.image);
        View packageLl = holder.getView(R.id.packageLl);
        // The room id is stored on the tag so the shared listener knows which card was tapped. The
        // listener casts it to Integer, so getRoomId must supply an Integer value.
        packageLl.setTag(item.getRoomId());
        packageLl.setOnClickListener(onClickListener);
        TextView mTitleAndRoomNo = holder.getView(R.id.titleAndRoomNo);
        TextView mAddressAndAreaAndRoom = holder.getView(R.id.addressAndAreaAndRoom);
        TextView mSumMoney = holder.getView(R.id.sumMoney);
        TextView mGoodSumMoney = holder.getView(R.id.goodSumMoney);
        TextView mPreferSumMoney = holder.getView(R.id.preferSumMoney);
        TextView mPreferSumMoneyUnit = holder.getView(R.id.preferSumMoneyUnit);

        TextView tvSaleLabel = holder.getView(R.id.tvSaleLabel);
        TextView tvSaleDown = holder.getView(R.id.tvSaleDown);
        mTitleAndRoomNo.setText(new StringBuffer().append(item.getRoomNo()));
        // Builds text such as 3房2卫 | followed by the formatted area and m². A null or empty area
        // is parsed as 0, while a non-empty, non-numeric area makes Float.parseFloat throw
        // NumberFormatException.
        mAddressAndAreaAndRoom.setText(new StringBuffer()
                .append(item.getRoom())
                .append("房")
                .append(item.getBathroom())
                .append("卫 | ")
                .append(NumberUtil.formatLast0(Float.parseFloat(TextUtils.isEmpty(item.getArea()) ? "0" : item.getArea())))
                .append("m\u00B2")
        );
        // The original price is shown only when it converts to a value above 0; it is labelled 原价
        // with 万 as the unit. The strike-through flag is OR-ed into the existing paint flags so
        // other flags are kept.
        float sumMoney = NumberUtil.stringToFloat(item.getSumMoney());
        if (sumMoney > 0) {
            mSumMoney.setVisibility(View.VISIBLE);
            mSumMoney.setText("原价: " + NumberUtil.formatLast0(sumMoney) + "万");
            mSumMoney.setPaintFlags(mSumMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mSumMoney.setVisibility(View.GONE);
        }
        // The 现价 prefix is sized 10, with the true argument marking dp, and is followed by the
        // current price string as given plus 万.
        SpanUtils.with(mGoodSumMoney)
                .append("现价: ").setFontSize(10, true)
                .append(item.getGoodSumMoney() + "万")
                .create();
        float preferSumMoney = NumberUtil.stringToFloat(item.getPreferSumMoney());
        // A positive preferential amount shows the amount, its unit and the sale label and hides
        // tvSaleDown. Zero or negative does the reverse, so only one of the two displays is
        // visible at a time.
        if (preferSumMoney > 0) {
            tvSaleDown.setVisibility(View.GONE);
            tvSaleLabel.setVisibility(View.VISIBLE);
            mPreferSumMoneyUnit.setVisibility(View.VISIBLE);
            mPreferSumMoney.setVisibility(View.VISIBLE);
            mPreferSumMoney.setText(NumberUtil.formatLast0(preferSumMoney));
        } else {
            tvSaleLabel.setVisibility(View.GONE);
            mPreferSumMoneyUnit.setVisibility(View.GONE);
            mPreferSumMoney.setVisibility(View.GONE);
            tvSaleDown.setVisibility(View.VISIBLE);
        }
        // The cover image is loaded with corner radius argument 4.
        AppImageUtil.loadRadio(ivImage,item.getCoverUrl(),4);
    }
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.customer_recycle_item_special_room;
    }

    // 点击房源卡片进入特价房详情，tag 中为房源 id
    private View.OnClickListener onClickListener = (View v) -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Only packageLl views get this listener in convert, so this branch is the one that runs
        // for every accepted click.
        if (v.getId() == R.id.packageLl) {
            CustomerSpecialPriceRoomDetailActivity.start(v.getContext(), (Integer) v.getTag(), agentId, new SpecialPriceRoomDetailViewToC(SpecialPriceRoomDetailViewToC.Source.ProjectDetail));
        }
    };


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
    }
}
