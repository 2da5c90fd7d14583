/*
 * One topic post in a list, with author, topic, project, counters and resources. getStatusStr maps
 * the int status to display text.
 */
package cn.calmeto.http.model;

import java.util.List;

public class BBSTopicContentModel {

    /**
     * contentId : 1
     * createTime : 1588320742830
     * uid : 232
     * avatar :
     * userName : 125****1570
     * cityName :嘉兴市
     * topicId : 18
     * topicName : 附近的帖子内容
     * content : 的附近的帖子内容的附近的帖子内容的附近的帖子内容的附近的帖子内容的附近的帖子内容的附近的帖子内容的附近
     * resourceList : []
     * resourceType : 0
     * source : 0
     * projectId : 0
     * projectName :
     * matchingName :
     * likes : 0
     * comments : 0
     * collects : 0
     * isLikes : 0
     * isCollects : 0
     * status : 1
     */

    public int contentId;
    public long publishTimestamp;
    public String uid;
    public String avatar;
    public String userName;
    public String cityName;
    public int topicId;
    public String content;
    public int resourceType;
    public int source;
    public int projectId;
    public int status;
    public String topicName;//话题名
    public String projectName;
    public String matchingName;
    public int likes;
    public int comments;
    public int collects;
    /**
     * hasLike and hasCollect are plain ints rather than booleans; nothing in this class limits
     * their values.
     */
    public int hasLike;
    public int hasCollect;
    public int uidType;
    public List<TopicResourceBean> resourceList;


    /**
     * Maps 1 to 3 to the normal, under-review and rejected texts, and 4 to the deleted text. Every
     * other value, such as 0 or 5, falls to the default take-down text, so the starting empty
     * string is always replaced. Unlike BBSMsgContentDetailsModel, an unknown code never yields an
     * empty string here.
     */
    public String getStatusStr() {
        String statusStr = "";
        switch(this.status) {
            case 1:
                statusStr = "正常";
                break;
            case 2:
                statusStr = "内容发布审核中";
                break;
            case 3:
                statusStr = "内容发布未通过";
                break;
            case 4:
                statusStr = "内容被删除";
                break;
            default:
                statusStr = "内容违规下架";
        }
        return statusStr;
    }
}
