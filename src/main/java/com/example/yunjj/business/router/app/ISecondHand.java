/*
 * Declares second-hand housing operations reached through AppRouter.secondHand, all returning
 * nothing. The first group takes a FragmentActivity, later ones take an Activity or a plain
 * Context, so a caller holding only a Context can use only the latter methods.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

public interface ISecondHand {
    // second manage
    void startEntrustedActivity(FragmentActivity context, int agentId);

    void startEntrustedByCustomerActivity(FragmentActivity context, int customerId);

    void startEntrustedByCustomerDetailActivity(FragmentActivity context, int entrustedId);

    /**
     * The overload below adds an ArrayList of PairPrimary; this one takes the FragmentActivity
     * alone.
     */
    void startSecondHandList(FragmentActivity context);

    void startSecondHandList(FragmentActivity context, ArrayList<PairPrimary> paramHolder);

    /**
     * isScreen is passed straight to the implementation, and nothing here states what it changes.
     */
    void startSecondHandDetailActivity(FragmentActivity context, int houseId, boolean isScreen);

    void startShDealDetailActivity(Activity context, int shDealId);

    /**
     * Takes an Activity, a request code, the current ArrayList of ShProjectPageVO, a count and a
     * SecondHandHouseListParamHolder, matching the selection methods in IProject and IRentHouse.
     */
    void selectShProjectListWithReturn(Activity activity, int requestCode, ArrayList<ShProjectPageVO> data, int projectCount, SecondHandHouseListParamHolder locationHolder);

    void startShDealCollectionAndPayDetailActivity(Context context, int recordId);

    void toSplitBillAuditDetail(Activity activity, int recordId);

    void startShDealAchievementActivity(Context context, int id);

    /**
     * These three collate methods and startShFollowDetailsActivity share the same Context and int
     * signature and differ only by name.
     */
    void toCollateErrorAuditDetail(Context context, int id);

    void toCollateReportAuditDetail(Context context, int id);

    void toCollateAuditDetail(Context context, int id);

    void startShFollowDetailsActivity(Context context, int id);

}
