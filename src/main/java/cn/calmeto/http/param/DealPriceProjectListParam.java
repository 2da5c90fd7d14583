package cn.calmeto.http.param;

/**
 * 行情页-热门楼盘列表
 */
public class DealPriceProjectListParam extends UserProjectPageListParam {
}
