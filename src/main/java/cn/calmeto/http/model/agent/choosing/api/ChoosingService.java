/*
 * Declares the Retrofit endpoints for room selections: create or edit, fetch details, page through
 * a list, delete by id, and send one as an IM message. Every call is a POST that carries its
 * parameters as the request body. Each result is wrapped in Model.
 */
package cn.calmeto.http.model.agent.choosing.api;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.choosing.form.ChoosingAddOrEditForm;
import cn.calmeto.http.model.agent.choosing.form.ChoosingSendImMsgForm;
import cn.calmeto.http.model.agent.choosing.vo.ChoosingPageVO;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.param.IdPageSizeParam;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method only builds a Call, which makes no request until the caller executes or enqueues it.
 * Add-or-edit and detail both return ReqMatchDetailsVO, so a saved selection can be shown without
 * a second fetch.
 */
public interface ChoosingService {

  /**
   * Obtains the implementation from HttpServiceRegistry.INSTANCE instead of building a Retrofit
   * instance here.
   */
  static ChoosingService get() {
    return HttpServiceRegistry.INSTANCE.getService(ChoosingService.class);
  }

  /**
   * 选样增加更新接口
   */
  @POST("agent/selectRoom/addOrEdit")
  Call<Model<ReqMatchDetailsVO>> selectRoomAddOrEdit(
      @Body ChoosingAddOrEditForm form
  );

  /**
   * 选样详情接口
   */
  @POST("agent/selectRoom/detail")
  Call<Model<ReqMatchDetailsVO>> selectRoomDetail(
      @Body IdParam param
  );

  /**
   * 选样分页接口
   */
  @POST("agent/selectRoom/page")
  Call<Model<PageModel<ChoosingPageVO>>> selectRoomPage(
      @Body IdPageSizeParam param
  );

  /**
   * 根据id删除选样接口
   */
  @POST("agent/selectRoom/removeById")
  Call<Model<Boolean>> selectRoomRemoveById(
      @Body IdParam param
  );

  /**
   * 选样发送IM消息接口
   */
  @POST("agent/selectRoom/sendImMsg")
  Call<Model<String>> selectRoomSendImMsg(
      @Body ChoosingSendImMsgForm form
  );
  
}
