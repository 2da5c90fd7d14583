/*
 * An agent within a department, with account, names and status fields. getDisplayStr builds the
 * text that identifies the agent.
 */
package cn.calmeto.http.model.agent.sh.vo;

import android.text.TextUtils;

import java.io.Serializable;

public class DeptUerAgentVO implements Serializable {

    // 经纪人账号
    public String account;

    // 门店id
    public int departmentId;

    // 经纪人头像
    public String headImage;

    // 经纪人真实姓名
    public String realName;

    // 经纪人角色
    public int role;

    // 经纪人性别
    public int sex;

    // 经纪人状态
    public int status;

    // 经纪人id
    public String userId;


    // 经纪人名字
    public String userName;

    /**
     * Uses realName unless it is null or empty, then userName; appends the account after a space
     * when one exists. For example, realName empty, userName "A" and account "B" give "A B".
     */
    public String getDisplayStr(){
        String name = TextUtils.isEmpty(realName)? userName : realName;
        return TextUtils.isEmpty(account) ? name : name + " " + account;
    }

}
