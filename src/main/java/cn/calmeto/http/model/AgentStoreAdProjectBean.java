/*
 * Groups three lists for one store ad response: second-hand houses, new project details, and
 * rental houses with rooms.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import java.util.List;

public class AgentStoreAdProjectBean {
    public List<ShProjectPageVO> secondHouseList;
    public List<ProjectBean> newProjectDetailList;
    public List<RentalHouseAndRoomVO> rentalHouseAndRoomList;
}
