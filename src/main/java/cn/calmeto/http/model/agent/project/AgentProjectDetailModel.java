/*
 * Extends ProjectBean with a project's detail data: file, picture, rule, location, case, house,
 * stand, room, periphery and video lists, a VR data string and an optional ticket. These fields
 * are private and have getters but no setters, so they are filled by reflective deserialization
 * and read by callers. Each getter hands back the stored list itself, so any change a caller makes
 * to it shows up in the model.
 */
package cn.calmeto.http.model.agent.project;

import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.agent.CommCaseVOListBean;
import cn.calmeto.http.model.agent.OpFile;
import cn.calmeto.http.model.agent.ProjectStandListBean;
import cn.calmeto.http.model.agent.YyVideo;
import cn.calmeto.http.model.agent.special.RoomListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization needs the runtime type of every non-null
 * field to be serializable too, or the write throws NotSerializableException.
 */
public class AgentProjectDetailModel extends ProjectBean implements Serializable {

	/**
	 * This is the only public field here and the only one without a getter; it is false when
	 * absent.
	 */
	public boolean canReport;

	private List<DynamicsListBean> dynamicsList;
	private List<OpFile> projectDataFileList;
	private List<String> projectDataPicList;
	private List<String> effectPicList;
	private List<OpProjectRuleCustom> ruleCustomList;
	/**
	 * Two location forms exist side by side: per-category text rows here, and title/content pairs
	 * in agentProjectLocation.
	 */
	private List<OpProjectLocation> projectLocation;
	private List<ProjectLocationNew> agentProjectLocation;
	private List<CommCaseVOListBean> commCaseVOList;
	private List<HouseListBean> houseList;
	private List<ProjectStandListBean> projectStandList;
	private List<RoomListBean> roomList;
	/**
	 * Declared as ArrayList rather than List, so its getter exposes that concrete type.
	 */
	private ArrayList<ProjectPeripheryBean> projectPeripheryList;
	private List<YyVideo> videoUrlList;
	private String houseVrData;

	/**
	 * Null when absent from the response, so callers of getOpTicketVO must check it.
	 */
	private OpTicketVo opTicketVO;


	public List<ProjectLocationNew> getAgentProjectLocation() {
		return agentProjectLocation;
	}

	public List<CommCaseVOListBean> getCommCaseVOList() {
		return commCaseVOList;
	}

	public List<DynamicsListBean> getDynamicsList() {
		return dynamicsList;
	}

	public List<String> getEffectPicList() {
		return effectPicList;
	}

	public List<HouseListBean> getHouseList() {
		return houseList;
	}

	public List<OpFile> getProjectDataFileList() {
		return projectDataFileList;
	}

	public List<OpProjectLocation> getProjectLocation() {
		return projectLocation;
	}

	public List<String> getProjectDataPicList() {
		return projectDataPicList;
	}

	public List<ProjectStandListBean> getProjectStandList() {
		return projectStandList;
	}

	public List<RoomListBean> getRoomList() {
		return roomList;
	}

	public List<OpProjectRuleCustom> getRuleCustomList() {
		return ruleCustomList;
	}

	public List<YyVideo> getVideoUrlList() {
		return videoUrlList;
	}


	public ArrayList<ProjectPeripheryBean> getProjectPeripheryList() {
		return projectPeripheryList;
	}

	public String getHouseVrData() {
		return houseVrData;
	}

	public OpTicketVo getOpTicketVO() {
		return opTicketVO;
	}
}
