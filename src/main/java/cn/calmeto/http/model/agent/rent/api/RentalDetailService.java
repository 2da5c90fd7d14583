/*
 * Declares the Retrofit endpoints for a rental house's details. They load the house, its operation
 * log and its maintainer info, then manage contacts, maintainers, keys, follow records, price,
 * shelving, state, exposure and type, and delete the house or its rooms. Most single-target
 * actions reuse IdParam. Maintainer edits and the follow-type list take raw maps, so their field
 * names are checked only by the server. Write calls return Model<String>, except
 * agentAddRentFollow and delRentFollow, which return Model<Boolean>.
 */
package cn.calmeto.http.model.agent.rent.api;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentFollowForm;
import cn.calmeto.http.model.agent.rent.form.AgentAddFollowForm;
import cn.calmeto.http.model.agent.rent.form.AgentRentFollowPageForm;
import cn.calmeto.http.model.agent.rent.form.EditPriceForm;
import cn.calmeto.http.model.agent.rent.form.EditRentShelvesForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalAcnTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalContactForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalKeyForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalPrivateTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditStateForm;
import cn.calmeto.http.model.agent.rent.form.RentalLogForm;
import cn.calmeto.http.model.agent.rent.vo.AgentRentFollowPageVO;
import cn.calmeto.http.model.agent.rent.vo.RHProjectMenVO;
import cn.calmeto.http.model.agent.rent.vo.RentFollowDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalLogPageVO;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowTypeVO;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method only builds a Call; nothing is sent until execute() or enqueue() runs. A Call that
 * has been used must be cloned before it can be sent again, for example to retry a failed
 * rentEditPrice. getRentalListContact and rhContactList post the same IdParam to the same path, so
 * they produce the same request. addRentFollow is marked deprecated, so the compiler warns at each
 * use; agentAddRentFollow posts an AddRentFollowForm to a separate path.
 */
public interface RentalDetailService {

    /**
     * Looks up the implementation in HttpServiceRegistry.INSTANCE by this interface's class each
     * time it is called, so callers need not keep a reference. Whether the same instance comes
     * back each time is up to the registry.
     */
    static RentalDetailService get(){
        return HttpServiceRegistry.INSTANCE.getService(RentalDetailService.class);
    }


    /** 房源详情 */
    @POST("agent/rental/detail")
    Call<Model<RentalHouseDetailVO>> getRentalDetail(@Body IdParam param);


    /** 操作日志（分页） */
    @POST("agent/rental/page/log")
    Call<Model<PageModel<RentalLogPageVO>>> getRentalDetailLog(@Body RentalLogForm param);

    /** 获取联系人列表*/
    @POST("agent/rental/list/contact")
    Call<Model<List<RentalContactDTO>>> getRentalListContact(@Body IdParam param);


    /**编辑联系人*/
    @POST("agent/rental/edit/contact")
    Call<Model<String>> editOrAddRentContact(@Body EditRentalContactForm param);

    /* 删除联系人 */
    @POST("agent/rental/del/contact")
    Call<Model<String>> delContact(@Body IdParam param);

    /*agent/rental/sort/contact 置顶联系人*/
    @POST("agent/rental/sort/contact")
    Call<Model<String>> topContact(@Body IdParam param);

    /**修改跟进人 */
    @POST("agent/rental/edit/maintainer")
    Call<Model<String>> editRentMaintainerAndKeyMan(@Body HashMap<String, Object> param);

    /**删除跟进人 */
    @POST("agent/rental/del/maintainer")
    Call<Model<String>> delMaintain(@Body HashMap<String, Object> param);

    /**修改钥匙信息 */
    @POST("agent/rental/edit/key")
    Call<Model<String>> rentEditKey(@Body EditRentalKeyForm param);

    /** 收藏房源 */
    @POST("agent/rental/collect")
    Call<Model<String>> rentalCollect(@Body IdParam param);

    /** 跟进记录列表 */
    @POST("agent/rental/follow/page")
    Call<Model<PageModel<AgentRentFollowPageVO>>> rentFollowPage(@Body AgentRentFollowPageForm param);

    /** 跟进记录详情 */
    @POST("agent/rental/follow/detail")
    Call<Model<RentFollowDetailVO>> rentFollowDetail(@Body IdParam param);

    /** 跟进记录---回复 */
    @Deprecated
    @POST("agent/rental/add/follow")
    Call<Model<String>> addRentFollow(@Body AgentAddFollowForm param);

    /** agent add rent follow */
    @POST("agent/rental/follow/add")
    Call<Model<Boolean>> agentAddRentFollow(@Body AddRentFollowForm param);

    /** 删除  rent follow */
    @POST("agent/rental/follow/del")
    Call<Model<Boolean>> delRentFollow(@Body IdParam param);


    /**修改价格*/
    @POST("agent/rental/edit/price")
    Call<Model<String>> rentEditPrice(@Body EditPriceForm param);

    /**上下架*/
    @POST("agent/rental/edit/shelves")
    Call<Model<String>> rentEditShelves(@Body EditRentShelvesForm param);

    /**删除整租 */
    @POST("agent/rental/del/house")
    Call<Model<String>> deleteRentHouse(@Body IdParam param);

    /**删除合租 */
    @POST("agent/rental/del/contact")
    Call<Model<String>> deleteRentContact(@Body IdParam param);

    /**删除房间 */
    @POST("agent/rental/del/room")
    Call<Model<String>> deleteRentRoom(@Body IdParam param);

    /**修改出租房状态 */
    @POST("agent/rental/edit/state")
    Call<Model<String>> rentEditState(@Body EditStateForm param);

    /** 修改权限  */
    @POST("agent/rental/change/exposure/type")
    Call<Model<String>> editPrivateType(@Body EditRentalPrivateTypeForm param);

    /** 获取出租房维护人信息 */
    @POST("agent/rental/men")
    Call<Model<RHProjectMenVO>> rhProjectMen(@Body IdParam param);

    /** 出租房修改类型 */
    @POST("agent/rental/change/acn/type")
    Call<Model<String>> editAcnType(@Body EditRentalAcnTypeForm param);

    /** 房源修改类型 */
    @POST("agent/rental/edit/type")
    Call<Model<String>> rentalEditType(@Body EditRentalTypeForm param);

    /** 跟进类型列表 */
    @POST("agent/rental/follow/typeList")
    Call<Model<List<AgentShFollowTypeVO>>> rentFollowTypeList(@Body Map<String, Object> map);

    /** 联系人列表 */
    @POST("agent/rental/list/contact")
    Call<Model<List<RentalContactDTO>>> rhContactList(@Body IdParam param);


}
