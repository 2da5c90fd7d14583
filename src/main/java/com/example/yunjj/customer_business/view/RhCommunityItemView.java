/*
 * Shows one rental community as a list row with a rounded thumbnail, name, address and a count of
 * units for rent, and opens that community's detail screen when tapped. The constructor inflates
 * the layout, and onFinishInflate binds it. setData fills the views and stores the community id
 * that the click handler reads later, so a tap uses the id from the last non-null bean passed in.
 * setShowBottomLine toggles the bottom divider on its own.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.CommunityBean;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ViewRhCommunityItemBinding;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

public class RhCommunityItemView extends ConstraintLayout implements View.OnClickListener {

    private ViewRhCommunityItemBinding binding;

    /**
     * Target thumbnail size in pixels, converted from 121 by 96 dp in init and passed to every
     * cover load.
     */
    private int imgW;
    private int imgH;
    /**
     * Shared Glide options: the placeholder and the error image are both the default drawable, and
     * GlideRoundTransform(2) rounds the corners.
     */
    private RequestOptions radioOptions4;

    /**
     * Id of the bound community, read by onClick; it stays 0 until setData gets a non-null bean.
     */
    private int communityId;
    private boolean showBottomLine = true;

    public RhCommunityItemView(Context context) {
        this(context, null);
    }

    public RhCommunityItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RhCommunityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOnClickListener(this);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_rh_community_item, this);

        imgW = DensityUtil.dp2px(context, 121);
        imgH = DensityUtil.dp2px(context, 96);
        radioOptions4 = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();

        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // binding is assigned only here, so onFinishInflate must have run before setData or
        // setShowBottomLine is called.
        binding = ViewRhCommunityItemBinding.bind(this);
    }

    public void setData(CommunityBean project) {
        setData(null, project);
    }

    /**
     * A null bean leaves the row untouched. With a null fragment the cover loads through the
     * view-only overload; otherwise the fragment is passed to the loader.
     */
    public void setData(Fragment fragment, CommunityBean bean) {
        if (bean == null) {
            return;
        }

        this.communityId = bean.getCommunityId();

        if (fragment == null) {
            AppImageUtil.loadThumbImage(binding.ivHouseIcon, bean.getCoverUrl(),
                    imgW, imgH, radioOptions4);
        } else {
            AppImageUtil.loadThumbImage(fragment, binding.ivHouseIcon, bean.getCoverUrl(),
                    imgW, imgH, radioOptions4);
        }

        binding.tvCommunityName.setText(bean.getCommunityName());
        binding.tvRoomNo.setText(bean.getAddress());

        // A rentCount of 0 shows a gray placeholder text. Any other count is formatted in blue,
        // e.g. rentCount 3 gives "在租3套". Locale.CHINA fixes how %d is rendered.
        if(bean.rentCount==0){
            binding.tvSaleProjectNum.setText("暂无在租");
            binding.tvSaleProjectNum.setTextColor(Color.parseColor("#666666"));
        }else{
            binding.tvSaleProjectNum.setText(String.format(Locale.CHINA, "在租%d套", bean.rentCount));
            binding.tvSaleProjectNum.setTextColor(Color.parseColor("#0DA9FE"));
        }

    }


    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;


        if (showBottomLine) {
            binding.vBottomLine.setVisibility(VISIBLE);
        } else {
            binding.vBottomLine.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that the debounce helper rejects are dropped, so fast repeated taps do not open the
        // detail screen more than once.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        RHCommunityDetailsActivity.start(getContext(), communityId);
    }
}
