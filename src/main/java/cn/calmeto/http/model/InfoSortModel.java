/*
 * An id and name pair, both exposed read-only.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class InfoSortModel implements Serializable {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
