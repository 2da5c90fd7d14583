/*
 * Holds one call-log record as private fields with plain getter and setter pairs. Nothing is
 * converted or checked, so null strings and unlisted codes come back exactly as stored.
 */
package cn.calmeto.http.model;

public class CloudNumberDetailCallLogModel {
    private String agentMobile;
    /**
     * An unset int reads as 0, which matches the first listed call type, so an absent value and a
     * real 0 look the same; codes outside the list are stored as given.
     */
    private int callType ;//呼叫类型，0: 主叫（对应主叫区），1: 回呼（对应回呼区）
    private String calleeNumber ;//被叫号码
    private String callerNumber ;//主叫号码
    /**
     * Stored as an int with no unit conversion here, so callers format it themselves.
     */
    private int duration ;//通话时长
    private String middleNumber;//小号码
    private String nickName ;//昵称
    /**
     * Two recording locations are kept side by side; this class does not pick between them.
     */
    private String recOssUrl;//录音oss地址
    /**
     * Like callType, an unset status reads as 0 and so matches the first listed state.
     */
    private int recStatus ;//录音状态：0停用， 1 启用
    private String recUrl ;//录音地址
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String startCallTime ;//呼叫开始时间
    private String userId ;//用户Id

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getCalleeNumber() {
        return calleeNumber;
    }

    public void setCalleeNumber(String calleeNumber) {
        this.calleeNumber = calleeNumber;
    }

    public String getCallerNumber() {
        return callerNumber;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMiddleNumber() {
        return middleNumber;
    }

    public void setMiddleNumber(String middleNumber) {
        this.middleNumber = middleNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRecOssUrl() {
        return recOssUrl;
    }

    public void setRecOssUrl(String recOssUrl) {
        this.recOssUrl = recOssUrl;
    }

    public int getRecStatus() {
        return recStatus;
    }

    public void setRecStatus(int recStatus) {
        this.recStatus = recStatus;
    }

    public String getRecUrl() {
        return recUrl;
    }

    public void setRecUrl(String recUrl) {
        this.recUrl = recUrl;
    }

    public String getStartCallTime() {
        return startCallTime;
    }

    public void setStartCallTime(String startCallTime) {
        this.startCallTime = startCallTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
