/*
 * Converts a special-price room detail model into two other objects: a share card payload and a
 * generic house list entry. Both static builders copy the model field by field. They reuse
 * SpecialRoomUIDetailHelper for the room layout string and the unit price, so the share card shows
 * the same text as the detail page.
 */
package com.example.yunjj.customer_business.ui.activity.special_room_detail;

import cn.calmeto.http.model.GetSpecialPriceRoomDetailModel;
import cn.calmeto.http.param.ShareData;

import com.example.yunjj.business.adapter.data.HousesData;

public class SpecialRoomDataHelper {

    public static ShareData createShareData(GetSpecialPriceRoomDetailModel model) {
        ShareData shareData = new ShareData();
        shareData.setProjectAddress(model.getAddress());
        shareData.setCoverUrl(model.getCoverUrl());
        // The square-metre suffix is added here, e.g. an area of 89.5 becomes "89.5m²".
        shareData.setArea(model.getArea() + "m²");
        // The name and room number are joined with a space, unlike the detail page title, which
        // joins them directly.
        shareData.setProjectName(model.getProjectName() + " " + model.getRoomNo());
        shareData.setUnitPrice(SpecialRoomUIDetailHelper.getUnitPriceWithYuanPerM2(model));
        shareData.setOriginPrice(model.getSumMoney());
        shareData.setDiscountPrice(model.getGoodSumMoney());
        shareData.setLivingRoom(SpecialRoomUIDetailHelper.getSku(model));
        // Only the decoration code "1" maps to "毛坯". Any other value, including null, gets "精装修".
        shareData.setDecorateState("1".equals(model.getDecoration()) ? "毛坯" : "精装修");
        // The consult agent is optional. Without one, the avatar, name and phone on the share card
        // stay unset.
        if (model.getConsultAgent() != null) {
            shareData.setUserAvatar(model.getConsultAgent().getHeadImage());
            shareData.setUserName(model.getConsultAgent().getUserName());
            shareData.setUserPhone(model.getConsultAgent().getAccount());
        }
        shareData.setShareType(0);

        return shareData;
    }

    public static HousesData createHousesData(GetSpecialPriceRoomDetailModel model) {
        HousesData housesData = new HousesData();

        housesData.setType(2);
        housesData.setSumPrice(model.getSumMoney());
        housesData.setAreaGoodSumPrice(model.getGoodSumMoney());
        housesData.setArea(model.getArea());
        housesData.setAspect(model.getAspect());
        housesData.setSku(SpecialRoomUIDetailHelper.getSku(model));
        housesData.setProjectName(model.getProjectName());
        // The room id goes into the project id slot, so anyone reading getProjectId from this
        // object gets a room id.
        housesData.setProjectId(model.getRoomId());
        housesData.setCoverUrl(model.getCoverUrl());
        housesData.setAddress(model.getAddress());
        housesData.setRoomNo(model.getRoomNo());
        housesData.setStatus(model.getStatus());
        housesData.setVrLink(model.getvRUrl());

        return housesData;
    }
}
