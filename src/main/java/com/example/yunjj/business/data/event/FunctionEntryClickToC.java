/*
 * Records which ToC function entry was clicked by storing the given name in the public field
 * function. SOURCE lists the entry codes with their labels, and its get method maps a code back to
 * its constant.
 */
package com.example.yunjj.business.data.event;

import java.util.Objects;

/**
 * ToC端 功能入口点击
 */
public class FunctionEntryClickToC extends SensorsEvent {

    public FunctionEntryClickToC(String functionName) {
        function = functionName;
    }

    /**
     * 功能名称
     */
    public String function;

    @Override
    public String getEventName() {
        return "FunctionEntryClickToC";
    }

    public enum SOURCE {
        TOP_NEW("5", "顶部-新房折扣"),
        TOP_WEIBO("8", "顶部-无忧生活"),
        TOP_TOOLS("9", "顶部-交易工具"),
        TOP_PROCESS("10", "顶部-买卖流程"),
        TOP_KNOWLEDGE("11", "顶部-房产知识"),
        TOP_VR("14", "VR 全景"),
        TOP_PERIPHERY("23", "顶部-周边配套"),
        TOP_VIDEO("24", "顶部-房与生活"),
        TOP_FIND_AGENT("27", "顶部-找经纪人"),
        TOP_FIND_SHOP("28", "顶部-找门店"),
        TOP_FIND_COMMUNITY("29", "顶部-找小区"),
        ;

        public String source;
        public String name;

        SOURCE(String source, String name) {
            this.source = source;
            this.name = name;
        }

        /**
         * Returns the first constant whose code equals the argument. For example, "9" gives
         * TOP_TOOLS. An unmatched or null code returns null rather than a default, so callers must
         * check the result.
         */
        public static SOURCE get(String source) {

            for (SOURCE value : values()) {

                if (Objects.equals(source, value.source)) {
                    return value;
                }
            }
            return null;
        }
    }
}
