/*
 * Passes a list of integer ids chosen for comparison to EventBus subscribers; the list reference
 * is stored as given and getShList returns it as is.
 */
package com.example.yunjj.business.event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShSelectComparisonEvent {

    private ArrayList<Integer> shList;//ids
    public ArrayList<Integer> getShList() {
        return shList;
    }

    public ShSelectComparisonEvent(ArrayList<Integer> shList) {
        this.shList = shList;
    }

    public static void post(ArrayList<Integer> shList){
        EventBus.getDefault().post(new ShSelectComparisonEvent(shList));
    }
}
