package com.example.yunjj.business.data.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.yunjj.business.data.bean.LocalSelectPlatform;

/**
 * Room implements this interface; a conflicting insert replaces the existing row, and the
 * single-uid delete removes the row of that uid.
 */
@Dao
public interface LocalSelectPlatformDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void  insert(LocalSelectPlatform localselect);

    @Delete
    void deleteLocalSelectPlatform(LocalSelectPlatform localselect);

    @Query("DELETE FROM LocalSelectPlatform")
    void clearLocalSelectPlatform();

    @Query("DELETE FROM LocalSelectPlatform WHERE uid=:uid")
    void deleteLocalSelectPlatform(String uid);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM LocalSelectPlatform WHERE uid=:uid LIMIT 1")
    LocalSelectPlatform getSelectPlatform(String uid);

}
