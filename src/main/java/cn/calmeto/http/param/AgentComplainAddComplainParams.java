package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

/**
 * state picks a complaint (1) or a report (2). For platformId, 0 means another platform.
 */
public class AgentComplainAddComplainParams extends BaseParam {
    public String informerId;//  body	是	string		投诉人id
    public int    platformId;//  body	否	int		需要投诉的平台:0.其他 1.91万科经纪人 2.房多多 3.赶集网 4.房联邦 5.房天下
    public String content;//  body	是	string		具体需要投诉的内容
    public List<String> pictures;//  body	否	list<string>	需要提交的知识列表
    public int    state;//  body	是	int		投诉与举报的状态,1为投诉 2为举报
    public int reportWay;
    /**
     * 被举报方id (经纪人id / 房源id...)
     */
    public String beReportedId;
    /**
     * 小区名字
     */
    public String projectName;
}
