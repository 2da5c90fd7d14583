/*
 * One statistic: a display name and its value, with the value kept as an unparsed string.
 */
package cn.calmeto.http.model.agent.getcustomers.vo;

public class StatisticsVO {

    public String value;
    public String valueName;
}
