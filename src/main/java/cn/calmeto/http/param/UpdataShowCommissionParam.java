/*
 * Pairs an agent id with a showCommission code whose values 0 and 1 are defined in the class note.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * //控制私客是否展示佣金0-控制成交带看是否展示佣金 1-控制成交佣金是否展示
 */
public class UpdataShowCommissionParam extends BaseParam {
    public int showCommission;
    public String agentId;
}
