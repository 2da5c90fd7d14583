/*
 * Binds project records into cards with a rounded cover image, name, city/area line and price, and
 * opens the project detail page when a card is tapped. The adapter itself is the click listener;
 * it learns which project to open from the project id stored as the card's tag during binding. A
 * VR badge or a video badge is shown depending on which media the record has.
 */
package com.example.yunjj.business.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.model.bean.ProjectDetailStart;

import com.example.yunjj.business.R;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ClosestAdapter extends BaseAdapter<UserSpecialOrProjectRecordBean> implements View.OnClickListener {

    public ClosestAdapter(List<UserSpecialOrProjectRecordBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, final UserSpecialOrProjectRecordBean item) {
        ImageView ivCoverUrl = helper.getView(R.id.iv_cover_url);
        TextView tvName = helper.getView(R.id.tv_name);
        View ivVr = helper.getView(R.id.iv_vr);
        View ivVideo = helper.getView(R.id.ivVideo);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        TextView tvPrice = helper.getView(R.id.tv_price);

        AppImageUtil.loadRadio(ivCoverUrl, item.getCoverUrl(),9);
        tvName.setText(TextUtils.isEmpty(item.getProjectName()) ? "" : item.getProjectName());
        tvSubTitle.setText(item.getCityName() + "/" + item.getAreaName());
        tvPrice.setText(item.getPrice());

        View llContent = helper.getView(R.id.ll_content);
        llContent.setTag(item.getProjectId());
        llContent.setOnClickListener(this);

        // The VR badge needs both a VR picture and a VR url; when either is empty the video badge
        // shows instead if the record has video, otherwise neither badge shows.
        if (TextUtils.isEmpty(item.getvRPic()) || TextUtils.isEmpty(item.getvRUrl())) {
            if (item.isHaveVideo()) {
                ivVr.setVisibility(View.GONE);
                ivVideo.setVisibility(View.VISIBLE);
            } else {
                ivVr.setVisibility(View.GONE);
                ivVideo.setVisibility(View.GONE);
            }
        } else {
            ivVr.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.customer_rec_item_closest;
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by the debounce helper return before the tag is read.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        Object tag = v.getTag();
        // Only an Integer tag, as set in convert, leads to navigation; a view without that tag
        // does nothing.
        if (tag instanceof Integer) {
            ProjectDetailViewToC viewToC = new ProjectDetailViewToC("13");
            Router.customer.project.startProjectDetail(
                    v.getContext(),
                    new ProjectDetailStart((Integer) tag, "新房热门tab"),
                    viewToC
            );
        }
    }
}
