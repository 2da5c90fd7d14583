/*
 * Holds the push registration id, the city area id at registration and a channel string; all three
 * are private, set only by the constructor and have no getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @Description 上传设备ID
 */
public class UploadDeviceIdParam extends BaseParam {
    private String  registrationId;          //客户端推送标识
    private int  areaId;            //注册时客户所在城市
    private String channel;
    public UploadDeviceIdParam(String registrationId, int areaId, String channel) {
        this.registrationId = registrationId;
        this.areaId = areaId;
        this.channel = channel;
    }
}
