/*
 * A single-page poster showing a title, optional content text, and the current broker's name and
 * account. Three images are loaded after the first render: a main picture, the broker's head image
 * and, when a QR code URL is given, the QR code. initPoster keeps the inflated view in a field
 * that initPosterAfterInit then searches for the image views, so the two must run in that order,
 * as BasePoster.getItem calls them.
 */
package com.example.yunjj.business.dialog.poster;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppImageUtil;

public class GetCustomersByNewsPoster extends BasePoster {

    private final String title;
    private final String imgUrl;
    private final String qrCodeUrl;
    private final String content;
    private View view;
    /**
     * Holds the same activity as the inherited field and hides that field inside this class.
     */
    private Activity activity;

    public GetCustomersByNewsPoster(Activity activity, String title, String imgUrl, String content, String qrCodeUrl) {
        // 0.7 makes the poster 70% of the container width.
        super(activity, 0.7f);
        this.activity = activity;
        this.title = title;
        this.imgUrl = imgUrl;
        this.content = content;
        this.qrCodeUrl = qrCodeUrl;

    }

    @Override
    public int getPosterCount() {
        return 1;
    }

    @Override
    protected void initPosterAfterInit(int position) {
        ImageView imageView = view.findViewById(R.id.iv_gcbn);
        // These calls use the overload without a position, which refreshes page 0 after each load;
        // page 0 is this poster's only page.
        setAsyncBitmap(imageView, AppImageUtil.defaultOptions, imgUrl, false);


        ImageView imageHead = view.findViewById(R.id.iv_gcbn_head);
        setAsyncBitmap(imageHead, AppImageUtil.radioHeadOptions, AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage(), false);

        ImageView qrcodeImage = view.findViewById(R.id.iv_gcbn_qrcode);
        // Without a QR code URL, no image is loaded into the QR view.
        if (qrCodeUrl != null) {
            setAsyncBitmap(qrcodeImage, new RequestOptions().centerCrop().error(R.drawable.ic_def_no_man).dontAnimate(), qrCodeUrl, false);
        }
    }

    @Override
    protected View initPoster(int position) {
        view = View.inflate(activity, R.layout.poster_get_customer_by_news, null);
        TextView tvTitle = view.findViewById(R.id.tv_gcbn_title);
        TextView tvContent = view.findViewById(R.id.tv_gcbn_content);

        TextView tvName = view.findViewById(R.id.tv_gcbn_name);
        TextView tvPhone = view.findViewById(R.id.tv_gcbn_phone);
        tvTitle.setText(title);
        // Null or empty content hides the text view, so it takes up no space in the rendered
        // bitmap.
        if (TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        BrokerUserInfoModel brokerUserInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();

        // Falls back to a fixed placeholder name when the real name is empty. getBrokerUserInfo
        // must not return null here, because its result is dereferenced.
        String realName = TextUtils.isEmpty(brokerUserInfoModel.getRealName()) ? "未认证经纪人" : brokerUserInfoModel.getRealName();
        tvName.setText(realName);
        tvPhone.setText(brokerUserInfoModel.getAccount());

        return view;
    }
}
