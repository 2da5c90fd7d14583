/*
 * Records the name of a clicked ToB function entry under the event name FunctionEntryClickToB. The
 * name is set once, in the constructor.
 */
package com.example.yunjj.business.data.event;

/**
 * ToB端 功能入口点击
 */
public class FunctionEntryClickToB extends SensorsEvent {

    private String function_name;

    public FunctionEntryClickToB(String functionName) {
        function_name = functionName;
    }

    @Override
    public String getEventName() {
        return "FunctionEntryClickToB";
    }
}
