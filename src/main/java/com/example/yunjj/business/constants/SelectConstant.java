/*
 * Defines the option sets for listing filters (sort order, property type, feature tags, room
 * count, cooperation status) as enums that pair a display entry with an int code. The static
 * helpers list each enum's entries in declaration order for the UI. They also translate between
 * picked entries and codes, using linear scans over values() with exact string or int comparison.
 * A lookup with no match falls back to a method-specific result (null, an empty list, 0, 1, -1 or
 * 未知), so callers must know which one each method uses.
 */
package com.example.yunjj.business.constants;

import java.util.ArrayList;
import java.util.List;

public class SelectConstant {

    /**
     * 标签：1-垫佣,2-独家,3-新上,4-带看券,5-补贴券,6-快速结佣,7-佣金高,8-VR看房
     */
    public static List<String> getTagList() {
        // Order follows TagEnum declaration, so positions line up with the codes 1 to 8.
        List<String> list = new ArrayList<>();
        for (TagEnum tagEnum : TagEnum.values()) {
            list.add(tagEnum.getEntry());
        }
        return list;
    }

    /**
     * Maps codes to entries in the order of characteristicList; unknown codes are skipped and a
     * repeated code yields its entry again. Null or empty input gives null, unlike
     * getPropertyTypeByValues, which gives an empty list.
     */
    public static List<String> getTagListByValues(List<Integer> characteristicList) {

        if (characteristicList == null || characteristicList.isEmpty()) {
            return null;
        }
        List<String> list = new ArrayList<>();

        for (Integer value : characteristicList) {
            for (TagEnum tagEnum : TagEnum.values()) {
                // The comparison unboxes the Integer, so a null element throws
                // NullPointerException.
                if (value == tagEnum.value) {
                    list.add(tagEnum.entry);
                }
            }
        }

        return list;
    }



