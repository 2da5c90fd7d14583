/*
 * Filters a contacts list by agent id, page number and processing time, each set directly.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ContactsListParam extends BaseParam {
    /**
     * 经纪人id
     */
    public String agentId;
    /**
     * 页码
     */
    public int number;
    /**
     * 处理时间
     */
    public long processTime;
}
