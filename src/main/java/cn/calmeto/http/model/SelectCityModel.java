/*
 * City entry for an indexed list: the IndexableEntity callbacks read and overwrite name as the
 * index field and store the pinyin key, while cityId is fixed at construction and has no setter.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class SelectCityModel implements IndexableEntity, Serializable {

    private String name;

    private int cityId;

    /** 拼音索引, 由 IndexableAdapter 填入 */
    private String pinyin;

    public SelectCityModel(String name, int cityId) {
        this.name = name;
        this.cityId = cityId;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldPinyinIndexBy(String indexField) {
        this.pinyin = indexField;
    }

    public String getName() {
        return name;
    }

    public int getCityId() {
        return cityId;
    }
}
