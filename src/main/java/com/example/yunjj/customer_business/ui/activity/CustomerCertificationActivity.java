/*
 * Real-name identity verification screen for either a customer or a broker, which
 * BaseCloudRoomApp.isCustomer() decides. The form holds a name, an ID number and front and back ID
 * card photos. initView asks the view model for the stored check state. refreshCertification fills
 * the form from that state and locks it once verified, while showIdCardInfo fills the name and
 * number from a face-verification result. Photo taps go through toUpload, picked images go through
 * setImage to the view model's upload, and the submit button builds a DoUserInfoCheckParam from
 * the fields and the view model's card URLs. The two roles read the status code differently: 2
 * means verified for a customer, 1 for a broker.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.GetUserInfoCheckModel;
import cn.calmeto.http.model.VerifiedIdCardModel;
import cn.calmeto.http.param.DoUserInfoCheckParam;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityCustomerCertificationBinding;
import com.example.yunjj.customer_business.viewModel.CustomerCertificationViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

public class CustomerCertificationActivity extends DefActivity {

    /**
     * 是否是用户信息页面
     */
    public static final String USER_PORTRAIT = "USER_PORTRAIT";
    /**
     * Read from the USER_PORTRAIT extra; when true, leaving by the title back button or by system
     * back first opens the main screen.
     */
    private boolean isUserPortrait = false;

    private ActivityCustomerCertificationBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerCertificationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        isUserPortrait = getIntent().getBooleanExtra(
                USER_PORTRAIT, false
        );
        if (isUserPortrait) {
            binding.topTitleView.setClickBackListener(() -> {
                Router.customer.main.startMainActivity(this);
                finish();
                return false;
            });
        }

        // Brokers get the selector-styled submit button and the face verification entry, and load
        // the broker check state; customers load the user check state and have no face entry.
        if (!BaseCloudRoomApp.isCustomer()) {
            binding.tvCertificate.setBackgroundResource(R.drawable.bg_from_e6e6e6_to_app_color_selector);
            binding.tvCertificate.setTextColor(getResources().getColorStateList(R.color.text_from_white_to_999999_enabled));
            binding.ilVeriface.setVisibility(View.VISIBLE);
            getViewModel().getAgentInfoCheck();
        } else {
            getViewModel().getUserInfoCheck();
            binding.ilVeriface.setVisibility(View.GONE);
        }
        binding.tvCertificate.setSelected(true);
    }

    private void initListener() {
        binding.ivFront.setOnClickListener(this::toUpload);

        binding.ivBack.setOnClickListener(this::toUpload);

        binding.ilVeriface.setOnClickListener(this::verifyFace);

        binding.tvCertificate.setOnClickListener(this::toCertificate);
    }

    private void toUpload(View view) {
        // Taps rejected by DebouncedHelper are dropped, so a quick double tap handles the photo
        // only once.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Picking is refused once verified: a broker with status 1 or a customer with status 2
        // only gets a toast. The status is read from the cached user in AppUserUtil, which
        // certificateSuccess updates for the customer.
        if (!BaseCloudRoomApp.isCustomer()) {
            // isCheck 经纪人认证状态 0和2 可点击; 1认证完成 不可点击
            if (AppUserUtil.getInstance().getBrokerUserInfo().getIsCheck() != 1) {
                // Only ivFront and ivBack use this listener, so the cast to ImageView holds.
                getViewModel().selectPhoto((ImageView) view);
            } else {
                AppToastUtil.toast("已实名，请不要重复提交。");
            }
        } else {
            if (AppUserUtil.getInstance().getUser().getIsCheck() != 2) {
                getViewModel().selectPhoto((ImageView) view);
            } else {
                AppToastUtil.toast("已实名，请不要重复提交。");
            }
        }
    }

    private void verifyFace(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Face verification uses the name and ID number exactly as the fields show them now.
        String userName = TextViewUtils.getTextString(binding.tvUserName);
        String idCard = TextViewUtils.getTextString(binding.tvIdCard);
        getViewModel().checkOnId(userName, idCard);
    }

    private void toCertificate(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        String userName = TextViewUtils.getTextString(binding.tvUserName);
        String idCard = TextViewUtils.getTextString(binding.tvIdCard);
        // A stored ID is shown masked. While the field still shows it so, the stored number is sent.
        if (!TextUtils.isEmpty(idNum) && idCard.contains("*")) {
            idCard = idNum;
        }

        // The card URLs come from the view model, which refreshCertification seeds with the stored
        // photo URLs, so a photo left untouched is sent as stored.
        DoUserInfoCheckParam param = new DoUserInfoCheckParam();
        param.setCardId(idCard);
        param.setRealName(userName);
        param.setCardUrl(getViewModel().getFrontCardUrl());
        param.setBackCardUrl(getViewModel().getBackCardUrl());

        getViewModel().doUserInfoCheck(param);
    }

    private LocalMedia cardUrl, backCardUrl;

    /**
     * The ImageView reference decides the side: ivFront is the front card and any other view is
     * the back. The media is then uploaded for that side and previewed from its local path.
     */
    public void setImage(ImageView imageView, LocalMedia url) {
        if (imageView == binding.ivFront) {
            cardUrl = url;
            getViewModel().uploadImage(cardUrl, true);
        } else {
            backCardUrl = url;
            getViewModel().uploadImage(backCardUrl, false);
        }
        AppImageUtil.load(this, imageView, url.getPath());
    }

    @Override
    public void onBackPressed() {
        if (isUserPortrait) {
            Router.customer.main.startMainActivity(this);
        }
        super.onBackPressed();
    }

    @Override
    public CustomerCertificationViewModel getViewModel() {
        return createViewModel(CustomerCertificationViewModel.class);
    }

    /**
     * Opens in USER_PORTRAIT mode; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void startUserPortrait(Context context) {
        Intent intent = new Intent(context, CustomerCertificationActivity.class);
        intent.putExtra(USER_PORTRAIT, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerCertificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Started for a result; certificateSuccess answers with RESULT_OK.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CustomerCertificationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * idNum holds the unmasked ID number, filled by showIdCardInfo or refreshCertification, and
     * toCertificate sends it when the field is masked. realName is the name from the last
     * face-verification result.
     */
    private String idNum;
    private String realName;

    /**
     * A null result leaves the fields unchanged; otherwise name and number are shown in full,
     * unmasked.
     */
    public void showIdCardInfo(VerifiedIdCardModel idCard) {

        if (idCard != null) {

            realName = idCard.getName();
            binding.tvUserName.setText(realName);

            idNum = idCard.getIdNum();
            binding.tvIdCard.setText(idNum);
        }
    }

    public void refreshCertification(GetUserInfoCheckModel infoModel) {
        if (infoModel == null) {
            return;
        }

        String backUrl = infoModel.getBackCardUrl();
        String frontUrl = infoModel.getCardUrl();

        String name = infoModel.getRealName();
        String idCard = infoModel.getCardId();


        // The stored URLs go to the view model even when empty, and toCertificate reads them back
        // from there.
        getViewModel().setFrontCardUrl(frontUrl);
        getViewModel().setBackCardUrl(backUrl);


        if (!TextUtils.isEmpty(frontUrl)) {
            AppImageUtil.load(this, binding.ivFront, frontUrl);
        }

        if (!TextUtils.isEmpty(backUrl)) {
            AppImageUtil.load(this, binding.ivBack, backUrl);
        }

        binding.tvUserName.setText(name);

        // Numbers shorter than 18 characters leave the field as it was. Otherwise the first 5 and
        // everything from index 14 are kept around 9 stars; for example, 123456789012345678
        // becomes 12345*********5678, which is still 18 long.
        if (!TextUtils.isEmpty(idCard)
                && idCard.length() >= 18) {
            idNum = idCard;
            idCard = idCard.substring(0, 5) + "*********" + idCard.substring(14);
            binding.tvIdCard.setText(idCard);
        }

        int isCheck = infoModel.getIsCheck();

        if (BaseCloudRoomApp.isCustomer()) {
            // 用户状态 2 表示已认证
            if (isCheck == 2) {
                alreadyCertification();
            }
        } else {
            // 经纪人状态 1 表示已认证
            if (isCheck == 1) {
                alreadyCertification();
            }
        }
    }

    /**
     * Locks the form once verified: both photos stop taking taps, and the submit button, upload
     * tip and face entry are hidden.
     */
    private void alreadyCertification() {
        binding.ivFront.setEnabled(false);
        binding.ivBack.setEnabled(false);

        binding.tvCertificate.setVisibility(View.GONE);
        binding.tvUploadTip.setVisibility(View.GONE);
        binding.ilVeriface.setVisibility(View.GONE);
    }

    /**
     * Marks the cached user as status 2 with the name from showIdCardInfo and sets RESULT_OK for
     * start(Activity, int) callers. It then leaves through onBackPressed so that USER_PORTRAIT
     * mode still opens the main screen.
     */
    public void certificateSuccess() {
        setResult(RESULT_OK);
        AppUserUtil.getInstance().getUser().setRealName(realName);
        AppUserUtil.getInstance().getUser().setIsCheck(2);
        onBackPressed();
    }


}
