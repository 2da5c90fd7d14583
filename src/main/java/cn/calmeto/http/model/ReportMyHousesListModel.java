/*
 * Holds two lists of ReportHousesListModel, projectList and myReportPrj, with no logic.
 */
package cn.calmeto.http.model;

import java.util.List;

public class ReportMyHousesListModel {
    public List<ReportHousesListModel> projectList;
    public List<ReportHousesListModel> myReportPrj;

}
