/*
 * Binds the home page's recommended project cards. Each card loads a cover with rounded corners
 * and fills in the name, address and area. The price string is split so that its first run of
 * digits is bold and the rest is small. At most one media badge is shown. Tapping the card sends
 * two statistics events before opening the project detail.
 */
package com.example.yunjj.business.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.HomeHeadDataModel;
import cn.calmeto.http.model.bean.ProjectDetailStart;

import com.example.yunjj.business.R;
import com.example.yunjj.business.data.event.FunctionEntryClickToC;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserMainSpecialRecyclerTabAdapter extends BaseAdapter<HomeHeadDataModel.SpecialListBean.ProjectAppVOListBean> {

    public UserMainSpecialRecyclerTabAdapter(List<HomeHeadDataModel.SpecialListBean.ProjectAppVOListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, final HomeHeadDataModel.SpecialListBean.ProjectAppVOListBean item) {
        ImageView specialImg = helper.getView(R.id.specialImg);
        TextView specialTitle = helper.getView(R.id.specialTitle);
        TextView specialAddress = helper.getView(R.id.specialAddress);
        TextView specialSizeAndPrice = helper.getView(R.id.specialSizeAndPrice);
        TextView priceTv = helper.getView(R.id.tv_price);
        View vr = helper.getView(R.id.iv_vr);
        View video = helper.getView(R.id.iv_video);
        // The click first sends a function-entry event with code "16". It then opens the project
        // detail with the project id, a source label, and a page-view event with code "11".
        helper.getView(R.id.packageRl).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            FunctionEntryClickToC event = new FunctionEntryClickToC("16");
            AppStatisticsManage.getInstance().event(event);
            ProjectDetailViewToC projectDetailEvent = new ProjectDetailViewToC("11");
            Router.customer.project.startProjectDetail(v.getContext(), new ProjectDetailStart(item.getProjectId(),"首页热门首选"), projectDetailEvent);
        });
        AppImageUtil.loadRadio(specialImg, item.getCoverUrl(), 4);
        specialTitle.setText(item.getProjectName());
        specialAddress.setText(item.getAddress());
        specialSizeAndPrice.setText(item.gethourseArea());
        String price = item.getPrice();
        // The pattern is compiled on every bind. Text before and after the first digit run is
        // joined into one small span placed after the bold number, so a prefix moves behind it.
        // For example, "约8000元" gives a bold "8000" followed by a small "约元".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(price);
        if (matcher.find()) {
            // Only the matched run is dropped, so "1.5万" shows bold "1" and small ".5万".
            String group = matcher.group();
            priceTv.setText(Html.fromHtml("<strong><font>" + group + "</font></strong><small>" + price.substring(0, matcher.start()) + price.substring(matcher.end()) + "</small>"));
        } else {
            // A price with no digits is shown whole in small text.
            priceTv.setText(Html.fromHtml("<small>" + item.getPrice() + "</small>"));
        }
        // Both badges are hidden first, so a recycled card drops the previous item's badge. When
        // hasVr and hasVideo are both true, only the VR badge shows.
        vr.setVisibility(View.GONE);
        video.setVisibility(View.GONE);
        if (item.hasVr) {
            vr.setVisibility(View.VISIBLE);
        } else if (item.hasVideo) {
            video.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_main_tab_head_special_rv;
    }
}
