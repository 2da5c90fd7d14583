package com.example.yunjj.business.adapter.data;

import java.util.Objects;

/**
 * One row of the chat common-phrase (常用语) list. Two rows are equal when their ids are equal, so a
 * refreshed server list can be merged into the rows already shown.
 */
public class ChatCommendSayData {

    private Integer id;
    private String title;
    /** true: added by the user (can be deleted); false: built-in phrase */
    private boolean customized;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCustomized() {
        return customized;
    }

    public void setCustomized(boolean customized) {
        this.customized = customized;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatCommendSayData that = (ChatCommendSayData) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
