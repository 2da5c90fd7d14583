/*
 * Renders the chat card for a room-selection list that recommends new projects, second-hand
 * listings and rentals, and opens its detail page when tapped. bindView fills three sections from
 * the fields. Each section is hidden when its list is null or empty. Otherwise the section shows
 * only the list's first item, plus a count badge taken from a separate count field. The fields
 * must be filled before bindView runs, and spliceRoomsStr builds the room and area line for the
 * new-project item.
 */
package com.example.yunjj.business.view.im;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ItemChatCustomMsgRecommendAsNeedBinding;
import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;

/**
 * 选房单
 */
public class RecommendAsNeededMsgController extends BaseCustomerMsgController {


    /**
     * Shown as the card's heading in tvRankText, set unchanged even when null.
     */
    String text;
    int id;
    /**
     * Drives the project badge independently of the list: the badge shows this number, not
     * opReqMatchProjectList.size().
     */
    int projectCount;
    List<ProjectBean> opReqMatchProjectList;

    int shProjectCount;
    List<ShProjectPageVO> opShProjectList;

    int rentalCount;
    List<EstateRentalVO> rentalRoomList;


    /**
     * A tap always opens the same detail page, keyed only by id, whatever section was touched.
     */
    @Override
    protected void click(View v) {
        WebStart.toRecommendAsNeedDetail(v.getContext(), id);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(View convertView) {

        // Binds to the already inflated row on every call, so each group's and badge's visibility
        // is set on both branches rather than left at the layout default.
        ItemChatCustomMsgRecommendAsNeedBinding binding = ItemChatCustomMsgRecommendAsNeedBinding.bind(convertView);

        binding.tvRankText.setText(text);

        // A null or empty list hides both the group and its badge, whatever projectCount holds.
        if (opReqMatchProjectList == null || opReqMatchProjectList.isEmpty()) {
            binding.gProject.setVisibility(View.GONE);
            binding.tvProjectNum.setVisibility(View.GONE);
        } else {
            binding.gProject.setVisibility(View.VISIBLE);
            // 显示第一个
            ProjectBean projectBean = opReqMatchProjectList.get(0);

            AppImageUtil.loadRadio(binding.ivProjectCover, projectBean.getCoverUrl());
            binding.tvProjectName.setText(projectBean.getProjectName());
            binding.tvProjectPrice.setText(projectBean.getPrice());
            // spliceRoomsStr gives a line such as "2-4室 | " followed by the area range and "m²".
            binding.tvProjectInfo.setText(spliceRoomsStr(projectBean));

            // The badge appears only for counts above one: projectCount 3 shows "3", while 1 or 0
            // hides it.
            if (projectCount > 1) {
                binding.tvProjectNum.setVisibility(View.VISIBLE);
                binding.tvProjectNum.setText(String.valueOf(projectCount));
            } else {
                binding.tvProjectNum.setVisibility(View.GONE);
            }
        }

        if (opShProjectList == null || opShProjectList.isEmpty()) {
            binding.gShProject.setVisibility(View.GONE);
            binding.tvShProjectNum.setVisibility(View.GONE);
        } else {
            binding.gShProject.setVisibility(View.VISIBLE);
            // 显示第一个
            ShProjectPageVO vo = opShProjectList.get(0);

            AppImageUtil.loadRadio(binding.ivShProjectCover, vo.coverUrl);
            binding.tvShProjectName.setText(vo.getShTitleStr());
            // The price string from the VO is suffixed with "万元" here, so it is expected to be in
            // units of ten thousand.
            binding.tvShProjectPrice.setText(vo.getSumPriceStringWan() + "万元");
            binding.tvShProjectInfo.setText(vo.room + "室 | " + vo.getAreaString() + "㎡");

            if (shProjectCount > 1) {
                binding.tvShProjectNum.setVisibility(View.VISIBLE);
                binding.tvShProjectNum.setText(String.valueOf(shProjectCount));
            } else {
                binding.tvShProjectNum.setVisibility(View.GONE);
            }
        }

        if (rentalRoomList == null || rentalRoomList.isEmpty()) {
            binding.gRental.setVisibility(View.GONE);
            binding.tvRentalNum.setVisibility(View.GONE);
        } else {
            binding.gRental.setVisibility(View.VISIBLE);
            // 显示第一个
            EstateRentalVO vo = rentalRoomList.get(0);
            AppImageUtil.loadRadio(binding.ivRentalCover, vo.coverUrl);

            // Name is "roomName-communityName" for rentalType 2 with a room name, e.g. "A-B". If
            // the community name is empty, "A-" becomes "A" after the trailing dash is cut.
            StringBuilder nameStr = new StringBuilder();
            if (vo.rentalType == 2 && !TextUtils.isEmpty(vo.roomName)) {
                nameStr.append(vo.roomName).append("-");
            }
            if (!TextUtils.isEmpty(vo.communityName)) {
                nameStr.append(vo.communityName);
            }
            String name = nameStr.toString();
            if (name.endsWith("-")) {
                name = name.substring(0, name.length() - 1);
            }
            binding.tvRentalName.setText(name);

            // Without a fee, the price text is not written in this call.
            if (vo.rentalFee != null) {
                binding.tvRentalPrice.setText(NumberUtil.formatLast0(vo.rentalFee.floatValue()) + "元/月");
            }


            // Negative room or parlour counts print as 0; any rentalType other than 1 is labelled
            // 合租.
            String roomInfo = Math.max(vo.room, 0) + "室" + Math.max(vo.parlour, 0) + "厅";
            String roomType = vo.rentalType == 1 ? "整租" : "合租";
            StringBuilder content = new StringBuilder();
            if (!TextUtils.isEmpty(roomInfo)) {
                content.append(roomInfo).append(" | ");
            }
            if (!TextUtils.isEmpty(roomType)) {
                content.append(roomType).append(" | ");
            }
            // Area appears only when positive. For example, room 2, parlour 1, type 1 and area 0
            // build "2室1厅 | 整租 | ", which the trim below cuts to "2室1厅 | 整租".
            if (vo.area > 0) {
                content.append(NumberUtil.formatLast0(vo.area)).append("㎡ | ");
            }
            String contentStr = content.toString();
            if (contentStr.endsWith(" | ")) {
                contentStr = contentStr.substring(0, contentStr.length() - 3);
            }
            binding.tvRentalInfo.setText(contentStr);

            if (rentalCount > 1) {
                binding.tvRentalNum.setVisibility(View.VISIBLE);
                binding.tvRentalNum.setText(String.valueOf(rentalCount));
            } else {
                binding.tvRentalNum.setVisibility(View.GONE);
            }
        }

        // Only the customer side restyles the check button; other builds keep the layout's own
        // background and colour.
        if (App.isCustomer()) {
            binding.tvCheck.setBackgroundResource(R.drawable.bg_22corner_fff4f2);
            binding.tvCheck.setTextColor(binding.getRoot().getResources().getColor(R.color.color_ff4a2e));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_recommend_as_need;
    }

    @Override
    protected String getCustomTag() {
        return "选房单";
    }

    /**
     * Shows a range only when max exceeds min, else just the max. For example, min 2 and max 4
     * rooms give "2-4室", and equal bounds of 3 give "3室". Area follows the same rule with
     * formatLast0 and a "m²" suffix.
     */
    private String spliceRoomsStr(ProjectBean data) {
        String roomsStr = "";

        String room = data.getMaxRoomNo() + "";
        if (data.getMaxRoomNo() > data.getMinRoomNo()) {
            room = data.getMinRoomNo() + "-" + data.getMaxRoomNo();
        }
        roomsStr += room + "室";

        String areaText = NumberUtil.formatLast0(data.getMaxArea());
        if (data.getMaxArea() > data.getMinArea()) {
            areaText = NumberUtil.formatLast0(data.getMinArea()) + "-" + NumberUtil.formatLast0(data.getMaxArea());
        }
        areaText = areaText + "m²";

        roomsStr += " | " + areaText;
        return roomsStr;
    }

}
