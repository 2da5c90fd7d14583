/*
 * Result of a department check: a boxed department id that may be null, and an int status.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class CheckAgentDepartmentModel implements Serializable {

    private Integer departmentId;

    private int status;

    public Integer getDepartmentId() {
        return departmentId;
    }

    public int getStatus() {
        return status;
    }
}
