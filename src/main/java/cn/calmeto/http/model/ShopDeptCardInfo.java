/*
 * Holds a store card's data in public fields and renders the main-city list as a single display
 * string.
 */
package cn.calmeto.http.model;

import java.util.List;

public class ShopDeptCardInfo {

    /**
     * 门店ID
     */
    public int deptId;

    /**
     * 门店名称
     */
    public String deptName;

    /**
     * 城市合伙级别
     */
    public String partnershipType;

    public int operationYears;

    /**
     * 主营市场
     */
    public List<String> mainCity;

    /**
     * 预设卡片背景图链接
     */
    public List<String> presetBackground;
    public String background;
    public String logo;
    /**
     * 上传的卡片背景图链接
     */
    public String uploadBackground;

    /**
     * Joins the entries with " / " placed only between items, so ["A", "B"] gives "A / B" and one
     * entry gives just that entry; a null or empty list gives "-".
     */
    public String getMainCity() {
        if (mainCity == null || mainCity.isEmpty()) {
            return "-";
        }

        StringBuilder sb = new StringBuilder();
        int size = mainCity.size();
        for (int i = 0; i < size; i++) {
            String s = mainCity.get(i);
            sb.append(s);
            if (i < size - 1)
                sb.append(" / ");
        }
        return sb.toString();
    }
}
