/*
 * One class for every row kind of the purchase-subsidy detail page. Only the fields that belong to
 * a row's type are filled, and the rest stay null or 0. It has plain getters and setters with no
 * checks.
 */
package com.example.yunjj.business.adapter.data;

import cn.calmeto.http.model.SimpleProjectBean;
import cn.calmeto.http.model.UserHousesPurchaseDetailModel;

import java.util.List;

/**
 * One row of the purchase-subsidy detail page. type 1: header (housesDetailHeader); 2: project
 * cards (projectBeans); 3: progress steps (step); 4: coupon detail.
 */
public class UserHousesPurchaseDetailData {

    private int type;
    /**
     * The header model is used by type 1 rows; it is null on rows of other types unless set.
     */
    private UserHousesPurchaseDetailModel housesDetailHeader;
    /**
     * 0 until set; this class defines no range for step.
     */
    private int step;
    /**
     * Stores the caller's list reference; setProjectBeans does not copy it.
     */
    private List<SimpleProjectBean> projectBeans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserHousesPurchaseDetailModel getHousesDetailHeader() {
        return housesDetailHeader;
    }

    public void setHousesDetailHeader(UserHousesPurchaseDetailModel housesDetailHeader) {
        this.housesDetailHeader = housesDetailHeader;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public List<SimpleProjectBean> getProjectBeans() {
        return projectBeans;
    }

    public void setProjectBeans(List<SimpleProjectBean> projectBeans) {
        this.projectBeans = projectBeans;
    }
}
