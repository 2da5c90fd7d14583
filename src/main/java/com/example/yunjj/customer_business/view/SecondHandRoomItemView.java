/*
 * Binds a second-hand listing into a list row and opens the listing's detail screen on tap. The
 * row has a rounded thumbnail, an optional label icon before the title, a layout, area and
 * community line, prices, a collect marker, a tag row and an optional bottom divider. The
 * constructor reads two XML flags, the authenticated icon and the bottom line, then inflates and
 * binds the layout, so binding is ready in every construction path. setData rewrites these views
 * on each call with a non-null project and stores the listing id that onClick routes with. Setters
 * can change both flags, but only setShowBottomLine updates the screen at once.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectPageBean;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.LabelBean;
import com.example.yunjj.customer_business.databinding.ViewSecondHandRoomItemBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SecondHandRoomItemView extends ConstraintLayout implements View.OnClickListener {

    private ViewSecondHandRoomItemBinding binding;

    /**
     * Listing id from the last setData; onClick routes with it, and it is 0 before any bind.
     */
    private int id;
    private int imgW;
    private int imgH;
    private RequestOptions radioOptions4;

    /**
     * These defaults match the XML attribute defaults: no authenticated icon, and the bottom line
     * shown.
     */
    private boolean showAuthenticatedIcon = false;
    private boolean showBottomLine = true;

    public SecondHandRoomItemView(Context context) {
        this(context, null);
    }

    public SecondHandRoomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SecondHandRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled right after the two reads, so it must not be used past this
        // point.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SecondHandRoomItemView, defStyleAttr, 0);
        showAuthenticatedIcon = ta.getBoolean(R.styleable.SecondHandRoomItemView_show_authenticated_icon, false);
        showBottomLine = ta.getBoolean(R.styleable.SecondHandRoomItemView_show_bottom_line, true);
        ta.recycle();

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_second_hand_room_item, this);

        binding = ViewSecondHandRoomItemBinding.bind(this);

        // Thumbnail target of 121 by 100 dp, in pixels. Every cover load reuses it together with
        // radioOptions4, which rounds corners with GlideRoundTransform(4).
        imgW = DensityUtil.dp2px(context, 121);
        imgH = DensityUtil.dp2px(context, 100);
        radioOptions4 = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideRoundTransform(4))
                .dontAnimate();

        setOnClickListener(this);
    }


    public void setData(ShProjectDetailModel project) {
        setData(null, project);
    }

    /**
     * A null project leaves the row unchanged. When a fragment is given, it is passed to the image
     * loader; otherwise the view-only overload is used.
     */
    public void setData(Fragment fragment, ShProjectDetailModel project) {
        if (project == null) {
            return;
        }

        this.id = project.getId();

        // An invalid listing gets the overlay, a half-transparent cover, gray text and a disabled
        // view, with the VR, video and authenticated icons hidden. A disabled view does not fire
        // onClick, so the row does not navigate.
        if (!project.isValid()) {
            binding.ivInvalid.setVisibility(View.VISIBLE);
            binding.ivAuthenticatedIcon.setVisibility(View.GONE);
            binding.ivHouseIcon.setAlpha(0.5F);
            binding.ivVr.setVisibility(View.GONE);
            binding.ivVideo.setVisibility(View.GONE);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvContent.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvSumPrice.setTextColor(getResources().getColor(R.color.color_999999));
            setEnabled(false);
        } else {

            setEnabled(true);
            binding.ivInvalid.setVisibility(View.GONE);
            // The authenticated icon needs both the listing's check flag and the
            // showAuthenticatedIcon setting; if either is false, the icon is hidden.
            binding.ivAuthenticatedIcon.setVisibility(project.isIsHasCheck() && showAuthenticatedIcon ? View.VISIBLE : View.GONE);
            binding.ivHouseIcon.setAlpha(1.0F);
            // Both media icons are hidden first and at most one is then shown, with VR taking
            // precedence: a listing with VR and video shows only the VR icon.
            binding.ivVideo.setVisibility(View.GONE);
            binding.ivVr.setVisibility(View.GONE);
            if(project.isHasVr()){
                binding.ivVr.setVisibility(View.VISIBLE);
            }else if(project.hasVideo()){
                binding.ivVideo.setVisibility(View.VISIBLE);
            }
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvContent.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvSumPrice.setTextColor(getResources().getColor(R.color.color_ff4a2e));

        }
        // Set outside the branches because valid and invalid rows share this gray unit-price
        // color.
        binding.tvUnitPrice.setTextColor(getResources().getColor(R.color.color_999999));

        if (project.isHasCollect()) {
            binding.tvCollect.setVisibility(View.VISIBLE);
        } else {
            binding.tvCollect.setVisibility(View.GONE);
        }

        // Label 1 selects the must-see icon and label 2 the choice icon. Any other value leaves
        // resId at -1, which the resId > 0 check below skips, so the title gets no icon.
        int resId = -1;
        if (project.getLabel() == 1) {
            resId = R.mipmap.ic_must_see_room;
        } else if (project.getLabel() == 2) {
            resId = R.mipmap.ic_choice_room;
        }

        // The title is built as spans: the optional icon, a 4 dp space, then the title text in
        // medium weight. create() writes the result into tvTitle.
        SpanUtils builder = SpanUtils.with(binding.tvTitle);
        if (resId > 0) {
            builder.appendImage(resId, 2);
            builder.appendSpace(DensityUtil.dp2px(4));
        }
        builder.append(project.getShTitle()).setMedium();
        builder.create();

        String roomLayout = project.getRoom() + "室" + project.getParlour() + "厅";
        String area = project.getArea();
        String areaText = (NumberUtil.isNumber(area) ? NumberUtil.formatLast0(Double.parseDouble(area)):area)+ "m²";
        String allInfo = roomLayout + " | " + areaText + " | " + project.getCommunityName();
        binding.tvContent.setText(allInfo);


        // The total is divided by 10000 and gets the 万元 suffix, so 2350000 becomes
        // formatLast0(235.0) + "万元". A total of 0 shows the placeholder.
        double sumPrice = project.getSumPrice();
        String sumPriceText = (sumPrice == 0.0 ? "暂无" : NumberUtil.formatLast0(project.getSumPrice() / 10000.0)+"万元");
        binding.tvSumPrice.setText(sumPriceText);


        // Unlike the total, any unit price that is not above 0, negative values included, shows
        // the placeholder.
        String unitPriceText = project.getUnitPrice() > 0
                ? NumberUtil.formatLast0(project.getUnitPrice()) + "元/m²"
                : "暂无";
        binding.tvUnitPrice.setText(unitPriceText);

        if (fragment == null) {
            AppImageUtil.loadThumbImage(binding.ivHouseIcon, project.getCoverUrl(), imgW, imgH, radioOptions4);
        } else {
            AppImageUtil.loadThumbImage(fragment, binding.ivHouseIcon, project.getCoverUrl(), imgW, imgH, radioOptions4);
        }

        // Tag order here is the isRealHouse tag, view time, house age, then the seven-day-new
        // marker. Empty view-time or age strings add no tag.
        ArrayList<LabelBean> strings = new ArrayList<>();
        if(project.isRealHouse()){
            strings.add(new LabelBean("无忧优选", R.drawable.bg_2corner_stroke_ff5a41, R.color.color_ff5a41));
        }
        if (!TextUtils.isEmpty(ShProjectPageBean.getViewTimeStr(project.getViewTime())))
            strings.add(new LabelBean(ShProjectPageBean.getViewTimeStr(project.getViewTime()), R.drawable.bg_2corner_f1f9fe, R.color.color_0da9fe));
        if (!TextUtils.isEmpty(ShProjectPageBean.getHouseAgeStr(project.getHouseAge())))
            strings.add(new LabelBean(ShProjectPageBean.getHouseAgeStr(project.getHouseAge()), R.drawable.bg_2corner_fff4f2, R.color.theme_color));
        if(project.isSevenNewSet()){
            strings.add(new LabelBean("7日上新", R.drawable.bg_2corner_fdf9f0, R.color.color_ff7113));
        }
        // For an invalid listing, every tag's background and text color are overridden with the
        // gray pair.
        if (!project.isValid()) {
            for (LabelBean bean : strings) {
                bean.backgroundResource = R.drawable.bg_2corner_f5f5f5;
                bean.textColorResource = R.color.color_cccccc;
            }
        }
        binding.llTags.setAdapter(new LabelAdapter(strings));

        // The stored flag is reapplied on each bind, so the XML attribute value first reaches the
        // divider at the first setData.
        if (isShowBottomLine()) {
            binding.vBottomLine.setVisibility(VISIBLE);
        } else {
            binding.vBottomLine.setVisibility(GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onClick(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        Router.customer.secondHand.startSecondHandRoomDetailActivity(getContext(), id);

    }

    public boolean isShowAuthenticatedIcon() {
        return showAuthenticatedIcon;
    }

    /**
     * Only stores the flag; the icon changes on the next setData.
     */
    public void setShowAuthenticatedIcon(boolean showAuthenticatedIcon) {
        this.showAuthenticatedIcon = showAuthenticatedIcon;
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

    /**
     * Builds each tag chip in code rather than from a layout. The pixel sizes are converted once
     * for each adapter instance.
     */
    public static class LabelAdapter extends TagAdapter<LabelBean> {

        private final int marginEnd = DensityUtil.dp2px(5);
        private final int textHeight = DensityUtil.dp2px(15);
        private final int paddingStartEnd = DensityUtil.dp2px(6);
        private final int paddingTopBottom = DensityUtil.dp2px(3);

        public LabelAdapter(List<LabelBean> data) {
            super(data);
        }

        /**
         * Each chip is a centered 9 sp TextView, 15 dp high, with 6 dp side padding and a 5 dp end
         * margin. A background or text color resource of 0 falls back to the gray pair used for
         * invalid listings.
         */
        @Override
        public View getView(FlowLayout parent, int position, LabelBean s) {
            TextView view = new TextView(parent.getContext());
            view.setText(s.name);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);

            if (s.backgroundResource != 0) {
                view.setBackgroundResource(s.backgroundResource);
            } else {
                view.setBackgroundResource(R.drawable.bg_2corner_f5f5f5);
            }
            if (s.textColorResource != 0) {
                view.setTextColor(parent.getContext().getResources().getColor(s.textColorResource));
            } else {
                view.setTextColor(parent.getContext().getResources().getColor(R.color.color_cccccc));
            }

            view.setPadding(paddingStartEnd, 0, paddingStartEnd, 0);

            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            mlp.setMargins(0, 0, marginEnd, 0);
            view.setLayoutParams(mlp);

            return view;
        }
    }

}
