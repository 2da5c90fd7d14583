/*
 * One list row of a real-check record, holding its ids, status code and creation and update times.
 */
package cn.calmeto.http.model.agent.sh.vo;

public class ShCollateListModel {

    public int collateId;

    public long createTime;

    public int shId;

    public int status;

    public long updateTime;

}
