/*
 * Records the user id from a registration under the event name RegisterResult. The id is stored
 * exactly as given.
 */
package com.example.yunjj.business.data.event;

public class RegisterResult extends SensorsEvent{


    public String userId;

    public RegisterResult(String userId) {
        this.userId = userId;
    }

    @Override
    public String getEventName() {
        return "RegisterResult";
    }

}
