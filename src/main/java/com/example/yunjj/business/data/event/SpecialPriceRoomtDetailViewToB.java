/*
 * Records a view of a special-price room detail page. Each field stays null, 0 or false until the
 * caller assigns it, and getEvenParams builds the params from this object's JSON form.
 */
package com.example.yunjj.business.data.event;

/**
 * 浏览特价房详情页面（B）
 */
public class SpecialPriceRoomtDetailViewToB extends SensorsEvent {

    public String project_id;                    // 楼盘ID
    public String project_name;                  // 楼盘名称
    public String house_id;                 // 房源ID
    public float special_room_total_price;   // 特价房总价
    public String special_room_sale_state;    // 特价房销售状态
    public String special_room_decoration;    // 特价房装修状态
    /**
     * Left unassigned, this is sent as false, the same as an explicit "not recommended".
     */
    public boolean special_room_recommend;   // 特价房是否推荐
    public boolean special_room_featured;    // 特价房是否精选

    public String special_room_id;


    @Override
    public String getEventName() {
        return "SpecialPriceRoomtDetailViewToB";
    }

}
