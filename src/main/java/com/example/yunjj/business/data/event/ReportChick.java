/*
 * Stores one source string, passed to the constructor, under the event name ReportChick.
 */
package com.example.yunjj.business.data.event;

public class ReportChick extends SensorsEvent{

    public String ReportChick_source;

    public ReportChick(String s) {
        ReportChick_source = s;
    }

    @Override
    public String getEventName() {
        return "ReportChick";
    }
}
