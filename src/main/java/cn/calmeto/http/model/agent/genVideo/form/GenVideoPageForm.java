/*
 * Paging query for generated videos, filtered by object id and type.
 */
package cn.calmeto.http.model.agent.genVideo.form;

import cn.calmeto.http.param.PageSizeParam;

public class GenVideoPageForm extends PageSizeParam {

  public Integer objectId;  //查询id
  public Integer type;  //1:项目
}
