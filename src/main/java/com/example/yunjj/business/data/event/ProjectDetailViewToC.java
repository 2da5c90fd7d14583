/*
 * Records a ToC visit to a project detail page. The source code can be set from a raw string or
 * from a Source constant. The remaining public fields, including the smart-recommendation flag
 * aiRecommend, are set by callers.
 */
package com.example.yunjj.business.data.event;

import java.io.Serializable;
import java.util.Objects;

/**
 * C端用户访问 楼盘详情页
 */
public class ProjectDetailViewToC extends SensorsEvent implements Serializable {

    /**
     * Stores the string as given, without checking it against Source, so a null or unlisted code
     * passes straight through.
     */
    public ProjectDetailViewToC(String source) {
        this.ProjectDetailViewToC_source = source;
    }

    public ProjectDetailViewToC(Source source) {
        setSource(source);
    }

    /**
     * A null Source is recorded as Unknown's code "0". Returning this lets calls be chained, for
     * example new ProjectDetailViewToC(x).setSource(s).
     */
    public ProjectDetailViewToC setSource(Source source) {
        if (source == null) {
            ProjectDetailViewToC_source = Source.Unknown.source;
        } else {
            ProjectDetailViewToC_source = source.source;
        }

        return this;
    }


    public String activity_title;

    public String project_name;

    public String project_id;

    public String agent_id;

    public float project_average_price;
    public String project_sale_state;
    public String project_decoration;

    public String ProjectDetailViewToC_source;

    /**
     * 是否是 智能推荐
     */
    public boolean aiRecommend;

    @Override
    public String getEventName() {
        return "ProjectDetailViewToC";
    }


    public enum Source {
        Unknown("0", "其他"),
        NaturalBrowsing("5", "用户自然浏览"),
        HomeRecommendList("12", "首页-推荐楼盘"),
        SellRoomRecommendProject("14", "新房分销-精选楼盘"),
        SellRoomAllProject("15", "新房分销-全部楼盘"),
        AgentDetail("18", "经纪人详情页"),
        ProjectDiscount("19", "新房折扣"),
        StarterPage("20", "启动页"),
        ;

        String source;
        String name;

        Source(String source, String name) {
            this.source = source;
            this.name = name;
        }

        /**
         * Returns the constant with a matching code, for example "12" gives HomeRecommendList, and
         * Unknown otherwise, so the result is never null.
         */
        public static Source get(String source) {
            for (Source s : values()) {
                if (Objects.equals(source, s.source)) {
                    return s;
                }
            }

            return Unknown;
        }
    }
}
