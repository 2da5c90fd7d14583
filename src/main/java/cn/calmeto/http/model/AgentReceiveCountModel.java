package cn.calmeto.http.model;

/**
 * 经纪人获取分配表单数量model
 */

public class AgentReceiveCountModel {

    //剩余可领取数量
    public int canReceiveCount;
    //当前当日已领取数量
    public int todayCount;

}
