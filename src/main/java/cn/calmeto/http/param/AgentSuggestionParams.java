package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentSuggestionParams extends BaseParam {
    public int type;//问题类型，1.报修建议 2.新功能建议 3.其他问题
    public String description;//问题描述
    /**
     * Several screenshots go into one string, joined by commas.
     */
    public String pictures;//截图，多个以,分割
    public String phone;//手机号
}
