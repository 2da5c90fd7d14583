/*
 * New-project card in chat. Fields filled by CustomMsgUtil or fromHouseData are drawn into the
 * special-room layout, and click opens the project detail for the current role. getVrData offers a
 * VR entry only when the link, the peer uid and a numeric project id are all present.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class ProjectMsgController extends BaseSpecialRoomMsgController {

    public String Cover;
    public String Address;
    public String Name;
    public String Price;
    public String ProjectId;
    public String vrLink;

    public int Status;
    public String shareCode;

    @Override
    protected String getCustomTag() {
        return "新房";
    }

    /**
     * Unlike the type 1 branch in CustomMsgUtil, Price here has no unit-price fallback, so an
     * empty price shows "暂无价格".
     */
    public static ProjectMsgController fromHouseData(HousesData housesData) {
        if (housesData == null) return null;

        ProjectMsgController controller = new ProjectMsgController();
        controller.Cover = housesData.getCoverUrl();
        controller.Address = housesData.getSku() + " | " + housesData.getAddress();
        controller.ProjectId = String.valueOf(housesData.getProjectId());
        controller.shareCode = housesData.shareCode;


        controller.Name = housesData.getProjectName();
        controller.Price = housesData.getPrice();
        controller.Status = housesData.getStatus();
        controller.vrLink = housesData.getVrLink();

        return controller;
    }


    @Override
    protected void doBindView() {
        binding.tvPriceOrigin.setVisibility(View.INVISIBLE);

        binding.tvRoomNo.setVisibility(View.GONE);
        binding.tvProjectName.setText(Name);
        binding.tvHouseStruct.setText(Address);
        boolean isEmptyPrice = TextUtils.isEmpty(Price);
        // isEmptyPrice is tested first, so a null Price never reaches equals. A price of "暂无均价" is
        // shown without the "均价：" prefix, while "12000" shows as "均价：12000".
        SpanUtils.with(binding.tvPriceGood)
                .append((isEmptyPrice || Price.equals("暂无均价")) ? "" : "均价：")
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
    protected void click(View view) {
        // Routing needs a context, so a missing view or context ends the click.
        if (view == null || view.getContext() == null) return;

        // The role test here reads the AppUserUtil flag, while the other cards call
        // App.isCustomer().
        if (AppUserUtil.isCustomer) {
            // Without the peer's info the project still opens, with no agent uid.
            String agentUid = getOtherUserInfoModel() == null ? null : getOtherUserInfoModel().getUid();
            ProjectDetailViewToC c = new ProjectDetailViewToC("2");
            c.agent_id = agentUid;
            Router.customer.project.startProjectDetail(view.getContext(),
                    NumberUtil.stringToInt(ProjectId), agentUid,
                    c);

            // After the detail opens, the customer click is reported with the shareCode and the
            // project id.
            WorkUtil.startReportShareClickTracker(view.getContext(), 3, 4, shareCode, NumberUtil.stringToInt(ProjectId));
        } else {
            // Staff open the detail with the IM source marker and no agent uid.
            ProjectDetailViewToB b = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.Im);
            Router.app.project.startProjectDetailActivitySensors(view.getContext(), NumberUtil.stringToInt(ProjectId), b);
        }
    }

    @Override
    protected StartVrWatchData getVrData() {
        // Any missing piece returns null, and the isNumber check makes sure ProjectId is numeric
        // before toInt parses it.
        if (TextUtils.isEmpty(vrLink)
                || getOtherUserInfoModel() == null
                || TextUtils.isEmpty(getOtherUserInfoModel().getUid())
                || !NumberUtil.isNumber(ProjectId)) return null;

        return StartVrWatchData.createWithCustomer(vrLink, StartVrWatchData.SourceType.Project,
                NumberUtil.toInt(ProjectId),
                getOtherUserInfoModel().getUid());
    }
}
