/*
 * Detail of one published post: author, location, publish time, topic, content and a list of
 * resource entries. getStatusString turns the nullable status into review text. It returns an
 * empty string for null and for any code it does not list, such as 0.
 */
package cn.calmeto.http.model;

import java.util.List;

public class BBSMsgContentDetailsModel {

    public String uid;
    public String userName;

    public String provinceName;
    public String cityName;



    public String publishTime;

    public long publishTimestamp;


    public String topicName;
    public Integer topicId;
    public String topTopicName;

    public String content;
    public  Integer contentId;
    public Integer status; //0-已删除 1-审核通过 2-审核中 3-审核未通过
    public Integer resourceType;
    public String reason;//理由

    public String complainReason;
    public List<ResourceListBean> resourceList;

    /**
     * Each resource entry holds a video URL string and a picture URL string, and nothing here
     * parses them.
     */
    public static class ResourceListBean {
        /**
         * videoUrl : 视频播放地址
         * picUrl : 图片链接
         */

        public String videoUrl;
        public String picUrl;
    }

    /**
     * status=1 已通过审核
     * status=2 正在审核中
     * status=3 未通过审核
     * status=4、5 涉及违规
     * 其他 空字符串
     */
    public String getStatusString() {


        // Must run before the switch, because switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (status == null) {
            return "";
        }

        switch (status) {
            case 1:
                return "已通过审核";

            case 2:
                return "正在审核中";
            case 3:
                return "未通过审核";
            case 4:
            case 5:
                return "涉及违规";


            default:
        return  "";
        }
    }
}
