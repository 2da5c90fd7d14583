/*
 * Declares the Room queries for DBUploadBean upload records. Records can be looked up by local or
 * network path, upserted, deleted, and listed with history records separated out.
 */
package com.example.yunjj.business.data.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.yunjj.business.util.upload.DBUploadBean;

import java.util.List;

@Dao
public interface DBUploadBeanDao {

    /**
     * 根据本地路径查找
     */
    @Query("SELECT * FROM DBUploadBean where localPath=:localPath")
    DBUploadBean getDBUploadBean(String localPath);

    /**
     * 根据网络路径查找
     */
    @Query("SELECT * FROM DBUploadBean where netPath=:netPath")
    DBUploadBean getDBUploadBeanByNetPath(String netPath);

    /**
     * 插入上传记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUploadRecord(DBUploadBean bean);

    /**
     * 删除
     */
    @Delete
    void deleteDBUploadBean(DBUploadBean bean);

    /**
     * Rows are sorted by history ascending first, so rows with a lower history value come before
     * history=1 records. Only uploadStartTime is sorted descending, and the LiveData emits again
     * when the table changes.
     */
    @Query("select * from DBUploadBean order by history,uploadStartTime DESC")
    LiveData<List<DBUploadBean>> getList();

    @Query("DELETE FROM DBUploadBean where history=1")
    void clearHistoryList();

    @Query("SELECT * FROM DBUploadBean where history=1 order by uploadStartTime DESC")
    List<DBUploadBean> getHistoryUploadList();

}
