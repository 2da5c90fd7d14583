/*
 * Holds which file of a batch is uploading: zero-based index, total count and the file itself.
 */
package com.example.yunjj.business.util.upload;

public class ChangeFile {
    public UploadFile uploadFile;
    public int index;
    public int total;

    public void clear() {
        uploadFile = null;
        index = 0;
        total = 0;
    }
}
