/*
 * Loads the broker's pending-payment ticket list and the project choices shown with it, running
 * each request on HttpService's executor and publishing a loading state, then the result, into its
 * own LiveData. Project loading and project search call the same endpoint but write to separate
 * LiveData, so a search result and the default project list reach different observers.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ChooseProjectModel;
import cn.calmeto.http.model.PayingTicketListModel;
import cn.calmeto.http.param.ChooseProjectParam;
import cn.calmeto.http.param.PayingTicketListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class WaitClearingViewModel extends ViewModel {
    public final int pageSize = 20;
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public int current = 1;

    public MutableLiveData<HttpResult<PayingTicketListModel>> getPayingTicketListData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<List<ChooseProjectModel>>> getChooseProjectData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<List<ChooseProjectModel>>> searchChooseProjectData = new MutableLiveData<>();

    public void getPayingTicketList(final PayingTicketListParam param){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // Loading is posted before the call so observers can show progress; sendResult
                // then replaces it with the success or failure result.
                HttpUtil.sendLoad(getPayingTicketListData);
                Call<Model<PayingTicketListModel>> call = HttpService.getBrokerRetrofitService().getPayingTicketList(param);
                HttpUtil.sendResult(getPayingTicketListData, call);

            }
        });
    }

    public void getChooseProject(final ChooseProjectParam param){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getChooseProjectData);
                // A null param is replaced only for the request; the original, possibly null,
                // param is handed to sendResult, so observers see exactly what the caller passed.
                ChooseProjectParam tempParam = param == null? new ChooseProjectParam() : param;
                Call<Model<List<ChooseProjectModel>>> call = HttpService.getBrokerRetrofitService().chooseProject(tempParam);
                HttpUtil.sendResult(getChooseProjectData, call, param);

            }
        });
    }

    public void searchChooseProject(final ChooseProjectParam param){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // Same request as getChooseProject, kept apart only by publishing into
                // searchChooseProjectData.
                HttpUtil.sendLoad(searchChooseProjectData);
                ChooseProjectParam tempParam = param == null? new ChooseProjectParam() : param;
                Call<Model<List<ChooseProjectModel>>> call = HttpService.getBrokerRetrofitService().chooseProject(tempParam);
                HttpUtil.sendResult(searchChooseProjectData, call, param);

            }
        });
    }
}
