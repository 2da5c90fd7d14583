/*
 * Read-only common chat phrase: an id, its title text and a customize flag.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class ChatCommonMsgModel implements Serializable {

    private int id;

    private String title;

    private boolean customize;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCustomize() {
        return customize;
    }
}
