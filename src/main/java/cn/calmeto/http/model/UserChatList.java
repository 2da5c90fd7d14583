/*
 * Holds only an agent id string, readable through its getter.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserChatList implements Serializable {

    private String agentId;

    public String getAgentId() {
        return agentId;
    }
}
