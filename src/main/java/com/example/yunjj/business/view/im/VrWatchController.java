/*
 * Renders a VR guided-viewing invitation card in chat and routes its taps by role, as decided by
 * App.isCustomer(). bindView binds the generated view binding, sizes the VR icon, loads the cover
 * with side-specific corners, labels the type and wires two listener lambdas. The watch buttons
 * post a StartVrWatchEvent. For customers it is built from vrLink, type and the other user's uid;
 * for agents it is built from the room_id in roomLink. The cover and title open a detail page
 * chosen by the source type.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.business.R;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.databinding.ItemChatCustomMsgVrWatchBinding;
import com.example.yunjj.business.event.StartVrWatchEvent;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.UrlUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Map;

public class VrWatchController extends BaseCustomerMsgController {

    public String name;
    public long createTime;
    /**
     * Numeric source-type code, converted to StartVrWatchData.SourceType with valueOf for both
     * watch and detail routing.
     */
    public int type;

    public int objectId;
    public String vrLink;

    public String coverUrl;
    public String roomLink;
    public String sceneNum;
    public String typeStr;


    /**
     * transient keeps the view binding out of any Java serialization of this controller; it is
     * replaced on every bindView.
     */
    private transient ItemChatCustomMsgVrWatchBinding binding;

    @Override
    protected void click(View view) {

    }

    @Override
    protected String getCustomTag() {
        return "VR带看";
    }

    @Override
    protected void bindView(View view) {

        binding = ItemChatCustomMsgVrWatchBinding.bind(view.findViewById(R.id.llChatVrWatchRoot));

        AppImageUtil.loadGif(binding.ivVrIcon, App.isCustomer() ? R.mipmap.icon_customer_detail_vr : R.mipmap.icon_vr);

        // The VR icon is 36dp square in the customer app and 55dp otherwise, centered in its
        // FrameLayout parent.
        int vrIconW = DensityUtil.dp2px(App.isCustomer() ? 36 : 55);
        binding.ivVrIcon.setLayoutParams(new FrameLayout.LayoutParams(vrIconW, vrIconW, Gravity.CENTER));

        final ImageView ivVrCover = binding.ivCover;
        // Unspecified measure specs yield the cover's own size, which becomes the target width and
        // height of the cornered image load.
        ivVrCover.measure(0, 0);
        int maxW = ivVrCover.getMeasuredWidth();
        int maxH = ivVrCover.getMeasuredHeight();
        // Own and received messages mirror the first two corner radii (10, 3 versus 3, 10) and use
        // matching background drawables.
        if (getMessageInfo().isSelf()) {
            AppImageUtil.loadCorner(ivVrCover, coverUrl, R.drawable.ic_default, maxW, maxH, 10f, 3f, 0f, 0f);
            view.findViewById(R.id.v_vr_cover_bg).setBackgroundResource(R.drawable.bg_im_vr_msg_cover_my);
        } else {
            AppImageUtil.loadCorner(ivVrCover, coverUrl, R.drawable.ic_default, maxW, maxH, 3f, 10f, 0f, 0f);
            view.findViewById(R.id.v_vr_cover_bg).setBackgroundResource(R.drawable.bg_im_vr_msg_cover_other);
        }

        binding.tvTypeStr.setText(typeStr);
        if (App.isCustomer()) {
            binding.tvTypeStr.setBackgroundResource(R.drawable.bg_3corner_ff4a2e);
        } else {
            binding.tvTypeStr.setBackgroundResource(R.drawable.bg_3corner_ffbf0f);
        }

        // The title begins with a 35dp blank space before the name.
        SpanUtils.with(binding.tvTitle)
                .appendSpace(DensityUtil.dp2px(35))
                .append(name)
                .create();


        View.OnClickListener watchListener = v -> {

            // Debounced: a tap rejected by DebouncedHelper does nothing.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Both roles need the other user's uid to be loaded and non-empty, though only the
            // customer event carries it.
            if (getOtherUserInfoModel() == null || TextUtils.isEmpty(getOtherUserInfoModel().getUid())) {
                return;
            }

            // 点开链接
            if (App.isCustomer()) {
                StartVrWatchEvent.post(StartVrWatchData.createWithCustomer(
                        vrLink, StartVrWatchData.SourceType.valueOf(type), objectId, getOtherUserInfoModel().getUid()));
            } else {
                // Agents join by room: roomLink's query is parsed and room_id is read as a String;
                // with no room_id nothing is posted.
                Map<String, ?> wsObj = UrlUtil.urlParse(roomLink);
                String roomId = (String) wsObj.get("room_id");
                if (!TextUtils.isEmpty(roomId)) {
                    StartVrWatchEvent.post(StartVrWatchData.createWithAgent(roomId));
                }
            }
        };

        // Both buttons share one listener and only the one for the current role is shown, so the
        // role check inside the listener decides the behavior either way.
        binding.tvToWatchWithAgent.setOnClickListener(watchListener);
        binding.tvToWatchWithCustomer.setOnClickListener(watchListener);

        binding.tvToWatchWithCustomer.setVisibility(App.isCustomer() ? View.VISIBLE : View.GONE);
        binding.tvToWatchWithAgent.setVisibility(App.isCustomer() ? View.GONE : View.VISIBLE);


        final View.OnClickListener detailListener = v -> {

            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            final StartVrWatchData.SourceType sourceType = StartVrWatchData.SourceType.valueOf(type);
            if (App.isCustomer()) {
                toDetailWithCustomer(v.getContext(), sourceType);
            } else {
                toDetailWithAgent(v.getContext(), sourceType);
            }
        };
        // Cover and title share the detail listener, which routes to agent or customer pages with
        // the same objectId.
        binding.ivCover.setOnClickListener(detailListener);
        binding.tvTitle.setOnClickListener(detailListener);
    }


    /**
     * Opens the agent-side detail page for the source type with objectId; unmatched types do
     * nothing.
     */
    private void toDetailWithAgent(Context context, StartVrWatchData.SourceType type) {
        switch (type) {
            default:
                break;
            case HouseType:
                Router.app.project.startHouseTypeDetail(context, objectId);
                break;
            case Project:
                Router.app.project.startProjectDetailActivity(context, objectId);
                break;
            case RentHouse:
                Router.app.rentHouse.startRentHouseDetailActivity(context, objectId);
                break;
            // Second-hand detail needs a FragmentActivity, so with any other context this case
            // opens nothing.
            case ShProject:
                if (context instanceof FragmentActivity) {
                    Router.app.secondHand.startSecondHandDetailActivity(((FragmentActivity) context), objectId, false);
                }
                break;
            case SpecialRoom:
                Router.app.project.startSpecialRoomDetailActivity(context, objectId);
                break;
        }
    }

    /**
     * Customer detail routes carry the other user's uid, null while it is not loaded, along with
     * objectId. Unmatched source types do nothing.
     */
    private void toDetailWithCustomer(Context context, StartVrWatchData.SourceType type) {
        String uid = getOtherUserInfoModel() == null ? null : getOtherUserInfoModel().getUid();
        switch (type) {
            default:
                break;
            case HouseType:
                Router.customer.project.startHouseTypeDetail(context, objectId, null, uid, null);
                break;
            case Project:
                Router.customer.project.startProjectDetail(context, objectId, uid, null);
                break;
            case RentHouse:
                Router.customer.rental.startRentHouseDetail(context, objectId, uid);
                break;
            case ShProject:
                Router.customer.secondHand.startSecondHandRoomDetailActivity(context, objectId, uid);
                break;
            case SpecialRoom:
                Router.customer.project.startSpecialPriceRoomDetailActivity(context, objectId, uid);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_vr_watch;
    }

}
