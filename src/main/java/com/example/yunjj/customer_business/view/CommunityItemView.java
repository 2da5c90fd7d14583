/*
 * Renders one residential community row: a rounded cover image, the name, the area and build year,
 * counts of units for sale and for rent, and an average price. Tapping the row opens the community
 * detail screen with the last bound id. The view binding is created in onFinishInflate, so setData
 * and setShowBottomLine depend on that callback having run before they touch any child view.
 * setData can be called again to rebind the row with another bean.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.CommunityBean;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ViewCommunityItemBinding;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

public class CommunityItemView extends ConstraintLayout implements View.OnClickListener {
    private ViewCommunityItemBinding binding;

    /**
     * Zero until setData binds a bean, so a tap before binding passes 0 to the detail screen.
     */
    private int communityId;

    private int imgW, imgH;

    private RequestOptions radioOptions4;


    // 是否显示分隔线
    private boolean showBottomLine = true;

    public CommunityItemView(Context context) {
        this(context, null);
    }

    public CommunityItemView(Context context,
                             AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityItemView(Context context,
                             AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.view_community_item, this);
        // Thumbnail target size in pixels: 121 dp by 96 dp converted with the device density, e.g.
        // about 363 by 288 px at density 3.
        imgW = DensityUtil.dp2px(context, 79 + 42);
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
        binding = ViewCommunityItemBinding.bind(this);
    }

    public void setData(CommunityBean communityBean){
        setData(null, communityBean);
    }

    public void setData(Fragment fragment, CommunityBean communityBean) {
        // A null bean returns early and leaves the previous row content and id in place.
        if (communityBean == null) {
            return;
        }

        communityId = communityBean.getCommunityId();

        //加载图片
        if (fragment != null) {
            // With a fragment the image load goes through the fragment-taking overload; otherwise
            // only the image view is passed.
            AppImageUtil.loadThumbImage(fragment,
                    binding.ivHouseIcon, communityBean.getCoverUrl(), imgW, imgH, radioOptions4);
        } else {
            AppImageUtil.loadThumbImage(
                    binding.ivHouseIcon, communityBean.getCoverUrl(), imgW, imgH, radioOptions4);
        }

        //小区名称
        binding.tvCommunityName.setText(communityBean.getCommunityName());

        //地址
        StringBuilder areaAndTime = new StringBuilder().append(communityBean.getAreaName());
        // The build year is appended only when present, e.g. area 朝阳 with 2008 gives 朝阳 | 2008建成,
        // and the area alone otherwise.
        if (!TextUtils.isEmpty(communityBean.getBuildTime())){
            areaAndTime.append(" | ")
                    .append(communityBean.getBuildTime())
                    .append("建成");
        }
        binding.tvRoomNo.setText(areaAndTime.toString());

        //房源
        String saleNum;
        // Zero counts use the "none" wording, e.g. 3 for sale and 0 for rent gives 在售3套/暂无在租.
        if (communityBean.getSaleProjectNum() == 0) {
            saleNum = "暂无在售";
        } else {
            saleNum = String.format(Locale.CHINA, "在售%d套",
                    communityBean.getSaleProjectNum());
        }
        String rentNum;
        if (communityBean.getRentalSaleNum() == 0) {
            rentNum = "暂无在租";
        } else {
            rentNum = String.format(Locale.CHINA, "在租%d套",
                    communityBean.getRentalSaleNum());
        }
        binding.tvSaleProjectNum.setText(saleNum + "/" + rentNum);

        //单价
        String priceStr;
        if (communityBean.getAveragePrice() != null) {
            // intValue drops the fraction, so 52345.8 becomes 52345 before formatting; a missing
            // price clears the text.
            priceStr = NumberUtil.formatLast0(communityBean.getAveragePrice().intValue()) + "元/m²";
        } else {
            priceStr = "";
        }
        binding.tvSumPrice.setText(priceStr);
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
        
        // The flag only reaches the layout through this setter, so until it is called the line
        // shows whatever the layout defines while the getter reports true.
        if (showBottomLine){
            binding.vBottomLine.setVisibility(VISIBLE);
        } else {
            binding.vBottomLine.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        SHCommunityDetailsActivity.start(getContext(), communityId);
    }
}
