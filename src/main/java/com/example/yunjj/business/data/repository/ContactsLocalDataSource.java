/*
 * Reads and writes the per-user contacts cache and its version record in the local Room database
 * from AppDatabase. The filtered query, key search and single-contact delete run on an IO thread.
 * They report through a DataResult callback whose status is "200"/true on success or "400"/false
 * on failure, with source DATABASE. The other methods run on the caller's thread and only log
 * exceptions, returning null, false or nothing instead of throwing.
 */
package com.example.yunjj.business.data.repository;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.yunjj.business.data.bean.ContactsVersion;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.data.response.DataResult;
import com.example.yunjj.business.data.response.ResponseStatus;
import com.example.yunjj.business.data.response.ResultSource;
import com.example.yunjj.business.data.room.AppDatabase;
import com.example.yunjj.business.data.room.ContactsDao;
import com.example.yunjj.business.data.room.ContactsVersionDao;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactsLocalDataSource implements ILocalSource {
    private static final String TAG = ContactsLocalDataSource.class.getSimpleName();

    /**
     * Each null filter adds no condition. Only myuid is a bound argument; the other filter values
     * are appended to the SQL as literals. Example: platformCustomer=true, customerLevel=2,
     * needType=[1,3] gives "SELECT * FROM Contacts WHERE myuid=? AND platformCustomer=1 AND
     * customerLevel=2 AND (needType=1 OR needType=3)".
     */
    public void getAllContacts(final String myuid,
                               final Boolean platformCustomer,
                               final Integer customerLevel,
                               final Integer customerStatus,
                               final ArrayList<Integer> needType,
                               final Integer requireType,
                               final Integer maxDkCount,
                               final DataResult.Result<List<LocalContactsBean>> callback) {
        AppExecutors.runOnIoThread(() -> {
            ContactsDao contactsDao = AppDatabase.getInstance(App.getApp()).getContactsDao();
            try {
                StringBuilder str = new StringBuilder();
                str.append("SELECT * FROM Contacts WHERE myuid=?");
                if (platformCustomer != null) {
                    // The boolean is written as 1 or 0 to match the stored column value.
                    str.append(" AND platformCustomer=").append(platformCustomer ? 1 : 0);
                }
                if (customerLevel != null) {
                    str.append(" AND customerLevel=").append(customerLevel);
                }
                if (customerStatus != null) {
                    str.append(" AND customerStatus=").append(customerStatus);
                }
                // An empty list is skipped so the query never gets an empty "AND ()" group, which
                // would not be valid SQL.
                if (needType != null && !needType.isEmpty()) {
                    str.append(" AND (");
                    for (int i = 0; i < needType.size(); i++) {
                        // The first value gets no leading OR, so the group reads "(needType=1 OR
                        // needType=3)".
                        if (i > 0) {
                            str.append(" OR ");
                        }
                        str.append("needType=").append(needType.get(i));
                    }
                    str.append(")");
                }
                if (maxDkCount != null) {
                    // 0 and 1 match exactly, larger values match that count or more
                    if (maxDkCount == 0 || maxDkCount == 1) {
                        str.append(" AND dkCount=").append(maxDkCount);
                    } else {
                        str.append(" AND dkCount>=").append(maxDkCount);
                    }
                }
                SimpleSQLiteQuery query = new SimpleSQLiteQuery(str.toString(), new Object[]{myuid});
                List<LocalContactsBean> contactsBeanList = contactsDao.getContactsList(query);
                // requireType is applied in memory after the query. Any contact whose
                // requireTypeList is null or lacks the value is dropped through the iterator's
                // remove, which allows removal while iterating.
                if (requireType != null) {
                    for (Iterator<LocalContactsBean> it = contactsBeanList.iterator(); it.hasNext(); ) {
                        LocalContactsBean localContact = it.next();
                        if (localContact.requireTypeList == null || !localContact.requireTypeList.contains(requireType)) {
                            it.remove();
                        }
                    }
                }
                DataResult<List<LocalContactsBean>> result = new DataResult<>(contactsBeanList,
                        new ResponseStatus("200", true, ResultSource.DATABASE));
                callback.onResult(result);
            } catch (Exception e) {
                DataResult<List<LocalContactsBean>> result = new DataResult<>(null,
                        new ResponseStatus("400", false, ResultSource.DATABASE));
                callback.onResult(result);
                LogUtil.error(TAG, "获取本地通讯录发生异常", e);
            }
        });
    }

    public void queryContactsByKey(final String myuid,
                                   final String key,
                                   final DataResult.Result<List<LocalContactsBean>> callback) {
        AppExecutors.runOnIoThread(() -> {
            ContactsDao contactsDao = AppDatabase.getInstance(App.getApp()).getContactsDao();
            try {
                // How key is matched is decided by the DAO query; success and failure are reported
                // the same way as in getAllContacts.
                List<LocalContactsBean> contactsList = contactsDao.getContactsList(myuid, key);
                DataResult<List<LocalContactsBean>> result = new DataResult<>(contactsList,
                        new ResponseStatus("200", true, ResultSource.DATABASE));
                callback.onResult(result);
            } catch (Exception e) {
                DataResult<List<LocalContactsBean>> result = new DataResult<>(null,
                        new ResponseStatus("400", false, ResultSource.DATABASE));
                callback.onResult(result);
                LogUtil.error(TAG, "获取本地通讯录发生异常", e);
            }
        });
    }

    /**
     * Unlike the callback methods, this runs on the calling thread. Failures are only logged, so
     * the caller gets no sign that the insert failed.
     */
    public void saveContacts(List<LocalContactsBean> list) {
        ContactsDao contactsDao = AppDatabase.getInstance(App.getApp()).getContactsDao();
        try {
            contactsDao.insert(list);
        } catch (Exception e) {
            LogUtil.error(TAG, "保存通讯录列表发生异常", e);
        }
    }

    public void deleteContacts(LocalContactsBean contactsBean,
                               final DataResult.Result<LocalContactsBean> callback) {
        AppExecutors.runOnIoThread(() -> {
            ContactsDao contactsDao = AppDatabase.getInstance(App.getApp()).getContactsDao();
            try {
                contactsDao.deleteContacts(contactsBean);
                // On success the callback gets back the same bean that was passed in.
                DataResult<LocalContactsBean> result = new DataResult<>(contactsBean,
                        new ResponseStatus("200", true, ResultSource.DATABASE));
                callback.onResult(result);
            } catch (Exception e) {
                DataResult<LocalContactsBean> result = new DataResult<>(null,
                        new ResponseStatus("400", false, ResultSource.DATABASE));
                callback.onResult(result);
                LogUtil.error(TAG, "删除通讯录发生异常", e);
            }
        });
    }

    /**
     * Synchronous batch delete; it returns false only when the DAO throws and true otherwise.
     */
    public boolean deleteContacts(List<LocalContactsBean> contactsBeanList) {
        ContactsDao contactsDao = AppDatabase.getInstance(App.getApp()).getContactsDao();
        try {
            contactsDao.deleteContacts(contactsBeanList);
        } catch (Exception e) {
            LogUtil.error(TAG, "删除通讯录发生异常", e);
            return false;
        }
        return true;
    }

    /**
     * Null comes back both when the lookup throws and when the DAO finds nothing, so a null result
     * does not tell an error from a missing record.
     */
    public ContactsVersion getContactsVersion(final String myUid) {
        ContactsVersionDao versionDao = AppDatabase.getInstance(App.getApp()).getContactsVersionDao();
        try {
            return versionDao.getContactsVersion(myUid);
        } catch (Exception e) {
            LogUtil.error(TAG, "查询通讯录版本发生异常", e);
        }
        return null;
    }

    /**
     * Stored through the DAO's insert; whether an existing version row is replaced depends on that
     * DAO method. Failures are only logged.
     */
    public void updateContectsVersion(ContactsVersion version) {
        ContactsVersionDao versionDao = AppDatabase.getInstance(App.getApp()).getContactsVersionDao();
        try {
            versionDao.insert(version);
        } catch (Exception e) {
            LogUtil.error(TAG, "更新通讯录版本发生异常", e);
        }
    }

    /**
     * Synchronous lookup that returns null on any exception as well as whatever the DAO returns
     * when no row matches.
     */
    public String getUserRemarkPhone(String myUid,
                                     String userUid) {
        ContactsDao contactsDao = AppDatabase.getInstance(App.getApp()).getContactsDao();
        try {
            return contactsDao.getUserRemarkPhone(myUid, userUid);
        } catch (Exception e) {
            LogUtil.error(TAG, "获取客户备注手机号异常", e);
        }
        return null;
    }

}
