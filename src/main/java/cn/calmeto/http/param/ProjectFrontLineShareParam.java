/*
 * Describes one share action: project id, share type, device id, session id and client IP.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 分享触脸线
 */
public class ProjectFrontLineShareParam extends BaseParam {
    /**
     * These constants match the shareType codes: 1 friend chat, 2 timeline, 3 copy link.
     */
    public static final int WX_SCENE_SESSION= 1;
    public static final int WX_SCENE_TIME_LINE= 2;
    public static final int COPY_LINK= 3;

    /** 楼盘ID */
    public int id;
    /** 类型：1-分享到微信好友，2-分享到微信朋友圈，3-复制链接*/
    public int shareType;
    /** 设备ID */
    public String deviceId;
    /** 标识本次分享的会话Id(用户打开分享列表后，如果一直没有操作的话表示只要用户下次再次打开分享列表就属于新的分享了) */
    public String sessionId;
    /** 客户端ip地址 */
    public String clientIp;
}
