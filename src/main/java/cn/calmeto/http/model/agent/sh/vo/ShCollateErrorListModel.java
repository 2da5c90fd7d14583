/*
 * One list row of a quality report, holding its report id, project id, status code and report
 * type.
 */
package cn.calmeto.http.model.agent.sh.vo;

public class ShCollateErrorListModel {

    public long createTime;



    public int reportId;

    //房源id
    public int shId;

    //状态 1:待审核，2:审核通过，3:审核驳回，4:取消举报
    public int status;



    /**
     * 举报类型: 1:钥匙质量异常，2:房源质量异常
     */
    public int type;

}
