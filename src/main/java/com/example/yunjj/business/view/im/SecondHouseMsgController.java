/*
 * Renders the chat card for a second-hand house inside the shared special-room card layout that
 * the base class binds. doBindView fills the title, layout and price texts, and hides the
 * original-price and room-number views. getCover, getStatus and getVrData feed the base class's
 * cover, sale status and VR entry. fromHouseData builds an instance from list data.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.data.event.SecondHouseDetailToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.SpanUtils;

public class SecondHouseMsgController extends BaseSpecialRoomMsgController {
    public int houseId;
    public String cover;
    public String title;
    public String villageName;
    public String structName;
    public String price;
    /**
     * Sale status handed to the base class through getStatus.
     */
    public int Status; // 售卖状态
    public String shareCode;
    /**
     * Only getVrData reads it; fromHouseData does not set it.
     */
    public String vrLink;

    @Override
    protected void doBindView() {
        // INVISIBLE keeps the original-price view's space in the layout, while the room number is
        // removed with GONE.
        binding.tvPriceOrigin.setVisibility(View.INVISIBLE);
        binding.tvRoomNo.setVisibility(View.GONE);
        binding.tvProjectName.setText(title);
        binding.tvHouseStruct.setText(structName);
        // A non-empty price such as "300万" shows "总价：300万", while a null or empty price shows only
        // "暂无价格".
        boolean hasTotalPrice = !TextUtils.isEmpty(price);
        SpanUtils.with(binding.tvPriceGood)
                .append(hasTotalPrice ? "总价：" : "")
                .append(hasTotalPrice ? price : "暂无价格")
                .create();
    }

    @Override
    protected String getCover() {
        return cover;
    }

    @Override
    protected int getStatus() {
        return Status;
    }

    @Override
    protected void click(View v) {

        // Customer taps open the detail with a "2" event and report a share click with shareCode.
        // Agent taps open the detail only when the context is a FragmentActivity, and do nothing
        // otherwise.
        if (App.isCustomer()) {
            SecondHouseDetailToC eventToC = new SecondHouseDetailToC("2");
            Router.customer.secondHand.startSecondHandRoomDetailActivity(v.getContext(), houseId, eventToC);
            WorkUtil.startReportShareClickTracker(v.getContext(), 2, 4, shareCode, houseId);
        } else {
            if (v.getContext() instanceof FragmentActivity) {
                Router.app.secondHand.startSecondHandDetailActivity(((FragmentActivity) v.getContext()), houseId, false);
            }
        }
    }

    @Override
    protected StartVrWatchData getVrData() {
        // VR data needs a link and the peer's non-empty uid; if any is missing this returns null.
        if (!TextUtils.isEmpty(vrLink)
                && getOtherUserInfoModel() != null
                && !TextUtils.isEmpty(getOtherUserInfoModel().getUid())) {
            return StartVrWatchData.createWithCustomer(vrLink, StartVrWatchData.SourceType.ShProject, houseId, getOtherUserInfoModel().getUid());
        }
        return null;
    }

    /**
     * Returns null for null input. Fields not read from the data, such as vrLink, stay at their
     * defaults.
     */
    public static SecondHouseMsgController fromHouseData(HousesData data) {
        if (data == null) {
            return null;
        }
        SecondHouseMsgController msgController = new SecondHouseMsgController();
        msgController.cover = data.getCoverUrl();
        msgController.villageName = data.getVillageName();
        msgController.title = data.getShTitle();
        msgController.structName = data.getStructName();
        msgController.price = data.getPrice();
        msgController.shareCode = data.shareCode;
        msgController.houseId = data.getProjectId();
        msgController.Status = data.getStatus();
        return msgController;
    }

    @Override
    protected String getCustomTag() {
        return "二手房";
    }
}
