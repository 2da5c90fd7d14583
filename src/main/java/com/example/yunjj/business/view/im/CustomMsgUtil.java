/*
 * Turns chat card data into custom IM messages. Each builder serializes a controller through
 * CustomMessageType.createCustomJsonData and wraps that JSON with
 * MessageInfoUtil.buildCustomMessage. Listing data in HousesData is first mapped onto the
 * controller class that matches its type code. Only the fields that card shows are copied, so the
 * JSON shape follows the chosen controller.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;

import com.example.yunjj.business.adapter.data.HousesData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public final class CustomMsgUtil {

    /**
     * Sends an already filled controller as it is; its public fields become the JSON payload.
     */
    public static MessageInfo buildCustomMessageInfo(BaseCustomerMsgController data) {
        final String json = CustomMessageType.createCustomJsonData(data);
        return MessageInfoUtil.buildCustomMessage(json);
    }


    /**
     * Only inviteId is set, so the evaluation card carries nothing but that id.
     */
    public static MessageInfo buildCustomMessageForInvitationEvaluation(int inviteId) {
        InvitationEvaluationMsgController data = new InvitationEvaluationMsgController();
        data.inviteId = inviteId;
        final String json = CustomMessageType.createCustomJsonData(data);
        return MessageInfoUtil.buildCustomMessage(json);
    }

    public static MessageInfo buildCustomMessageInfo(HousesData data) {
        final String json = getJsonByHouseData(data);
        return MessageInfoUtil.buildCustomMessage(json);
    }

    // type: 1 new project, 2 special room, 3 house type, 4 second-hand house, 5 village
    private static String getJsonByHouseData(HousesData data) {
        // Codes outside 1 to 5 match no branch and leave msg null, and that null is what reaches
        // createCustomJsonData.
        final int type = data.getType();
        BaseCustomerMsgController msg = null;
        if (type == 1) {
            ProjectMsgController prMsg = new ProjectMsgController();
            // Sku and address share one line: sku "3室" and address "Main Rd" give "3室 | Main Rd".
            prMsg.Address = data.getSku() + " | " + data.getAddress();
            prMsg.Name = data.getProjectName();
            prMsg.ProjectId = String.valueOf(data.getProjectId());
            prMsg.Cover = data.getCoverUrl();
            prMsg.shareCode = data.shareCode;
            // When no total price is set, the unit price is used instead, so the card still has a
            // figure to show.
            if (TextUtils.isEmpty(data.getPrice())) {
                prMsg.Price = data.getUnitPrice();
            }else {
                prMsg.Price = data.getPrice();
            }
            prMsg.Status = data.getStatus();
            prMsg.vrLink = data.getVrLink();

            msg = prMsg;
        } else if (type == 2) {
            SpecialRoomMsgController prMsg = new SpecialRoomMsgController();
            prMsg.Cover = data.getCoverUrl();
            prMsg.Sku = data.getSku();
            prMsg.Area = data.getArea();
            prMsg.Aspect = data.getAspect();
            prMsg.SumPrice = data.getSumPrice();
            prMsg.GoodSumPrice = data.getAreaGoodSumPrice();
            prMsg.shareCode = data.shareCode;
            prMsg.Name = data.getProjectName();
            // The room id comes from getProjectId, turned into text like the ids in the other
            // branches.
            prMsg.RoomId = String.valueOf(data.getProjectId());
            prMsg.roomNo = data.getRoomNo();
            prMsg.building = data.getBuilding();
            prMsg.Status = data.getStatus();

            msg = prMsg;

        } else if (type == 3) {
            HouseMsgController prMsg = new HouseMsgController();
            prMsg.Cover = data.getCoverUrl();
            // Structure and built area are folded into Sku: sku "3室" and area "89" give "3室 |
            // 建面约89m²", which HouseMsgController shows as the structure line.
            prMsg.Sku = data.getSku() + " | " + "建面约" + data.getArea() + "m²";
            prMsg.Price = data.getPrice();
            prMsg.ProjectName = data.getProjectName();
            prMsg.HouseId = String.valueOf(data.getProjectId());
            prMsg.Status = data.getStatus();

            msg = prMsg;

        }else if(type == 4) {

            SecondHouseMsgController prMsg = new SecondHouseMsgController();
            prMsg.cover = data.getCoverUrl();
            prMsg.title = data.getShTitle();
            // Unlike the other branches, the id is assigned without String.valueOf, so the field
            // takes the getter's value directly.
            prMsg.houseId = data.getProjectId();
            prMsg.price = data.getPrice();
            // Same folding as type 3, but it starts from the structure name rather than the sku.
            prMsg.structName = data.getStructName() + " | " + "建面约" + data.getArea() + "m²";
            prMsg.villageName = data.getVillageName();
            prMsg.Status = data.getStatus();
            prMsg.shareCode = data.shareCode;
            prMsg.vrLink = data.getVrLink();

            msg = prMsg;
        }
        else if(type == 5) {
            VillageMsgController controller = new VillageMsgController();
            controller.cover = data.getCoverUrl();
            controller.buildYear = data.getBuildYear();
            controller.areaName = data.getAreaName();
            controller.price = data.getPrice();
            controller.name = data.getName();
            // The village id also comes from getProjectId.
            controller.villageId = data.getProjectId();
            msg = controller;
        }
        return CustomMessageType.createCustomJsonData(msg);
    }
}