    /**
     * 选中的标签中是否包含垫佣
     */
    public static boolean tagIsMatCommission(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.dy);
    }

    public static boolean tagIsExclusive(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.dj);
    }

    public static boolean tagIsNew(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.xs);
    }

    public static boolean tagIsHaveTicket(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.dkq);
    }

    public static boolean tagIsHaveDiscount(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.btq);
    }

    public static boolean tagIsQuickCommission(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.ksjy);
    }

    public static boolean tagIsHighCommission(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.yjg);
    }

    public static boolean tagIsVR(List<String> selectedTags) {
        return tagBool(selectedTags, TagEnum.VRkf);
    }

    /**
     * Shared by all tagIs methods: returns true as soon as one selected string equals the tag's
     * entry exactly. selectedTags must be non-null; an empty list gives false.
     */
    private static boolean tagBool(List<String> selectedTags, TagEnum tag) {
        for (String selectTag : selectedTags) {
            if (selectTag.equals(tag.getEntry())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取过滤后的物业类型列表
     */
    public static List<Integer> getOkPropertyType(List<Integer> sourceList) {
        // Keeps only codes defined in PropertyTypeEnum, preserving source order and duplicates.
        // For example, [1, 5, 7] becomes [1, 7] because 5 and 6 have no entry. Null or empty input
        // is returned as given.
        if (sourceList != null && !sourceList.isEmpty()) {
            List<Integer> okPropertyTypeValues = new ArrayList<>();
            List<Integer> OkPropertyTypeValueList = new ArrayList<>();
            for (PropertyTypeEnum propertyTypeEnum : PropertyTypeEnum.values()) {
                OkPropertyTypeValueList.add(propertyTypeEnum.value);
            }
            for (Integer sourceValue : sourceList) {
                if (OkPropertyTypeValueList.contains(sourceValue)) {
                    okPropertyTypeValues.add(sourceValue);
                }
            }
            return okPropertyTypeValues;
        } else {
            return sourceList;
        }
    }

    /**
     * 户型个数：1-一室,2-二室,3-三室,4-四室,5-五室,6-五室以上
     */
    public static List<String> getHouseTypeList() {
        List<String> list = new ArrayList<>();
        for (HouseTypeEnum type : HouseTypeEnum.values()) {
            list.add(type.getEntry());
        }
        return list;
    }

    /**
     * Returns 0 for an unknown or null string; no HouseTypeEnum entry uses 0.
     */
    public static int getHouseTypeValue(String typeString) {
        for (HouseTypeEnum type : HouseTypeEnum.values()) {
            if (type.getEntry().equals(typeString)) {
                return type.getValue();
            }
        }
        return 0;
    }


    /**
     * 业态：1-住宅,2-商铺,3-别墅,4-公寓,7-写字楼,8-商住,9-底商,10-车库,11-工业厂房,12-平房,13-其他
     */
    public static List<String> getPropertyTypeList() {
        List<String> list = new ArrayList<>();
        for (PropertyTypeEnum type : PropertyTypeEnum.values()) {
            list.add(type.getEntry());
        }
        return list;
    }

    /**
     * Returns 0 for an unmatched string; no PropertyTypeEnum entry uses 0.
     */
    public static int getPropertyTypeValue(String typeString) {
        for (PropertyTypeEnum type : PropertyTypeEnum.values()) {
            if (type.getEntry().equals(typeString)) {
                return type.getValue();
            }
        }
        return 0;
    }

    /**
     * Reverse of the String overload: maps a code to its entry, with 未知 for a code not in
     * PropertyTypeEnum, such as 5.
     */
    public static String getPropertyTypeValue(int typeInt) {
        for (PropertyTypeEnum type : PropertyTypeEnum.values()) {
            if (type.getValue() == typeInt) {
                return type.getEntry();
            }
        }
        return "未知";
    }

    /**
     * Returns a new empty list for null or empty input; codes that aren't defined are skipped.
     */
    public static List<String> getPropertyTypeByValues(List<Integer> selectedIds) {
        List<String> list = new ArrayList<>();

        if (selectedIds == null || selectedIds.isEmpty()) {
            return list;
        }

        for (Integer id : selectedIds) {
            for (PropertyTypeEnum type : PropertyTypeEnum.values()) {
                if (type.getValue() == id) {
                    list.add(type.getEntry());
                }
            }
        }

        return list;
    }

    /**
     * 默认：所在门店优先
     */
    public static String getDefCommSortType() {
        // Both default methods read the storefront entry (code 7), so changing the default sort
        // means changing only which constant these two methods name.
        return CommSortEnum.storefront.getEntry();
    }

    /**
     * 默认：所在门店优先
     */
    public static int getDefCommSortValue() {
        return CommSortEnum.storefront.getValue();
    }

    public static int getSmartSortValue() {
        return CommSortEnum.smart.getValue();
    }

    /**
     * 排序：1-智能排序,2-人气最高,3-热度最高,4-距离由近到远,5-价格由低到高,6-价格由高到低,7-所在门店优先
     */
    public static List<String> getSortTypeList() {
        List<String> list = new ArrayList<>();
        for (CommSortEnum type : CommSortEnum.values()) {
            list.add(type.getEntry());
        }
        return list;
    }

    /**
     * An unknown string falls back to 1, the code of smart.
     */
    public static int getSortValue(String typeString) {
        for (CommSortEnum type : CommSortEnum.values()) {
            if (type.getEntry().equals(typeString)) {
                return type.getValue();
            }
        }
        return 1;
    }


    /**
     * 合作与非合作，1-合作，2-非合作，-1-不限
     */
    public static List<String> getProxyProjectList() {
        List<String> list = new ArrayList<>();
        for (ProxyProjectEnum type : ProxyProjectEnum.values()) {
            list.add(type.getEntry());
        }
        return list;
    }

    /**
     * Scans the enum rather than the selection, so the first declared match wins: selecting both
     * 合作 and 非合作 returns 1. No match gives -1, which the doc above reads as 不限. selectedStrings
     * must be non-null.
     */
    public static int getProxyProjectValue(List<String> selectedStrings) {
        for (ProxyProjectEnum type : ProxyProjectEnum.values()) {
            if (selectedStrings.contains(type.getEntry())) {
                return type.getValue();
            }
        }
        return -1;
    }


    /**
     * getSortTypeList lists entries in this order; codes run 1 to 7 with no gaps.
     */
    @SuppressWarnings("unused")
    public enum CommSortEnum {
        smart("智能排序", 1),
        popularity("人气最高", 2),
        hot("热度最高", 3),
        distanceAsc("距离由近到远", 4),
        priceAsc("价格由低到高", 5),
        priceDesc("价格由高到低", 6),
        storefront("所在门店优先", 7);

        private final String entry;
        private final int value;

        CommSortEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes skip 5 and 6, so getOkPropertyType drops those values and getPropertyTypeValue(int)
     * maps them to 未知.
     */
    @SuppressWarnings("unused")
    private enum PropertyTypeEnum {
        zz("住宅", 1),
        sp("商铺", 2),
        bs("别墅", 3),
        gy("公寓", 4),
        xzl("写字楼", 7),
        sz("商住", 8),
        ds("底商", 9),
        ck("车库", 10),
        gycf("工业厂房", 11),
        pf("平房", 12),
        other("其他", 13);

        private final String entry;
        private final int value;

        PropertyTypeEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The tagIs methods compare against these entry strings, so renaming an entry changes which
     * selections match.
     */
    @SuppressWarnings("unused")
    public enum TagEnum {
        dy("垫佣", 1),
        dj("独家", 2),
        xs("新上", 3),
        dkq("带看券", 4),
        btq("补贴券", 5),
        ksjy("快速结佣", 6),
        yjg("佣金高", 7),
        VRkf("VR看房", 8);

        private final String entry;
        private final int value;

        TagEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Code 6 covers every count above five, as its entry says.
     */
    @SuppressWarnings("unused")
    private enum HouseTypeEnum {
        s1("一室", 1),
        s2("二室", 2),
        s3("三室", 3),
        s4("四室", 4),
        s5("五室", 5),
        s6("五室以上", 6);

        private final String entry;
        private final int value;

        HouseTypeEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * No entry exists for the unlimited case; getProxyProjectValue returns -1 for it instead.
     */
    public enum ProxyProjectEnum {
        proxy("合作", 1),
        nonProxy("非合作", 2);

        private final String entry;
        private final int value;

        ProxyProjectEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }
}
