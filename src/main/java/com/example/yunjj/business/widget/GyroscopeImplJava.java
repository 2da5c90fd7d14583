/*
 * Callback taking two nullable boxed Float progress values.
 */
package com.example.yunjj.business.widget;

interface GyroscopeImplJava {
    void updateProgress(Float livePercent, Float audioPercent);
}
