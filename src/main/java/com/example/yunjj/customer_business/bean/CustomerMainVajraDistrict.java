/*
 * Lists the entry points a server response may name. Each constant carries the string value sent
 * by the API, a Chinese description, and an analytics function id from
 * FunctionEntryClickToC.SOURCE. Constant names do not follow value order; page1 has value "4", for
 * example.
 */
package com.example.yunjj.customer_business.bean;

import android.text.TextUtils;

import com.example.yunjj.business.data.event.FunctionEntryClickToC;

public enum CustomerMainVajraDistrict {

    page2("1", "无忧生活页面", FunctionEntryClickToC.SOURCE.TOP_WEIBO.source),
    page7("2", "周边配套页面", FunctionEntryClickToC.SOURCE.TOP_PERIPHERY.source),
    page8("3", "房与生活页面", FunctionEntryClickToC.SOURCE.TOP_VIDEO.source),
    page1("4", "新房折扣页面", FunctionEntryClickToC.SOURCE.TOP_NEW.source),
    page3("5", "交易工具页面", FunctionEntryClickToC.SOURCE.TOP_TOOLS.source),
    page6("6", "VR全景页面", FunctionEntryClickToC.SOURCE.TOP_VR.source),
    page4("7", "买卖流程页面", FunctionEntryClickToC.SOURCE.TOP_PROCESS.source),
    page5("8", "房产知识页面", FunctionEntryClickToC.SOURCE.TOP_KNOWLEDGE.source),
    page9("9","找小区", FunctionEntryClickToC.SOURCE.TOP_FIND_COMMUNITY.source),
    page10("10","找经纪人", FunctionEntryClickToC.SOURCE.TOP_FIND_AGENT.source),
    page11("11", "找门店", FunctionEntryClickToC.SOURCE.TOP_FIND_SHOP.source);


    public String value;        // 接口上给的值

    public String describe;     // 描述这个值表示的内容

    public String saFunctionId; // 用于神策上报

    CustomerMainVajraDistrict(String value, String describe, String saFunctionId) {
        this.value = value;
        this.describe = describe;
        this.saFunctionId = saFunctionId;
    }

    /**
     * Scans every constant's value with TextUtils.equals, which also accepts null. For example,
     * "4" returns true (page1), while "12" or null return false because no constant has those
     * values.
     */
    public static boolean exist(String targetValue) {
        CustomerMainVajraDistrict[] values = CustomerMainVajraDistrict.values();
        for (CustomerMainVajraDistrict item:values) {
            if (TextUtils.equals(item.value, targetValue)) {
                return true;
            }
        }
        return false;
    }
}
