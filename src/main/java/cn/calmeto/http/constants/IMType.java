/*
 * Defines string constants that name the kinds of message content. Each value is identical to its
 * field name, so a type string such as CustomMsg's MsgType can be compared against these values
 * directly.
 */
package cn.calmeto.http.constants;

/**
 * 消息分类的常量
 *
 */
public class IMType {
    /**
     * The values are case-sensitive literals, so a type string must match exactly, with no
     * trimming or case folding.
     */
    public static final String TextElem = "TextElem";
    public static final String VideoFileElem = "VideoFileElem";
    public static final String LikeElem = "LikeElem";
    public static final String LiveStartElem = "LiveStartElem";
    public static final String LiveStopElem = "LiveStopElem";
    public static final String FollowElem = "FollowElem";
    public static final String JoinGroupElem = "JoinGroupElem";
    public static final String ImageElem = "ImageElem";
    public static final String RoomInfoElem = "RoomInfoElem";
    public static final String TipElem = "TipElem";
    public static final String SoundElem = "SoundElem";
    public static final String HouseElem = "HouseElem";//户型
    public static final String ViewElem = "ViewElem";//带看
    //咨询房源消息类型
    public static final String ReqMatchElem = "ReqMatchElem";
    //推荐楼盘消息类型
    public static final String RecElem = "RecElem";
    //楼盘消息类型
    public static final String ProjectElem = "ProjectElem";
    //二手房
    public static final String VillageElem = "VillageElem";
    public static final String SecondHouseElem = "SecondHouseElem";
    public static final String SpecialElem = "SpecialElem";
}
