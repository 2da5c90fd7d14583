/*
 * Holds one visit record that can still be invited, with a visit time reformatted on read and an
 * identity defined by its project, report and visit ids.
 */
package cn.calmeto.http.model;

import java.util.Objects;

public class InvitationEvaluationUninvitedPageModel {
    public int projectId;
    public int reportId;
    public int visitId;
    public String customerName;
    public String phone;
    /** 带看时间 */
    private String visitTime;

    public String getVisitTime(){
        return ModelDateTransformer.serverToUITimeFormat(visitTime);
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String projectName;

    /**
     * Marked transient so that serializers which honour the modifier skip this local selection
     * flag.
     */
    public transient boolean isSelected;

    /**
     * Two records are equal when all three ids match, whatever their name, phone, time or
     * selection, so contains and set lookups treat a reselected copy as the same entry; hashCode
     * uses the same three ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvitationEvaluationUninvitedPageModel that = (InvitationEvaluationUninvitedPageModel) o;
        return projectId == that.projectId && reportId == that.reportId && visitId == that.visitId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectId, reportId, visitId);
    }
}
