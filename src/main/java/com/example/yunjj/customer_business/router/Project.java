/*
 * Turns each customer-side project navigation request into one call to a screen's static start
 * method. It keeps no state and checks no argument, so the order of calls does not matter. Project
 * detail, special-price room detail, sell-room, broker detail and map search each have overloads
 * that differ only in the extra data passed along. Each other method opens its single screen with
 * the arguments it received, and any check on ids, null lists or null view data is left to the
 * target screen.
 */
package com.example.yunjj.customer_business.router;

import android.content.Context;

import cn.calmeto.http.model.bean.ProjectDetailStart;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.data.event.HouseTypeDetailToC;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.router.customer.IProject;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.CheckLowPriceActivity;
import com.example.yunjj.customer_business.ui.activity.CheckPriceListActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerHouseTypeDetailActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerMapFindRoomActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.example.yunjj.customer_business.ui.activity.HousesStateActivity;
import com.example.yunjj.customer_business.ui.activity.ManyProjectPkActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.SpecialPriceRoomActivity;
import com.example.yunjj.customer_business.ui.activity.TopicDetailActivity;
import com.example.yunjj.customer_business.ui.activity.UserSellRoomMainFixActivity;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

/**
 * Customer-side IProject. Every method forwards its arguments, unchanged, to one activity's static
 * start. Several overloads open the same screen, so the activities define what each extra argument
 * does.
 */
public class Project implements IProject {
  /**
   * Opens project detail by id alone, with no source and no view data; the overloads below add
   * those.
   */
  @Override
  public void startProjectDetail(Context context, int projectId) {
    ProjectDetailActivity.start(context, projectId);
  }

  /**
   * Use this overload when the caller has view data for the detail screen but no source label.
   */
  @Override
  public void startProjectDetail(Context context, int projectId, ProjectDetailViewToC dataView) {
    // Passing null as source makes this the same as the four-argument overload with no source.
    ProjectDetailActivity.start(context, projectId, null, dataView);
  }


  /**
   * This is the fullest id-based overload: source and dataView reach ProjectDetailActivity
   * unchanged, and a null value is forwarded as null.
   */
  @Override
  public void startProjectDetail(Context context, int projectId, String source, ProjectDetailViewToC dataView) {
    ProjectDetailActivity.start(context, projectId, source, dataView);
  }

  /**
   * This object-based entry carries no view data; the next overload adds it.
   */
  @Override
  public void startProjectDetail(Context context, ProjectDetailStart projectDetailStart) {
    // A ProjectDetailStart bundles the launch data in place of a bare projectId.
    ProjectDetailActivity.start(context, projectDetailStart);
  }

  /**
   * Same as the previous overload, with dataView passed after the ProjectDetailStart.
   */
  @Override
  public void startProjectDetail(Context context, ProjectDetailStart projectDetailStart, ProjectDetailViewToC dataView) {
    ProjectDetailActivity.start(context, projectDetailStart, dataView);
  }

  /**
   * The dynamics list for a project is served by HousesStateActivity, keyed by projectId.
   */
  @Override
  public void startProjectDynamicsListActivity(Context context, int projectId) {
    // Always passes false as the third argument of HousesStateActivity.start.
    HousesStateActivity.start(context, projectId, false);
  }

  /**
   * Only a bare projectId is accepted here; there is no new-task overload taking a source or view
   * data.
   */
  @Override
  public void startProjectDetailWithNewTask(Context context, int projectId) {
    // Goes through ProjectDetailActivity.startWithNewTask rather than the plain start.
    ProjectDetailActivity.startWithNewTask(context, projectId);
  }

  /**
   * All five values reach CustomerHouseTypeDetailActivity in the order they were received.
   */
  @Override
  public void startHouseTypeDetail(Context context, int projectId, String projectName, String HouseTypeName, HouseTypeDetailToC viewDataC) {
    // HouseTypeName keeps its name as declared in IProject and is forwarded as is.
    CustomerHouseTypeDetailActivity.start(context, projectId, projectName, HouseTypeName, viewDataC);
  }

