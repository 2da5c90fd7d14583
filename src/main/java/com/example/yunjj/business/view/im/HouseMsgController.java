/*
 * Renders and opens a house-type card in chat. doBindView draws the serialized fields into the
 * shared special-room layout, and click sends customers and staff to different house-type detail
 * screens. fromHouseData builds the same controller directly from listing data.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.data.event.HouseTypeDetailToC;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class HouseMsgController extends BaseSpecialRoomMsgController {
    public String Cover;
    public String Sku;
    public String Price;
    public String ProjectName;
    public String HouseId;

    public int Status;

    @Override
    protected void doBindView() {
        // INVISIBLE keeps the space of the original-price slot, while the room number is removed
        // entirely with GONE.
        binding.tvPriceOrigin.setVisibility(View.INVISIBLE);

        binding.tvRoomNo.setVisibility(View.GONE);
        binding.tvProjectName.setText(ProjectName);
        binding.tvHouseStruct.setText(Sku);
        // With no price, the label prefix is dropped and "暂无价格" is shown alone; otherwise the text
        // is "总价：" followed by the price.
        boolean isEmptyPrice = TextUtils.isEmpty(Price);
        SpanUtils.with(binding.tvPriceGood)
                .append(isEmptyPrice ? "" : "总价：")
                .append(isEmptyPrice ? "暂无价格" : Price)
                .create();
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
    protected String getCustomTag() {
        return "户型";
    }

    @Override
    protected void click(View view) {
        if (App.isCustomer()) {
            // A customer click does nothing until the peer's info is loaded, because its uid is
            // passed on to the detail screen.
            if (getOtherUserInfoModel() == null) return;

            HouseTypeDetailToC c = new HouseTypeDetailToC("3");
            // The view is marked as coming from a share only when the message was sent by the
            // other side.
            c.is_from_share = getMessageInfo() != null && !getMessageInfo().isSelf();
            Router.customer.project.startHouseTypeDetail(view.getContext(),
                    NumberUtil.stringToInt(HouseId),
                    getOtherUserInfoModel().getUid(),
                    getOtherUserInfoModel().getUid(),
                    c);
        } else {
            Router.app.project.startHouseTypeDetail(view.getContext(), NumberUtil.stringToInt(HouseId));
        }
    }

    public static HouseMsgController fromHouseData(HousesData housesData) {
        if (housesData == null) return null;

        HouseMsgController controller = new HouseMsgController();
        controller.Cover = housesData.getCoverUrl();
        // Sku is copied raw here, without the area suffix that CustomMsgUtil adds for type 3.
        controller.Sku = housesData.getSku();
        controller.Price = housesData.getPrice();
        controller.ProjectName = housesData.getProjectName();
        controller.Status = housesData.getStatus();
        controller.HouseId = String.valueOf(housesData.getProjectId());

        return controller;
    }
}
