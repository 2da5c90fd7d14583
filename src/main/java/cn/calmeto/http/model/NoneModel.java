package cn.calmeto.http.model;

/**
 * 描述:接口没有实际返回数据时使用。
 */
public class NoneModel {
}
