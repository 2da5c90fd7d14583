/*
 * Carries one estate-info entry as it was deserialized, and keeps its timestamps as unparsed
 * strings.
 */
package cn.calmeto.http.model.agent.getcustomers.vo;

import java.util.List;

public class EstateInfoPageVO {
    public int id;
    public int infoId;
    public int parentId;
    public String areaId;
    public String areaName;
    /**
     * From this field on, the counters and agentShare are boxed, so they are null when absent and
     * unboxing them throws. id, infoId and parentId are primitives instead, so they default to 0.
     */
    public Integer sortId;
    public Integer readNum;
    public Integer shareNum;
    public String title;
    public String subTitle;
    public String labels;
    public String coverUrl;
    public List<String> shareImgs;
    public String targetUrl;
    public String sortName;
    public String commendReason;
    public String updateTime;
    public String createTime;
    public String publishTime;
    public Boolean agentShare;
}
