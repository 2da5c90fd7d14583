/*
 * Request body to generate a video from a template, chosen photos and target object.
 */
package cn.calmeto.http.model.agent.genVideo.form;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class GenVideoV2Form extends BaseParam {

  public List<String> picList;
  public Integer tempId;
  public Integer type;  //1:项目id
  public Integer objectId;  //查询id
}
