/*
 * Sends a list of selected comparison ids over the default EventBus; it stores the given list
 * reference and getIds returns it unchanged.
 */
package com.example.yunjj.business.event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShSelectComparisonNumEvent {
    private ArrayList<Integer> ids;

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public ShSelectComparisonNumEvent(ArrayList<Integer> ids) {
        this.ids = ids;
    }

    public static void post(ArrayList<Integer> ids) {
        EventBus.getDefault().post(new ShSelectComparisonNumEvent(ids));
    }
}
