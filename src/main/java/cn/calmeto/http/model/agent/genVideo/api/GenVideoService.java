/*
 * Declares the Retrofit endpoints for generated videos: list templates, list a project's usable
 * photos, generate from a template, page through, delete and fetch by id. GenVideoV2Form carries a
 * tempId and a picList, the same shapes the template and photo-list calls return. Every call is a
 * POST whose result is wrapped in Model.
 */
package cn.calmeto.http.model.agent.genVideo.api;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoPageForm;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoPicForm;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoV2Form;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoTemplateVO;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path sits under agent/ except getById, which uses api/. Each method only builds a Call,
 * which makes no request until it is executed or enqueued.
 */
public interface GenVideoService {

  /**
   * Obtains the implementation from HttpServiceRegistry.INSTANCE.
   */
  static GenVideoService get() {
    return HttpServiceRegistry.INSTANCE.getService(GenVideoService.class);
  }

  /**
   * 获取可用的视频模板列表
   */
  @POST("agent/gen/video/template/list")
  Call<Model<List<GenVideoTemplateVO>>> genVideoTemplateList(
      @Body IdParam param
  );

  /**
   * 获取项目下合格的照片列表
   */
  @POST("agent/gen/video/picList")
  Call<Model<List<String>>> genVideoPicList(
      @Body GenVideoPicForm param
  );

  /**
   * 根据模板id生成视频接口
   */
  @POST("agent/gen/video/generate/v2")
  Call<Model<GenVideoVO>> genVideoGenerateV2(
      @Body GenVideoV2Form param
  );

  /**
   * 根据objectId,type 查询自定义视频列表
   */
  @POST("agent/gen/video/page")
  Call<Model<PageModel<GenVideoVO>>> genVideoPage(
      @Body GenVideoPageForm param
  );

  /**
   * 根据id删除视频
   */
  @POST("agent/gen/video/delete")
  Call<Model<Boolean>> genVideoDelete(
      @Body IdParam param
  );

  /**
   * 根据id获取视频详情
   */
  @POST("api/gen/video/getById")
  Call<Model<GenVideoVO>> genVideoGetById(
      @Body IdParam param
  );

}
