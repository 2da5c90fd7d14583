/*
 * Request body asking for a project's usable photos by id.
 */
package cn.calmeto.http.model.agent.genVideo.form;

import cn.calmeto.http.BaseParam;

public class GenVideoPicForm extends BaseParam {

  /**
   * 1:项目
   */
  public Integer type;
  public Integer objectId;
}
