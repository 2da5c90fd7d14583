/*
 * Mutable record of one upload: the file, its storage location, the multipart id, progress
 * lengths, transfer state and error, plus spare fields; the dialogs read progress and state from
 * it.
 */
package com.example.yunjj.business.util.upload;

import com.solvitor.commonlib.util.CloneUtils;

public class DBUploadBean {
    public String fileMd5;
    public String localPath;
    public String bucket;
    public String cosPath;
    public String netPath;
    public String uploadId;
    public String region;
    public long insertTime;

    public long completeLength; //已完成长度(上传成功的分片，会发生变化)
    public long targetLength; //转换后的总长度

    /**
     * Kept as a string and turned back into a TransferState with TransferState.getState by the
     * dialogs.
     */
    public String state;
    public String errorCode;
    public String errorMessage;

    //扩展字段
    public int expandInt1;
    public int expandInt2;
    public String expandStr1;
    public String expandStr2;
    public Object extraObj;

    public DBUploadBean() {

    }

    /**
     * Resets every field to null or zero.
     */
    public void clear() {
        fileMd5 = null;
        localPath = null;
        bucket = null;
        cosPath = null;
        netPath = null;
        uploadId = null;
        region = null;
        insertTime = 0;

        completeLength = 0;
        targetLength = 0;

        state = null;
        errorCode = null;
        errorMessage = null;

        expandInt1 = 0;
        expandInt2 = 0;
        expandStr1 = null;
        expandStr2 = null;
        extraObj = null;
    }

    /**
     * Copies through CloneUtils.deepClone with this class as the target type.
     */
    public DBUploadBean getCloneObj() {
        return CloneUtils.deepClone(this, DBUploadBean.class);
    }
}
