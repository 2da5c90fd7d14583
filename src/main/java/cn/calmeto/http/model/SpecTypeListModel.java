/*
 * A titled group of RoomListBean entries from the agent special package, tagged by an int type.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.agent.special.RoomListBean;
import java.io.Serializable;
import java.util.List;

public class SpecTypeListModel implements Serializable {

    private int type;

    private String title;

    private List<RoomListBean> house;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<RoomListBean> getHouse() {
        return house;
    }
}
