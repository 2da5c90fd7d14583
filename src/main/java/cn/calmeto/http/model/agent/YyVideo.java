/*
 * Holds a serializable description of a video attached to a project, with one plain getter per
 * field. videoType selects among the kinds listed on that field, and videoUrl with firstImgUrl
 * give the playable file and its cover.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

public class YyVideo implements Serializable {

  /**
   * cityId : 1
   * createTime : 2019-11-27 20:31:59
   * isDefault : 1
   * objectId : 1
   * projectId : 14580556529070427
   * updateTime : 2019-11-27 20:31:59
   * videoId : 1
   * videoType : 1
   */

  public int cityId;
  public String createTime;
  public String firstImgUrl;
  public boolean isDefault;
  public String objectId;
  /**
   * Declared long because project ids such as 14580556529070427 are larger than the int range.
   */
  public long projectId;
  public String updateTime;
  public int videoId;
  public int videoType;  //视频类型(1:普通视频,2:房源视频,3:VR视频,4:选样讲解)
  public String videoUrl;

  public int getCityId() {
    return cityId;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getFirstImgUrl() {
    return firstImgUrl;
  }

  /**
   * The getter is named isDefault to match the boolean field, not getIsDefault.
   */
  public boolean isDefault() {
    return isDefault;
  }

  public String getObjectId() {
    return objectId;
  }

  public long getProjectId() {
    return projectId;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public int getVideoId() {
    return videoId;
  }

  public int getVideoType() {
    return videoType;
  }

  public String getVideoUrl() {
    return videoUrl;
  }
}
