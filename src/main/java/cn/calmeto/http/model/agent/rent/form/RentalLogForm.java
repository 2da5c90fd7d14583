package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.PageSizeParam;

public class RentalLogForm extends PageSizeParam {
    public int logType;// 日志类型    1表示操作日志 2表示修改日志
    public Integer logApp; // 日志来源 1表示SCRM系统 2表示APP 3表示小程序 4表示公众号 客户端日志
    public int rentalId;
}
