package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every object reachable from its fields must be serializable too, including the
 * list elements and matchingVO.
 */
public class TopicDetail implements Serializable {
    public int adminUser;
    public String avatar;//用户头像
    public String cityName;//城市
    public int collects;//收藏量
    public int comments;//评论量
    public String content;//内容
    public int contentId;//id
    public int followStatus;//关注状态:0未关注，1已关注
    public int hasCollect;// 当前用户是否收藏 1已收藏 0未收藏
    public int hasLike;// 当前用户是否点赞 1已赞 0未点赞
    public int likes;//浏览点赞
    public SurroundingFacilitiesPageModel matchingVO;//主体楼盘
    public int projectId;//楼盘id
    public List<UserSpecialOrProjectRecordBean> projectList;//多个楼盘
    public String projectName;//建议楼盘
    public long publishTimestamp;//创建时间
    public List<TopicResourceBean> resourceList;//图片
    public int resourceType;//图文类型 传-1时为视频资源
    public List<UserSpecialOrProjectRecordBean> specialList;//多个专题
    public int status;// 楼盘审核状态(0:进行中,1:成功)
    public int topicId;//专题id
    public String topicName;//专题名称
    public String uid;//用户id
    public int uidType;//用户类型 0普通用户 1内部用户
    public String userName;//用户名称

}
