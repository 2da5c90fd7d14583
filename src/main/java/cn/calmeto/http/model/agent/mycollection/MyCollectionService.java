/*
 * Declares the three paged favourites lists for sh projects, rental houses and projects. Each call
 * is built but not sent until the returned Retrofit Call is executed or enqueued, and one Call can
 * run only once.
 */
package cn.calmeto.http.model.agent.mycollection;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.PhCollectParam;

import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MyCollectionService {

    static MyCollectionService get() {
        return HttpServiceRegistry.INSTANCE.getService(MyCollectionService.class);
    }

    @POST("agent/sh/collect/page")
    Call<Model<PageModel<ShProjectPageVO>>> shCollectPage(@Body PageSizeParam param);

    @POST("agent/rental/collect/page")
    Call<Model<PageModel<RentalHousePageVO>>> rhCollectPage(@Body PageSizeParam param);

    /**
     * Unlike the other two, this takes PhCollectParam and posts to a list path. It still returns a
     * PageModel of AgentProjectCollectVO records, which compare by id.
     */
    @POST("agent/project-collect/list")
    Call<Model<PageModel<AgentProjectCollectVO>>> phCollectPage(@Body PhCollectParam param);



}
