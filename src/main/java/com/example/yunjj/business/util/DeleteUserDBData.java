/*
 * Removes every locally stored record of one user id from three Room DAOs: contacts version,
 * contacts and selected platform. It runs synchronously on the caller's thread.
 */
package com.example.yunjj.business.util;

import com.example.yunjj.business.data.room.AppDatabase;
import com.solvitor.commonlib.App;

public class DeleteUserDBData {

    public static void deleteUserData(String uid) {
        AppDatabase.getInstance(App.getApp()).getContactsVersionDao().deleteContactsVersionByUid(uid);
        AppDatabase.getInstance(App.getApp()).getContactsDao().deleteContactsByUid(uid);
        AppDatabase.getInstance(App.getApp()).getLocalSelectPlatformDao().deleteLocalSelectPlatform(uid);
    }
}
