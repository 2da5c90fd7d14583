package com.example.yunjj.business.data.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One search keyword kept in the local search history. type is the SearchHistoryType.type of the
 * screen that searched (null for the general/project search). Two entries are equal when type and
 * content are equal; sorting puts the newest (largest createTime) first.
 */
@Entity(tableName = "SearchHistory")
public class SearchHistoryBean implements Comparable<SearchHistoryBean> {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String type;
    public String content;
    public long createTime;

    public SearchHistoryBean() {
    }

    @Ignore
    public SearchHistoryBean(SearchHistoryType searchHistoryType, String content, long createTime) {
        this.type = searchHistoryType == null ? null : searchHistoryType.type;
        this.content = content;
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int compareTo(@NonNull SearchHistoryBean o) {
        return Long.compare(o.createTime, createTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchHistoryBean that = (SearchHistoryBean) o;
        return Objects.equals(type, that.type) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, content);
    }
}
