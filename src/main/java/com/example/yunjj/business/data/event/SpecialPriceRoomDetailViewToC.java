/*
 * Carries the properties of a special-price room detail view event. The source is kept as a code
 * string, and callers fill the other public fields. The Source enum maps entry points to codes and
 * back. The class is Parcelable so a filled-in event can be passed between Android components, and
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.example.yunjj.business.data.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SpecialPriceRoomDetailViewToC extends SensorsEvent implements Parcelable {

    public String SpecialPriceRoomtDetailViewToC_source;             //事件来源
    public String project_id;                    // 楼盘ID
    public String project_name;                  // 楼盘名称
    public String house_id;                 // 房源ID
    public String agent_id;                   // 经纪人ID
    public float special_room_total_price;   // 特价房总价
    public String special_room_house_type;   // 特价房户型
    public String special_room_sale_state;    // 特价房销售状态
    public String special_room_decoration;    // 特价房装修状态
    public boolean special_room_recommend;   // 特价房是否推荐
    public boolean special_room_featured;    // 特价房是否精选

    public String special_room_id;

    public static final Creator<SpecialPriceRoomDetailViewToC> CREATOR;

    /**
     * Stores any raw source string as given, without checking it against the Source codes.
     */
    public SpecialPriceRoomDetailViewToC(String SpecialPriceRoomtDetailViewToC_source) {
        this.SpecialPriceRoomtDetailViewToC_source = SpecialPriceRoomtDetailViewToC_source;
    }

    /**
     * Goes through setSource, so a null source becomes Unknown instead of leaving the field null.
     */
    public SpecialPriceRoomDetailViewToC(Source source) {
        setSource(source);
    }

    /**
     * Writes the enum's code; for example, FlashSale gives "8" and null gives "0". It returns this
     * so calls can be chained.
     */
    public SpecialPriceRoomDetailViewToC setSource(Source source) {

        if (source == null) {
            SpecialPriceRoomtDetailViewToC_source = Source.Unknown.source;
        } else {
            SpecialPriceRoomtDetailViewToC_source = source.source;
        }
        return this;
    }

    public enum Source {
        Unknown("0", "其他"),
        NaturalBrowsing("5", "用户自然浏览"),
        MainBanner("7", "首页banner"),
        FlashSale("8", "限时抢购"),
        SpecialRoomList("9", "特价房列表"),
        ProjectDetail("10", "楼盘详情页"),
        StarterPage("11", "启动页"),
        SpecialListRecommend("12", "特价房列表-专题区");

        String source;
        String name;

        Source(String source, String name) {
            this.source = source;
            this.name = name;
        }

        /**
         * Scans values() in order. Because it uses Objects.equals, a null argument matches no
         * constant. So get("9") returns SpecialRoomList, while get(null) or get("6") returns
         * Unknown.
         */
        public static Source get(String str) {
            for (Source source : values()) {
                if (Objects.equals(str, source.source)) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * The order must mirror writeToParcel exactly. The two booleans come back from single bytes,
     * and any nonzero byte means true.
     */
    protected SpecialPriceRoomDetailViewToC(Parcel in) {
        SpecialPriceRoomtDetailViewToC_source = in.readString();
        project_id = in.readString();
        project_name = in.readString();
        house_id = in.readString();
        agent_id = in.readString();
        special_room_total_price = in.readFloat();
        special_room_house_type = in.readString();
        special_room_sale_state = in.readString();
        special_room_decoration = in.readString();
        special_room_recommend = in.readByte() != 0;
        special_room_featured = in.readByte() != 0;
        special_room_id = in.readString();
    }

    static {
        // CREATOR is final, so it must be assigned here in the static initializer before any
        // unparceling happens.
        CREATOR = new Parcelable.Creator<SpecialPriceRoomDetailViewToC>() {
            @Override
            public SpecialPriceRoomDetailViewToC createFromParcel(Parcel parcel) {
                return new SpecialPriceRoomDetailViewToC(parcel);
            }

            @Override
            public SpecialPriceRoomDetailViewToC[] newArray(int n) {
                return new SpecialPriceRoomDetailViewToC[n];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(SpecialPriceRoomtDetailViewToC_source);
        parcel.writeString(project_id);
        parcel.writeString(project_name);
        parcel.writeString(house_id);
        parcel.writeString(agent_id);
        parcel.writeFloat(special_room_total_price);
        parcel.writeString(special_room_house_type);
        parcel.writeString(special_room_sale_state);
        parcel.writeString(special_room_decoration);
        // Each flag is stored as byte 1 or 0, matching the readByte() != 0 check on the read side.
        parcel.writeByte((byte) (special_room_recommend ? 1 : 0));
        parcel.writeByte((byte) (special_room_featured ? 1 : 0));
        parcel.writeString(special_room_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getEventName() {
        return "SpecialPriceRoomtDetailViewToC";
    }
}
