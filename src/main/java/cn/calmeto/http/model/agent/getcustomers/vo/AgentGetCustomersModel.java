/*
 * Holds the whole agent/index/ca/get response: project, room, sh project, estate-info and poster
 * lists, a picture string and three statistics lists. No field is initialised here, so any part
 * missing from the response stays null.
 */
package cn.calmeto.http.model.agent.getcustomers.vo;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.special.RoomListBean;

import java.util.List;

public class AgentGetCustomersModel {
	public List<ProjectBean> projectList;
	public List<RoomListBean> roomList;
	public List<ShProjectDetailVO> shProjectList;
	public List<EstateInfoPageVO> estateInfoList;
	public String exclusiveIntroducePic;
	/**
	 * totalList, distributionList and onlineShopList all use the same StatisticsVO value/valueName
	 * pair shape.
	 */
	public List<StatisticsVO> totalList;
	public List<StatisticsVO> distributionList;
	public List<StatisticsVO> onlineShopList;
	public List<OpAdvertPosterVO> posterList;

}
