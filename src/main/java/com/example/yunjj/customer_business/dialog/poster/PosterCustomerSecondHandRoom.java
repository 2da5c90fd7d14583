/*
 * Builds a single-page poster for a second-hand home: title, total price in units of ten thousand,
 * unit price, area, room layout, community and address, plus a cover and a QR code. The
 * constructor stores the QR info and the listing. initPoster inflates and styles the layout, marks
 * the view as created, and replays freshQRCodeInfo and freshInfo. initPosterAfterInit loads the QR
 * image from the stored info, and the cover, asynchronously.
 */
package com.example.yunjj.customer_business.dialog.poster;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.model.ShProjectDetailModel;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.LayoutPosterCustomerSecondHandRoomBinding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideTopRoundTransform;

/**
 * 二手房海报
 */
public class PosterCustomerSecondHandRoom extends BasePoster {
    LayoutPosterCustomerSecondHandRoomBinding binding;
    private PosterCustomerQRCodeInfo qrCodeInfo;
    /**
     * Looked up by id in init rather than through the binding. It stays null until init runs, so
     * freshQRCodeInfo relies on init having run first.
     */
    private TextView tvAsk;


    private ShProjectDetailModel roomInfo;

    private boolean isViewCreated = false;

    public PosterCustomerSecondHandRoom(Activity activity,
                                        PosterCustomerQRCodeInfo qrCodeInfo,
                                        ShProjectDetailModel roomInfo) {
        super(activity, 0.8f);
        this.qrCodeInfo = qrCodeInfo;
        this.roomInfo = roomInfo;
    }

    private void init(View root) {

        tvAsk = root.findViewById(R.id.tv_ask);
        tvAsk.setTextSize(11);

        View bg = root.findViewById(R.id.v_white_bg);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Pairs per corner starting at top-left, so only the bottom two corners get the 4dp
        // rounding.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4)});
        gradientDrawable.setColor(Color.WHITE);
        bg.setBackground(gradientDrawable);
    }

    public void freshQRCodeInfo(PosterCustomerQRCodeInfo qrCodeInfo) {
        // Before creation the info is stored for the QR image load. Afterwards a non-null argument
        // only sets the prompt text and is not stored.
        if (!isViewCreated) {
            this.qrCodeInfo = qrCodeInfo;
            return;
        }
        if (null == qrCodeInfo) {
            return;
        }

        tvAsk.setText("长按识别小程序 了解楼盘详情");
    }

    public void freshInfo(ShProjectDetailModel roomInfo) {
        // Deferred like freshQRCodeInfo. After creation a null roomInfo is ignored, and any other
        // is stored and rendered.
        if (!isViewCreated) {
            this.roomInfo = roomInfo;
            return;
        }
        if (null == roomInfo) {
            return;
        }
        this.roomInfo = roomInfo;

        CustomerTextUtils.setText(binding.tvProjectName, this.roomInfo.getShTitle());
        // Divided by 10000 for the 万 unit, e.g. a sum price of 1,250,000 gives 125 before
        // formatting.
        String sb = NumberUtil.formatLast0(this.roomInfo.getSumPrice() / 10000d) + "万";
        CustomerTextUtils.setText(binding.tvSummaryContent, sb);


        // The cast truncates, so 23456.8 shows as 23456元/㎡.
        sb = (int) this.roomInfo.getUnitPrice() + "元/㎡";
        CustomerTextUtils.setText(binding.tvContent1, sb);

        sb = NumberUtil.formatLast0(this.roomInfo.getArea()) + "m²";
        CustomerTextUtils.setText(binding.tvContent2, sb);

        sb = this.roomInfo.getRoom() + "室" + this.roomInfo.getParlour() + "厅" + this.roomInfo.getBathroom() + "卫";
        CustomerTextUtils.setText(binding.tvContent3, sb);

        CustomerTextUtils.setText(binding.tvSmallAreaName, this.roomInfo.getCommunityName(), "小区：", "");
        CustomerTextUtils.setText(binding.tvProjectAddress, this.roomInfo.getAddress(), "地址：", "");
    }

    /**
     * Two-line span: the top text is grey at size 10 and the bottom is bold and dark at size 13,
     * both with a 20dp line height. appendLine puts the line break after the top text.
     */
    private void setContentText(TextView tv, String top, String bottom) {
        SpanUtils sp = SpanUtils.with(tv);

        sp.appendLine(top).setForegroundColor(Color.parseColor("#ff666666"))
                .setLineHeight(DensityUtil.dp2px(20), 2)
                .setFontSize(10, true);

        sp.append(bottom).setForegroundColor(Color.parseColor("#333333")).setBold()
                .setLineHeight(DensityUtil.dp2px(20), 2)
                .setFontSize(13, true);

        sp.create();
    }

    private void applyTxtSpan(TextView tv, String top, String bottom) {
        applyTxtSpan(tv, top, Color.parseColor("#ff666666"), bottom, Color.parseColor("#ff333333"));
    }

    private void applyTxtSpan(TextView tv, String top, String bottom, boolean isAlert) {
        applyTxtSpan(tv, top, Color.parseColor("#ff666666"), bottom, Color.parseColor("#ff333333"));
    }

    /**
     * An empty or null bottom is replaced with 暂无数据. Two lines are then built, the top at size 10
     * in topColor and the bottom at size 14 in bottomColor.
     */
    private void applyTxtSpan(TextView tv, String top, int topColor, String bottom, int bottomColor) {
        if (TextUtils.isEmpty(bottom)) {
            bottom = "暂无数据";
        }
        SpanUtils spanUtils = SpanUtils.with(tv).appendLine(top)
                .setForegroundColor(topColor)
                .setFontSize(10, true);
        spanUtils.appendLine(bottom)
                .setForegroundColor(bottomColor)
                .setFontSize(14, true);
        spanUtils.create();
    }

    @Override
    protected void initPosterAfterInit(int position) {

        // qrCodeInfo must be non-null here. Both loads use the values stored at this point.
        setAsyncBitmap(binding.icQr.ivQrCode, AppImageUtil.circleOptions, qrCodeInfo.getQrCodeUrl(), false);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(com.solvitor.commonlib.R.drawable.ic_default)
                .error(com.solvitor.commonlib.R.drawable.ic_default)
                .transform(new GlideTopRoundTransform(3))
                .dontAnimate();

        setAsyncBitmap(binding.ivCover, options, roomInfo.getCoverUrl(), false);
    }

    @Override
    protected View initPoster(int position) {
        binding = LayoutPosterCustomerSecondHandRoomBinding.inflate(LayoutInflater.from(activity));

        View root = binding.getRoot();

        init(root);

        // Set before the replays so they render rather than only storing.
        isViewCreated = true;

        freshQRCodeInfo(qrCodeInfo);
        freshInfo(roomInfo);

        return root;
    }

    @Override
    public int getPosterCount() {
        return 1;
    }

}
