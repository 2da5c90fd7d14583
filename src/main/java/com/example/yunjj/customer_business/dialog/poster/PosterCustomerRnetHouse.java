/*
 * Builds a single-page poster for a rental listing: a title with the rental type, monthly fee,
 * room layout, area, orientation, community and address, plus a cover image and a QR code.
 * initPoster inflates and styles the layout, marks the view as created, and replays
 * freshQRCodeInfo and freshInfo with the stored values. initPosterAfterInit loads the QR and cover
 * images asynchronously. Until the view exists, both fresh methods only store their argument, so
 * data passed early is rendered once the view is built.
 */
package com.example.yunjj.customer_business.dialog.poster;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.RentalDetailModel;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.LayoutPosterCustomerRentHouseBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideTopRoundTransform;

public class PosterCustomerRnetHouse extends BasePoster {
    LayoutPosterCustomerRentHouseBinding binding;


    private RentalDetailModel roomInfo;


    private String qrBuffer;

    /**
     * Set by initPoster; until then the fresh methods only store what they are given.
     */
    private boolean isViewCreated = false;

    public PosterCustomerRnetHouse(Activity activity, String qrBuffer, RentalDetailModel roomInfo) {
        super(activity, 0.8f);
        this.qrBuffer = qrBuffer;
        this.roomInfo = roomInfo;
    }

    private void init(View root) {

        binding.icQr.tvAsk.setTextSize(11);

        View bg = binding.vWhiteBg;
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Corner radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two bottom corners are rounded, by 4dp.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4)});
        gradientDrawable.setColor(Color.WHITE);
        bg.setBackground(gradientDrawable);
    }

    public void freshQRCodeInfo(String qrBuffer) {
        // Before creation the value is kept for the QR image load. After creation a non-null
        // argument only sets the prompt text and is not stored.
        if (!isViewCreated) {
            this.qrBuffer = qrBuffer;
            return;
        }
        if (null == qrBuffer) {
            return;
        }

        binding.icQr.tvAsk.setText("长按识别小程序 了解楼盘详情");
    }

    public void freshInfo(RentalDetailModel roomInfo) {
        // Same deferral as freshQRCodeInfo. After creation a null roomInfo is ignored, and any
        // other is stored and rendered.
        if (!isViewCreated) {
            this.roomInfo = roomInfo;
            return;
        }
        if (null == roomInfo) {
            return;
        }
        this.roomInfo = roomInfo;

        Drawable drawableLeft = ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.mipmap.icon_left_bracket, null);
        Drawable drawableRight = ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.mipmap.icon_right_bracket, null);
        if (drawableLeft != null && drawableRight != null) {
            // rentalType 1 is labelled 整租 and shows the title alone. Any other value is labelled
            // 合租 and prefixed with the room name, e.g. roomName "B" and title "Sunny flat" give 合租
            // in bracket images followed by "B-Sunny flat".
            SpanUtils.with(binding.tvProjectName)
                    .appendImage(drawableLeft, 2)
                    .append(this.roomInfo.rentalType != 1 ? "合租" : "整租")
                    .appendImage(drawableRight, 2)
                    .append(" ")
                    .append((this.roomInfo.rentalType == 1 ? "" : this.roomInfo.roomName + "-") + this.roomInfo.title)
                    .create();
        } else {
            // Plain-text fallback with full-width brackets, used when either bracket image can't
            // be loaded.
            String sb = "【" +
                    (this.roomInfo.rentalType != 1 ? "合租" : "整租") + "】 " +
                    (this.roomInfo.rentalType == 1 ? "" : this.roomInfo.roomName + "-") + this.roomInfo.title;
            CustomerTextUtils.setText(binding.tvProjectName, sb);
        }

        String sb = NumberUtil.formatLast0(this.roomInfo.rentalFee.floatValue()) + "元/月";
        CustomerTextUtils.setText(binding.tvSummaryContent, sb);

        sb = this.roomInfo.room + "室" + this.roomInfo.parlour + "厅" + this.roomInfo.bathroom + "卫";
        CustomerTextUtils.setText(binding.tvContent1, sb);

        sb = NumberUtil.formatLast0(this.roomInfo.area) + "m²";
        CustomerTextUtils.setText(binding.tvContent2, sb);

        sb = this.roomInfo.getAspectStr();
        CustomerTextUtils.setText(binding.tvContent3, sb);


        // Without community data both labels are still set, with null content after their
        // prefixes.
        if (this.roomInfo.rentalCommunityVO == null) {
            CustomerTextUtils.setText(binding.tvSmallAreaName, null, "小区：", "");
            CustomerTextUtils.setText(binding.tvProjectAddress, null, "地址：", "");
        } else {
            CustomerTextUtils.setText(binding.tvSmallAreaName, this.roomInfo.rentalCommunityVO.communityName, "小区：", "");
            CustomerTextUtils.setText(binding.tvProjectAddress, this.roomInfo.rentalCommunityVO.address, "地址：", "");
        }
    }

    @Override
    protected void initPosterAfterInit(int position) {

        setAsyncBitmap(binding.icQr.ivQrCode, AppImageUtil.circleOptions, qrBuffer, false);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideTopRoundTransform(4))
                .dontAnimate();

        // Image size is 259dp wide, with the height kept at a 198:259 ratio by integer division.
        // E.g. 777 px wide at 3x density gives 777*198/259 = 594 px.
        this.imgWidth = DensityUtil.dp2px(activity, 259);
        this.imgHeight = imgWidth * 198 / 259;

        setAsyncBitmap(binding.ivCover, options, roomInfo.coverUrl, false);
    }

    @Override
    protected View initPoster(int position) {
        binding = LayoutPosterCustomerRentHouseBinding.inflate(LayoutInflater.from(activity));
        View root = binding.getRoot();

        init(root);
        // Must be set before the replays below, or they would only store their arguments again and
        // nothing would be drawn.
        isViewCreated = true;

        freshQRCodeInfo(qrBuffer);
        freshInfo(roomInfo);

        return root;
    }

    @Override
    public int getPosterCount() {
        return 1;
    }

}
