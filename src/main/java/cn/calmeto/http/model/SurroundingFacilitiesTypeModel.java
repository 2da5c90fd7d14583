/*
 * Serializable category of nearby-property matching: a name, a type code and a list of
 * key-to-values search options.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 周边楼盘匹配(分类)
 */
public class SurroundingFacilitiesTypeModel implements Serializable {

    /**
     * 中文名称
     */
    public String name;

    /**
     * 类型
     */
    public Integer type;

    public List<SearchListBean> searchList;

    /**
     * One search option in the category: a single key with its list of string values.
     */
    public static class SearchListBean implements Serializable {
        public String key;

        public List<String> values;
    }
}
