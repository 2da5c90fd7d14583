package cn.calmeto.http.model.agent.rent.vo;

import com.google.gson.JsonElement;

/**
 * The before and after snapshots stay as raw Gson trees, so any JSON shape parses without a fixed
 * class.
 */
public class RentalLogPageVO {
    public JsonElement beforeJson;//操作之前Json
    public String content;//操作内容
    public long createTime;//操作时间
    public int editType;//修改类型
    public String houseName;//房源名称
    public JsonElement laterJson;//操作之后Json
    public String optName;//操作人
    public int optType;//操作类型
    public int recordId;//操作记录id
    public int rentalId;//出租房源Id
}
