/*
 * Submits a password change for ModifyPasswordActivity through the broker service. changePassword
 * queues a runnable that pushes a load state and then the call's result into
 * getChangePasswordData. The observer from initObserver passes each result to handleDefaultLoad
 * and calls owner.modifySuccess only on success.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.ChangePasswordParam;

import com.example.yunjj.business.ui.mine.ModifyPasswordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ModifyPasswordViewModel extends BaseViewModel<ModifyPasswordActivity> {

    private MutableLiveData<HttpResult<String>> getChangePasswordData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getChangePasswordData.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> rs) {
                handleDefaultLoad(rs);
                if (rs.isSuccess()) {
                    owner.modifySuccess();
                }
            }
        });
    }

    public void changePassword(final String currentPasswordStr, final String newPasswordStr, String newPasswordSureStr) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getChangePasswordData);
                // ChangePasswordParam takes the new password first and the current one second, the
                // reverse of this method's parameter order.
                Call<Model<String>> changePassword =
                        HttpService.getBrokerRetrofitService().changePassword(new ChangePasswordParam(newPasswordStr, currentPasswordStr));
                HttpUtil.sendResult(getChangePasswordData, changePassword);

            }
        });
    }
}
