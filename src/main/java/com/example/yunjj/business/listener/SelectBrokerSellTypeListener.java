/*
 * Five no-argument callbacks, one per filter: category, location, room type, price and sort.
 */
package com.example.yunjj.business.listener;

public interface SelectBrokerSellTypeListener {

    void selectCategory();

    void selectLocation();

    void selectRoomType();

    void selectPrice();

    void selectSort();
}
