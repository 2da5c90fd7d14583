/*
 * Declares the paged listing calls for rental houses, their rooms and drafts, plus a per-community
 * statistics call that takes an IdParam.
 */
package cn.calmeto.http.model.agent.rent.api;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.RentalCommunityVO;
import cn.calmeto.http.model.agent.rent.vo.RentalDraftPageVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageSizeParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RentalPageService {

  static RentalPageService get() {
    return HttpServiceRegistry.INSTANCE.getService(RentalPageService.class);
  }

  /**
   * rentalPage, getRentalListRoom and getRentalListRoomV2 share RentalHousePageForm, so one filled
   * form can drive the house list and either room page.
   */
  @POST("agent/rental/page")
  Call<Model<PageModel<RentalHousePageVO>>> rentalPage(@Body RentalHousePageForm param);

  /**
   * 获取房源小区统计
   */
  @POST("agent/rental/statistics/community")
  Call<Model<List<RentalCommunityVO>>> getRentalStatisticsCommunity(@Body IdParam param);

  /**
   * 房间分页
   */
  @POST("agent/rental/list/room")
  Call<Model<PageModel<RentalHouseAndRoomVO>>> getRentalListRoom(@Body RentalHousePageForm param);

  /**
   * Removes one draft by IdParam. rentalDraftPage below pages drafts with a PageSizeParam rather
   * than the house form.
   */
  @POST("agent/rental/del/draft")
  Call<Model<String>> rentalDelDraft(@Body IdParam param);

  @POST("agent/rental/draft/page")
  Call<Model<PageModel<RentalDraftPageVO>>> rentalDraftPage(@Body PageSizeParam param);

  /** v2 房间分页*/
  @POST("agent/rental/list/room/v2")
  Call<Model<PageModel<RentalHouseAndRoomVO>>> getRentalListRoomV2(@Body RentalHousePageForm param);



}
