package cn.calmeto.http.model;

/**
 * Unlike TopicDetail this is not Serializable, so it cannot go into a Bundle as a Serializable.
 */
public class TopicUserInfo{
    public String avatar;//用户头像
    public int collects;//收藏量
    public int followStatus;//关注状态:0未关注，1已关注
    public int followers;//粉丝量
    public int following;//关注量
    public String individualSignature;//个人简介
    public int likes;//点赞量
    public String uid;//查询用户的uid
    public int uidType;//用户类型 普通用户0 内部用户1
    public String userName;//用户名称

}