  /**
   * The four special-price overloads cover every mix of an optional source and optional view data,
   * and each maps to the CustomerSpecialPriceRoomDetailActivity.start with the same parameter
   * list.
   */
  @Override
  public void startSpecialPriceRoomDetailActivity(Context context, int roomId) {
    CustomerSpecialPriceRoomDetailActivity.start(context, roomId);
  }

  @Override
  public void startSpecialPriceRoomDetailActivity(Context context, int roomId, SpecialPriceRoomDetailViewToC dataViewC) {
    CustomerSpecialPriceRoomDetailActivity.start(context, roomId, dataViewC);
  }

  @Override
  public void startSpecialPriceRoomDetailActivity(Context context, int roomId, String source) {
    CustomerSpecialPriceRoomDetailActivity.start(context, roomId, source);
  }

  /**
   * Both optional values are given here, and neither is checked for null before it is forwarded.
   */
  @Override
  public void startSpecialPriceRoomDetailActivity(Context context, int roomId, String source, SpecialPriceRoomDetailViewToC dataViewC) {
    CustomerSpecialPriceRoomDetailActivity.start(context, roomId, source, dataViewC);
  }

  /**
   * projectIds and housesData go straight to ManyProjectPkActivity.start.
   */
  @Override
  public void startManyProjectPkActivity(Context context, ArrayList<Integer> projectIds, HousesData housesData) {
    ManyProjectPkActivity.start(context, projectIds, housesData);
  }

  /**
   * The condition pairs go to SpecialPriceRoomActivity as given; an empty list is not treated
   * specially here.
   */
  @Override
  public void startSpecialList(Context context, ArrayList<PairPrimary> filterCondition) {
    SpecialPriceRoomActivity.start(context, filterCondition);
  }

  /**
   * packageId is a String and projectId an int; both are forwarded with title in the same order.
   */
  @Override
  public void startCheckPriceList(Context context, int projectId, String packageId, String title) {
    CheckPriceListActivity.start(context, projectId, packageId, title);
  }

  /**
   * All three sell-room overloads open UserSellRoomMainFixActivity with projectId, alone, with a
   * background int or with filter pairs.
   */
  @Override
  public void startSellRoom(Context context, int projectId) {
    UserSellRoomMainFixActivity.start(context, projectId);
  }

  @Override
  public void startSellRoom(Context context, int projectId, int background) {
    // The background int is forwarded unchanged.
    UserSellRoomMainFixActivity.start(context, projectId, background);
  }

  @Override
  public void startSellRoom(Context context, int projectId, ArrayList<PairPrimary> pairCondition) {
    // The filter pairs are forwarded as given.
    UserSellRoomMainFixActivity.start(context, projectId, pairCondition);
  }

  /**
   * The low-price check screen takes no arguments beyond the Context.
   */
  @Override
  public void startCheckPrice(Context context) {
    CheckLowPriceActivity.start(context);
  }

  /**
   * Broker detail is keyed by a String brokerId; the next overload adds HousesData.
   */
  @Override
  public void startBrokerDetail(Context context, String brokerId) {
    BrokerDetailActivity.start(context, brokerId);
  }

  @Override
  public void startBrokerDetail(Context context, String brokerId, HousesData data) {
    BrokerDetailActivity.start(context, brokerId, data);
  }

  @Override
  public void startTopicDetailActivity(Context context, int topicId) {
    TopicDetailActivity.start(context, topicId);
  }

  @Override
  public void startCustomerMapFindRoomActivity(Context context) {
    CustomerMapFindRoomActivity.start(context);
  }

  /**
   * This overload narrows the map to the given projectId.
   */
  @Override
  public void startCustomerMapFindRoomActivity(Context context, int projectId) {
    // Same map screen as the overload above, with a projectId added.
    CustomerMapFindRoomActivity.start(context, projectId);
  }
}
