/*
 * The source is required at construction. The other public fields, such as house id, share flag,
 * project id, house type, area and unit price, are assigned afterwards by callers.
 */
package com.example.yunjj.business.data.event;

import android.os.Parcel;

import java.io.Serializable;

/**
 * C端用户访问 户型详情页
 */
public class HouseTypeDetailToC extends SensorsEvent implements Serializable {

    public String HouseTypeDetailToC_source;

    public String house_id;

    public boolean is_from_share;

    public String project_id;

    public String house_type;

    public double house_area;

    public double house_type_unit_price;

    public HouseTypeDetailToC(String source) {
        HouseTypeDetailToC_source = source;
    }

    /**
     * Reads the fields from a Parcel in a fixed order: source, house id, share flag, project id,
     * house type, area, unit price. The share flag is read as one byte, where nonzero means true.
     * Whatever wrote the Parcel must use the same order and types, or values shift into the wrong
     * fields.
     */
    protected HouseTypeDetailToC(Parcel in) {
        HouseTypeDetailToC_source = in.readString();
        house_id = in.readString();
        is_from_share = in.readByte() != 0;
        project_id = in.readString();
        house_type = in.readString();
        house_area = in.readDouble();
        house_type_unit_price = in.readDouble();
    }


    @Override
    public String getEventName() {
        return "HouseTypeDetailToC";
    }

}
