/*
 * Room entity for one contact row, built from a ContactsBean by a static field-by-field copy. Two
 * nested converters let Room store its list fields as comma-joined strings. The getters turn
 * stored codes and ranges into display text. Equality and hashing use only customerId, which is
 * also the primary key. So two beans for the same customer match even when other fields differ.
 */
package com.example.yunjj.business.data.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import cn.calmeto.http.model.ContactsBean;

import com.solvitor.commonlib.util.NumberUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@Entity(tableName = "Contacts")
public class LocalContactsBean {


    /**
     * Primary key alone, so a second row with the same customerId under another myuid collides
     * with the first.
     */
    @PrimaryKey
    public int customerId;

    @NotNull
    public String myuid;

    public boolean isDeal;
    public String phone;
    public String customerPhone;
    public int status;
    public String weChatName;
    public String customerName;
    public String userId;
    public String headImage;
    public String houseType;
    public String remarkPhone;//备用字段
    public int customerStatus;//1:新增线索,2:跟进中,3:暂缓,4:已成交,5:废弃
    public String remarkName;//备用字段

    public String displayConcat;
    public int customerLevel;
    public int needType;
    public boolean platformCustomer;
    public float maxPrice;
    public float minPrice;
    public float maxArea;
    public float minArea;
    public long followTime;

    @TypeConverters(LocalContactsBean.ProjectNameConverter.class)
    public List<String> projectNames;

    @TypeConverters(LocalContactsBean.RequireTypeListConverter.class)
    public ArrayList<Integer> requireTypeList;

    public int dkCount;



    /**
     * Copies field by field, with no null or range checks. projectNames and requireTypeList are
     * assigned by reference, not copied. Any ContactsBean field not listed here, such as remark or
     * customer flags added later, is left at its default.
     */
    public static LocalContactsBean toLocalContactsBean(String myUid, ContactsBean apiBean) {
        LocalContactsBean localBean = new LocalContactsBean();

        localBean.myuid = myUid;
        localBean.customerId = apiBean.customerId;
        localBean.userId = apiBean.userId;
        localBean.customerName = apiBean.customerName;
        localBean.headImage = apiBean.headImage;
        localBean.customerLevel = apiBean.customerLevel;
        localBean.maxPrice = apiBean.maxPrice;
        localBean.minPrice = apiBean.minPrice;
        localBean.maxArea = apiBean.maxArea;
        localBean.minArea = apiBean.minArea;
        localBean.houseType = apiBean.houseType;
        localBean.isDeal = apiBean.isDeal;
        localBean.platformCustomer = apiBean.platformCustomer;
        localBean.phone = apiBean.phone;
        localBean.weChatName = apiBean.weChatName;
        localBean.status = apiBean.status;

        localBean.remarkPhone = apiBean.remarkPhone;
        localBean.customerStatus = apiBean.customerStatus;
        localBean.remarkName = apiBean.remarkName;

        localBean.followTime = apiBean.followTime;
        localBean.projectNames = apiBean.projectNames;
        localBean.needType = apiBean.needType;

        localBean.customerPhone = apiBean.customerPhone;
        localBean.displayConcat = apiBean.displayConcat;

        localBean.requireTypeList = apiBean.requireTypeList;
        localBean.dkCount = apiBean.dkCount;


        return localBean;
    }


    /**
     * Room converter that joins a list of strings with commas and splits the stored text back on
     * commas.
     */
    public static class ProjectNameConverter {

        @TypeConverter
        public List<String> stringToList(String value) {
            if (value == null) {
                return null;
            }
            // An element that itself holds a comma comes back as two elements. String.split also
            // drops trailing empty pieces.
            String[] split = value.split(",");
            List<String> list = new ArrayList<>();
            for (String s : split) {
                list.add(s);
            }
            return list;
        }

        @TypeConverter
        public String listToString(List<String> list) {
            if (list == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (String s : list) {
                sb.append(s).append(",");
            }
            // The trailing comma is trimmed. An empty list has no text, so it is stored as null
            // and reads back as null rather than an empty list.
            if (sb.length() > 0) {
                return sb.substring(0, sb.length() - 1);
            } else {
                return null;
            }
        }
    }

    /**
     * Same comma scheme as ProjectNameConverter, but each piece is turned back into an Integer
     * through NumberUtil.toInt.
     */
    public static class RequireTypeListConverter {

