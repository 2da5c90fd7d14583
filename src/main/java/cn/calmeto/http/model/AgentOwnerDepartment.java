/*
 * Carries a department id, name and state as a Serializable value; because checked is transient,
 * it reads false after Java deserialization.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 店长管理的部门
 */
public class AgentOwnerDepartment implements Serializable {


    public int departmentId;
    public String departmentName;
    public int state;
    /**
     * 是否选中，不参与序列化
     */
    public transient boolean checked=false;

}
