package com.example.yunjj.business.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.yunjj.business.data.bean.SearchHistoryBean;

import java.util.List;

/**
 * Local search history. The general (project) search stores its rows with a null type; every other
 * search screen stores them under its SearchHistoryType.type. Lists come newest first.
 */
@Dao
public interface SearchHistoryListDao {

    @Query("SELECT * FROM SearchHistory WHERE type IS NULL ORDER BY createTime DESC LIMIT :num")
    List<SearchHistoryBean> getProjectSearchHistoryList(int num);

    @Query("DELETE FROM SearchHistory WHERE type IS NULL")
    void clearProjectSearchHistoryList();

    @Query("SELECT * FROM SearchHistory WHERE type IS :type ORDER BY createTime DESC LIMIT :num")
    List<SearchHistoryBean> getSearchHistoryListByType(String type, int num);

    @Query("DELETE FROM SearchHistory WHERE type IS :type")
    void clearSearchHistoryListByType(String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSearchHistory(List<SearchHistoryBean> historyBeanList);

    /**
     * Removes the entry with the same type and content (see SearchHistoryBean.equals).
     */
    @Query("DELETE FROM SearchHistory WHERE type IS :type AND content IS :content")
    void deleteSearchHistory(String type, String content);

    default void deleteSearchHistory(SearchHistoryBean bean) {
        if (bean == null) return;
        deleteSearchHistory(bean.type, bean.content);
    }
}
