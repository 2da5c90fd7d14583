package cn.calmeto.http.model;

public class CallPhoneModel {
    public String middleNumber;//中间号
    /**
     * This is an int, not a boolean, so compare it with 1 explicitly. 0 means the middle number is
     * shown.
     */
    public int realPhone;// 是否 1：展示真实号码 0：展示中间号
}
