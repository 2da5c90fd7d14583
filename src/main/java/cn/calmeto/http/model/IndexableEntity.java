/*
 * Contract for entities indexed by a given text field, with a pinyin index that has only a setter.
 */
package cn.calmeto.http.model;

public interface IndexableEntity {

    void setFieldIndexBy(String indexField);

    String getFieldIndexBy();

    void setFieldPinyinIndexBy(String indexField);
}
