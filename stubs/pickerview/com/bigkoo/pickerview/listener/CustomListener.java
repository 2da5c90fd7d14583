/*
 * Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView library by Bigkoo / contrarywind), which no registry here
 * serves. Own code written from the app's callers: called once with the inflated custom layout so the caller can wire its own views.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
