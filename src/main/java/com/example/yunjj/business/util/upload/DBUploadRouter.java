/*
 * Looks up a stored upload record by its network path through the Room database's upload DAO.
 */
package com.example.yunjj.business.util.upload;

import com.example.yunjj.business.data.room.AppDatabase;
import com.solvitor.commonlib.App;

public class DBUploadRouter {

    public static DBUploadBean getDBUploadBeanByNetPath(String netPath) {
        return AppDatabase.getInstance(App.getApp()).getDBUploadBeanDao().getDBUploadBeanByNetPath(netPath);
    }
}
