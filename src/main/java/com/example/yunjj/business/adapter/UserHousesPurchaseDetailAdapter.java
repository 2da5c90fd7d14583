/*
 * Renders a purchase-subsidy detail screen as a multi-type list. Each item's getType() picks both
 * the layout and the binder: 1 is a header, 2 a project list, 3 a progress strip, and 4 a layout
 * that convert leaves unbound. The header wires call, chat, usage-notes and back buttons, passing
 * call and back to listeners the owner sets. Chat and project taps open screens directly. Every
 * click handler first passes the view through DebouncedHelper.
 */
package com.example.yunjj.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeto.http.model.SimpleProjectBean;
import cn.calmeto.http.model.UserHousesPurchaseDetailModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.UserHousesPurchaseDetailData;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.widget.item.SimpleProjectItem;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserHousesPurchaseDetailAdapter extends BaseAdapter<UserHousesPurchaseDetailData> {
    /**
     * Both listeners are optional; while one is null, its button does nothing beyond the debounce
     * check.
     */
    private OnPhoneClickListener mOnPhoneClickListener;
    private OnBackListener mOnBackListener;


    public interface OnBackListener {
        void onBack();
    }

    public interface OnPhoneClickListener {
        void onCall(String agentId, int projectId);
    }

    public UserHousesPurchaseDetailAdapter(ArrayList<UserHousesPurchaseDetailData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, UserHousesPurchaseDetailData item) {
        int type = item.getType();
        if (type == 1) {
            handleHousesDetailHeader(helper, item);
        } else if (type == 3) {
            handleHousesDetailStep(helper, item);
        } else if (type == 2) {
            handleHousesDetailProject(helper, item);
        }

    }

    /**
     * Marks progress from getStep(). A step above 3 gives step_3 the selected image and its
     * connector the selected color, and a step above 4 also selects step_4. For example, step 4
     * changes only step_3 and its connector, while step 5 changes both icons. Steps of 3 or less
     * set nothing here.
     */
    private void handleHousesDetailStep(BaseHolder helper, UserHousesPurchaseDetailData item) {
        ImageView step_3 = helper.getView(R.id.step_3);
        ImageView step_4 = helper.getView(R.id.step_4);
        View step_3_view = helper.getView(R.id.step_3_view);
        Context context = step_3.getContext();
        if (item.getStep() > 3) {
            step_3.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_technological_process_select));
            step_3_view.setBackgroundColor(Color.parseColor("#FFA236"));
        }

        if (item.getStep() > 4) {
            step_4.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_technological_process_select));
        }
    }

    /**
     * Rebuilds the project list on every bind. removeAllViews clears views left from a previous
     * item, and then one SimpleProjectItem is added per bean in list order. An empty bean list
     * leaves the container empty.
     */
    private void handleHousesDetailProject(BaseHolder helper, UserHousesPurchaseDetailData item) {
        LinearLayout linearLayout = helper.getView(R.id.project_list);
        List<SimpleProjectBean> projectBeans = item.getProjectBeans();
        linearLayout.removeAllViews();
        for (SimpleProjectBean bean : projectBeans) {
            SimpleProjectItem itemView = new SimpleProjectItem(linearLayout.getContext());
            itemView.setCover(linearLayout.getContext(), bean.getCoverUrl());
            itemView.setProjectName(bean.getProjectName());
            itemView.setPrice(NumberUtil.formatLast0(bean.getProjectPrice()));
            itemView.setDescribe(bean.getRoomDetails() + " | " + bean.getMinArea() + "m²-" + bean.getMaxArea() + "m²");
            // The project id is stored as the view's tag so that the click code below can read it
            // back from the tapped view.
            itemView.setTag(bean.getProjectId());
            itemView.setTvSubTime("补贴有效期：" + TimeUtil.formatTime(bean.getStartTime(), TimeUtil.TIME_DAY, new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA))
                    + "-" + TimeUtil.formatTime(bean.getEndTime(), TimeUtil.TIME_DAY, new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)));
            linearLayout.addView(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    Object tag = v.getTag();
                    // A missing or non-Integer tag skips navigation instead of failing the cast.
                    if (tag instanceof Integer) {
                        Router.customer.project.startProjectDetail(v.getContext(), (int) tag);
                    }
                }
            });
        }

    }

    private void handleHousesDetailHeader(BaseHolder helper, UserHousesPurchaseDetailData item) {
        // The click lambdas below capture this header model, so each button acts on the item bound
        // at that moment.
        UserHousesPurchaseDetailModel housesDetailHeader = item.getHousesDetailHeader();
        ImageView agentHeadImg = helper.getView(R.id.agentHeadImg);
        View titleStatusBarView = helper.getView(R.id.customer_status_bar);
        ViewGroup.LayoutParams layoutParams = titleStatusBarView.getLayoutParams();
        // The status-bar spacer is resized to the device status bar height on every bind, so the
        // header content sits below the status bar.
        layoutParams.height = DensityUtil.getStatusHeight(titleStatusBarView.getContext());
        titleStatusBarView.setLayoutParams(layoutParams);
        View tvCallPhone = helper.getView(R.id.iv_call);
        tvCallPhone.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (mOnPhoneClickListener != null) {
                mOnPhoneClickListener.onCall(housesDetailHeader.getAgentId(), housesDetailHeader.getProjectId());
            }
        });
        View tvChat = helper.getView(R.id.iv_chat);
        tvChat.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Chat opens directly with the agent id and a preset opening message, without going
            // through a listener.
            ChatActivity.start(v.getContext(), housesDetailHeader.getAgentId(),"你好，我已领取补贴劵，什么时候可以看房？");
        });
        helper.getView(R.id.tv_use_explain).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            WebStart.start(v.getContext(),"houseSubsidy","购房补贴使用说明");
        });
        // The back button uses one shared field listener instead of a new lambda per bind.
        helper.getView(R.id.iv_back).setOnClickListener(backListener);
        Context context = agentHeadImg.getContext();
        AppImageUtil.loadRadio(agentHeadImg, housesDetailHeader.getHeadImage(),4);
        TextViewUtils.setText(helper.getView(R.id.agentName), housesDetailHeader.getRealName());
        // The coupon price is built from three spans: the currency sign and the trailing label at
        // size 24, and the amount at size 37 in baron_neue_bold.otf. For example, price 200 shows
        // ￥, then a large 200, then the label. The font is loaded from assets each time the header
        // binds.
        SpanUtils.with(helper.getView(R.id.coupon_price))
                .append("￥").setFontSize(24, true)
                .append(String.valueOf(housesDetailHeader.getPrice())).setFontSize(37, true).setTypeface(Typeface.createFromAsset(context.getAssets(), "baron_neue_bold.otf"))
                .append("元购房补贴").setFontSize(24, true)
                .create();
        helper.setText(R.id.endTime, "激活有效期至" + TimeUtil.formatTime(housesDetailHeader.getEndTime(), TimeUtil.TIME_DETIAL, TimeUtil.TIME_DETIAL2));
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Because of the id check, attaching this listener to any other view does nothing.
            if (v.getId() == R.id.iv_back && mOnBackListener != null) {
                mOnBackListener.onBack();
            }
        }
    };

    public void setOnBackListener(OnBackListener onBackListener) {
        mOnBackListener = onBackListener;
    }

    public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
        mOnPhoneClickListener = onPhoneClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the item's getType(), the same value convert branches on, so each
        // row gets the layout its binder expects.
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Types 1 to 4 map to the four layouts, and any other type is left to the base class.
        if (viewType == 1) {
            return R.layout.activity_user_houses_purchase_detail_item_header;
        } else if (viewType == 3) {
            return R.layout.activity_user_houses_purchase_detail_item_step;
        } else if (viewType == 2) {
            return R.layout.activity_houses_purchase_detail_item_project;
        } else if (viewType == 4) {
            return R.layout.activity_houses_purchase_detail_item_housing_security;
        }
        return super.getLayoutRes(viewType);
    }

}
