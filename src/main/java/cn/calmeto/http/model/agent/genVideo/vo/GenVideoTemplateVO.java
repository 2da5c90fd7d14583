/*
 * Video template option; selected is transient state for picking one.
 */
package cn.calmeto.http.model.agent.genVideo.vo;

public class GenVideoTemplateVO {

  public String picUrl;
  public int tempId;
  public int type;
  public String videoUrl;
  public transient boolean selected;
}
