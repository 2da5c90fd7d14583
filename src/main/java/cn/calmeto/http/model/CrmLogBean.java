/*
 * Holds one CRM log entry as parsed from JSON. The payload stays a raw JsonElement in dataJson
 * until parse() reads the type code and converts it into at most one of the transient typed
 * records. Gson skips transient fields, so those records stay null after deserialization until
 * parse() runs. getEditInfoStr() then renders the edit-info list. AttachListDTO and RecordEditInfo
 * can be passed through an Android Parcel.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CrmLogBean {
    public int logId;                          // 记录ID
    public String agentId;                     // 经纪人ID
    public String agentName;                   // 经纪人姓名
    public String createTime;                  // 创建时间
    public String typeName;                    // 行为备注
    /**
     * Type code chosen from the TYPE_ constants below; parse() uses it to pick which record to
     * fill.
     */
    public int type;                           // 判断行为类型或展示数据
    /**
     * Kept raw because its shape depends on type: an object for most types and an array for
     * TYPE_EDIT_INFO.
     */
    public JsonElement dataJson;               // 记录json数据
    public String nextFollowTime;              // 下次跟进时间
    public ArrayList<AttachListDTO> attachList;// 附件

    /**
     * Transient, so Gson neither reads nor writes it; it stays null until parse() handles a
     * TYPE_EDIT_INFO entry whose data is an array.
     */
    public transient ArrayList<RecordEditInfo> recordEditInfos;  // 编辑信息
    public transient RecordPP recordPP;                          // 匹配
    public transient RecordReport recordReport;                  // 报备
    /**
     * Shared by seven types: TYPE_EDIT_STATUS, TYPE_CALL, TYPE_IM, TYPE_FOLLOW, TYPE_MOVE_POOL,
     * TYPE_EXCLUSIVE_BOUND and TYPE_EXCLUSIVE_UNBOUND.
     */
    public transient RecordComm recordComm;                      // 通用
    public transient RecordCreate recordCreate;                  // 新建

    // 类型
    // 编辑状态
    public static final int TYPE_EDIT_STATUS = 1;
    // 匹配
    public static final int TYPE_PP = 2;
    // 编辑信息
    public static final int TYPE_EDIT_INFO = 3;
    // 沟通
    public static final int TYPE_CALL = 4;
    // 即时通讯
    public static final int TYPE_IM = 5;
    // 跟进
    public static final int TYPE_FOLLOW = 6;
    // 报备
    public static final int TYPE_REPORT = 7;
    //新建
    public static final int TYPE_CREATE = 8;
    // 移动公盘
    public static final int TYPE_MOVE_POOL = 9;
    // 认领公盘
    public static final int TYPE_GET = 10;
    // 放入公盘
    public static final int TYPE_ADD_POOL = 11;
    // 专属绑定
    public static final int TYPE_EXCLUSIVE_BOUND = 12;
    // 专属解绑
    public static final int TYPE_EXCLUSIVE_UNBOUND = 13;


    public static class AttachListDTO implements Parcelable {
        public int type;
        public String url;

        public AttachListDTO() {
        }

        /**
         * Reads type first and then url, the same order writeToParcel writes them. Changing one
         * order without the other swaps the data between fields.
         */
        protected AttachListDTO(Parcel in) {
            type = in.readInt();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AttachListDTO> CREATOR = new Creator<AttachListDTO>() {
            @Override
            public AttachListDTO createFromParcel(Parcel in) {
                return new AttachListDTO(in);
            }

            @Override
            public AttachListDTO[] newArray(int size) {
                return new AttachListDTO[size];
            }
        };
    }

    /**
     * Joins each edit as key:old>new, separated by slashes. For example, the entries (price, 100,
     * 120) and (area, 80, 90) give "price:100>120/area:80>90". A null field is appended as the
     * text null.
     */
    public String getEditInfoStr() {
        StringBuilder sb = new StringBuilder();

        // A null or empty list returns an empty string, never null.
        if (recordEditInfos == null || recordEditInfos.isEmpty()) {
            return sb.toString();
        }

        int k = 0;
        for (RecordEditInfo editInfo : recordEditInfos) {
            // The slash goes before every entry except the first, so the result has no leading or
            // trailing separator.
            if (k != 0) {
                sb.append("/");
            }
            sb.append(editInfo.key).append(":").append(editInfo.originalData).append(">").append(editInfo.newData);
            k++;
        }
        return sb.toString();
    }

    /**
     * Fills at most one transient record from dataJson, chosen by type, and creates a new Gson for
     * each conversion. Call it after deserializing and before reading any record. Type codes that
     * match no branch, such as TYPE_GET and TYPE_ADD_POOL, leave every record as it was.
     */
    public void parse() {
        if (dataJson == null) {
            return;
        }

        if (type == TYPE_EDIT_STATUS || type == TYPE_CALL || type == TYPE_IM || type == TYPE_FOLLOW || type == TYPE_EXCLUSIVE_BOUND || type == TYPE_EXCLUSIVE_UNBOUND || type == TYPE_MOVE_POOL) {
            // A payload of the wrong JSON shape is skipped silently, and the record keeps its
            // previous value.
            if (dataJson.isJsonObject()) {
                Gson gson = new Gson();
                recordComm = gson.fromJson(dataJson, RecordComm.class);
            }
        } else if (type == TYPE_PP) {
            if (dataJson.isJsonObject()) {
                Gson gson = new Gson();
                recordPP = gson.fromJson(dataJson, RecordPP.class);
            }
        } else if (type == TYPE_EDIT_INFO) {
            if (dataJson.isJsonArray()) {
                // The anonymous TypeToken subclass keeps the generic element type. With a raw
                // ArrayList type, Gson would build map items instead of RecordEditInfo objects.
                Type jsonArrayListType = new TypeToken<ArrayList<RecordEditInfo>>() {
                }.getType();
                recordEditInfos = new Gson().fromJson(dataJson, jsonArrayListType);
            }
        } else if (type == TYPE_REPORT) {
            if (dataJson.isJsonObject()) {
                Gson gson = new Gson();
                recordReport = gson.fromJson(dataJson, RecordReport.class);
            }
        } else if (type == TYPE_CREATE) {
            if (dataJson.isJsonObject()) {
                Gson gson = new Gson();
                recordCreate = gson.fromJson(dataJson, RecordCreate.class);
            }
        }
    }

    public static class RecordComm {
        public String data;
    }

    public static class RecordPP {
        public String projectName;
        public String shProjectName;
        public String rentalName;
        public int matchId;
    }

    /**
     * Written to and read from a Parcel in the fixed order originalData, key, newData; both sides
     * must keep that order.
     */
    public static class RecordEditInfo implements Parcelable {
        public String originalData;
        public String key;
        public String newData;

        protected RecordEditInfo(Parcel in) {
            this.originalData = in.readString();
            this.key = in.readString();
            this.newData = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.originalData);
            dest.writeString(this.key);
            dest.writeString(this.newData);
        }

        public int describeContents() {
            return 0;
        }

        public static final Creator<RecordEditInfo> CREATOR = new Creator<RecordEditInfo>() {
            public RecordEditInfo createFromParcel(Parcel source) {
                return new RecordEditInfo(source);
            }

            public RecordEditInfo[] newArray(int size) {
                return new RecordEditInfo[size];
            }
        };

        /**
         * Public no-argument constructor for building entries in code, since the Parcel
         * constructor is protected.
         */
        public RecordEditInfo() {
        }
    }

    public static class RecordReport {
        public int reportId;            // 报备ID
        public int projectId;           // 楼盘ID
        public String projectName;      // 楼盘名称
        public String reportTime;       // 报备时间
        public int numPeople;           // 人数
    }

    public static class RecordCreate {
        public String sourceName;       // 客源来源描述
    }
}
