/*
 * Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Android-PickerView library by Bigkoo / contrarywind), which no registry here
 * serves. Own code written from the app's callers: called with the time shown by the wheels whenever they come to rest.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
