/*
 * Groups menu entries under one category type and name.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;

public class MenuV2Model {
    public List<MenuBean> menuList;
    /**
     * type : 主分类 0 七大功能 1 更多功能
     */
    public int type;
    public String typeName;


    /**
     * Copies type and name into a new list holding the same MenuBean objects, so reordering the
     * copy leaves the original intact while edits to an entry show in both; a null list stays
     * null.
     */
    public MenuV2Model cloneBean() {
        MenuV2Model model = new MenuV2Model();
        model.type = type;
        model.typeName = typeName;
        if (menuList != null) {
            model.menuList = new ArrayList<>();
            model.menuList.addAll(menuList);
        }
        return model;
    }
}
