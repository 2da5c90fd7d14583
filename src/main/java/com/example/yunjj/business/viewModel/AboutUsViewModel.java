/*
 * Backs the about-us screen. getAboutUsData and checkUpdate each start a request through
 * HttpService.executeHttp and feed its result into their own LiveData. initObserver runs with
 * owner set and forwards successful results to the activity. Both observers pass every result to
 * handleDefaultLoad first, so the base class handles loading and failure display and the screen
 * only hears about success.
 */
package com.example.yunjj.business.viewModel;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AboutUsModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.CheckUpdateParam;

import com.example.yunjj.business.ui.mine.AboutUsActivity;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;

import retrofit2.Call;

public class AboutUsViewModel extends BaseViewModel<AboutUsActivity> {

    private MutableLiveData<HttpResult<AboutUsModel>> getAboutUsData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<VersionModel>> getCheckUpdateData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getAboutUsData.observe(owner, new Observer<HttpResult<AboutUsModel>>() {
            @Override
            public void onChanged(HttpResult<AboutUsModel> rs) {
                handleDefaultLoad(rs);
                if(rs.isSuccess()){
                    owner.refresh(rs.getData());
                }
            }
        });
        getCheckUpdateData.observe(owner, new Observer<HttpResult<VersionModel>>() {
            @Override
            public void onChanged(HttpResult<VersionModel> rs) {
                handleDefaultLoad(rs);
                if(rs.isSuccess()){
                    owner.showUpdateInfo(rs.getData());
                }
            }
        });
    }

    public void getAboutUsData(){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The loading result goes in before the call, and sendResult later writes the
                // call's outcome into the same LiveData, so the observer sees both in that order.
                HttpUtil.sendLoad(getAboutUsData);
                Call<Model<AboutUsModel>> call = HttpService.getRetrofitService().aboutUs(new BaseParam());
                HttpUtil.sendResult(getAboutUsData, call);
            }
        });
    }

    public void checkUpdate(){
        CheckUpdateParam param = new CheckUpdateParam();
        // Only the non-customer build sets an app id; the customer build sends whatever
        // CheckUpdateParam holds by default.
        if (!App.isCustomer()) {
            /* 经纪人app */
            param.setAppId("newPublic");
        }
        // Starts empty so a failed package lookup falls through to the empty-version toast below
        // and no request is sent.
        String version = "";
        try {
            //获取包管理器
            PackageManager pm = owner.getPackageManager();
            //获取包信息
            PackageInfo packageInfo = pm.getPackageInfo(owner.getPackageName(), 0);
            //获取版本号
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(version)) {
            AppToastUtil.toast("当前版本号获取失败，无法更新最新版本");
            return;
        }
        // The version is uppercased and then every V is stripped, so "v2.3.1" becomes "V2.3.1" and
        // is sent as "2.3.1".
        param.setCurVersion(version.toUpperCase().replace("V", ""));
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCheckUpdateData);
            Call<Model<VersionModel>> checkUpdate = HttpService.getRetrofitService().checkUpdate(param);
            HttpUtil.sendResult(getCheckUpdateData, checkUpdate);
        });
    }

}
