/*
 * Renders the chat card for a special-price room in the shared special-room card layout.
 * doBindView shows the room name, optional room number and "layout | area" line, and gives the
 * special and original prices to SpecialRoomOriginPriceUtils. The cover and sale status go to the
 * base class through getters. click routes customers and agents to different detail screens.
 * fromHouseData builds an instance from list data, storing the project id as the string RoomId.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.SpecialRoomOriginPriceUtils;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class SpecialRoomMsgController extends BaseSpecialRoomMsgController {
    public String Name;                 //  房间名称
    public String Sku;                  //  户型
    public String Area;                 //  面积
    public String Aspect;               //  朝向
    public String SumPrice;             //  总价
    public String GoodSumPrice;         //  特价
    public String Cover;                //  封面
    public String RoomId;               //  房间id
    public int Status; // 售卖状态
    public String roomNo;
    public String building;
    public String shareCode;

    /**
     * Unlike the second-hand card, this shows the original-price and room-number views.
     */
    @Override
    protected void doBindView() {
        binding.tvPriceOrigin.setVisibility(View.VISIBLE);
        binding.tvRoomNo.setVisibility(View.VISIBLE);
        binding.tvProjectName.setText(Name);
        // Concatenation turns a null roomNo into the text "null", so null, empty and literal
        // "null" values all hide the room number.
        String roomNo = "" + this.roomNo;
        if (!TextUtils.isEmpty(roomNo) && !roomNo.equalsIgnoreCase("null")) {
            binding.tvRoomNo.setVisibility(View.VISIBLE);
            binding.tvRoomNo.setText(roomNo);
        } else {
            binding.tvRoomNo.setVisibility(View.GONE);
        }
        // Fields are joined as they are, e.g. Sku "3室2厅" and Area "89" give "3室2厅 | 89m²". A null
        // field prints as "null".
        binding.tvHouseStruct.setText(Sku + " | " + Area + "m²");
        // The special price and the total price go to the helper, which sets both price views.
        SpecialRoomOriginPriceUtils.configPrice(binding.tvPriceGood, binding.tvPriceOrigin, GoodSumPrice, SumPrice);
    }

    @Override
    protected String getCover() {
        return Cover;
    }

    @Override
    protected int getStatus() {
        return Status;
    }

    @Override
    protected void click(View v) {

        // RoomId is held as a string and converted to an int on every click. The customer branch
        // also records the peer's uid as agent_id on the event, or null while the peer's info is
        // not loaded.
        if (BaseCloudRoomApp.isCustomer()) {
            String agentUid = getOtherUserInfoModel() == null ? null : getOtherUserInfoModel().getUid();
            SpecialPriceRoomDetailViewToC eventToC = new SpecialPriceRoomDetailViewToC("2");
            eventToC.agent_id = agentUid;
            Router.customer.project.startSpecialPriceRoomDetailActivity(v.getContext(), NumberUtil.stringToInt(RoomId), agentUid, eventToC);
            // Share-click report uses type 7 with shareCode and the same parsed room id.
            WorkUtil.startReportShareClickTracker(v.getContext(), 7, 4, shareCode, NumberUtil.stringToInt(RoomId));
        } else {
            // The agent path passes only the parsed room id, with no event or agent uid.
            Router.app.project.startSpecialRoomDetailActivity(v.getContext(), NumberUtil.stringToInt(RoomId));
        }
    }

    /**
     * Returns null for null input. The int project id is stored as a string and parsed back in
     * click.
     */
    public static SpecialRoomMsgController fromHouseData(HousesData data) {
        if (data == null) {
            return null;
        }
        SpecialRoomMsgController msgController = new SpecialRoomMsgController();
        msgController.Cover = data.getCoverUrl();
        msgController.Sku = data.getSku();
        msgController.Area = data.getArea();
        msgController.Aspect = data.getAspect();
        msgController.SumPrice = data.getSumPrice();
        msgController.GoodSumPrice = data.getAreaGoodSumPrice();
        msgController.Name = data.getName();
        msgController.RoomId = String.valueOf(data.getProjectId());
        msgController.roomNo = data.getRoomNo();
        msgController.building = data.getBuilding();
        msgController.shareCode = data.shareCode;
        msgController.Status = data.getStatus();
        return msgController;
    }

    @Override
    protected String getCustomTag() {
        return "特价房";
    }
}
