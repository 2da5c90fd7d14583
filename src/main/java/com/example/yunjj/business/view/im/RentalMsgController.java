/*
 * Renders the chat card for a rental listing and routes taps to the matching detail screen. Public
 * fields carry the listing data and must be set before bindView. bindView loads the cover and
 * builds a title with a whole-rent or shared-rent tag. It then shows the community name, the
 * layout text and the rent. click branches on the app side: customer builds open one rental detail
 * screen and report a share click, while agent builds pick a screen by rentalType.
 */
package com.example.yunjj.business.view.im;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ItemChatCustomMsgRentalBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class RentalMsgController extends BaseCustomerMsgController {
    public String cover;            //  封面图
    /**
     * Sent with the share-click report on customer taps.
     */
    public String shareCode;
    public int rentalId;            //  出租id
    public int roomId;              //  房间id
    public int rentalType;          //  类型：1.整租、2.合租
    public int rentalStatus;        //  出租状态
    public String title;            //  标题
    public String villageName;      //  小区名称
    public String structName;       //  户型
    public String price;            //  价格
    @Override
    protected void click(View v) {

        // Guards against a missing view or context, since every route below needs the context.
        if (v ==null|| v.getContext() == null){
            return;
        }

        if (App.isCustomer()) {

            // Stays null while the peer's user info is not loaded, and is passed on as null in
            // that case.
            String agentUid = null;
            if (getOtherUserInfoModel() != null) {
                agentUid = getOtherUserInfoModel().getUid();
            }
            Router.customer.rental.startRentHouseDetail(v.getContext(), roomId, agentUid);
            // Reports the tap with shareCode and roomId.
            WorkUtil.startReportShareClickTracker(v.getContext(), 11, 4, shareCode, roomId);
        } else {
            // Only rentalType 1 opens the whole-rent screen by rentalId. Every other value opens
            // the room screen, which needs both rentalId and roomId.
            if (rentalType == 1) {
                Router.app.rentHouse.startRentHouseDetailActivity(v.getContext(), rentalId);
            } else {
                Router.app.rentHouse.startRentRoomDetail(v.getContext(), rentalId, roomId);
            }
        }
    }

    @Override
    protected void bindView(View convertView) {
        ItemChatCustomMsgRentalBinding binding = ItemChatCustomMsgRentalBinding.bind(convertView);
        // Cover is requested at 220×120 dp converted to pixels.
        int bitmapWidth = DensityUtil.dp2px(220);
        int bitmapHeight = DensityUtil.dp2px(120);
        // With no message info the cover is not loaded at all. Own and received messages swap the
        // two radius arguments, 10f and 3f.
        if (getMessageInfo() != null) {
            if (getMessageInfo().isSelf()) {
                AppImageUtil.loadCorner(binding.ivCover, cover, R.drawable.ic_default, bitmapWidth, bitmapHeight, 10f, 3f, 0, 0);
            } else {
                AppImageUtil.loadCorner(binding.ivCover, cover, R.drawable.ic_default, bitmapWidth, bitmapHeight, 3f, 10f, 0, 0);
            }
        }

        // Title is a small rounded tag, 整租 for type 1 and 合租 otherwise, with a colour that differs
        // between customer and agent builds. A 3 dp gap and the bold title follow it.
        SpanUtils.with(binding.tvTitle)
                .append(rentalType == 1 ? "整租" : "合租")
                .setTextRoundBackground(SpanUtils.TextRoundBackground.create()
                        .verticalStartOffset(-1)
                        .textColor(Color.WHITE)
                        .bgColor(App.isCustomer() ? 0XFFFF4A2E : 0XFFFFBF0F)
                        .textSize(DensityUtil.sp2px(convertView.getContext(), 10))
                        .paddingTop(DensityUtil.dp2px(1))
                        .paddingBottom(DensityUtil.dp2px(1))
                        .paddingLeft(DensityUtil.dp2px(6))
                        .paddingRight(DensityUtil.dp2px(6))
                        .verticalStartOffset(-1)
                        .corner(DensityUtil.dp2px(3))
                )
                .appendSpace(DensityUtil.dp2px(3))
                .append(title)
                .setBold()
                .create();
        binding.tvVillageName.setText(villageName);
        // The separator is added only when both villageName and structName are non-empty, because
        // the name sits in its own view before tvInfo. For example, "X" with "3室" shows " | 3室"
        // here.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(villageName) && !TextUtils.isEmpty(structName)) {
            builder.append(" | ");
        }
        if (!TextUtils.isEmpty(structName)) {
            builder.append(structName);
        }
        binding.tvInfo.setText(builder);
        // An empty or null price shows "租金：暂无".
        binding.tvPrice.setText("租金：" + (TextUtils.isEmpty(price) ? "暂无" : price));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_rental;
    }

    @Override
    protected String getCustomTag() {
        return "租房";
    }
}
