/*
 * Serializable type with no members; instances carry no data.
 */
package cn.calmeto.http.model.bean;

import java.io.Serializable;

public class AgentExclusiveRegisterUserInfoBean implements Serializable {
}
