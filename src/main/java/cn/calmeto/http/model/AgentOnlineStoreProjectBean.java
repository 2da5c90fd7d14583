/*
 * Groups an agent's online store listings in three separate lists: new projects, second-hand homes
 * and rentals, each null if never set.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import java.util.List;

/**
 * 经纪人 在线商铺楼盘
 */
public class AgentOnlineStoreProjectBean {
    public List<ProjectBean> newProjectDetailList;
    public List<ShProjectPageVO> secondHouseList;
    public List<EstateRentalVO> rentRoomList;
}
