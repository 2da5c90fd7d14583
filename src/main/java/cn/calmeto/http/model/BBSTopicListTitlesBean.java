/*
 * Holds one topic entry and a nested list of child entries of the same type; toString prints every
 * field, recursing into the children.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBSTopicListTitlesBean implements Serializable {
  public int follow;
  public String name;
  public int sort;
  public int topicId;
  /**
   * Starts empty rather than null.
   */
  public List<BBSTopicListTitlesBean> topicList=new ArrayList<>();
  public boolean isSelect=false;

  @Override public String toString() {
    return "BBSTopicListTitlesBean{" +
        "follow=" + follow +
        ", name='" + name + '\'' +
        ", sort=" + sort +
        ", topicId=" + topicId +
        ", topicList=" + topicList +
        ", isSelect=" + isSelect +
        '}';
  }

}
