/*
 * Holds one new-project row of a listing and turns it into a ProjectBean for code that takes that
 * type.
 */
package cn.calmeto.http.model;

public class AgentMainProjectListModel {

    public String cityName;
    public String areaName;
    public String projectName;
    public String price;
    public int shelves;
    public int projectId;
    public String tags;
    public boolean aiRecommend;
    public boolean specialRoom;
    public boolean discount;
    public String coverUrl;
    public String vrurl;
    public String vrpic;
    public int maxRoomNo;
    public int minRoomNo;
    public float minArea;
    public float maxArea;

    /**
     * Copies twelve of the seventeen fields into a new ProjectBean; cityName, shelves,
     * aiRecommend, vrurl and vrpic are not carried over, and specialRoom and discount are set
     * directly on its public fields.
     */
    public ProjectBean getProjectBean(){
        ProjectBean projectBean = new ProjectBean();
        projectBean.setProjectName(projectName);
        projectBean.setProjectId(projectId);
        projectBean.setTags(tags);
        projectBean.setCoverUrl(coverUrl);
        projectBean.setPrice(price);
        projectBean.setAreaName(areaName);
        projectBean.specialRoom=specialRoom;
        projectBean.discount=discount;
        projectBean.setMaxRoomNo(maxRoomNo);
        projectBean.setMinRoomNo(minRoomNo);
        projectBean.setMinArea(minArea);
        projectBean.setMaxArea(maxArea);
        return projectBean;
    }
}
