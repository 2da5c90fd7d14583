package cn.calmeto.http.model;

/**
 * VR address and room number are kept as separate strings.
 */
public class GetVrWatchingUrlModel {

    public String vrLink;    //vr地址
    public String roomId;    //房间号 跳转3d界面要用
}
