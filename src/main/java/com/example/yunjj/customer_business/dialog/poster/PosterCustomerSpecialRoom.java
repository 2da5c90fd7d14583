/*
 * Builds a one-page share poster for a single room. The constructor stores a QR-code holder and a
 * RoomInfo. initPoster inflates the layout, binds the views and renders both through the fresh
 * methods, and initPosterAfterInit then passes the QR image and the cover image to setAsyncBitmap.
 * The isViewCreated flag is shared state: a fresh call made before inflation only stores its
 * argument, and initPoster replays the stored data once the views exist. RoomInfo is a chained
 * builder that holds every value as a string, and prices are parsed into numbers only when they
 * are rendered.
 */
package com.example.yunjj.customer_business.dialog.poster;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideTopRoundTransform;

public class PosterCustomerSpecialRoom extends BasePoster {

    private ImageView ivCover;
    private TextView tvGoodPrice;
    private TextView tvDownPrice;
    private TextView tvProjectName;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvContent3;
    private TextView tvProjectAddress;
    private TextView tvAspect;
    private TextView tvPrice;
    private TextView tvSaleText;
    private TextView tvDownTip;

    private ImageView ivQRCode;
    private TextView tvAsk;


    /**
     * The fresh methods may replace either field before the view exists, and initPoster and
     * initPosterAfterInit read whatever values are stored at that point.
     */
    private PosterCustomerQRCodeInfo qrCodeInfo;
    private RoomInfo roomInfo;


    /**
     * Set only in initPoster, after the views are bound. Until then freshInfo and freshQRCodeInfo
     * just keep their arguments and never touch the view fields, which are still null.
     */
    private boolean isViewCreated = false;

    public PosterCustomerSpecialRoom(Activity activity, PosterCustomerQRCodeInfo qrCodeInfo, RoomInfo roomInfo) {
        super(activity, 0.765f);

        this.qrCodeInfo = qrCodeInfo;
        this.roomInfo = roomInfo;
    }

    /**
     * Binds every view field from the inflated layout, so it must run before any fresh call that
     * writes to views. It also styles tvAsk and the white backdrop.
     */
    private void init(View view) {
        this.ivCover = view.findViewById(R.id.iv_cover);
        this.tvGoodPrice = view.findViewById(R.id.tv_good_price_ykj);
        this.tvDownPrice = view.findViewById(R.id.tv_down_price);
        this.tvProjectName = view.findViewById(R.id.tv_project_name);
        this.tvContent1 = view.findViewById(R.id.tv_content_1);
        this.tvContent2 = view.findViewById(R.id.tv_content_2);
        this.tvContent3 = view.findViewById(R.id.tv_content_3);
        this.tvProjectAddress = view.findViewById(R.id.tv_project_address);
        this.tvAspect = view.findViewById(R.id.tv_aspect);
        this.tvPrice = view.findViewById(R.id.tv_price);
        this.tvSaleText = view.findViewById(R.id.tv_sale_text);
        this.tvDownTip = view.findViewById(R.id.tv_down_tip);

        this.ivQRCode = view.findViewById(R.id.iv_qr_code);
        this.tvAsk = view.findViewById(R.id.tv_ask);


        this.tvAsk.setTextSize(11);
        View v_white_bg = view.findViewById(R.id.v_white_bg);
        // GradientDrawable reads the eight radii as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so only the last two pairs get 4dp.
        GradientDrawable background2 = new GradientDrawable();
        // round only the bottom corners
        background2.setCornerRadii(new float[]{
                0, 0,
                0, 0,
                DensityUtil.dp2px(4), DensityUtil.dp2px(4),
                DensityUtil.dp2px(4), DensityUtil.dp2px(4),
        });
        background2.setColor(0xffffffff);
        v_white_bg.setBackground(background2);


    }


