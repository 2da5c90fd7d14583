/*
 * Declares one Retrofit POST endpoint that returns an AgentGetCustomersModel, and get() fetches
 * its implementation from the shared HttpServiceRegistry.
 */
package cn.calmeto.http.model.agent.getcustomers.api;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.agent.getcustomers.vo.AgentGetCustomersModel;

import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;
import retrofit2.http.POST;

public interface GetCustomersService {

    static GetCustomersService get(){
        return HttpServiceRegistry.INSTANCE.getService(GetCustomersService.class);
    }

    /**
     * Takes no arguments, so the POST is sent without a body.
     */
    @POST("agent/index/ca/get")
    Call<Model<AgentGetCustomersModel>> agentGetCustomersModelData();

}
