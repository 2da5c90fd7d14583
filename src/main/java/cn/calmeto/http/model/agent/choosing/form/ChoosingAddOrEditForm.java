/*
 * Request body for saving a room selection, listing its chosen rental projects, second-hand
 * projects and rental rooms.
 */
package cn.calmeto.http.model.agent.choosing.form;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class ChoosingAddOrEditForm extends BaseParam {

  public List<Integer> projectIds;  //出租项目ids
  public List<Integer> shProjectIds;  //二手房项目ids
  public List<Integer> rentalRoomIds;  //出租房间ids
  /**
   * Boxed Integer so it can stay null when creating.
   */
  public Integer selectRoomId;  //修改时传入
  public String text;
  public int type; //是否共享 0分享 1不分享
}
