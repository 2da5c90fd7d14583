/*
 * Tracks the files of one batch, the position of the file being uploaded, the result URLs gathered
 * so far and an original total length.
 */
package com.example.yunjj.business.util.upload;

import java.util.ArrayList;
import java.util.List;

public class UploadInfoManager {

    private long orgTotalLength;
    private final List<UploadFile> pathList = new ArrayList<>();
    private int uploadIndex;
    private final List<String> resultUrlList = new ArrayList<>();

    void setUploadList(List<UploadFile> paths) {
        // Clearing first resets the index, URLs and length, so a new list never mixes with the
        // previous batch.
        clear();
        pathList.addAll(paths);
    }

    List<UploadFile> getUploadList() {
        // Returns the internal list itself, not a copy.
        return pathList;
    }

    int getUploadIndex() {
        return uploadIndex;
    }

    void setUploadIndex(int uploadIndex) {
        this.uploadIndex = uploadIndex;
    }

    public List<String> getResultUrlList() {
        return resultUrlList;
    }

    public void addResultUrl(String url) {
        resultUrlList.add(url);
    }

    public long getOrgTotalLength() {
        return orgTotalLength;
    }

    public void setOrgTotalLength(long orgTotalLength) {
        this.orgTotalLength = orgTotalLength;
    }

    public UploadFile getCurrentUploadingFile() {
        // An empty list yields null; otherwise uploadIndex must lie within the list, e.g. 0 to 2
        // for three files.
        return getUploadList().isEmpty() ? null : getUploadList().get(uploadIndex);
    }

    public void countNextIndex() {
        if (getUploadList().isEmpty()) {
            uploadIndex = 0;
        }
        uploadIndex++;
    }

    public void clear() {
        orgTotalLength = 0;
        uploadIndex = 0;
        pathList.clear();
        resultUrlList.clear();
    }

}
