/*
 * Sends an activation-code request and reports the outcome to ActivateCouponActivity through one
 * LiveData observed in initObserver.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.ActivateCouponParam;

import com.example.yunjj.business.ui.mine.ActivateCouponActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ActivateCouponViewModel extends BaseViewModel<ActivateCouponActivity> {

    private MutableLiveData<HttpResult<String>> getActivateCouponData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getActivateCouponData.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> rs) {
                // On success the result goes to handleDefaultLoad and then activateSuccess. Any
                // other result has its message replaced before handleDefaultLoad sees it, so the
                // user gets the fixed wrong-code text whatever the server returned.
                if (rs.isSuccess()) {
                    handleDefaultLoad(rs);
                    owner.activateSuccess();
                } else {
                    rs.setMsg("激活码不正确，请重新核对激活码");
                    handleDefaultLoad(rs);
                }
            }
        });
    }


    public void getActivateCoupon(final ActivateCouponParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The captured param is sent unchanged, and the loading result comes before the
                // call's outcome in the same LiveData.
                HttpUtil.sendLoad(getActivateCouponData);
                Call<Model<String>> call = HttpService.getRetrofitService().getActivateCoupon(param);
                HttpUtil.sendResult(getActivateCouponData, call);
            }
        });
    }
}
