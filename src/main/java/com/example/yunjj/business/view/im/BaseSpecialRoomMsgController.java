/*
 * Renders shared "special room" listing cards: bindView sets the cover, the sale-status badge and
 * an optional VR overlay, then hands off to doBindView for subclass-specific fields. The status
 * code from getStatus drives the badge label, its colours and isSellValid, and the badge is
 * coloured differently depending on App.isCustomer. Subclasses provide the cover URL, status and
 * optionally VR data.
 */
package com.example.yunjj.business.view.im;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.example.yunjj.business.R;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.databinding.LayoutChatShareSpecialRoomBinding;
import com.example.yunjj.business.event.StartVrWatchEvent;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public abstract class BaseSpecialRoomMsgController extends BaseCustomerMsgController {

    transient LayoutChatShareSpecialRoomBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_base_special_room;
    }


    @Override
    protected void bindView(View view) {

        binding = LayoutChatShareSpecialRoomBinding.bind(view.findViewById(R.id.lChatShareSpecialRoom));

        // Cover corner radii are mirrored depending on whether the message was sent by this user,
        // giving 10 and 3 for own messages and 3 and 10 for others, so the sharper corner faces
        // the sender's side; without message info no cover is loaded.
        if (getMessageInfo() != null) {
            int width = DensityUtil.dp2px(220);
            int height = DensityUtil.dp2px(120);

            if (getMessageInfo().isSelf()) {
                AppImageUtil.loadCorner(binding.ivCover, getCover(), R.drawable.ic_default, width, height, 10, 3, 0.f, 0.f);
            } else {
                AppImageUtil.loadCorner(binding.ivCover, getCover(), R.drawable.ic_default, width, height, 3, 10, 0.f, 0.f);
            }
        }


        binding.tvStatus.setText(getSaleStatus());

        // Customer builds use the per-status colour tables for the badge background and text,
        // while other builds only distinguish valid (status 1 or 2) from invalid.
        if (App.isCustomer()) {
            ViewCompat.setBackgroundTintList(binding.tvStatus, ColorStateList.valueOf(getSaleStatusColor()));
            binding.tvStatus.setTextColor(getSaleStatusTextColor());
        } else {
            // 经纪人端
            ViewCompat.setBackgroundTintList(binding.tvStatus, ColorStateList.valueOf(
                    isSellValid() ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID));
        }

        // The VR group, background and icon are hidden first so they appear only when the customer
        // build has VR data for this card.
        binding.gVr.setVisibility(View.GONE);
        binding.vVrBg.setVisibility(View.GONE);
        binding.ivVrIcon.setVisibility(View.GONE);
        if (App.isCustomer()) {
//            检测有没有vr功能
            StartVrWatchData vrData = getVrData();
            if (vrData != null) {
                binding.vVrBg.setVisibility(View.VISIBLE);
                binding.ivVrIcon.setVisibility(View.VISIBLE);
                binding.gVr.setVisibility(View.VISIBLE);
                AppImageUtil.loadGif(binding.ivVrIcon, R.mipmap.icon_customer_detail_vr);
                if (getMessageInfo() != null && getMessageInfo().isSelf()) {
                    view.findViewById(R.id.vVrBg).setBackgroundResource(R.drawable.bg_im_vr_msg_cover_my);
                } else {
                    view.findViewById(R.id.vVrBg).setBackgroundResource(R.drawable.bg_im_vr_msg_cover_other);
                }
                // Repeated taps are filtered by the debounce helper before the VR watch event is
                // posted with this card's data.
                binding.tvVrWatch.setOnClickListener((v) -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    StartVrWatchEvent.post(vrData);
                });
            }
        }

        // Runs last so subclasses can override anything set above.
        doBindView();
    }

    protected abstract void doBindView();


    protected abstract String getCover();

    protected abstract int getStatus();

    protected StartVrWatchData getVrData() {
        return null;
    }


    /**
     * Status is 1-based: 1 maps to index 0, the first label, and 4 to index 3; anything outside
     * 1..4, such as 0 giving index -1, falls back to the same label as status 3.
     */
    protected String getSaleStatus() {
        String[] ss = new String[]{"在售", "待售", "停售", "售罄"};
        int i = getStatus() - 1;
        if (i >= 0 && i < ss.length) {
            return ss[i];
        } else {
            return "停售";
        }
    }


    /**
     * Same 1-based indexing as getSaleStatus: status 2 picks the second colour, and out-of-range
     * status falls back to the first colour.
     */
    protected int getSaleStatusColor() {
        int[] ss = new int[]{
                DefColors.CUSTOMER_COLOR_STATUS_SELL_VALID_1,
                DefColors.CUSTOMER_COLOR_STATUS_SELL_VALID_2,
                DefColors.CUSTOMER_COLOR_STATUS_SELL_VALID_3,
                DefColors.CUSTOMER_COLOR_STATUS_SELL_VALID_4};
        int i = getStatus() - 1;
        if (i >= 0 && i < ss.length) {
            return ss[i];
        } else {
            return DefColors.CUSTOMER_COLOR_STATUS_SELL_VALID_1;
        }
    }

    /**
     * Text colours follow the same 1-based indexing, with the first text colour as fallback.
     */
    protected int getSaleStatusTextColor() {
        int[] ss = new int[]{
                DefColors.CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_1,
                DefColors.CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_2,
                DefColors.CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_3,
                DefColors.CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_4
        };
        int i = getStatus() - 1;
        if (i >= 0 && i < ss.length) {
            return ss[i];
        } else {
            return DefColors.CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_1;
        }
    }

    /**
     * Only status codes 1 and 2 count as valid; this decides the badge colour in non-customer
     * builds.
     */
    public boolean isSellValid() {
        int status = getStatus();

        return status == 1 || status == 2;

    }

}
