/*
 * Paged filter for rental follow-up lists. The nullable wrapper fields let a filter be left out,
 * while rentalId is a plain int that defaults to 0, and copy duplicates the form through
 * CloneUtils.deepClone.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.PageParam;

import com.solvitor.commonlib.util.CloneUtils;

import java.util.List;

/**
 * 租房跟进
 */
public class AgentRentFollowPageForm extends PageParam {
    public Integer type; // 1-录入跟进 2-带看跟进
    public String keyword; // 关键字 名称、单号
    public Long endTime; // 结束时间
    public Long startTime; // 开始时间
    public List<String> agentIds; // 经纪人ids
    public Integer followSelect; // 跟进筛选：0-全部，1-我跟进的
    public Integer status; // 跟进类型：1-通过，2-审核中，3-拒绝，4-提交，5-未知
    public int rentalId;

    //复制
    public AgentRentFollowPageForm copy(){
        return CloneUtils.deepClone(this, AgentRentFollowPageForm.class);
    }
}
