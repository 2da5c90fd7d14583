/*
 * Loads the help list for HelpActivity and picks the endpoint by app role. getHelpListData queues
 * a runnable that pushes a load state into getHelpListModelInfo and then sends either the customer
 * or the broker help call. The observer from initObserver runs handleDefaultLoad on every result
 * and hands a successful list to owner.refresh, leaving failures to handleDefaultLoad.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.HelpListModel;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.ui.mine.HelpActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class HelpViewModel extends BaseViewModel<HelpActivity> {

    private MutableLiveData<HttpResult<List<HelpListModel>>> getHelpListModelInfo = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getHelpListModelInfo.observe(owner, new Observer<HttpResult<List<HelpListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<HelpListModel>> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                if (listHttpResult.isSuccess()) {
                    owner.refresh(listHttpResult.getData());
                }
            }
        });
    }

    public void getHelpListData() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getHelpListModelInfo);
                Call<Model<List<HelpListModel>>> call;
                // The role is checked each time the runnable runs. Customers use the app service's
                // getAppHelpList and everyone else the broker service's getAgentHelpList, both
                // with an empty BaseParam.
                if (BaseCloudRoomApp.isCustomer()) {
                    call = HttpService.getRetrofitService().getAppHelpList(new BaseParam());
                } else {
                    call = HttpService.getBrokerRetrofitService().getAgentHelpList(new BaseParam());
                }
                HttpUtil.sendResult(getHelpListModelInfo, call);
            }
        });
    }
}
