/*
 * Holds one user entry as public string fields, plus a local isRecall flag.
 */
package cn.calmeto.http.model;

public class RecallUserModel {

    public transient boolean isRecall = false;

    public String userName;
    public String userId;
    public String headImage;
    public String lastTime;
}
