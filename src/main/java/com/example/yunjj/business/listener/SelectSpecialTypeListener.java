/*
 * Five no-argument callbacks, one per filter: location, room type, price, discount and search.
 */
package com.example.yunjj.business.listener;

public interface SelectSpecialTypeListener {

    void selectLocation();

    void selectRoomType();

    void selectPrice();

    void selectDiscount();

    void selectSearch();
}
