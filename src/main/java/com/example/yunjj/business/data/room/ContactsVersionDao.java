/*
 * Declares reads and writes of ContactsVersion rows keyed by myuid, which Room implements against
 * its database.
 */
package com.example.yunjj.business.data.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.yunjj.business.data.bean.ContactsVersion;

@Dao
public interface ContactsVersionDao {
    /**
     * REPLACE overwrites a row whose key collides, instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ContactsVersion contactsVersionBean);

    @Query("SELECT  * FROM ContactsVersion where myuid=:myUid")
    ContactsVersion getContactsVersion(String myUid);

    @Delete
    void deleteContactsVersion(ContactsVersion contactsVersionBean);

    /**
     * Clears the rows of every myuid, unlike the per-myuid delete below.
     */
    @Query("DELETE  FROM ContactsVersion ")
    void clearContactsVersion();

    @Query("DELETE  FROM ContactsVersion where myuid=:myuid")
    void deleteContactsVersionByUid(String myuid);
}
