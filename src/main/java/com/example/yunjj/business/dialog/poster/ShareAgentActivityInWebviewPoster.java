/*
 * A single-page poster made of a cover image from a URL, a QR code image loaded from the given
 * string, and the broker's head, name, account and a scan prompt. init resizes and styles the
 * views in code before the first render, initPoster fills in the texts, and initPosterAfterInit
 * starts image loads whose callbacks render the poster again through refreshBitmap. When the
 * real-name check fails, a default head image and a shorter prompt replace the broker's head and
 * name.
 */
package com.example.yunjj.business.dialog.poster;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;

public class ShareAgentActivityInWebviewPoster extends BasePoster {

    private String posterUrl;
    /**
     * Passed to the image loader as the source for the QR code view.
     */
    private String qrCodeBuffer;

    private ImageView coverView;

    /**
     * 海报中的二维码
     */
    private ImageView ivQRCode;
    /**
     * 海报中的头像
     */
    private ImageView ivHead;
    /**
     * 海报中的姓名
     */
    private TextView tvName;
    /**
     * 海报中的电话
     */
    private TextView tvPhoneNumber;
    /**
     * 海报中的识别提示文字
     */
    private TextView tvDiscern;
    /**
     * 海报中的咨询文字
     */
    private TextView tvAsk;

    private View view;

    /**
     * 按默认比例创建海报数据
     */
    public ShareAgentActivityInWebviewPoster(Activity activity, String url, String buffer) {
        // 0.7 makes the poster 70% of the container width.
        super(activity, 0.7f);
        this.posterUrl = url;
        this.qrCodeBuffer = buffer;
    }

    @Override
    public int getPosterCount() {
        return 1;
    }

    @Override
    protected View initPoster(int position) {
        view = View.inflate(activity, R.layout.poster_share_agent_activity_in_webview, null);
        // Styling must happen before getItem renders this view for the first time, so it is done
        // here rather than later.
        init(view);

        BrokerUserInfoModel brokerUserInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
        String realName = TextUtils.isEmpty(brokerUserInfoModel.getRealName()) ? "未认证经纪人" : brokerUserInfoModel.getRealName();
        tvName.setText(realName);
        tvPhoneNumber.setText(brokerUserInfoModel.getAccount());
        // With a verified name, the prompt ends with the name shown in tvName. Otherwise it stops
        // before the name.
        if (AppUserUtil.checkRealName()) {
            tvAsk.setText("找房看房咨询扫码找" + tvName.getText());
        } else {
            tvAsk.setText("找房看房咨询扫码");
        }
        return view;
    }

    @Override
    protected void initPosterAfterInit(int position) {
        if (AppUserUtil.checkRealName()) {
            setAsyncBitmap(position,ivHead, AppImageUtil.radioHeadOptions, AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage(), false);
        } else {
            // The default head goes straight into the view with no callback of its own, so the
            // refresh is called here instead.
            Glide.with(ivHead.getContext()).load(R.drawable.ic_def_no_man).into(ivHead);
            // 此处必须刷新海报数据
            refreshBitmap(position);
        }
        // This call has no position, so its refresh renders page 0 again, which is the only page
        // here.
        setAsyncBitmap(ivQRCode, AppImageUtil.circleOptions, qrCodeBuffer, false);
        setAsyncBitmap(position,coverView, AppImageUtil.defaultOptions, posterUrl, false);
    }

    private void init(View view) {

        // 此处设白色背景，可避免海报截图后四个角带黑色边框的现象
        view.findViewById(R.id.container_share_qr_code).setBackgroundColor(Color.WHITE);
        ivQRCode = view.findViewById(R.id.iv_qr_code);
        // Sizes are given in dp and converted in setViewSize before the first measure, so the
        // render uses them.
        setViewSize(ivQRCode, 86, 86);

        ivHead = view.findViewById(R.id.iv_head);
        setViewSize(ivHead, 34, 34);

        tvName = view.findViewById(R.id.tv_name);
        // setTextSize with a plain number is in sp units.
        tvName.setTextSize(14);

        tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
        tvPhoneNumber.setTextSize(11);

        tvDiscern = view.findViewById(R.id.tv_discern);
        tvDiscern.setTextSize(15);
        // 调整文本周围的内边距
        tvDiscern.setPadding(DensityUtil.dp2px(activity, 7), DensityUtil.dp2px(activity, 4), DensityUtil.dp2px(activity, 7), DensityUtil.dp2px(activity, 4));
        tvDiscern.setTextColor(ContextCompat.getColor(activity, R.color.white));
        // Draws a filled rectangle with no border behind the prompt, built in code.
        ShapeTools.setBackgroundOfVersion(tvDiscern, ShapeTools.createRectangleNoStroke(activity, Color.parseColor("#ff0E3885"), 2));

        tvAsk = view.findViewById(R.id.tv_ask);
        tvAsk.setTextSize(11);

        coverView = view.findViewById(R.id.riv_saaiw);
    }

    /**
     * Converts the dp sizes to pixels and writes them into the view's existing layout params. A
     * view without layout params keeps its size.
     */
    private void setViewSize(View v, int width, int height) {
        int widthPX = DensityUtil.dp2px(activity, width);
        int heightPX = DensityUtil.dp2px(activity, height);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = widthPX;
            layoutParams.height = heightPX;
            v.setLayoutParams(layoutParams);
        }
    }
}
