/*
 * Room entity keeping one selected platform, its name and id, per uid.
 */
package com.example.yunjj.business.data.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LocalSelectPlatform")
public class LocalSelectPlatform {
    @NonNull
    @PrimaryKey
    public String uid;
    public String platformName;
    public int platformId;
}
