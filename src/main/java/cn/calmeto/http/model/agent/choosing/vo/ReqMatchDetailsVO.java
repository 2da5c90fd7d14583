/*
 * Holds a full room selection as returned by the save and detail calls, including its rental
 * projects, second-hand projects and rental rooms. The three id getters flatten those lists into
 * id lists of the same shape as the projectIds, shProjectIds and rentalRoomIds of the add-or-edit
 * form. Equality rests on id only.
 */
package cn.calmeto.http.model.agent.choosing.vo;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReqMatchDetailsVO implements Serializable {

  /**
   * agentId : 2427256603999297
   * company :
   * companyAddress : saad
   * count : 0
   * headImage : sad
   * id : 1
   * opReqMatchProjectList : 请求项目list
   * phone :
   * realName :
   * rentalRoomList : 出租房间list
   * shProjectList : 二手房项目
   * text : asdasd
   * type : 0
   * userId : 748616458129585
   * userName :
   */

  public String agentId;
  public String company;
  public String companyAddress;
  public int count;
  public String headImage;
  public int id;
  public List<ProjectBean> opReqMatchProjectList;
  public String phone;
  public String realName;
  public List<EstateRentalVO> rentalRoomList;
  public List<ShProjectPageVO> shProjectList;
  public String text;
  public int type; //是否共享 0分享 1不分享
  public String userId;
  public String userName;

  /**
   * Builds a new list on each call. A null or empty opReqMatchProjectList yields an empty list,
   * never null, and order and duplicates follow the source list.
   */
  public List<Integer> getProjectIds() {
    List<Integer> projectIds = new ArrayList<>();
    if (opReqMatchProjectList != null && !opReqMatchProjectList.isEmpty()) {
      for (ProjectBean projectBean : opReqMatchProjectList) {
        projectIds.add(projectBean.getProjectId());
      }
    }
    return projectIds;
  }
  /**
   * Same pattern for second-hand projects, reading each ShProjectPageVO's id field directly.
   */
  public List<Integer> getShIds() {
    List<Integer> shIds = new ArrayList<>();
    if (shProjectList != null && !shProjectList.isEmpty()) {
      for (ShProjectPageVO shProjectPageVO : shProjectList) {
        shIds.add(shProjectPageVO.id);
      }
    }
    return shIds;
  }
  /**
   * Same pattern for rental rooms through getRoomId; for example, rooms with ids 5 and 9 give [5,
   * 9].
   */
  public List<Integer> getRentalRoomIds() {
    List<Integer> rentalRoomIds = new ArrayList<>();
    if (rentalRoomList != null && !rentalRoomList.isEmpty()) {
      for (EstateRentalVO roomVO : rentalRoomList) {
        rentalRoomIds.add(roomVO.getRoomId());
      }
    }
    return rentalRoomIds;
  }

  /**
   * Two instances with the same id are equal even if their lists differ. This matters when they
   * are kept in sets or used as map keys.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReqMatchDetailsVO vo = (ReqMatchDetailsVO) o;
    return id == vo.id;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }
}
