/*
 * Carries the outcome of adding a rental: a message, a maximum and current count, and the new
 * house id.
 */
package cn.calmeto.http.model.agent.rent.vo;

public class AddRentalVO {
    /**
     * 提示信息
     */
    public String msg;
    /**
     * 最大值
     */
    public int max;

    /**
     * 当前值
     */
    public int cur;
    /**
     * 房源编号
     */
    public Integer id;
}
