/*
 * Stand-in for com.tencent.cos.xml.transfer.TransferManager of Tencent Cloud's COS Android SDK, which
 * can't be had here. Starts uploads; see COSXMLUploadTask for what an upload does.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;

import java.io.File;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Uploads the content the uri names (file: or content:). uploadId continues an earlier upload's id, may be null. */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, uri, uploadId);
        task.startWhenListenersAreSet();
        return task;
    }

    /** Uploads a file given by its path. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        Uri uri = srcPath == null ? null : Uri.fromFile(new File(srcPath));
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, uri, uploadId);
        task.startWhenListenersAreSet();
        return task;
    }
}
