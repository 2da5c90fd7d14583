/*
 * Records a ToB project video promotion started from a given page, together with the project name
 * and id. The constructor maps a Source to its code and turns the int id into a string.
 */
package com.example.yunjj.business.data.event;

/**
 * ToB端 楼盘视频推广
 */
public class ProjectVideoPopularizeToB extends SensorsEvent {


    public String ProjectVideoPopularizeToB_source;

    public String project_name;

    public String project_id;


    public ProjectVideoPopularizeToB(Source source, String projectName, int projectId) {
        // A null source is recorded as Unknown's code "0".
        if (source == null) {
            ProjectVideoPopularizeToB_source = Source.Unknown.value;
        } else {
            ProjectVideoPopularizeToB_source = source.value;
        }

        this.project_name = projectName;

        this.project_id = String.valueOf(projectId);

    }

    @Override
    public String getEventName() {
        return "ProjectVideoPopularizeToB";
    }

    /**
     * Only name is public. The code stays package-visible and reaches the event only through the
     * constructor.
     */
    public enum Source {
        Unknown("0", "其它"),
        BrokerSellRoomMain("1", "新房分销"),
        AllProjectList("2", "全部楼盘"),
        NearbyHotSell("3", "周边热卖"),
        ProjectDetail("4", "楼盘详情"),
        SHDetail("5", "二手房详情页"),
        RentHouseDetail("6", "租房房源详情页"),
        RentRoomDetail("7", "租房房间详情页"),
        ;

        String value;
        public String name;

        Source(String value, String name) {
            this.value = value;
            this.name = name;
        }
    }
}
