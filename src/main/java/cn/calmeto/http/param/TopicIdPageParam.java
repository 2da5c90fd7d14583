/*
 * Adds a topic id to the paging fields inherited from PageParam.
 */
package cn.calmeto.http.param;

public class TopicIdPageParam extends PageParam {

    public int topicId;
}
