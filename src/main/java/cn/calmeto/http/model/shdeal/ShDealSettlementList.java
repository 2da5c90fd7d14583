/*
 * Settlement tree. Each record, with a code and creation time, holds SubjectSettlementList
 * entries; each of those holds one ObjectSettlementList per department, and each of those holds
 * DataList bill lines. All three levels name their child list dataList, so only the element type
 * shows which level a list belongs to. getStatusStr is static and reads no instance fields.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

public class ShDealSettlementList {

    public String code;
    public long createTime;
    public List<SubjectSettlementList> dataList;

    public static class SubjectSettlementList {
        public int pSubjectId;
        public String pSubjectName;
        public List<ObjectSettlementList> dataList;
    }

    /**
     * Department-level node with its amount and a status code (1 to 3) that getStatusStr can
     * label.
     */
    public static class ObjectSettlementList {
        public double amount;
        public int deptId;
        public String deptName;
        //1 待分绩 2 分绩中 3 已分绩
        public int status;
        public List<DataList> dataList;
    }

    public static class DataList {
        public double amount;
        public int billId;
        //分账单ID
        public int settlementId;
        //分绩业绩主体名称
        public String psubjectName;
        //分绩业绩主体ID
        public int psubjectId;
        //1 待分绩 2 分绩中 3 已分绩
        public int status;
        //1 当前 2 副佣 3 分绩
        public int roleType;
        //结算角色名称
        public String roleName;
        //角色Id：refer to 角色定义（1-订单组、2-网签审核组）
        public int role;
    }

    /**
     * flagSplitBill chooses bill-split wording or settlement wording for the same codes 1 to 3.
     * For example, (true, 2) gives 分账中 and (false, 2) gives 结算中. Any other status returns null
     * rather than an empty string, so callers must check for null before displaying the result.
     */
    public static String getStatusStr(boolean flagSplitBill, int status) {
        if (flagSplitBill) {
            if (status == 1) {
                return "待分账";
            } else if (status == 2) {
                return "分账中";
            } else if (status == 3) {
                return "已分账";
            }
        } else {
            if (status == 1) {
                return "待结算";
            } else if (status == 2) {
                return "结算中";
            } else if (status == 3) {
                return "已结算";
            }
        }
        return null;
    }

}
