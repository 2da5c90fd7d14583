/*
 * Drives the certification page. Each request posts its results to its own LiveData, and
 * initObserver turns them into activity calls or toasts. The two card photos are uploaded
 * separately and their URLs kept in two fields. Only when both are set does the server read the
 * name and ID number from them, which the activity shows. Submitting needs both URLs and goes to
 * the customer or agent endpoint depending on the app type. The face check takes two steps: the
 * server returns a signed order, then FaceCheck.start runs it on the device.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.DoUserInfoCheckModel;
import cn.calmeto.http.model.GetSignAndFaceIdModel;
import cn.calmeto.http.model.GetUserInfoCheckModel;
import cn.calmeto.http.model.VerifiedIdCardModel;
import cn.calmeto.http.param.DoUserInfoCheckParam;
import cn.calmeto.http.param.GetSignAndFaceIdParam;
import cn.calmeto.http.param.VerifiedIdentityCardParam;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.customer_business.ui.activity.CustomerCertificationActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.webank.facelight.FaceCheck;

import java.util.ArrayList;
import java.util.UUID;


/**
 * Real-name certification (实名认证): loads the current certification state, uploads the two ID
 * card photos to COS, has the server read name and ID number from them, and submits the check.
 */
public class CustomerCertificationViewModel extends BaseViewModel<CustomerCertificationActivity> {

    /**
     * Shared by getUserInfoCheck and getAgentInfoCheck, so the activity's refreshCertification
     * handles the state of either role.
     */
    private final MutableLiveData<HttpResult<GetUserInfoCheckModel>> userInfoCheckData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<VerifiedIdCardModel>> verifiedIdCardData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<DoUserInfoCheckModel>> doUserInfoCheckData = new MutableLiveData<>();
    /**
     * The agent endpoint answers with a Boolean; success needs both a successful result and TRUE.
     */
    private final MutableLiveData<HttpResult<Boolean>> doAgentUserInfoCheckData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<GetSignAndFaceIdModel>> signAndFaceIdData = new MutableLiveData<>();

    /** Face-check app id and the check's source (6: 自助认证-信用验证), as GetSignAndFaceIdParam asks. */
    private static final String FACE_APP_ID = "WB_APP_ID_PLACEHOLDER";
    private static final String FACE_SOURCE_SELF_CREDIT = "6";

    /** COS URL of the ID card's front (portrait side) */
    private String frontCardUrl;
    /** COS URL of the ID card's back (national emblem side) */
    private String backCardUrl;

