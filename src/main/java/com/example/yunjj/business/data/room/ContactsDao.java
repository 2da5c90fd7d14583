/*
 * Room access to locally stored contacts, whose rows are scoped by the myuid column: inserts,
 * searches, a remark phone lookup and deletes.
 */
package com.example.yunjj.business.data.room;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.yunjj.business.data.bean.LocalContactsBean;

import java.util.List;

@Dao
public interface ContactsDao {

    /**
     * Rows whose key already exists are skipped, so the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<LocalContactsBean> contactsBeans);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LocalContactsBean contactsBean);

    @Nullable
    @RawQuery
    List<LocalContactsBean> getContactsList(SimpleSQLiteQuery query);

    /**
     * Matches name inside customerName or within the phone's last four characters; for example,
     * phone 13812345678 yields 5678, so name 567 matches.
     */
    @Nullable
    @Query("SELECT * FROM Contacts WHERE myuid=:myuid AND (customerName  LIKE '%' || :name || '%' OR substr(phone,LENGTH(phone)-3,LENGTH(phone)) LIKE '%' || :name || '%') ")
    List<LocalContactsBean> getContactsList(String myuid, String name);

    /**
     * Null when no row matches this user pair.
     */
    @Nullable
    @Query("SELECT remarkPhone FROM Contacts WHERE myuid=:myUid AND userId=:userId")
    String getUserRemarkPhone(String myUid, String userId);

    @Delete
    void deleteContacts(LocalContactsBean item);

    @Delete
    void deleteContacts(List<LocalContactsBean> items);

    /**
     * Removes every contact stored under this myuid.
     */
    @Query("DELETE FROM Contacts WHERE myuid=:myuid")
    void deleteContactsByUid(String myuid);

    /**
     * Empties the table for all myuid values.
     */
    @Query("DELETE FROM Contacts")
    void clearContacts();
}