    /**
     * Before the view exists, the argument replaces the stored QR info, even when it is null.
     * Afterwards a null argument is ignored, and any other value only sets the fixed prompt text
     * on tvAsk without being stored.
     */
    public void freshQRCodeInfo(PosterCustomerQRCodeInfo qrCodeInfo) {
        if (!isViewCreated) {
            this.qrCodeInfo = qrCodeInfo;
            return;
        }

        if (qrCodeInfo == null) {
            return;
        }

        tvAsk.setText("长按识别小程序 了解楼盘详情");

    }

    /**
     * Before the view exists this only stores roomInfo. Afterwards it stores and renders
     * roomInfo, and a null roomInfo leaves every view as it is.
     */
    public void freshInfo(RoomInfo roomInfo) {


        if (!isViewCreated) {
            this.roomInfo = roomInfo;
            return;
        }

        if (roomInfo == null) {
            return;
        }
        // The field is written only after the null check, so once the view exists a null argument
        // keeps the previous room data.
        this.roomInfo = roomInfo;


        // The price totals are strings in units of 万. Any value that parses to 0 or less shows the
        // "--" placeholder instead of a number.
        float goodMax = NumberUtil.stringToFloat(this.roomInfo.goodSumMoney);

        if (goodMax > 0) {
            tvGoodPrice.setText(String.format("一口价%s万", NumberUtil.formatLast0(goodMax)));
        } else {
            tvGoodPrice.setText("一口价--万");
        }

//        优惠
        float preferSumMoney = NumberUtil.stringToFloat(this.roomInfo.preferSumMoney);
        // Visibility is set in both branches so that repeated calls switch cleanly. A positive
        // discount shows the amount with its tip and hides the sale text; any other value does the
        // reverse.
        if (preferSumMoney > 0) {
            tvDownPrice.setText(NumberUtil.formatLast0(preferSumMoney) + "万");

            tvDownPrice.setVisibility(View.VISIBLE);
            tvDownTip.setVisibility(View.VISIBLE);
            tvSaleText.setVisibility(View.GONE);
        } else {
            tvDownPrice.setVisibility(View.GONE);
            tvDownTip.setVisibility(View.GONE);
            tvSaleText.setVisibility(View.VISIBLE);
        }


        SpanUtils name = SpanUtils.with(tvProjectName);
        name.append(this.roomInfo.projectName);

        // The building is followed by a space before the room number and is left out entirely when
        // empty. The project name and the building are appended with no separator between them.
        if (!TextUtils.isEmpty(this.roomInfo.building)) {
            name.append(this.roomInfo.building + " ");
        }

        name.append(this.roomInfo.roomNo);
        name.create();


        SpanUtils sp1 = SpanUtils.with(tvContent1);
        // The int cast truncates toward zero, so a unit price of "15678.9" shows as 15678,
        // followed by the unit text in the same colour at a smaller size.
        sp1.append(String.valueOf((int) NumberUtil.toDouble(this.roomInfo.unitPrice)))
                .setForegroundColor(Color.parseColor("#A70202"))
                .setFontSize(14, true);
        sp1.append("元/㎡")
                .setForegroundColor(Color.parseColor("#A70202"))
                .setFontSize(11, true);
        sp1.create();

        SpanUtils sp2 = SpanUtils.with(tvContent2);
        sp2.append(this.roomInfo.roomStruct)
                .setForegroundColor(Color.parseColor("#A70202"))
                .setFontSize(14, true);
        sp2.create();

        SpanUtils sp3 = SpanUtils.with(tvContent3);
        sp3.append(this.roomInfo.area)
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(14, true);
        sp3.append("㎡")
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(11, true);
        sp3.create();

        CustomerTextUtils.setText(tvProjectAddress, this.roomInfo.projectAddress, "地址：", "");


    }

    /**
     * Shorthand for the five-argument form, using a grey label colour and a darker value colour.
     */
    private void applyTxtSpan(TextView tv, String name, String data) {
        applyTxtSpan(tv, name, Color.parseColor("#ff666666"), data, Color.parseColor("#ff333333"));
    }

    /**
     * Uses the same fixed colours as the three-argument overload.
     */
    private void applyTxtSpan(TextView tv, String name, String data, boolean showDialog) {
        applyTxtSpan(tv, name, Color.parseColor("#ff666666"), data, Color.parseColor("#ff333333"));
    }

