/*
 * Carries the properties of a second-hand house detail view event and can be passed between
 * Android components as a Parcelable. Callers pick a constructor for the source and then fill the
 * public fields. writeToParcel and the Parcel constructor copy the same twelve fields in the same
 * order, and that shared order is what makes a round trip give back every value.
 */
package com.example.yunjj.business.data.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 二手房详情页面浏览(toc)
 */
public class SecondHouseDetailToC extends SensorsEvent implements Parcelable {

    public String SecondHouseDetailToC_source; //事件来源
    public String second_house_id; //二手房id
    public String second_house_name_str;//二手房名称
    public double second_house_price; //二手房总价
    public String agent_id;
    public String dept_id;
    public String aera_name; //二手房所在地区
    public String city_name;
    public String house_type;//二手房户型
    public double house_area; //二手房面积
    public String community_name; //二手房小区名称
    public String second_house_decoration; //二手房装修情况


    public SecondHouseDetailToC(String SecondHouseDetailToC_source){
        this.SecondHouseDetailToC_source = SecondHouseDetailToC_source;
    }

    /**
     * Without an argument the source defaults to the code "5"; use the other constructor to record
     * a different source.
     */
    public SecondHouseDetailToC(){
        this.SecondHouseDetailToC_source = "5";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side would shift every later value.
     */
    protected SecondHouseDetailToC(Parcel in) {
        SecondHouseDetailToC_source = in.readString();
        second_house_id = in.readString();
        second_house_name_str = in.readString();
        second_house_price = in.readDouble();
        agent_id = in.readString();
        dept_id = in.readString();
        aera_name = in.readString();
        city_name = in.readString();
        house_type = in.readString();
        house_area = in.readDouble();
        community_name = in.readString();
        second_house_decoration = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels an object. newArray only
     * allocates, so every slot starts out null.
     */
    public static final Creator<SecondHouseDetailToC> CREATOR = new Creator<SecondHouseDetailToC>() {
        @Override
        public SecondHouseDetailToC createFromParcel(Parcel in) {
            return new SecondHouseDetailToC(in);
        }

        @Override
        public SecondHouseDetailToC[] newArray(int size) {
            return new SecondHouseDetailToC[size];
        }
    };

    @Override
    public String getEventName() {
        return "SecondHouseDetailToC";
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.SecondHouseDetailToC_source);
        parcel.writeString(this.second_house_id);
        parcel.writeString(this.second_house_name_str);
        parcel.writeDouble(this.second_house_price);
        parcel.writeString(this.agent_id);
        parcel.writeString(this.dept_id);
        parcel.writeString(this.aera_name);
        parcel.writeString(this.city_name);
        parcel.writeString(this.house_type);
        parcel.writeDouble(this.house_area);
        parcel.writeString(this.community_name);
        parcel.writeString(this.second_house_decoration);
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
