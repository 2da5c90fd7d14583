/*
 * Binds coupon records into list rows whose look depends on one adapter-wide couponType set
 * through setCouponType, not on each row. Each bind fills title, project name and end date, styles
 * the row for the pending (1), expired (2) or used (3) tab, then attaches two click listeners. The
 * row listener reads the record back from the row's untagged tag and opens CouponDetailActivity.
 * The button listener reads the bound position and passes it to OnUseOrActivateListener only on
 * tab 1. Because the type is shared by all rows, call setCouponType before the list is shown or
 * refreshed.
 */
package com.example.yunjj.business.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calmeto.http.model.UserCouponListModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.mine.CouponDetailActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 我的-优惠券
 */
public class MyCouponAdapter extends BaseAdapter<UserCouponListModel.RecordsBean> {
    /**
     * Read on every bind and every button click; the default 0 matches no branch, so rows then get
     * only their content text.
     */
    private int couponType;

    public MyCouponAdapter(List<UserCouponListModel.RecordsBean> data) {
        super(data);
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    @Override
    protected void convert(final BaseHolder helper, UserCouponListModel.RecordsBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvLimitTime = helper.getView(R.id.tv_limit_time);
        TextView tvActivate = helper.getView(R.id.tv_activate);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        int type = item.getType();
        //所有内容部分
        tvTitle.setText(item.getTitle());
        tvAddress.setText(item.getProjectName());
        // The end time is converted from the detailed pattern to the day pattern and shown after a
        // fixed label.
        tvLimitTime.setText("激活有效期至" + TimeUtil.formatTime(item.getEndTime(), TimeUtil.TIME_DETIAL, TimeUtil.TIME_DAY_STR));
        //根据不同类型设置主体部分
        if (couponType == 1) {//未激活
            // The first time a view passes through here, the layout's own button text and row
            // background are saved under keyed tags, so rows whose type is not 1 can get them back
            // after an earlier bind changed them.
            if (tvActivate.getTag(R.id.tv_activate) == null) {
                tvActivate.setTag(R.id.tv_activate, tvActivate.getText());
                rlItem.setTag(R.id.rl_item, rlItem.getBackground());
            }
            // A recycled view first bound to a type-1 row and then reused for a type-2 row gets
            // back the saved text and background in the else branch.
            if (type == 1) {//未激活
                tvActivate.setText("去激活");
                rlItem.setBackgroundResource(R.drawable.bg_coupon_activate);
            } else {
                tvActivate.setText((CharSequence) tvActivate.getTag(R.id.tv_activate));
                rlItem.setBackground((Drawable) rlItem.getTag(R.id.rl_item));
            }
        } else if (couponType == 2) {//已过期
            tvTitle.setAlpha(0.6f);
            tvAddress.setAlpha(0.6f);
            tvLimitTime.setAlpha(0.6f);
            tvAddress.setTextColor(Color.parseColor("#EAEAEA"));
            tvLimitTime.setTextColor(Color.parseColor("#FFFFFF"));
            rlItem.setBackgroundResource(R.mipmap.bg_coupon_expire2);
            //右侧部分
            tvActivate.setText("");
            tvActivate.setBackground(null);
            // mutate() gives this row its own drawable state, so setting bounds here does not
            // touch other users of the same resource.
            Drawable drawable = tvActivate.getContext().getResources().getDrawable(R.mipmap.ic_coupon_expired).mutate();
            // setCompoundDrawables draws with the drawable's existing bounds, so the size (47 by
            // 43 dp, in pixels) must be set first.
            drawable.setBounds(0, 0, DensityUtil.dp2px(tvTitle.getContext(), 47f),DensityUtil.dp2px(tvTitle.getContext(), 43f));
            tvActivate.setCompoundDrawables(null, drawable, null, null);
            tvActivate.setAlpha(0.8f);
            // Builds new RelativeLayout params from the current ones, then pins the button to the
            // parent's right edge with a 15 dp top margin and a 10 dp right margin.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(tvActivate.getLayoutParams());
            linearParams.setMargins(0, DensityUtil.dp2px(tvTitle.getContext(), 15f),DensityUtil.dp2px(tvTitle.getContext(), 10f), 0);;
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvActivate.setLayoutParams(linearParams);
        } else if (couponType == 3) {//已使用
            tvTitle.setAlpha(0.6f);
            tvAddress.setAlpha(0.6f);
            tvLimitTime.setAlpha(0.6f);
            tvActivate.setText("已使用");
            rlItem.setBackgroundResource(R.drawable.bg_coupon_activate);
            rlItem.setAlpha(0.6f);
            //右侧部分
            tvActivate.setText("");
            tvActivate.setBackground(null);
            Drawable drawable = tvActivate.getContext().getResources().getDrawable(R.mipmap.ic_used_coupon).mutate();
            drawable.setBounds(0, 0, DensityUtil.dp2px(tvTitle.getContext(), 47f),DensityUtil.dp2px(tvTitle.getContext(), 43f));
            // Unlike the expired icon, which sits above the text, the used icon goes on the left.
            tvActivate.setCompoundDrawables(drawable,null, null, null);
            tvActivate.setAlpha(0.6f);
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(tvActivate.getLayoutParams());
            linearParams.setMargins(0, DensityUtil.dp2px(tvTitle.getContext(), 15),DensityUtil.dp2px(tvTitle.getContext(), 10), 0);;
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvActivate.setLayoutParams(linearParams);
        }
        // The row opens the coupon's detail page.
        rlItem.setTag(item);
        rlItem.setOnClickListener(onClickListener);
        // The layout position is stored at bind time, and the button listener casts it back to
        // int.
        tvActivate.setTag(helper.getLayoutPosition());
        tvActivate.setOnClickListener(onClickActivateBtnListener);
    }

    private View.OnClickListener onClickActivateBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeated taps inside the debounce window are dropped before any tag is read.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (v.getTag() == null) {
                return;
            }
            int posstion = (int) v.getTag();
            if (onUseOrActivateListener != null && couponType == 1) {
                //1、未激活去激活
                onUseOrActivateListener.toUserOrActivate(posstion);
            }
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The record comes from the tag set during bind, so the detail page opens on every
            // tab.
            if (v.getId() == R.id.rl_item) {
                if (v.getTag() == null) {
                    return;
                }
                UserCouponListModel.RecordsBean item = (UserCouponListModel.RecordsBean) v.getTag();
                //2、已使用、已过期去详情页面
                CouponDetailActivity.start(v.getContext(), item);
            }
        }
    };

    private OnUseOrActivateListener onUseOrActivateListener;

    public void setOnUseOrActivateListener(OnUseOrActivateListener onUseOrActivateListener) {
        this.onUseOrActivateListener = onUseOrActivateListener;
    }

    /**
     * The int passed is the layout position captured at bind time, not a record id.
     */
    public interface OnUseOrActivateListener {
        void toUserOrActivate(int posstion);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.fragment_my_coupon_item;
    }
}
