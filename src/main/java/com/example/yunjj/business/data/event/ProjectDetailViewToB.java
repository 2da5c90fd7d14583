/*
 * Records a ToB visit to a project detail page. The source code comes from SOURCE in the
 * constructor, and callers fill in the other public fields. Because the class is Parcelable,
 * writeToParcel can write it into a Parcel and CREATOR rebuilds it through the Parcel constructor.
 * Both sides handle the same seven fields in the same order.
 */
package com.example.yunjj.business.data.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * ToB端 访问 楼盘详情页
 */
public class ProjectDetailViewToB extends SensorsEvent implements Parcelable {


    public String ProjectDetailViewToB_source;

    public String activity_title;

    public String project_name;

    public String project_id;

    public float project_average_price;
    public String project_sale_state;
    public String project_decoration;


    public ProjectDetailViewToB(SOURCE source) {
        // A null source falls back to Unknown's code "0", so the source field is never left null
        // by this constructor.
        if (source == null) {
            ProjectDetailViewToB_source = SOURCE.Unknown.source;
        } else {
            ProjectDetailViewToB_source = source.source;
        }
    }

    /**
     * Reads the seven fields in exactly the order writeToParcel writes them, with the average
     * price as a float. Changing one side without the other assigns values to the wrong fields.
     */
    protected ProjectDetailViewToB(Parcel in) {
        ProjectDetailViewToB_source = in.readString();
        activity_title = in.readString();
        project_name = in.readString();
        project_id = in.readString();
        project_average_price = in.readFloat();
        project_sale_state = in.readString();
        project_decoration = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<ProjectDetailViewToB> CREATOR = new Creator<ProjectDetailViewToB>() {
        @Override
        public ProjectDetailViewToB createFromParcel(Parcel in) {
            return new ProjectDetailViewToB(in);
        }

        @Override
        public ProjectDetailViewToB[] newArray(int size) {
            return new ProjectDetailViewToB[size];
        }
    };


    @Override
    public String getEventName() {
        return "ProjectDetailViewToB";
    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor, field for field and type for type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ProjectDetailViewToB_source);
        dest.writeString(activity_title);
        dest.writeString(project_name);
        dest.writeString(project_id);
        dest.writeFloat(project_average_price);
        dest.writeString(project_sale_state);
        dest.writeString(project_decoration);
    }

    public enum SOURCE {

        Unknown("0", "其他"),
        BrokerSellRoomMain("1", "新房分销"),
        ProjectDictionaries("2", "楼盘字典"),
        NewsDetail("3", "资讯详情"),
        AgentOnlineStore("4", "经纪人网店"),
        Activity("5", "活动"),
        MsgList("6", "消息列表"),
        MapFindProject("7", "地图找盘"),
        SpecialRoom("8", "特价房"),
        Im("9", "im-楼盘卡片"),
        CollectionList("10", "收藏列表"),
        HighCommissionProject("11", "热门楼盘"),
        ;

        String source;
        String name;

        SOURCE(String source, String name) {
            this.source = source;
            this.name = name;
        }

        /**
         * Scans the constants for a matching code; for example, "9" gives Im. A null or unknown
         * code returns Unknown, so the result is never null.
         */
        public static SOURCE get(String source) {
            for (SOURCE value : values()) {
                if (Objects.equals(source, value.source)) {
                    return value;
                }
            }
            return Unknown;
        }
    }
}
