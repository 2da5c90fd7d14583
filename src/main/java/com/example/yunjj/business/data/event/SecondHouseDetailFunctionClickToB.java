/*
 * Records a click on one function of a second-hand house detail screen. The constructor stores the
 * house id as text and hands the function to setFunction, which turns a Function constant into its
 * code string, so both fields are set once construction finishes.
 */
package com.example.yunjj.business.data.event;

public class SecondHouseDetailFunctionClickToB extends SensorsEvent {


    // 二手房ID
    public String sh_project_id;

    // 点击的功能编号
    public String SecondHouseDetailFunctionClickToB_function;

    /**
     * The int id becomes its decimal string; for example, 1024 gives "1024".
     */
    public SecondHouseDetailFunctionClickToB(Function function, int sh_project_id) {
        this.sh_project_id = String.valueOf(sh_project_id);
        setFunction(function);
    }


    /**
     * A null function falls back to Unknown's code "0", so the field is never left null. It
     * returns this so calls can be chained.
     */
    public SecondHouseDetailFunctionClickToB setFunction(Function function) {

        if (function == null) {
            SecondHouseDetailFunctionClickToB_function = Function.Unknown.value;
        } else {
            SecondHouseDetailFunctionClickToB_function = function.value;
        }
        return this;
    }

    public enum Function {
        Unknown("0", "其它"),
        Collection("1", "收藏/取消收藏"),
        AddToOnlineStore("2", "加入/取消加入网店"),
        Follow("3", "跟进"),
        MoreModifyPrice("4", "更多-修改金额"),
        MoreEditInfo("5", "更多-编辑房源信息"),
        MoreRoleList("6", "更多-查看角色"),
        MoreModifyShelvesState("7", "更多-修改上架状态"),
        MoreDelete("8", "更多-删除房源"),
        MoreModifyKeyState("9", "更多-编辑钥匙状态"),
        MoreModifyAcnType("10", "更多-修改联卖状态"),
        MoreModifySaleState("11", "更多-修改销售状态"),
        QueryShCode("12", "查询房号"),
        CallMaintainer("13", "致电维护人"),
        CallOwner("14", "致电业主"),
        MsgMaintainer("15", "发消息给维护人"),
        ;

        String value;
        public String name;

        Function(String value, String name) {
            this.value = value;
            this.name = name;
        }
    }


    @Override
    public String getEventName() {
        return "SecondHouseDetailFunctionClickToB";
    }
}
