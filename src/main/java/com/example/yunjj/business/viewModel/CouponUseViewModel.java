/*
 * Drives the coupon-use screen: it loads the user's check info, uploads the chosen photos and
 * submits the coupon form, with CouponUseActivity as the owner. Requests post to two private
 * LiveData through HttpUtil.sendLoad and sendResult. initObserver binds that LiveData to the
 * owner, so results come back as refresh, as a jump to SubmitSuccessActivity, or, for photos, as
 * uploadImageSuccess. The photo upload has to produce the images string before submitting, because
 * uploadUserCoupon rejects a param whose images are empty.
 */
package com.example.yunjj.business.viewModel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetUserInfoCheckModel;
import cn.calmeto.http.param.CouponUseParam;

import com.example.yunjj.business.ui.mine.CouponUseActivity;
import com.example.yunjj.business.ui.mine.SubmitSuccessActivity;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CouponUseViewModel extends BaseViewModel<CouponUseActivity> {
    private MutableLiveData<HttpResult<GetUserInfoCheckModel>> getUserInfoCheckData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<String>> getUploadUserCouponData = new MutableLiveData<>();
    private List<String> uploadSuccessPhotos;
    private StringBuilder stringBuilder;

    @Override
    protected void initObserver() {
        // Every result first goes to handleDefaultLoad for the dialog and toasts; only success
        // opens SubmitSuccessActivity with 2 and finishes the current screen.
        getUploadUserCouponData.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                SubmitSuccessActivity.start((Activity) owner, 2);
                owner.finish();
            }
        });

        getUserInfoCheckData.observe(owner, getUserInfoCheckModelHttpResult -> {
            handleDefaultLoad(getUserInfoCheckModelHttpResult);
            if (getUserInfoCheckModelHttpResult.isSuccess()) {
                // owner.refresh receives data only on success; failures are left to
                // handleDefaultLoad.
                owner.refresh(getUserInfoCheckModelHttpResult.getData());
            }
        });
    }

    public void getUserInfoCheck() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserInfoCheckData);

            Call<Model<GetUserInfoCheckModel>> call = HttpService.getRetrofitService()
                    .getUserInfoCheck(new BaseParam());

            HttpUtil.sendResult(getUserInfoCheckData, call);
        });
    }

    public void uploadUserCoupon(CouponUseParam couponUseParam){
        // The checks run in order: name, ID number, bank card, images. The first empty one toasts
        // and returns, so no request is made.
        if (TextUtils.isEmpty(couponUseParam.getName())) {
            toast("真实姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(couponUseParam.getIdNumber())) {
            toast("身份证不能为空");
            return;
        }
        if (TextUtils.isEmpty(couponUseParam.getBankCode())) {
            toast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(couponUseParam.getImages())) {
            toast("购房合同不能为空");
            return;
        }
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getUploadUserCouponData);
                final Call<Model<String>> call = HttpService.getRetrofitService().uploadUserCoupon(couponUseParam);
                HttpUtil.sendResult(getUploadUserCouponData, call);
            }
        });
    }

    /**
     * 图片上传模块
     * @param selectList 待上传的图片
     */
    public void upload(List<LocalMedia> selectList){
        if (selectList == null || selectList.size() == 0) {
            toast("请选择带看凭证");
        } else {
            // Both collectors are recreated on each call, so paths from an earlier upload don't
            // leak into this one.
            uploadSuccessPhotos = new ArrayList<>();
            stringBuilder = new StringBuilder();
            NormalUploadWrap.with(owner)
                    .observeSingleCompleted(firstObject -> {
                        // Each finished image's net path is appended with a trailing comma, so two
                        // images a and b build "a,b,".
                        stringBuilder.append(firstObject.second.netPath).append(",");
                        uploadSuccessPhotos.add(firstObject.second.netPath);
                    })
                    .observeSuccess(success -> {
                        // Cutting at the last comma drops the trailing separator, turning "a,b,"
                        // into "a,b" before it is handed to the owner.
                        owner.uploadImageSuccess(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                    })
                    .uploadImg(selectList);

        }
    }
}
