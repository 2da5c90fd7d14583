/*
 * Declares new-home project operations reached through AppRouter.project. Each returns nothing and
 * takes a Context or Activity with ints, lists of PairPrimary or ProjectBean, or a
 * ProjectDetailViewToB value. Several come in pairs that differ only by an extra
 * ProjectDetailViewToB argument or a WithNewTask suffix, so callers must pick the variant that
 * matches what they hold.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

public interface IProject {
    // location project
    void startBrokerSellRoomWithType(Context context, int type, ArrayList<PairPrimary> projectLocation);

    void startProjectDetailActivity(Context context, int id);

    /**
     * Same as startProjectDetailActivity except for the extra ProjectDetailViewToB argument; the
     * two WithNewTask methods below follow the same pairing.
     */
    void startProjectDetailActivitySensors(Context context, int id, ProjectDetailViewToB sensors);

    void startProjectDetailActivityWithNewTask(Context activity, int id);

    void startProjectDetailActivityWithNewTaskSensors(Context activity, int id, ProjectDetailViewToB sensors);

    void startSpecialRoomDetailActivity(Context context, int roomId);

    void startSpecialRoomDetailActivityWithNewTask(Context activity, int roomId);

    void startHouseTypeDetail(Context context, int hourseId);

    void startRecommendAsNeedActivity(Context activity, String customerId, int type);

    void startRecommendAsNeedForRentalActivity(Context activity, String customerId, int type);

    /**
     * Needs an Activity rather than a plain Context, along with a request code, the current
     * ArrayList of ProjectBean, a count and a type.
     */
    void selectCooperateProject(Activity activity, int requestCodeSelectProject, ArrayList<ProjectBean> data, int projectCount, int type);

    // special room
    void startSpecialList(Context context, ArrayList<PairPrimary> specialLocation);

    /**
     *
     * @param isBatchRecommend 是否为批量推荐
     */
    void startBrokerSellRoomMain(Context context, int type, boolean isBatchRecommend);
}
