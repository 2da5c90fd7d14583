/*
 * Shows special-price rooms as cards in the horizontal strip that SpecialPriceRoomTabAdapter
 * fills. convert sets each card's title, layout text, original and current price, price-drop badge
 * and cover image from one RoomListBean. Every card's tap area shares a single debounced listener.
 * That listener reads the room id back from the view tag and opens the room detail screen with the
 * agent id from setAgentId, so that setter has to run before taps for the id to be passed.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class SpecialPriceAreaTabAdapter extends BaseAdapter<RoomListBean> {
    /**
     * Passed unchanged to the detail screen on tap; it stays null unless setAgentId was called.
     */
    private String agentId;


    private int type;

    public void setType(int type) {
        this.type = type;

    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * One listener serves every card. The row's identity travels in the view tag set in convert,
     * so recycled holders need no new listener.
     */
    private View.OnClickListener onClickListener = view -> {
        // Returns early when DebouncedHelper rejects the tap.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.packageLl) {
            SpecialPriceRoomDetailViewToC eventSource = new SpecialPriceRoomDetailViewToC(SpecialPriceRoomDetailViewToC.Source.SpecialListRecommend);
            // convert sets the tag from getRoomId and this cast unboxes it, so the tag must hold
            // an Integer.
            CustomerSpecialPriceRoomDetailActivity.start(view.getContext(), (int) view.getTag(), agentId, eventSource);
        }

    };
    public SpecialPriceAreaTabAdapter(List<RoomListBean> data) {
        super(data);

    }

    @Override
    protected void convert(BaseHolder baseHolder, RoomListBean roomListBean) {
        ImageView imageView = baseHolder.getView(R.id.image);
        View packageLl = baseHolder.getView(R.id.packageLl);
        // The tag is set again on every bind because holders are recycled. Without it, a tap would
        // open the room the view showed before.
        packageLl.setTag(roomListBean.getRoomId());
        packageLl.setOnClickListener(onClickListener);
        TextView titleAndRoomNo = baseHolder.getView(R.id.titleAndRoomNo);
        TextView addressAndAreaAndRoom = baseHolder.getView(R.id.addressAndAreaAndRoom);
        TextView sumMoney = baseHolder.getView(R.id.sumMoney);
        TextView goodSumMoney = baseHolder.getView(R.id.goodSumMoney);
        ViewGroup rlTopTip = baseHolder.getView(R.id.rl_top_tip);
        TextView preferSumMoneyText = baseHolder.getView(R.id.preferSumMoney);
        TextView preferSumMoneyUnitText = baseHolder.getView(R.id.preferSumMoneyUnit);
        TextView tvSaleLabel = baseHolder.getView(R.id.tvSaleLabel);
        TextView tvSaleDown = baseHolder.getView(R.id.tvSaleDown);

        titleAndRoomNo.setText(new StringBuffer(roomListBean.getProjectName()).append(" ").append(roomListBean.getRoomNo()));
        // Builds text such as "3房2卫 | 89m²". An empty area prints 0 instead of being parsed.
        addressAndAreaAndRoom.setText(new StringBuffer()
                .append(roomListBean.getRoom())
                .append("房").append(roomListBean.getBathroom())
                .append("卫 | ")
                .append(TextUtils.isEmpty(roomListBean.getArea()) ? "0" : NumberUtil.formatLast0(NumberUtil.stringToFloat(roomListBean.getArea())))
                .append("m²"));
        float sumMoneyNum = NumberUtil.stringToFloat(roomListBean.getSumMoney());
        // The original price appears only when it parses above zero; otherwise the view is hidden
        // so no zero or blank price shows.
        if (sumMoneyNum > 0) {

            sumMoney.setVisibility(View.VISIBLE);
            sumMoney.setText("原价: " + NumberUtil.formatLast0(sumMoneyNum) + "万");
            // ORs the strike-through flag into the existing paint flags so the other flags stay
            // set.
            sumMoney.getPaint().setFlags(sumMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            sumMoney.setVisibility(View.GONE);
        }

        float goodSumMoneyNum = NumberUtil.stringToFloat(roomListBean.getGoodSumMoney());
        // A missing or non-positive current price shows the 暂无 placeholder instead of hiding the
        // line.
        if (goodSumMoneyNum > 0) {
            goodSumMoney.setText("现价: " + NumberUtil.formatLast0(goodSumMoneyNum) + "万");
        } else {
            goodSumMoney.setText("现价: " + "暂无");
        }

        float preferSumMoney = NumberUtil.stringToFloat(roomListBean.getPreferSumMoney());
        // The top tip is always visible. The branch below only chooses its content: the amount
        // with label and unit when a drop exists, otherwise tvSaleDown alone.
        rlTopTip.setVisibility(View.VISIBLE);
        if (preferSumMoney > 0) {
            tvSaleDown.setVisibility(View.GONE);
            tvSaleLabel.setVisibility(View.VISIBLE);
            preferSumMoneyUnitText.setVisibility(View.VISIBLE);
            preferSumMoneyText.setVisibility(View.VISIBLE);
            // Unlike the two prices above, this value is divided by 10000 before formatting, so
            // 50000 is passed as 5.0.
            preferSumMoneyText.setText(NumberUtil.formatLast0(preferSumMoney / 10000));
        } else {
            tvSaleLabel.setVisibility(View.GONE);
            preferSumMoneyUnitText.setVisibility(View.GONE);
            preferSumMoneyText.setVisibility(View.GONE);
            tvSaleDown.setVisibility(View.VISIBLE);
        }


        AppImageUtil.loadRadio(imageView, roomListBean.getCoverUrl(),
                8);
    }

    @Override
    public int getLayoutRes(int i) {
        // Every position uses the same layout, whatever its view type.
        return R.layout.customer_recycle_item_special_price_area_tab;
    }

}
