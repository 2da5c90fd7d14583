/*
 * Shows one project card (cover, name, price, room and area line, tags and badges) bound from a
 * ProjectBean, and by default opens the project detail screen when the card is tapped.
 * Construction inflates the layout and reads the new_style attribute; unless that attribute is
 * false, setNewStyle rearranges the RelativeLayout rules. Callers set up the view through setters
 * and then call setData, which installs the click listener, picks colours and badges from the
 * item's sell and mine state, and builds the tag row. The click-mode setters must run before
 * setData, while the home and detail flags, agent id, pos and event source are read only when a
 * tap happens.
 */
package com.example.yunjj.business.view.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.bean.ProjectDetailStart;

import com.example.yunjj.business.R;
import com.example.yunjj.business.data.event.FunctionEntryClickToC;
import com.example.yunjj.business.data.event.ProjectDetailViewExposure;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTagsUtils;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerHotProjectItemView extends FrameLayout {
    private View cvProjectInfo;
    private TextView tvProjectName;
    private TextView tvPrice;
    private View ivVideo;
    private View ivVr;
    private ImageView ivDiscount;

    private TextView tvDescribe;
    private ImageView ivCoverUrl;
    private ImageView ivInvalid;
    private ImageView ivCouponState;

    /**
     * Read by setData to choose between the built-in detail navigation and the caller's
     * onClickListener; once closeDefClick sets it, nothing here resets it.
     */
    private boolean closeDefClick;//是否关闭了默认的点击事件

    private TagFlowLayout llTags;

    /**
     * Converted with DensityUtil.dp2px for the special-room outline's corner radius and also
     * passed unchanged to AppImageUtil.loadRadio for the cover; setData reads it only when it
     * runs, so change it before binding.
     */
    private int coverRadio = 9;

    // 是否是新风格的布局
    private boolean isNewStyle = true;

    private View llTop;

    public CustomerHotProjectItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomerHotProjectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomerHotProjectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.customer_recycle_item_hot_project, this);
        llTop = findViewById(R.id.ll_top);

        tvProjectName = findViewById(R.id.tv_project_name);
        tvPrice = findViewById(R.id.tv_price);
        ivVideo = findViewById(R.id.iv_video);
        ivVr = findViewById(R.id.iv_vr);
        tvDescribe = findViewById(R.id.tv_describe);
        ivCoverUrl = findViewById(R.id.iv_cover_url);
        ivDiscount = findViewById(R.id.iv_discount);
        ivCouponState = findViewById(R.id.iv_coupon_state);
        cvProjectInfo = findViewById(R.id.cv_project_info);
        llTags = findViewById(R.id.ll_tags);
        ivInvalid = findViewById(R.id.iv_invalid);

        // attrs is null only from the one-argument constructor; isNewStyle then keeps its default
        // of true, so views built in code always get the new style.
        if (attrs != null) {
            //通过attrs获得相应的属性，并添加到view上
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomerHotProjectItemView);
            try {
                // Recycling in finally releases the TypedArray even if a read throws.
                isNewStyle = arr.getBoolean(R.styleable.CustomerHotProjectItemView_new_style, true);
            } finally {
                arr.recycle();
            }
        }

        // There is only a switch to the new style; with new_style="false" the layout's own rules
        // stay untouched.
        if (isNewStyle) {
            setNewStyle();
        }
    }

    /**
     * Aligns the price with the cover's bottom, stacks the tags above the price with a 5dp gap,
     * and places the description below llTop, removing each view's BELOW rule first. Each block
     * runs only when the view's params are RelativeLayout.LayoutParams, and because a rule is
     * removed before it is added, a second call gives the same layout. It also swaps the invalid
     * badge to the rectangular icon and sets the description colour to color_666666.
     */
    public void setNewStyle(){
        this.isNewStyle = true;

        this.ivInvalid.setImageResource(R.mipmap.icon_mine_invalid_rect);

        if (tvPrice != null) {
            // tvPrice 底部对齐 ivCoverUrl 底部
            ViewGroup.LayoutParams layoutParams = tvPrice.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams priceLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                priceLayoutParams.removeRule(RelativeLayout.BELOW);
                priceLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, ivCoverUrl.getId());
            }
        }

        if(llTags != null){
            // ll_tags 底部 在 tvPrice 的头部上面
            ViewGroup.LayoutParams layoutParams = llTags.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams tagLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                tagLayoutParams.removeRule(RelativeLayout.BELOW);
                tagLayoutParams.addRule(RelativeLayout.ABOVE, tvPrice.getId());
                tagLayoutParams.bottomMargin = DensityUtil.dp2px(5);
            }
        }

        if(tvDescribe != null){
            // 位于 llTop 下方
            ViewGroup.LayoutParams layoutParams = tvDescribe.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams describeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                describeLayoutParams.removeRule(RelativeLayout.BELOW);
                describeLayoutParams.addRule(RelativeLayout.BELOW, llTop.getId());
            }

            tvDescribe.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_666666, null));
        }
    }

    /**
     * 设置item点击事件
     *
     * @param onClickListener
     */
    public void setItemClickListener(View.OnClickListener onClickListener) {
        // setData reads this field when it runs, so set it before setData; setting it afterwards
        // does not change the card's current listener.
        this.onClickListener = onClickListener;
    }

    /**
     * 关闭默认点击事件，改为通过setItemClickListener设置
     */
    public void closeDefClick() {
        // Drops any listener from an earlier setData; the caller's listener is installed only on
        // the next setData call.
        if (cvProjectInfo != null) {
            cvProjectInfo.setOnClickListener(null);
        }
        this.closeDefClick = true;
    }

    private View.OnClickListener onClickListener;


    private boolean isFromDetail = false;
    private boolean isFromHome = false;

    /**
     * Read when the card is tapped: adds a FunctionEntryClickToC event and switches the detail
     * event's source to HomeRecommendList, overriding any source from setProjectDetailEventSource.
     */
    public void setFromHome(boolean fromHome) {
        this.isFromHome = fromHome;
    }

    /**
     * Read at tap time: sends an extra ProjectDetailViewExposure event for the item before
     * navigating.
     */
    public void setFromDetail(boolean fromDetail) {
        this.isFromDetail = fromDetail;
    }

    /**
     * Passed unchanged into ProjectDetailStart when the default click opens the detail screen.
     */
    public void setPos(String pos) {
        this.pos = pos;
    }

    private String pos;

    public void setAgentId(String agentId) {
        // Null or empty ids are ignored, so the earlier id (or the initial "") is kept; an id
        // cannot be cleared back to empty through this method.
        if (TextUtils.isEmpty(agentId)) {
            return;
        }
        this.agentId = agentId;
    }

    private String agentId = "";

    //设置封面图圆角半径，默认9
    public void setCoverRadio(int coverRadio) {
        this.coverRadio = coverRadio;
    }

    public void setData(ProjectBean item) {
        // A null item returns before anything is touched, so the card keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }
        if (!this.closeDefClick) {
            cvProjectInfo.setOnClickListener(v -> {
                // Taps rejected by DebouncedHelper are dropped before any event is built.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // The source falls back to NaturalBrowsing when setProjectDetailEventSource was
                // never called or was given null.
                ProjectDetailViewToC event = new ProjectDetailViewToC(projectDetailEventSource == null ? ProjectDetailViewToC.Source .NaturalBrowsing : projectDetailEventSource);
                event.aiRecommend = item.isAiRecommend() ;
                if (isFromDetail) {
                    ProjectDetailViewExposure eventAdd = new ProjectDetailViewExposure(item.getProjectName(), item.getProjectId() + "", "15", null);
                    AppStatisticsManage.getInstance().event(eventAdd);
                }
                if (isFromHome) {
                    FunctionEntryClickToC functionEntryClickToC = new FunctionEntryClickToC("18");
                    AppStatisticsManage.getInstance().event(functionEntryClickToC);
                    event.setSource(ProjectDetailViewToC.Source.HomeRecommendList);
                }

                // agentId and pos are read from the fields at tap time, so changing them after
                // setData still affects the next tap.
                Router.customer.project.startProjectDetail(v.getContext(), new ProjectDetailStart(item.getProjectId(), agentId, pos), event);
            });
        } else {
            // After closeDefClick the caller's listener is used instead; if none was set this is
            // null and the card has no click handler.
            cvProjectInfo.setOnClickListener(onClickListener);
        }
        // Outline drawn around the cover only when the item has a special room: a 1dp stroke in
        // theme_color with corners of coverRadio dp, e.g. the default 9 gives dp2px(9).
        GradientDrawable price1Drawable = new GradientDrawable();
        price1Drawable.setStroke(DensityUtil.dp2px(1), ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
        price1Drawable.setCornerRadius(DensityUtil.dp2px(coverRadio));

        // Items from mine that are not valid for sale get the invalid badge, a half-transparent
        // cover, grey texts, the grey discount icon and no coupon badge; valid ones get full
        // opacity, normal colours and the special-room outline. Other items skip the colour
        // changes.
        if (item.isFromMine()) {
            if (!item.isSellValid()) {
                ivInvalid.setVisibility(VISIBLE);
                ivCoverUrl.setBackground(null);
                ivCouponState.setVisibility(GONE);
                ivCoverUrl.setAlpha(0.5f);
                tvProjectName.setTextColor(getResources().getColor(R.color.color_999999));

                if (item.hasDiscount()) {
                    ivDiscount.setVisibility(VISIBLE);
                    ivDiscount.setImageResource(R.mipmap.icon_hot_project_item_discount_invalid);
                } else {
                    ivDiscount.setVisibility(GONE);
                }
                tvPrice.setTextColor(getResources().getColor(R.color.color_999999));
                tvDescribe.setTextColor(getResources().getColor(R.color.color_999999));

            } else {
                ivInvalid.setVisibility(GONE);
                if (item.hasSpecialRoom()) {
                    ivCoverUrl.setBackground(price1Drawable);
                    ivCouponState.setVisibility(VISIBLE);
                } else {
                    ivCoverUrl.setBackground(null);
                    ivCouponState.setVisibility(GONE);
                }
                ivCoverUrl.setAlpha(1f);
                tvProjectName.setTextColor(getResources().getColor(R.color.color_333333));
                if (item.hasDiscount()) {
                    ivDiscount.setVisibility(VISIBLE);
                    ivDiscount.setImageResource(R.mipmap.icon_hot_project_item_discount);
                } else {
                    ivDiscount.setVisibility(GONE);
                }
                tvPrice.setTextColor(getResources().getColor(R.color.customer_theme_color));
                tvDescribe.setTextColor(getResources().getColor(isNewStyle ? R.color.color_666666 : R.color.color_333333));
            }
        } else {
            if (item.hasSpecialRoom()) {
                ivCoverUrl.setBackground(price1Drawable);
                ivCouponState.setVisibility(VISIBLE);
            } else {
                ivCoverUrl.setBackground(null);
                ivCouponState.setVisibility(GONE);
            }
            if (item.hasDiscount()) {
                ivDiscount.setVisibility(VISIBLE);
                ivDiscount.setImageResource(R.mipmap.icon_hot_project_item_discount);
            } else {
                ivDiscount.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(item.getVRPic()) || TextUtils.isEmpty(item.getVRUrl())) {
                ivVr.setVisibility(GONE);
            } else {
                ivVr.setVisibility(VISIBLE);
            }
        }
        // Sets the VR and video badges for every item; VR wins when both flags are set, so at most
        // one of the two is shown.
        if (item.isHaveVr()) {
            ivVr.setVisibility(VISIBLE);
            ivVideo.setVisibility(GONE);
        } else if (item.isHaveVideo()) {
            ivVr.setVisibility(GONE);
            ivVideo.setVisibility(VISIBLE);
        } else {
            ivVr.setVisibility(GONE);
            ivVideo.setVisibility(GONE);
        }

        tvProjectName.setText(item.getProjectName() + "  ");
        tvPrice.setText(item.getPrice());
        // Room counts collapse to one number when equal, e.g. 3 and 3 give "3" while 2 and 3 give
        // "2-3"; the areas below follow the same rule after NumberUtil.formatLast0.
        String minMax = item.getMinRoomNo() + "-" + item.getMaxRoomNo();
        if (item.getMinRoomNo() == item.getMaxRoomNo()) {
            minMax = String.valueOf(item.getMinRoomNo());
        }
        String minMaxArea = NumberUtil.formatLast0(item.getMinArea()) + "-" + NumberUtil.formatLast0(item.getMaxArea());
        if (item.getMinArea() == item.getMaxArea()) {
            minMaxArea = NumberUtil.formatLast0(item.getMinArea());
        }
        // For example rooms 2 to 3 and areas 89 to 120 give "2-3室 | 89-120m² | " followed by the
        // area name.
        minMaxArea = minMax + "室 | " + minMaxArea + "m² | " + item.getAreaName();
        // When room counts and areas are all zero the numbers are treated as absent, and the line
        // becomes getRooms() plus " | " and the area name.
        if (item.getMinRoomNo() == 0 && item.getMaxRoomNo() == 0 && item.getMinArea() == 0 && item.getMaxArea() == 0) {
            minMaxArea = item.getRooms() + " | " + item.getAreaName();
        }
        tvDescribe.setText(minMaxArea);
        AppImageUtil.loadRadio(ivCoverUrl, item.getCoverUrl(), coverRadio);
        String tags = item.getTags();
        // Tags come as one comma-separated string; a null or empty string hides the tag row.
        if (!TextUtils.isEmpty(tags)) {
            llTags.setVisibility(VISIBLE);
            // Old tag views are removed before the new adapter is set, because the same view may
            // be bound again for another item.
            llTags.removeAllViews();
            String[] split = tags.split(",");
            final List<String> dataList = new ArrayList<>();
            // split drops trailing empty strings, so a string made only of commas yields an empty
            // array; the whole raw string then becomes the single tag.
            if (split.length == 0) {
                dataList.add(tags);
            } else {
                dataList.addAll(Arrays.asList(split));
            }
            llTags.setAdapter(new TagAdapter<String>(dataList) {
                @Override
                public View getView(FlowLayout parent, final int position, String o) {
                    LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (null != inflater) {
                        TextView tv = (TextView) inflater.inflate(R.layout.tv_tag_layout, llTags, false);
                        tv.setText(o);
                        // Items from mine that are not valid for sale draw every tag in the
                        // color_cccccc and color_f5f5f5 pair, ahead of the position rule.
                        if (item.isFromMine() && !item.isSellValid() ) {
                            return CustomerTagsUtils.insertTagView(tv, o, llTags.getContext().getResources().getColor(R.color.color_cccccc), llTags.getContext().getResources().getColor(R.color.color_f5f5f5));
                        }
                        // Only the first tag, at position 0, gets colour pair 1; every later tag
                        // gets pair 2.
                        if (position < 1) {
                            return CustomerTagsUtils.insertTagView(tv, o, llTags.getContext().getResources().getColor(R.color.customer_tags_text_color1), llTags.getContext().getResources().getColor(R.color.customer_tags_bg_color1));
                        }
                        return CustomerTagsUtils.insertTagView(tv, o, llTags.getContext().getResources().getColor(R.color.customer_tags_text_color2), llTags.getContext().getResources().getColor(R.color.customer_tags_bg_color2));
                    }
                    // Reached only when no inflater service is available.
                    return null;
                }
            });
        } else {
            llTags.setVisibility(GONE);
        }
    }

    private ProjectDetailViewToC.Source projectDetailEventSource;

    /**
     * Read at tap time; null restores the NaturalBrowsing default, and setFromHome(true) still
     * overrides it with HomeRecommendList.
     */
    public void setProjectDetailEventSource(ProjectDetailViewToC.Source source) {
        this.projectDetailEventSource = source;
    }
}
