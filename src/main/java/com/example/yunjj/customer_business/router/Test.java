/*
 * Implements ITest by logging the received data at info level under the tag "RouterTest".
 */
package com.example.yunjj.customer_business.router;

import android.util.Log;

import com.example.yunjj.business.router.app.ITest;

public class Test implements ITest {
    @Override
    public void test(String data) {
        Log.i("RouterTest", "appRouter-init-iTest：" + data);
    }
}
