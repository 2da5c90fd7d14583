/*
 * Room entity that keeps one row per myUid, holding a long versionTime plus two unused extension
 * columns.
 */
package com.example.yunjj.business.data.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ContactsVersion")
public class ContactsVersion {

    @PrimaryKey
    @NonNull
    public String myUid;
    public long versionTime;

    public int extend1;
    public String extend2;

}
