package com.example.yunjj.business.data.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.yunjj.business.data.bean.LocalSelectPlatform;

/**
 * Room implements this interface; a conflicting insert replaces the existing row, and the
 * single-name delete removes every row with that name.
 */
@Dao
public interface LocalSelectPlatformDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void  insert(LocalSelectPlatform localselect);

    @Delete
    void deleteLocalSelectPlatform(LocalSelectPlatform localselect);

    @Query("DELETE FROM LocalSelectPlatformData")
    void clearLocalSelectPlatform();

    @Query("DELETE FROM LocalSelectPlatformData WHERE selectedPlatformName IN (:selectedPlatformName)")
    void deleteLocalSelectPlatform(String selectedPlatformName);

    /**
     * Returns null when no row matches and only the first row when several do.
     */
    @Query("SELECT * from LocalSelectPlatformData where selectedPlatformName = :selectedPlatformName")
    LocalSelectPlatform getSelectPlatform(String selectedPlatformName);

}
