/*
 * Backs the web page screen: opens the media picker for file inputs, requests a QR code for a URL,
 * and reports news shares. Results reach the WebActivity owner through observers registered in
 * initObserver for loading dialogs, toasts and QR results. The public acceptType decides which
 * picker toGetPermission opens; a pick and a cancel both end in owner.upImage, with null meaning
 * nothing was chosen.
 */
package com.example.yunjj.business.viewModel;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.ui.WebActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

import retrofit2.Call;

public class WebViewModel extends BaseViewModel<WebActivity> {
    private final MutableLiveData<String> toastData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadData =  new MutableLiveData<>();

    private final MutableLiveData<HttpResult<CreateQrCodeModel>> createQrcode = new MutableLiveData<>();

    public String acceptType = "";


    @Override
    protected void initObserver() {

        loadData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // A locally built result drives the base class's loading UI without any request:
                // true shows the loading state labelled "sending", false marks success to dismiss
                // it.
                HttpResult result = new HttpResult<>();
                if(show){
                    result.setStatus(Status.LOADING);
                    handleDefaultLoad(result, "发送中");
                } else {
                    result.setStatus(Status.SUCCESS);
                    handleDefaultLoad(result);
                }

            }
        });

        toastData.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                toast(msg);
            }
        });

        createQrcode.observe(owner, new Observer<HttpResult<CreateQrCodeModel>>() {
            @Override
            public void onChanged(HttpResult<CreateQrCodeModel> rs) {
                // Loading states are skipped and failures are dropped silently; only a success
                // reaches the owner.
                if (rs.isLoad()) {
                    return;
                } else if (rs.isSuccess()) {
                    // The extra object is the int type handed to sendResult when the request was
                    // made, so the owner learns which QR type the code belongs to.
                    owner.setCreateQrcodeResult(rs.getData(),(Integer)rs.getExtraObj());
                }

            }
        });
    }

    public static String[] requestPermissons = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int SELECT_PERMISSION = 0x126;

    /**
     * EasyPermissions calls this method again once the permissions requested under
     * SELECT_PERMISSION are granted.
     */
    @AfterPermissionGranted(SELECT_PERMISSION)
    public void toGetPermission(){

            // Returns without opening any picker unless the host is a BaseActivity.
            if(!(getActivity() instanceof BaseActivity)) {
                return;
            }

            // Turns null into "" so startsWith below cannot throw; an empty type then falls
            // through to the combined photo-or-video picker.
            if(TextUtils.isEmpty(acceptType)){
                acceptType = "";
            }

        AppImageUtil.IOnResultCallbackListener mOnResultCallbackListener = new AppImageUtil.IOnResultCallbackListener() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // An empty or null selection returns without calling upImage, unlike a cancel,
                    // which reports null.
                    if(result == null || result.isEmpty()){
                        return;
                    }
                    List<Uri> uriList = new ArrayList<>();
                    for(LocalMedia media : result){
                        uriList.add(Uri.parse(media.getPath()));
                    }
                    // Each picker is opened with a limit of 1, and only the first Uri is sent to
                    // the owner.
                    if(uriList.size() > 0){
                        Uri uri = uriList.get(0);
                        owner.upImage(uri);

                    }

                }

                @Override
                public void onCancel() {
                    owner.upImage(null);
                }
            };
            if(acceptType.startsWith("image")) {
                AppImageUtil.selectPhoto(owner, 1, mOnResultCallbackListener);
            }else if(acceptType.startsWith("video")) {
                AppImageUtil.selectVideo(owner, 1, mOnResultCallbackListener);
            }else {
                AppImageUtil.selectPhotoOrVideo(owner,1,mOnResultCallbackListener);
            }
    }

    @Override
    public void onSelectCancel() {
        owner.upImage(null);
    }

    /**
     * 获取网址二维码
     */
    public void getQrcodeWithAgentShareActivityUrl(int type, String url){
        // The param is built on the calling thread and captured by the runnable, which carries
        // type and url to the request.
        CreateQrCodeParam param = new CreateQrCodeParam();
        param.setType(type);
        param.setUrl(url);
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {

                Call<Model<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCode(param);
                HttpUtil.sendResult(createQrcode, call, type);

            }
        });
    }

    public void reportShareWithGetCustomersByNews(String newsId){
        // Example: "123" sends id 123, while null, "" or "abc" return before any request; the
        // share report's result is discarded.
        if(TextUtils.isEmpty(newsId) || !NumberUtil.isNumber(newsId)){
            return;
        }
        int newsIdInt = NumberUtil.stringToInt(newsId);
        HttpService.executeHttp(() -> {
            IdParam param = new IdParam();
            param.setId(newsIdInt);
            HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getNewsShare(param));
        });
    }

}
