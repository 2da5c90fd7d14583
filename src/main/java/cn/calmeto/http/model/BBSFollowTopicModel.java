/*
 * Serializable record of one followed topic: its id, its name and a count.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 获取用户关注话题列表数据模型
 */
public class BBSFollowTopicModel implements Serializable {
    /**
     * topicId : 3
     * topicName : dasdwa
     * num : 1
     */

    public int topicId;
    public String topicName;
    public int num;
}
