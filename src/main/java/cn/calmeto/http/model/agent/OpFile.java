/*
 * Holds a serializable record of an uploaded attachment, exposing each field through a read-only
 * getter.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization of this class needs nothing further.
 */
public class OpFile implements Serializable {

  /**
   * createTime : 2019-12-06 07:44:08
   * fileName : 设置.png
   * fileType : 1
   * id : 23
   * objectId : 1
   * updateTime : 2019-12-06 07:44:08
   */

  public String createTime;
  public String fileName;
  public int fileType; //fileType 1图片 2文件
  /**
   * fileUrl does not appear in the sample payload above, so a maintainer cannot rely on that
   * sample for its format.
   */
  public String fileUrl;
  public int id;
  public int objectId;  //objectId (staffId  id)
  public String updateTime;

  public String getCreateTime() {
    return createTime;
  }

  public String getFileName() {
    return fileName;
  }

  public int getFileType() {
    return fileType;
  }

  public String getFileUrl() {
    return fileUrl;
  }

  public int getId() {
    return id;
  }

  public int getObjectId() {
    return objectId;
  }

  public String getUpdateTime() {
    return updateTime;
  }
}
