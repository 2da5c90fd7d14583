/*
 * Drives the special-price room detail screen by fetching the room detail, a QR code and a page of
 * agents for a project. Each request runs inside HttpService.executeHttp and publishes to a
 * private LiveData. initObserver subscribes to all three with the BaseViewModel owner as lifecycle
 * and passes each successful response to the matching activity method. Only the detail LiveData
 * has a getter, so the other two are fed only by this class's request methods.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.GetSpecialPriceRoomDetailModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.GetChangAgentsParam;
import cn.calmeto.http.param.GetSpecialPriceRoomDetailParam;

import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class CustomerSpecialPriceRoomDetailViewModel extends BaseViewModel<CustomerSpecialPriceRoomDetailActivity> {
    private MutableLiveData<HttpResult<GetSpecialPriceRoomDetailModel>> getSpecialPriceRoomDetailData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<CreateQrCodeModel>> getCreateQrCodeData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<PageModel<AgentListBean>>> getChangAgents = new MutableLiveData<>();

    /**
     * Exposes the detail LiveData so that other code can observe or read it, not just the activity
     * callback.
     */
    public MutableLiveData<HttpResult<GetSpecialPriceRoomDetailModel>> getSpecialPriceRoomDetailData() {
        return getSpecialPriceRoomDetailData;
    }

    @Override
    protected void initObserver() {
        getSpecialPriceRoomDetailData.observe(owner, result -> {//获取特价房详情
            handleDefaultLoad(result);

            // handleDefaultLoad deals with load states, which stop here. The finish() branch below
            // therefore runs only on a completed failure, and the screen closes when it has no
            // room detail.
            if (result.isLoad()) return;
            if (result.isSuccess()) {
                owner.getSpecialPriceRoomDetailData(result.getData());
            } else {
                owner.finish();
            }
        });

        // There is no isLoad check here. The activity is called only when isSuccess holds; a
        // failure gets nothing beyond handleDefaultLoad.
        getCreateQrCodeData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCreateQrCodeSuccess(result.getData());
            }
        });

        getChangAgents.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getChangAgentsResult(result.getData());
            }
        });
    }

    /**
     * Loads the detail for room id with the given broker, and the response goes to
     * getSpecialPriceRoomDetailData.
     */
    public void getSpecialPriceRoomDetail(Integer id, String broker) {
        HttpService.executeHttp(new Runnable() {

            @Override
            public void run() {
                HttpUtil.sendLoad(getSpecialPriceRoomDetailData);
                GetSpecialPriceRoomDetailParam param = new GetSpecialPriceRoomDetailParam(id, broker);
                Call<Model<GetSpecialPriceRoomDetailModel>> call = HttpService.getRetrofitService()
                        .getSpecialPriceRoomDetail(param);

                HttpUtil.sendResult(getSpecialPriceRoomDetailData, call);
            }
        });
    }

    /**
     * Requests one page of agents for a project. It uses BaseViewModel's sendLoad and sendResult,
     * while the other two requests use the static HttpUtil ones.
     */
    public void getChangAgents(int projectId, int pageNumber) {
        HttpService.executeHttp(() -> {
            sendLoad(getChangAgents);
            GetChangAgentsParam param = new GetChangAgentsParam();
            param.setProjectId(projectId);
            param.setPageNumber(pageNumber);
            Call<Model<PageModel<AgentListBean>>> call = HttpService.getRetrofitService().getChangAgents(param);
            sendResult(getChangAgents, call);
        });
    }

    /**
     * The caller builds the whole CreateQrCodeParam, which is passed directly to the service.
     */
    public void createQrCode(CreateQrCodeParam param) {
        HttpService.executeHttp(new Runnable() {

            @Override
            public void run() {
                HttpUtil.sendLoad(getCreateQrCodeData);
                Call<Model<CreateQrCodeModel>> call = HttpService.getRetrofitService()
                        .createQrCode(param);

                HttpUtil.sendResult(getCreateQrCodeData, call);
            }
        });
    }
}
