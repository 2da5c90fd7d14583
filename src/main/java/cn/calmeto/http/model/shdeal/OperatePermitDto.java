/*
 * Lists the conditions tied to closing an order. Each Conditions entry has a type code, a boolean
 * status and a description.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

//操作许可
public class OperatePermitDto {

    public List<Conditions> submitCloseConditions;

    public static class Conditions {
        //1=合同，2=发票，3=收款流水，4=付款流水， 5=订单会签
        public int type;
        public boolean status;
        public String desc;
    }
}
