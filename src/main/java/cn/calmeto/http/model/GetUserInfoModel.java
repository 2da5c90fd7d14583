/*
 * Wraps the login-status response: a user object, real name, check flag, exclusive-agent text and
 * a type code. getRealName turns a null name into an empty string, and isRegister reads the type
 * code.
 */
package cn.calmeto.http.model;

public class GetUserInfoModel {

    private int isCheck;
    private String realName;
    private UserInfoModel user;
    private String exclusiveAgent;
    /**
     * type状态码
     * 1未登录   -->用户与系统没有注册过
     * 2未绑定   -->用户已经注册，但和经纪人还没有绑定关系
     * 3正常登陆  -->用户已经注册，且和经纪人已经绑定关系
     * 4封号     -->用户不管是否注册，被后台禁用了，永远都不能登陆app
     */
    private int type;

    public String getExclusiveAgent() {
        return exclusiveAgent;
    }

    public void setExclusiveAgent(String exclusiveAgent) {
        this.exclusiveAgent = exclusiveAgent;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }

    public String getRealName() {
        // Replaces a null name with an empty string and stores it, so this getter never returns
        // null and later toString output shows '' instead of null.
        if (realName == null) {
            realName = "";
        }
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRegister() {
        // True only for type 2; types 1, 3 and 4 all return false.
        return type == 2;
    }

    @Override
    public String toString() {
        return "GetUserInfoModel{" +
                "isCheck=" + isCheck +
                ", realName='" + realName + '\'' +
                ", user=" + user +
                ", exclusiveAgent='" + exclusiveAgent + '\'' +
                ", type=" + type +
                '}';
    }
}
