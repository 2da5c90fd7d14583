/*
 * Holds a department id and receive limit, both as strings callers must parse.
 */
package cn.calmeto.http.model;

public class AgentCrmDeptConfigModel {

    public String deptId;
    public String receiveLimit;
}
