/*
 * Shows a VR viewing message card and opens VR when it is clicked. bindView fills in the icon, the
 * cover and the text from getSimpleContent. click parses the string type into a source type. In
 * the customer app it starts a watching session with the sender's id; otherwise it opens the plain
 * VR view.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.VrActivity;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.NumberUtil;

import java.io.Serializable;

public class VRMsgController extends BaseCustomerMsgController implements Serializable {

    public int objectId;
    public String vrLink;
    public String coverUrl;
    public String name;
    public String type;

    @Override
    protected void click(View view) {
        int sourceType = NumberUtil.stringToInt(type);
        if (App.isCustomer()) {
            VrActivity.startWithWatching(BackStackManager.getInstance().getTopActivity(), objectId, sourceType, vrLink, getMessageInfo().getFromUser());
        } else {
            VrActivity.start(view.getContext(), vrLink, sourceType, objectId, name, coverUrl);
        }
    }

    @Override
    protected void bindView(View view) {

        ImageView ivVrIcon = view.findViewById(R.id.iv_vr_icon);
        AppImageUtil.loadGif(ivVrIcon, R.mipmap.icon_vr);

        ImageView ivVrCover = view.findViewById(R.id.iv_vr_cover);
        // measure(0, 0) uses unspecified specs, so the measured height is the view's own; that
        // height, together with the max width, sizes the cornered load.
        ivVrCover.measure(0, 0);
        AppImageUtil.load(ivVrCover, coverUrl);
        // Own and received messages mirror the first two corner radii (10, 3 versus 3, 10) and use
        // matching background drawables.
        if(getMessageInfo().isSelf()){
            AppImageUtil.loadCorner(ivVrCover,coverUrl, R.drawable.ic_default,ivVrCover.getMaxWidth(),ivVrCover.getMeasuredHeight(), 10f,3f,0f,0f);
            view.findViewById(R.id.v_vr_cover_bg).setBackgroundResource(R.drawable.bg_im_vr_msg_cover_my);
        }else{
            AppImageUtil.loadCorner(ivVrCover,coverUrl, R.drawable.ic_default,ivVrCover.getMaxWidth(),ivVrCover.getMeasuredHeight(), 3f,10f,0f,0f);
            view.findViewById(R.id.v_vr_cover_bg).setBackgroundResource(R.drawable.bg_im_vr_msg_cover_other);
        }


        TextView tvVrContent = view.findViewById(R.id.tv_vr_content);
        tvVrContent.setText(getSimpleContent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_vr;
    }

    @Override
    protected String getCustomTag() {
        return "VR看房";
    }

    /**
     * Example: name "X" gives "【X】" followed by the fixed prompt; an empty or null name gives the
     * prompt alone.
     */
    public String getSimpleContent() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            stringBuilder.append("【").append(name).append("】");
        }
        stringBuilder.append("点我立即开始带看，一秒帮您选中优质好房！");
        return stringBuilder.toString();
    }

}
