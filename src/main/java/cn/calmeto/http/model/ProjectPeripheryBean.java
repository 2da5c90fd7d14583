/*
 * One category of nearby places, identified by an int type and a name, with its list of NearByBean
 * entries.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class ProjectPeripheryBean implements Serializable {

    private int type;

    private String typeName;

    private List<NearByBean> nearbyList;

    /**
     * The only field with a setter; it starts false and nothing else in this class changes it.
     */
    private boolean selected;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<NearByBean> getNearbyList() {
        return nearbyList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
