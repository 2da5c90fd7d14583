/*
 * Single shared Room database for the process. getInstance builds it on the first call under
 * double-checked locking and returns that instance afterwards. Each DAO is reached through its
 * abstract getter on the instance.
 */
package com.example.yunjj.business.data.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.yunjj.business.data.bean.ContactsVersion;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.data.bean.LocalSelectPlatform;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.util.upload.DBUploadBean;

/**
 * The app's local database (contacts, contacts version, upload records, selected platform, search
 * history). One instance per process; the implementation is AppDatabase_Impl.
 */
@Database(entities = {LocalContactsBean.class, ContactsVersion.class, DBUploadBean.class,
        LocalSelectPlatform.class, SearchHistoryBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name in the app's database directory; a different name opens a different, empty
    // database.
    public static final String DATABASE_NAME = "app_database.db";

    // volatile, so a thread that reads a non-null value also sees the fully built database.
    private static volatile AppDatabase sInstance;

    public static AppDatabase getInstance(Context context) {
        // Fast path without locking once the instance exists.
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // database.
                if (sInstance == null) {
                    // The application context keeps the singleton from holding an activity.
                    // fallbackToDestructiveMigration means that a version change with no migration
                    // drops and recreates every table, losing stored rows.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    // Each DAO getter is implemented in AppDatabase_Impl and returns one shared DAO per database
    // instance.
    public abstract ContactsDao getContactsDao();

    public abstract ContactsVersionDao getContactsVersionDao();

    public abstract DBUploadBeanDao getDBUploadBeanDao();

    public abstract LocalSelectPlatformDao getLocalSelectPlatformDao();

    public abstract SearchHistoryListDao getSearchHistoryListDao();
}