    /**
     * Writes two lines into tv: the label at size 10 and the value at size 14, each in its own
     * colour. TextUtils.isEmpty also catches null, so missing data becomes a fixed placeholder and
     * the value line is never blank.
     */
    private void applyTxtSpan(TextView tv, String name, int nameColor, String data, int dataColor) {
        if (TextUtils.isEmpty(data)) {
            data = "暂无数据";
        }

        SpanUtils sp = SpanUtils.with(tv);
        sp.appendLine(name)
                .setForegroundColor(nameColor)
                .setFontSize(10, true);
        sp.appendLine(data)
                .setForegroundColor(dataColor)
                .setFontSize(14, true);
        sp.create();
    }


    /**
     * Starts the image loads once the poster view exists. The QR code uses the shared circle
     * options. The cover is center-cropped, shows a default drawable while loading and on failure,
     * and has its top corners rounded by 4. Both loads read the stored fields, so their values at
     * this point decide what is loaded.
     */
    @Override
    protected void initPosterAfterInit(int index) {


        setAsyncBitmap(ivQRCode, AppImageUtil.circleOptions, this.qrCodeInfo.getQrCodeUrl(), false);

        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(com.solvitor.commonlib.R.drawable.ic_default)
                .error(com.solvitor.commonlib.R.drawable.ic_default)
                .transform(new GlideTopRoundTransform(4)).dontAnimate();
        setAsyncBitmap(ivCover, options, this.roomInfo.coverUrl, false);

    }

    /**
     * Inflates the layout without a parent, binds the views, and sets isViewCreated before calling
     * the fresh methods. If the flag were set later, those calls would only re-store the data and
     * nothing would be rendered.
     */
    @Override
    protected View initPoster(int index) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_poster_customer_special_room, null);
        init(view);
        this.isViewCreated = true;

        freshQRCodeInfo(this.qrCodeInfo);
        freshInfo(this.roomInfo);

        return view;
    }

    /**
     * Reports a single page, and neither init method reads its index argument.
     */
    @Override
    public int getPosterCount() {
        return 1;
    }


    /**
     * Chained builder for the poster's room data. An instance can be obtained only through
     * createRoomInfo, and each value is then set with its same-named method, which returns this.
     * All values are kept as strings and parsed when freshInfo renders them.
     */
    public static class RoomInfo {
        private String coverUrl;
        private String projectName;
        private String building;
        private String roomNo;
        private String unitPrice;
        private String sumOriginPrice;
        private String goodSumMoney;
        private String preferSumMoney;
        private String area;
        private String roomStruct;
        private String decorateState;
        private String projectAddress;
        private String aspect;
        private String expiredTime;

        private RoomInfo() {
        }

        public static RoomInfo createRoomInfo() {
            return new RoomInfo();
        }

        public RoomInfo coverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public RoomInfo projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public RoomInfo building(String building) {
            this.building = building;
            return this;
        }

        public RoomInfo roomNo(String roomNo) {
            this.roomNo = roomNo;
            return this;
        }

        public RoomInfo unitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public RoomInfo sumOriginPrice(String sumOriginPrice) {
            this.sumOriginPrice = sumOriginPrice;
            return this;
        }

        public RoomInfo goodSumMoney(String goodSumMoney) {
            this.goodSumMoney = goodSumMoney;
            return this;
        }

        public RoomInfo preferSumMoney(String preferSumMoney) {
            this.preferSumMoney = preferSumMoney;
            return this;
        }

        public RoomInfo area(String area) {
            this.area = area;
            return this;
        }

        public RoomInfo roomStruct(String roomStruct) {
            this.roomStruct = roomStruct;
            return this;
        }

        public RoomInfo decorateState(String decorateState) {
            this.decorateState = decorateState;
            return this;
        }

        public RoomInfo projectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
            return this;
        }

        public RoomInfo aspect(String aspect) {
            this.aspect = aspect;
            return this;
        }

        public RoomInfo expiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
            return this;
        }
    }


}