        @TypeConverter
        public ArrayList<Integer> stringToList(String value) {
            if (value == null) {
                return null;
            }
            String[] split = value.split(",");
            ArrayList<Integer> list = new ArrayList<>();
            for (String s : split) {
                list.add(NumberUtil.toInt(s));
            }
            return list;
        }

        @TypeConverter
        public String listToString(List<Integer> list) {
            if (list == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (Integer i : list) {
                sb.append(i).append(",");
            }
            if (sb.length() > 0) {
                return sb.substring(0, sb.length() - 1);
            } else {
                return null;
            }
        }
    }

    /**
     * Builds a tag line from three optional parts, budget, room types and floor area, with " | "
     * only between parts that are present. Floats print with a decimal. Example: minPrice 100,
     * maxPrice 200, houseType "3,1", minArea 0, maxArea 90 gives "100.0-200.0万 | 一室/三室 |
     * 0.0-90.0㎡".
     */
    public String getTagsStr() {
        StringBuilder sb = new StringBuilder();
        // 写意图：如果购房预算，u和d其中一个有值，那么就显示出来
        boolean isIntentionBudgetAvailable = minPrice != 0 || maxPrice != 0;
        if (isIntentionBudgetAvailable) {
            sb.append(minPrice).append("-").append(maxPrice).append("万");
        }
        if (!TextUtils.isEmpty(houseType)) {
            // 写意图：购房意向
            // ... 如果某一字段没有填，就不写分割符 |
            if (minPrice != 0 || maxPrice != 0) {
                sb.append(" | ");
            }
            String[] houseTypeArray = houseType.split(",");
            // Sorting compares strings, which matches numeric order only while every code is a
            // single digit.
            Arrays.sort(houseTypeArray); // 数组来进行排序，保证房型选择后显示时是从小到大排列
            for (int i = 0, len = houseTypeArray.length; i < len; i++) {
                String type = houseTypeArray[i];
                if (TextUtils.isEmpty(type)) continue;

                if ("1".equals(type)) {
                    sb.append("一室");
                }
                if ("2".equals(type)) {
                    sb.append("二室");
                }
                if ("3".equals(type)) {
                    sb.append("三室");
                }
                if ("4".equals(type)) {
                    sb.append("四室");
                }
                if ("5".equals(type)) {
                    sb.append("五室及以上");
                }
                if (i < len - 1) {
                    sb.append("/");
                }
            }
        }
        // 写意图：如果建筑面积，u和d其中一个有值，那么就显示出来
        boolean isIntentionGrossFloorAreaAvailable = minArea != 0 || maxArea != 0;
        if (isIntentionGrossFloorAreaAvailable) {
            // A separator goes here when a budget or houseType was written before the area part.
            if (isIntentionBudgetAvailable || !TextUtils.isEmpty(houseType)) {
                sb.append(" | ");
            }
            sb.append(minArea).append("-").append(maxArea).append("㎡");
        }

        return sb.toString();
    }


    /**
     * Maps levels 1 to 4 to labels. Any other value returns null, so callers must handle a missing
     * label.
     */
    public String getCustomerLevelStr() {
        String levelStr = null;
        if (customerLevel == 4) {
            levelStr = "已购房业主";
        } else if (customerLevel == 1) {
            levelStr = "重点关注";
        } else if (customerLevel == 2) {
            levelStr = "日常维护";
        } else if (customerLevel == 3) {
            levelStr = "仅做记录";
        }
        return levelStr;
    }

    /**
     * Maps customerStatus 1 to 5 to the labels listed on the field. Any other value, including 0,
     * returns null.
     */
    public String getCustomerStatusStr() {
        String statusStr = null;
        switch (customerStatus) {
            case 1:
                statusStr = "新增线索";
                break;
            case 2:
                statusStr = "跟进中";
                break;
            case 3:
                statusStr = "暂缓";
                break;
            case 4:
                statusStr = "已成交";
                break;
            case 5:
                statusStr = "废弃";
                break;
        }

        return statusStr;
    }

    /**
     * Identity is customerId only; hashCode uses the same field so the two stay consistent in sets
     * and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalContactsBean that = (LocalContactsBean) o;
        return customerId == that.customerId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(customerId);
    }
}
