/*
 * Describes one menu or tab entry with separate targets for each platform; equality depends only
 * on menuId and type.
 */
package cn.calmeto.http.model;

import java.util.Objects;

public class MenuBean {
    /**
     * menuId : 1
     * menuName : 消息
     * badge : 数字(展示类型), text(推荐标,NEW), (空字符表示不展示)
     * iosController : WithLevelController
     * iosParam : 参数
     * androidController : BindRoomCardFragment
     * androidParam : 参数
     * links : 跳转外链
     * type : 0 menu 1 tab
     */

    public int menuId;
    public String menuName;
    public String badge;
    public String icon;
    public String iosController;
    public String iosParam;
    public String androidController;
    public String androidParam;
    public String links;
    public int type;
    private int recommend;

    /**
     * The raw recommend value is private; only 1 counts as recommended, so 0 or any other number
     * reads false.
     */
    public boolean isRecommend(){
        return recommend == 1;
    }

    /**
     * Equality ignores name, badge and targets, so two entries with the same menuId and type match
     * even when their other fields differ; hashCode hashes the same pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuBean menuBean = (MenuBean) o;
        return menuId == menuBean.menuId &&
                type == menuBean.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(menuId, type);
    }
}
