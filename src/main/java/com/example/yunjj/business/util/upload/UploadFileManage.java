/*
 * Thin facade over an UploadFileController. The constructor creates a controller and initialises
 * it with the application context, and every public method ends in a call to it. Callers either
 * configure files with setPaths and then call start, or hand files straight to upload. Dialogs
 * observe the LiveData exposed here and clear their observers through removeAllObservers.
 */
package com.example.yunjj.business.util.upload;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tencent.cos.xml.transfer.TransferState;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class UploadFileManage {

    private static final String TAG = "UploadFileManage";
    private final UploadFileController mController;

    public UploadFileManage() {
        mController = new UploadFileController();
        mController.init(App.getApp());
    }

    /**
     * Wraps the one file in a new list and starts at index 0.
     */
    public void setPath(UploadFile path) {
        List<UploadFile> paths = new ArrayList<>();
        paths.add(path);
        setPaths(paths, 0);
    }

    public void setPaths(List<UploadFile> paths) {
        setPaths(paths, 0);
    }

    /**
     * Passes the list and the starting position to the controller without copying the list here.
     */
    public void setPaths(List<UploadFile> paths, int uploadIndex) {
        mController.setPaths(paths, uploadIndex);
    }

    public void upload(UploadFile path) {
        List<UploadFile> paths = new ArrayList<>();
        paths.add(path);
        upload(paths, 0);
    }

    public void upload(List<UploadFile> paths) {
        upload(paths, 0);
    }

    public void upload(List<UploadFile> paths, int uploadIndex) {
        mController.upload(paths, uploadIndex);
    }

    /** 配置好路径后，开始上传 */
    public void start() {
        mController.start();
    }

    public void resume() {
        mController.resume();
    }

    public void pause() {
        mController.pause();
    }

    public void cancel() {
        // Cancelling maps to the controller's reset.
        mController.reset();
    }

    public boolean isUploading() {
        return mController.isUploading();
    }

    public TransferState getState() {
        return mController.getState();
    }

    public MutableLiveData<ChangeFile> getChangeFileLiveData() {
        return mController.getChangeFileLiveData();
    }

    public MutableLiveData<DBUploadBean> getUploadBeanLiveData() {
        return mController.getUploadBeanLiveData();
    }

    public UnPeekLiveData<DBUploadBean> getStateLiveData() {
        return mController.getStateLiveData();
    }

    public UnPeekLiveData<Pair<Integer, DBUploadBean>> getSingleCompletedLiveData() {
        return mController.getSingleCompletedLiveData();
    }

    public UnPeekLiveData<Pair<List<UploadFile>, List<String>>> getSuccessLiveData() {
        return mController.getSuccessLiveData();
    }

    /**
     * @param lifecycleOwner  请使用  Fragment.getViewLifecycleOwner()
     */
    public void removeAllObservers(@NonNull LifecycleOwner lifecycleOwner) {
        // Removes the observers of that owner from all five LiveData; observers added with other
        // owners stay registered.
        getChangeFileLiveData().removeObservers(lifecycleOwner);
        getUploadBeanLiveData().removeObservers(lifecycleOwner);
        getStateLiveData().removeObservers(lifecycleOwner);
        getSingleCompletedLiveData().removeObservers(lifecycleOwner);
        getSuccessLiveData().removeObservers(lifecycleOwner);
    }
}
