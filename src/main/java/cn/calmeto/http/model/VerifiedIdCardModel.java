/*
 * Read-only name and id number pair, both strings that are null when absent.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class VerifiedIdCardModel implements Serializable {

    private String name;

    private String idNum;

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }
}
