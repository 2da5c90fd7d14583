/*
 * Holds a generated video entry whose private status and duration are read only through helpers: a
 * duration label, a generating check and an enum lookup. Equality rests on videoId only.
 */
package cn.calmeto.http.model.agent.genVideo.vo;

import java.util.Objects;

public class GenVideoVO {

  public int videoId;
  public int objectId;
  public int type;
  public String videoUrl;
  public String coverUrl;
  public String videoName;
  public String createTime;
  public String uid;
  private int status; //1：生成中；2：生成失败；3：生成成功
  private Integer duration;

  /**
   * A positive duration gives seconds, for example 12 gives "12s"; null, zero or negative gives
   * "--".
   */
  public String getDurationString() {
    if (duration != null && duration > 0) {
      return duration + "s";
    } else {
      return "--";
    }
  }

  public boolean isVideoGenerating() {
    return status == GenStatusEnum.DOING.status;
  }

  /**
   * Searches the three constants in order. Any status other than 1, 2 or 3, including the default
   * 0, maps to FAILED.
   */
  public GenStatusEnum getGenStatus() {
    for (GenStatusEnum value : GenStatusEnum.values()) {
      if (value.status == status) {
        return value;
      }
    }
    return GenStatusEnum.FAILED;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenVideoVO videoVO = (GenVideoVO) o;
    return videoId == videoVO.videoId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(videoId);
  }

  public enum GenStatusEnum {
    DOING(1, "生成中"),
    FAILED(2, "生成失败"),
    SUCCESS(3, "生成成功");

    public final int status;
    public final String desc;

    GenStatusEnum(int status, String desc) {
      this.status = status;
      this.desc = desc;
    }
  }
}
