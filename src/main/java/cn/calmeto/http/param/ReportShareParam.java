package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * Unset int fields stay 0, which means source 0 and type 0, 闪电报备.
 */
public class ReportShareParam extends BaseParam {
    /**
     * 经纪人ID 为空则传当前登录的经纪人ID 即可
     */
    public String code;

    /**
     * 房源id
     */
    public int objectId;

    /**
     * 	来源 canShare=true时，source=2 canShare=false时，source=1 其他情况source=0
     */
    public int source;

    /**
     * 报备类型 0 闪电报备 1 普通报备
     */
    public int type;
}