    @Override
    protected void initObserver() {
        userInfoCheckData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.refreshCertification(result.getData());
            }
        });
        verifiedIdCardData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.showIdCardInfo(result.getData());
            } else if (!result.isLoad()) {
                // Load results are skipped; a failure without a message gets the default re-upload
                // text.
                toast(TextUtils.isEmpty(result.getMsg()) ? "身份证识别失败，请重新上传" : result.getMsg());
            }
        });
        doUserInfoCheckData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("认证成功");
                owner.certificateSuccess();
            } else if (!result.isLoad()) {
                toast(result.getMsg());
            }
        });
        doAgentUserInfoCheckData.observe(owner, result -> {
            handleDefaultLoad(result);
            // A successful response carrying false or null counts as a failure and shows its
            // message or the default text.
            if (result.isSuccess() && Boolean.TRUE.equals(result.getData())) {
                toast("认证成功");
                owner.certificateSuccess();
            } else if (!result.isLoad()) {
                toast(TextUtils.isEmpty(result.getMsg()) ? "认证失败" : result.getMsg());
            }
        });
        signAndFaceIdData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                // The extra object is the order built in checkOnId, carried along with the result
                // so the request fields reach startFaceCheck.
                startFaceCheck(result.getData(), (FaceCheck.Order) result.getExtraObj());
            } else if (!result.isLoad()) {
                toast(TextUtils.isEmpty(result.getMsg()) ? "人脸核身失败" : result.getMsg());
            }
        });
    }

    public String getFrontCardUrl() {
        return frontCardUrl;
    }

    public void setFrontCardUrl(String frontCardUrl) {
        this.frontCardUrl = frontCardUrl;
    }

    public String getBackCardUrl() {
        return backCardUrl;
    }

    public void setBackCardUrl(String backCardUrl) {
        this.backCardUrl = backCardUrl;
    }

    /**
     * Certification state of the logged-in customer.
     */
    public void getUserInfoCheck() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(userInfoCheckData);
            HttpUtil.sendResult(userInfoCheckData, HttpService.getRetrofitService().getUserInfoCheck(new BaseParam()));
        });
    }

    /**
     * Certification state of the logged-in agent.
     */
    public void getAgentInfoCheck() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(userInfoCheckData);
            HttpUtil.sendResult(userInfoCheckData, HttpService.getBrokerRetrofitService().getAgentUserInfoCheck(new BaseParam()));
        });
    }

    /**
     * Lets the user pick one photo for the given card side; the activity shows and uploads it.
     */
    public void selectPhoto(ImageView imageView) {
        AppImageUtil.selectPhoto(owner, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A cancelled or empty pick changes nothing; only the first chosen item is passed
                // on.
                if (result == null || result.isEmpty()) return;
                owner.setImage(imageView, result.get(0));
            }
        });
    }

    /**
     * Uploads one side of the ID card. Once both sides are uploaded, the server reads the name and
     * ID number from them.
     */
    public void uploadImage(LocalMedia media, boolean isFront) {
        if (media == null) return;
        if (isFront) {
            // The side's old URL is cleared before the upload starts, so until this upload
            // succeeds neither the both-sides check below nor doUserInfoCheck can use the previous
            // photo.
            frontCardUrl = null;
        } else {
            backCardUrl = null;
        }
        NormalUploadWrap.with(owner).observeSuccess(data -> {
            // An upload that returns no URL is treated as a failure and leaves this side's URL
            // null.
            if (data == null || data.second == null || data.second.isEmpty()) {
                toast("图片上传失败，请重试");
                return;
            }
            if (isFront) {
                frontCardUrl = data.second.get(0);
            } else {
                backCardUrl = data.second.get(0);
            }
            // Recognition runs only once both sides have URLs; after that, each further successful
            // upload of either side runs it again with the newest pair.
            if (!TextUtils.isEmpty(frontCardUrl) && !TextUtils.isEmpty(backCardUrl)) {
                verifiedIdentityCard(frontCardUrl, backCardUrl);
            }
        }).uploadImg(media);
    }

    private void verifiedIdentityCard(String frontUrl, String backUrl) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(verifiedIdCardData);
            HttpUtil.sendResult(verifiedIdCardData, HttpService.getRetrofitService().verifiedIdentityCard(new VerifiedIdentityCardParam(frontUrl, backUrl)));
        });
    }

    /**
     * Submits the certification (customer or agent endpoint) after checking that both photos are
     * uploaded.
     */
    public void doUserInfoCheck(DoUserInfoCheckParam param) {
        // Both URLs must be present, which also means neither side is in the middle of a
        // replacement upload.
        if (TextUtils.isEmpty(frontCardUrl) || TextUtils.isEmpty(backCardUrl)) {
            toast("请上传身份证正反面照片");
            return;
        }
        // Customers and agents use different services and LiveData, observed with different
        // success rules above.
        if (BaseCloudRoomApp.isCustomer()) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(doUserInfoCheckData);
                HttpUtil.sendResult(doUserInfoCheckData, HttpService.getRetrofitService().doUserInfoCheck(param));
            });
        } else {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(doAgentUserInfoCheckData);
                HttpUtil.sendResult(doAgentUserInfoCheckData, HttpService.getBrokerRetrofitService().doAgentUserInfoCheck(param));
            });
        }
    }

    /**
     * Face verification of agents (the entry is hidden for customers), with the name and ID number
     * read from the card: the server opens a face-check order for them (B:getSignAndFaceId), and
     * the face-check service checks the person against it; the outcome is shown.
     */
    public void checkOnId(String userName, String idCard) {
        // Name and ID number come from the card recognition; without them no order is requested.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(idCard)) {
            toast("请先上传身份证照片");
            return;
        }
        BrokerUserInfoModel broker = AppUserUtil.getInstance().getBrokerUserInfo();
        // A missing broker profile sends a null user id rather than stopping the request.
        String userId = broker == null ? null : broker.getUserId();
        // A fresh random nonce for each attempt: the UUID's 36 characters minus its 4 dashes leave
        // 32 hex characters, used both in the request and in the saved order.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(signAndFaceIdData);
            HttpUtil.sendResult(signAndFaceIdData, HttpService.getBrokerRetrofitService().getSignAndFaceId(
                    new GetSignAndFaceIdParam(nonce, FACE_APP_ID, userId, idCard, userName, FACE_SOURCE_SELF_CREDIT)),
                    new FaceCheck.Order(null, null, FACE_APP_ID, nonce, userId, null, userName, idCard));
        });
    }

    private void startFaceCheck(GetSignAndFaceIdModel data, FaceCheck.Order asked) {
        // Merges the server's face id, order number and sign with the app id, nonce, user id, name
        // and ID number that the request carried, so the started check uses the same values.
        FaceCheck.Order order = new FaceCheck.Order(data.getFaceId(), data.getOrderNo(), asked.appId, asked.nonce,
                asked.userId, data.getSign(), asked.name, asked.idNo);
        // Only the outcome is shown, as a toast; nothing else is stored or reported.
        FaceCheck.start(owner, order, result -> toast(result.isSuccess() ? "人脸核身成功"
                : (TextUtils.isEmpty(result.getMsg()) ? "人脸核身失败" : result.getMsg())));
    }
}
