/*
 * Uploads a list of files one at a time to Tencent COS through the COS transfer manager, and
 * publishes progress, state and results to LiveData observers. A run starts on the main thread
 * with upload(), which resets state, sets the start index and calls start(). uploadFile() then
 * prepares the current file on an IO thread: URI conversion, image compression, credentials, and
 * an MD5 lookup in the Room upload table. It hands the file back to a main-looper handler, which
 * either reports it as done or calls realUpload(). COS listeners update one shared record and
 * persist it keyed by MD5, and each success advances to the next file until the last index fires
 * successLiveData. A generation counter bumped by reset() makes the handler drop messages from
 * earlier runs, and init() must run first because it creates the handler, resolver and DAO.
 */
package com.example.yunjj.business.util.upload;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CosInfoModel;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.util.Util;
import com.example.yunjj.business.data.room.AppDatabase;
import com.example.yunjj.business.data.room.DBUploadBeanDao;
import com.example.yunjj.business.util.TimeUtil;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.util.QCloudUtils;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.OsThumbUtil;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.Luban;

/**
 * One ChangeFile and one DBUploadBean instance are reused and mutated for every file, so an
 * observer holding a value from uploadBeanLiveData or changeFileLiveData may see that same object
 * change later.
 */
class UploadFileController {
    private static final String TAG = "UploadFileController";
    /**
     * Size threshold in bytes for image compression: 2 * 1024 * 1024 = 2,097,152. tryCompressImg
     * only runs Luban when the file's stat size is strictly larger.
     */
    private static final int MAX_UPLOAD_IMAGE_SIZE = 2 * 1024 * 1024;
    /**
     * Extension put into the COS path for every file taken down the image branch, whether or not
     * compression actually replaced the file.
     */
    private static final String IMAGE_SUFFIX = "jpg";
    /**
     * Per-image timeout in seconds. It is multiplied by 1000 both when scheduling
     * cancelCurrentTask and when the PAUSED branch checks whether a pause came from that timer.
     */
    private static final long MAX_UPLOAD_IMAGE_SINGLE_SECOND = 20;

    /**
     * 需要上传的文件管理类
     */
    private UploadInfoManager mUploadInfoManager = new UploadInfoManager();
    /**
     * Task of the file currently transferring. Every realUpload call replaces it, and pause,
     * resume and cancel act on it.
     */
    private COSXMLUploadTask cosxmlUploadTask;
    private ContentResolver contentResolver;

    /**
     * Last known state of the current file. It is written from the IO thread in uploadFile, from
     * the COS state listener and from the handler, and read by start(), isUploading() and
     * cancelCurrentTask.
     */
    private TransferState transferState = TransferState.UNKNOWN;
    private final MutableLiveData<ChangeFile> changeFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<DBUploadBean> uploadBeanLiveData = new MutableLiveData<>();
    private final UnPeekLiveData<DBUploadBean> stateLiveData = new UnPeekLiveData<>();
    /**
     * Emits the list index paired with the finished record each time a file completes, before the
     * index advances.
     */
    private final UnPeekLiveData<Pair<Integer, DBUploadBean>> singleCompletedLiveData = new UnPeekLiveData<>();
    /**
     * Emits when the last index completes: the full input list and the collected result URLs in
     * completion order.
     */
    private final UnPeekLiveData<Pair<List<UploadFile>, List<String>>> successLiveData = new UnPeekLiveData<>();

    private final ChangeFile mChangeFile = new ChangeFile();
    /**
     * Single mutable record for the file in progress. setChangingUploadFile clears it per file,
     * and the preparation steps, the handler and the COS listeners all write into it.
     */
    private final DBUploadBean mUploadingFile = new DBUploadBean();

    private CosInfoModel cosInfoModel;
    private boolean mIsChangingUploadingFile;
    private Context mContext;
    private DBUploadBeanDao dbUploadBeanDao;
    private MyHandler handler;
    /**
     * Run counter. reset() increments it, uploadFile and realUpload capture it, and the handler
     * ignores start and success messages whose arg1 no longer matches. This stops IO work still
     * running for a cancelled run from touching the new one.
     */
    private int uploadGeneration;
    /**
     * Milliseconds when the current image timeout was scheduled; the PAUSED branch measures
     * against it.
     */
    private long timeOutStartTime;

    /**
     * Runs on the main looper. Message 1 carries a DB record to upload, message 4 a finished
     * record, and message 2 is the delayed step to the next file.
     */
    public class MyHandler extends Handler {

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages 1 and 4 carry a generation in arg1. Message 2 has none, and reset()
            // removes pending ones by clearing the queue.
            if ((msg.what == 1 || msg.what == 4) && msg.arg1 != uploadGeneration) return;
            if (msg.what == 1) {
                DBUploadBean dbUploadBean = (DBUploadBean) msg.obj;
                // Copies the record into the shared mUploadingFile but leaves expandInt1,
                // expandStr1 and extraObj as uploadFile set them. setTimeOutTask in realUpload
                // reads the first two to decide on the image timeout.
                mUploadingFile.fileMd5 = dbUploadBean.fileMd5;
                mUploadingFile.uploadId = dbUploadBean.uploadId;
                mUploadingFile.netPath = dbUploadBean.netPath;
                mUploadingFile.localPath = dbUploadBean.localPath;
                mUploadingFile.bucket = dbUploadBean.bucket;
                mUploadingFile.cosPath = dbUploadBean.cosPath;
                mUploadingFile.region = dbUploadBean.region;
                mUploadingFile.insertTime = dbUploadBean.insertTime;
                mUploadingFile.state = dbUploadBean.state;
                // Publishes the shared instance itself rather than a clone, so observers see later
                // progress writes on the same object.
                uploadBeanLiveData.setValue(mUploadingFile);
                realUpload(dbUploadBean);
            } else if (msg.what == 4) {
                DBUploadBean dbUploadBean = (DBUploadBean) msg.obj;
                mUploadingFile.fileMd5 = dbUploadBean.fileMd5;
                mUploadingFile.uploadId = dbUploadBean.uploadId;
                mUploadingFile.netPath = dbUploadBean.netPath;
                mUploadingFile.localPath = dbUploadBean.localPath;
                mUploadingFile.bucket = dbUploadBean.bucket;
                mUploadingFile.cosPath = dbUploadBean.cosPath;
                mUploadingFile.region = dbUploadBean.region;
                mUploadingFile.insertTime = dbUploadBean.insertTime;
                mUploadingFile.state = TransferState.COMPLETED.toString();
                // Forces progress to read as full by copying targetLength. For files that skipped
                // the transfer, no progress callback ran, so this is whatever targetLength already
                // held.
                mUploadingFile.completeLength = mUploadingFile.targetLength;
                mUploadingFile.errorMessage = null;
                mUploadingFile.errorCode = null;

                DBUploadBean cloneObj = mUploadingFile.getCloneObj();
                uploadBeanLiveData.setValue(cloneObj);
                transferState = TransferState.COMPLETED;
                stateLiveData.setValue(cloneObj);
                LogUtil.i(TAG, "handleMessage 成功：localPath:" + mUploadingFile.localPath + "/netPath:" + mUploadingFile.netPath);
                // Reports this file's list index before its URL is appended or the index is
                // advanced.
                singleCompletedLiveData.setValue(Pair.create(mUploadInfoManager.getUploadIndex(), cloneObj));

                // URLs are appended in completion order, which follows list order because only one
                // file is prepared and sent at a time.
                mUploadInfoManager.addResultUrl(mUploadingFile.netPath);
                // Removes the pending image timeout so it cannot later cancel whatever task is
                // current.
                handler.removeCallbacks(cancelCurrentTask);

                // The last index finishes the run. With three files, index 2 gives 2 >= 3 - 1 and
                // fires successLiveData, while index 0 or 1 schedules message 2 after 600 ms,
                // which calls uploadNext. An index past the end also counts as last.
                if (mUploadInfoManager.getUploadIndex() >= mUploadInfoManager.getUploadList().size() - 1) {
                    LogUtil.i(TAG, "handleMessage 上传完成");
                    //上传完成
                    Pair<List<UploadFile>, List<String>> pair = new Pair<>(mUploadInfoManager.getUploadList(), mUploadInfoManager.getResultUrlList());
                    successLiveData.setValue(pair);
                } else sendEmptyMessageDelayed(2, 600);

            } else if (msg.what == 2) {//上传成功后的延迟消息，继续下一个上传
                uploadNext();
            }
        }
    }

    /**
     * Must run before any other call: reset(), upload() and setTimeOutTask use the handler, and
     * uploadFile uses the resolver and DAO created here.
     */
    public void init(Context context) {
        this.mContext = context;
        contentResolver = context.getContentResolver();
        dbUploadBeanDao = AppDatabase.getInstance(mContext).getDBUploadBeanDao();
        handler = new MyHandler(Looper.getMainLooper());
    }

    /**
     * Starts a new batch and must be called on the main thread, because reset and
     * setChangingUploadFile call LiveData.setValue and getUrlAndUpload asserts the main thread.
     * reset() runs first so stale messages from a previous batch are discarded.
     */
    public void upload(List<UploadFile> list, int startIndex) {
        reset();
        setPaths(list, startIndex);
        start();
    }

    /**
     * Installs the list and index without resetting. It raises the changing flag so the next
     * start() begins this file from scratch instead of resuming.
     */
    public void setPaths(List<UploadFile> list, int startIndex) {
        mUploadInfoManager.setUploadList(list);
        mUploadInfoManager.setUploadIndex(startIndex);
        setChangingUploadFile(true);
    }

    /**
     * Runs on the main thread from message 1. It builds a transfer manager for the record's region
     * with the cached credentials, starts the task from the local URI, and wires three listeners
     * that feed the shared record, the DB and the LiveData. The generation captured here travels
     * with the success message, so a reset in between drops it.
     */
    private void realUpload(DBUploadBean dbUploadBean) {
        final int generation = uploadGeneration;
        CosXmlService cosXmlService = CosServiceFactory.getCosXmlService(mContext, dbUploadBean.region, cosInfoModel, true);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = dbUploadBean.bucket;
        String cosPath = dbUploadBean.cosPath;
        // The stored uploadId is passed as the upload id argument of TransferManager.upload. It is
        // null for a fresh record and is filled once a progress callback saves the task's id.
        String srcPath = dbUploadBean.uploadId;
        // Scheduled before the task exists, so for images the 20 s window counts from here.
        setTimeOutTask();

        Uri uri = null;
        // If parsing throws, the String overload below is used with the raw local path.
        try {
            uri = Uri.parse(dbUploadBean.localPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uri != null) {
            cosxmlUploadTask = transferManager.upload(bucket, cosPath, uri, srcPath);
        } else {
            cosxmlUploadTask = transferManager.upload(bucket, cosPath, dbUploadBean.localPath, srcPath);
        }

        // Writes byte counts into the shared record. This listener and the two below publish with
        // postValue, which LiveData accepts from any thread.
        cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
            mUploadingFile.completeLength = complete;
            mUploadingFile.targetLength = target;
            // The first callback that finds no uploadId stores the task's id and persists the
            // record, so a later run for the same MD5 reads it back and passes it into upload.
            // Records restored from the DB with an id skip this.
            if (TextUtils.isEmpty(mUploadingFile.uploadId) && !TextUtils.isEmpty(mUploadingFile.localPath)) {
                mUploadingFile.uploadId = cosxmlUploadTask.getUploadId();
                dbUploadBeanDao.insertUploadRecord(mUploadingFile.getCloneObj());
            }

            uploadBeanLiveData.postValue(mUploadingFile);
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The access URL is rewritten by OsThumbUtil.replaceCos before it is stored as
                // netPath and reported to callers.
                result.accessUrl = OsThumbUtil.replaceCos(result.accessUrl);
                LogUtil.i(TAG, "文件上传成功 onSuccess ：" + result.accessUrl);
                mUploadingFile.netPath = result.accessUrl;
                mUploadingFile.state = TransferState.COMPLETED.toString();
                // Empty code and message clear any error left over from a timeout or an earlier
                // state.
                fail("", "");

                DBUploadBean data = mUploadingFile.getCloneObj();
                // Only records with both an MD5 and a local path are saved; such a record lets the
                // same content be reported as done later without a transfer.
                if (!TextUtils.isEmpty(data.fileMd5) && !TextUtils.isEmpty(data.localPath)) {
                    dbUploadBeanDao.insertUploadRecord(data);
                }

                // Success goes to the main looper so that index advancing and setValue run there.
                Message message = handler.obtainMessage(4);
                message.obj = data;
                message.arg1 = generation;
                handler.sendMessage(message);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // With no exception objects, the code stays -4. A client exception switches to -10
                // with its message, or a fixed text if that message is empty. A service exception,
                // checked last, overrides both with its own code and message.
                String errCode = "-4";
                String errMsg = "网络错误";
                if (exception != null) {
                    errCode = "-10";

                    if (TextUtils.isEmpty(exception.getMessage())) errMsg = "读取文件失败";
                    else errMsg = exception.getMessage();
                }
                if (serviceException != null) {
                    errMsg = serviceException.getMessage();
                    errCode = serviceException.getErrorCode();
                }
                fail(errCode, errMsg);
                mUploadingFile.state = TransferState.FAILED.toString();
                LogUtil.i(TAG, "errCode:" + errCode + " /errMsg:" + errMsg);

                DBUploadBean cloneObj = mUploadingFile.getCloneObj();
                if (!TextUtils.isEmpty(cloneObj.fileMd5) && !TextUtils.isEmpty(cloneObj.localPath))
                    dbUploadBeanDao.insertUploadRecord(cloneObj);
                uploadBeanLiveData.postValue(cloneObj);
            }
        });

        // Each state change updates transferState, the error fields and the timeout check, then is
        // persisted and posted to both state and record observers.
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // A resumed image gets a fresh 20 s window rather than the remainder of the old
                // one.
                if (state == TransferState.RESUMED_WAITING) {//恢复时刷新延迟取消任务
                    setTimeOutTask();
                }
                LogUtil.i(TAG, "TransferState:" + state.toString());
                // Any state other than FAILED clears the error fields, so an earlier error is
                // dropped on the next change. A timeout error set below lasts only until the next
                // state.
                if (state != TransferState.FAILED) {
                    fail("", "");
                }
                // A pause counts as a timeout when it lands within 800 ms of the deadline.
                // Example: timer set at 1,000 ms and pause at 21,300 ms gives |21,300 - 1,000 -
                // 20,000| = 300, so error -5 is set. The flag is cleared after the first PAUSED
                // either way, so later pauses are not checked.
                if (state == TransferState.PAUSED) {
                    if (isPauseTimeOut) {
                        long currentMills = TimeUtil.getNowMills();
                        long value = Math.abs(currentMills - timeOutStartTime - MAX_UPLOAD_IMAGE_SINGLE_SECOND * 1000);
                        //时间间隔相同为超时导致
                        if (value < 800) {
                            fail("-5", "上传文件超时");
                            LogUtil.i(TAG, "TransferState: 超时");
                        }
                    }
                    isPauseTimeOut = false;
                }
                transferState = state;
                mUploadingFile.state = state.toString();
                DBUploadBean cloneObj = mUploadingFile.getCloneObj();
                if (!TextUtils.isEmpty(cloneObj.fileMd5) && !TextUtils.isEmpty(cloneObj.localPath))
                    dbUploadBeanDao.insertUploadRecord(cloneObj);
                stateLiveData.postValue(cloneObj);
                uploadBeanLiveData.postValue(cloneObj);
            }
        });
    }

    //当上传的文件为图片时，设置20s超时定时
    private void setTimeOutTask() {
        // Applies when fileType is 1 or the MIME type is an image, read from fields uploadFile
        // set. Removing the earlier callback keeps at most one timer pending.
        if (mUploadingFile.expandInt1 == 1 || isImageMineType(mUploadingFile.expandStr1)) {
            handler.removeCallbacks(cancelCurrentTask);
            handler.postDelayed(cancelCurrentTask, MAX_UPLOAD_IMAGE_SINGLE_SECOND * 1000);
            timeOutStartTime = TimeUtil.getNowMills();
        }
    }

    /**
     * Fires at the image deadline and cancels the current task unless it has completed. It acts on
     * whatever task is current when it runs.
     */
    private Runnable cancelCurrentTask = new Runnable() {
        @Override
        public void run() {
            if (cosxmlUploadTask != null && transferState != TransferState.COMPLETED)
                cancel();
        }
    };

    /**
     * With true, it snapshots index, total and file into mChangeFile, clears the shared record,
     * seeds its localPath from the model and publishes. With false, it only lowers the flag. It
     * calls setValue, so it must run on the main thread.
     */
    private void setChangingUploadFile(boolean isChangingUploadFile) {
        this.mIsChangingUploadingFile = isChangingUploadFile;
        if (isChangingUploadFile) {
            mChangeFile.index = mUploadInfoManager.getUploadIndex();
            mChangeFile.total = mUploadInfoManager.getUploadList().size();
            mChangeFile.uploadFile = getCurrentUploadingFile();
            mUploadingFile.clear();
            UploadFile currentUploadingFile = getCurrentUploadingFile();
            if (currentUploadingFile != null && currentUploadingFile.model != null)
                mUploadingFile.localPath = currentUploadingFile.model.toString();
            changeFileLiveData.setValue(mChangeFile);
        }
    }

    public UploadFile getCurrentUploadingFile() {
        return mUploadInfoManager.getCurrentUploadingFile();
    }

    /**
     * Writes both error fields; callers pass empty strings to clear them. Code 30000 gets a fixed
     * cancellation message instead of the text passed in.
     */
    private void fail(String errCode, String errMsg) {
        mUploadingFile.errorCode = errCode;
        if ("30000".equals(errCode)) mUploadingFile.errorMessage = "文件上传已取消。\n仍需上传，请稍后再试";
        else mUploadingFile.errorMessage = errMsg;
    }


    /**
     * Exact match against AppImageUtil.ALLOW_IMAGE_MIMETYPE; null or empty is not an image.
     */
    private boolean isImageMineType(String mineType) {
        if (TextUtils.isEmpty(mineType)) return false;
        for (String type : AppImageUtil.ALLOW_IMAGE_MIMETYPE) {
            if (type.equals(mineType)) return true;
        }
        return false;
    }

    /**
     * Prepares one file on an IO thread. It ends either by messaging the handler, or by posting a
     * failed state and returning. On a failure no message is sent, so nothing here moves on to the
     * next file. The steps run in this order: remote URL shortcut, URI conversion, existence
     * check, optional image compression, second existence check, credentials, MD5, DB lookup.
     */
    private void uploadFile(final UploadFile uploadFile) {
        final int generation = uploadGeneration;
        AppExecutors.runOnIoThread(new Runnable() {
            @Override
            public void run() {
                //如果本地已经上传过的不需再上传
                if (uploadFile.model != null && (uploadFile.model.toString().startsWith("http:") || uploadFile.model.toString().startsWith("https:"))) {
                    // A model that is already an http or https URL is reported as done, with that
                    // URL as both paths and no credentials or DB record.
                    DBUploadBean data = new DBUploadBean();
                    data.localPath = uploadFile.model.toString();
                    data.netPath = uploadFile.model.toString();
                    data.state = TransferState.COMPLETED.toString();
                    Message message = handler.obtainMessage(4);
                    message.obj = data;
                    message.arg1 = generation;
                    handler.sendMessage(message);
                    return;
                }

                // The model is replaced inside the caller's UploadFile. Types other than Uri and
                // String become null and fail the check below with -1.
                uploadFile.model = convert2Uri(uploadFile.model);

                if (uploadFile.model == null || !QCloudUtils.doesUriFileExist((Uri) uploadFile.model, contentResolver)) {
                    fail("-1", "文件不存在");
                    transferState = TransferState.FAILED;
                    mUploadingFile.state = TransferState.FAILED.toString();
                    stateLiveData.postValue(mUploadingFile);
                    uploadBeanLiveData.postValue(mUploadingFile);
                    return;
                }

                //正常上传流程
                mUploadingFile.localPath = uploadFile.model.toString();
                LogUtil.i(TAG, "localPath:" + mUploadingFile.localPath);
                mUploadingFile.state = TransferState.WAITING.toString();
                mUploadingFile.expandInt1 = uploadFile.fileType;
                mUploadingFile.expandStr1 = uploadFile.mimeType;
                mUploadingFile.extraObj = uploadFile.extraObj;
                transferState = TransferState.WAITING;
                stateLiveData.postValue(mUploadingFile);
                uploadBeanLiveData.postValue(mUploadingFile);

                String compressSuffix = uploadFile.suffix;
                if (uploadFile.fileType == 1 || isImageMineType(uploadFile.mimeType)) {
                    tryCompressImg(uploadFile);
                    compressSuffix = IMAGE_SUFFIX;
                }
                // Checked again because compression may have swapped the model for a cache-file
                // Uri.
                if (uploadFile.model == null || !QCloudUtils.doesUriFileExist((Uri) uploadFile.model, contentResolver)) {
                    fail("-1", "文件不存在");
                    transferState = TransferState.FAILED;
                    mUploadingFile.state = TransferState.FAILED.toString();
                    stateLiveData.postValue(mUploadingFile);
                    uploadBeanLiveData.postValue(mUploadingFile);
                    return;
                }

                // Credentials are fetched synchronously once per run and cached; reset() clears
                // them, so each batch requests a new token. A failed call or empty data ends this
                // file with -2.
                CosInfoModel cosInfo = cosInfoModel;
                if (cosInfo == null) {
                    HttpResult<CosInfoModel> sts = HttpUtil.excuteHttp(HttpService.getRetrofitService().getCosToken());
                    if (!sts.isSuccess() || sts.getData() == null) {
                        fail("-2", "上传失败");
                        mUploadingFile.state = TransferState.FAILED.toString();
                        transferState = TransferState.FAILED;
                        stateLiveData.postValue(mUploadingFile);
                        uploadBeanLiveData.postValue(mUploadingFile);
                        return;
                    }
                    cosInfo = sts.getData();
                    cosInfoModel = cosInfo;
                }

                //获取文件md5
                final String[] fileMD5 = {null};
                // The MD5 goes into a one-element array so the callback can set it. The value is
                // read as soon as loadData returns, so an empty value ends the file with -3,
                // including a null left by onLoadFailed.
                UriLoader.StreamFactory streamFactory = new UriLoader.StreamFactory(contentResolver);
                DataFetcher<InputStream> fetcher = streamFactory.build((Uri) uploadFile.model);

                fetcher.loadData(Priority.HIGH, new DataFetcher.DataCallback<InputStream>() {
                    @Override
                    public void onDataReady(InputStream data) {
                        fileMD5[0] = FileUtils.getFileMD5ToInputStream(data);
                    }

                    @Override
                    public void onLoadFailed(Exception e) {

                    }
                });
                fetcher.cleanup();
                if (TextUtils.isEmpty(fileMD5[0])) {
                    fail("-3", "获取文件md5失败");
                    mUploadingFile.state = TransferState.FAILED.toString();
                    transferState = TransferState.FAILED;
                    stateLiveData.postValue(mUploadingFile);
                    uploadBeanLiveData.postValue(mUploadingFile);
                    return;
                }

                //保留当前上传的文件记录，防止用户上传期间退出，下次还可以接着上传
                DBUploadBean dbUploadBean = dbUploadBeanDao.getDBUploadBean(fileMD5[0]);
                // The MD5 is the lookup key, so the same content picked twice, even from another
                // path, reuses one record and its COS path.
                if (dbUploadBean == null) {
                    dbUploadBean = new DBUploadBean();
                    dbUploadBean.localPath = uploadFile.model.toString();
                    dbUploadBean.fileMd5 = fileMD5[0];
                    dbUploadBean.uploadId = null;
                    dbUploadBean.netPath = null;
                    dbUploadBean.bucket = cosInfo.getBucketName();
                    // Builds the object key. For example, upload dir /img and an image give
                    // /prod/android/img/ plus a random UUID plus .jpg, while other files keep
                    // their own suffix.
                    dbUploadBean.cosPath = "/prod/android" + cosInfo.getUploadDir() + File.separator + UUID.randomUUID() + "." + compressSuffix;
                    dbUploadBean.region = cosInfo.getRegion();
                    dbUploadBean.insertTime = TimeUtil.getNowMills();
                    dbUploadBean.state = TransferState.WAITING.toString();
                    dbUploadBean.expandInt1 = uploadFile.fileType;
                    dbUploadBean.expandStr1 = uploadFile.mimeType;
                    dbUploadBeanDao.insertUploadRecord(dbUploadBean);
                }

                // A record already COMPLETED with a net path skips the transfer via message 4;
                // anything else goes through message 1 and realUpload. Both are delayed 200 ms and
                // tagged with the generation captured when uploadFile began.
                if (!TextUtils.isEmpty(dbUploadBean.netPath) && TransferState.getState(dbUploadBean.state) == TransferState.COMPLETED) {
                    Message message = handler.obtainMessage(4);
                    message.obj = dbUploadBean;
                    message.arg1 = generation;
                    LogUtil.i(TAG, "已经上传过的文件，直接返回成功");
                    handler.sendMessageDelayed(message, 200);
                } else {
                    Message message = handler.obtainMessage(1);
                    message.obj = dbUploadBean;
                    message.arg1 = generation;
                    handler.sendMessageDelayed(message, 200);
                }
            }
        });
    }

    /**
     * Runs on the IO thread inside uploadFile and reads the file size through a Glide descriptor
     * fetcher. Above the 2 MB limit it compresses with Luban into the cache directory and swaps
     * the UploadFile's model and name for the result. On any failure the original file stays.
     */
    private void tryCompressImg(final UploadFile uploadFile) {
        //压缩图片
        UriLoader.FileDescriptorFactory fileDescriptorFactory = new UriLoader.FileDescriptorFactory(contentResolver);
        DataFetcher<ParcelFileDescriptor> dataFetcher = fileDescriptorFactory.build((Uri) uploadFile.model);
        dataFetcher.loadData(Priority.HIGH, new DataFetcher.DataCallback<ParcelFileDescriptor>() {
            @Override
            public void onDataReady(ParcelFileDescriptor data) {
                // A size equal to the limit is left alone; only sizes above 2,097,152 bytes are
                // compressed.
                if (data != null && data.getStatSize() > MAX_UPLOAD_IMAGE_SIZE) {
                    try {
                        List<File> compress = Luban.with(mContext)
                                .load((Uri) uploadFile.model)
                                .ignoreBy(-1)
                                .setTargetDir(PathConstant.getCacheDir())
                                .get();
                        // Only the first output file is used, and only if the resolver reports
                        // that it exists.
                        if (compress != null && !compress.isEmpty()) {
                            File img = compress.get(0);
                            uploadFile.name = FileUtils.getFileName(img);
                            Uri fromFile = Uri.fromFile(img);
                            if (QCloudUtils.doesUriFileExist(fromFile, contentResolver))
                                uploadFile.model = fromFile;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e) {

            }
        });
        try {
            dataFetcher.cleanup();
        } catch (RuntimeException e) {
            // Closing is best effort, as in Glide's own cleanup; it must not stop the upload.
            e.printStackTrace();
        }
    }

    /**
     * An existing Uri is returned as is, a string starting with / becomes a file Uri, any other
     * string is parsed as a Uri, and other types give null.
     */
    private Uri convert2Uri(Object object) {
        Uri fileUri = null;
        if (object instanceof Uri)
            fileUri = (Uri) object;
        else if (object instanceof String) {
            String path = (String) object;
            //如果是本地路径
            if (path.startsWith("/")) {
                fileUri = Uri.fromFile(new File(path));
            } else fileUri = Uri.parse(path);
        }
        return fileUri;
    }

    /**
     * Jumps to a given index. If a file is in progress at that same index, nothing happens.
     * Otherwise it sets the index, raises the change flag and restarts from that file, pausing any
     * running task.
     */
    public void start(int index) {
        if (isUploading()) {
            if (index == mUploadInfoManager.getUploadIndex()) return;
        }

        mUploadInfoManager.setUploadIndex(index);
        setChangingUploadFile(true);
        start();
    }

    /**
     * With the change flag up, it pauses the old task and begins the current file from the start.
     * Otherwise it resumes only when the state is IN_PROGRESS, leaving paused or failed tasks
     * alone.
     */
    public void start() {
        if (mIsChangingUploadingFile) {
            if (cosxmlUploadTask != null) cosxmlUploadTask.pauseSafely();
            getUrlAndUpload();
        } else if (transferState == TransferState.IN_PROGRESS) {
            if (cosxmlUploadTask != null) resume();
        }
    }

    public void resume() {
        if (cosxmlUploadTask != null) cosxmlUploadTask.resume();
    }

    /**
     * Glide's assertMainThread throws off the main thread. A missing file or model pauses the
     * current task instead of starting anything.
     */
    private void getUrlAndUpload() {
        Util.assertMainThread();
        UploadFile currentUploadingFile = getCurrentUploadingFile();
        if (currentUploadingFile != null && currentUploadingFile.model != null) {
            uploadFile(currentUploadingFile);
            afterUpload();
        } else {
            pause();
        }
    }

    /**
     * Lowers the flag right after the IO work is queued, so later start() calls resume instead of
     * restarting the file.
     */
    private void afterUpload() {
        setChangingUploadFile(false);
    }

    /**
     * Advances the index through UploadInfoManager and starts that file from scratch. Message 2
     * calls it after each success.
     */
    public void uploadNext() {
        mUploadInfoManager.countNextIndex();
        setChangingUploadFile(true);
        start();
    }

    private void pauseTimeOut() {
        if (cosxmlUploadTask != null) {
            isPauseTimeOut = true;
            cosxmlUploadTask.pauseSafely();
        }
    }

    public void pause() {
        if (cosxmlUploadTask != null) {
            cosxmlUploadTask.pauseSafely();
        }
    }

    public void cancel() {
        if (cosxmlUploadTask != null) {
            cosxmlUploadTask.cancel();
        }
    }

    /**
     * Cancels the running task, then bumps the generation so pending results from the old run are
     * ignored. It clears cached credentials, both records, every LiveData and the upload list. It
     * also removes all handler messages and callbacks, including a pending timeout and a queued
     * message 2. Needs init() and the main thread.
     */
    public void reset() {
        cancel();
        uploadGeneration++;
        cosInfoModel = null;

        mChangeFile.clear();
        mUploadingFile.clear();
        changeFileLiveData.setValue(null);
        uploadBeanLiveData.setValue(null);

        transferState = TransferState.UNKNOWN;
        stateLiveData.setValue(null);
        singleCompletedLiveData.setValue(null);
        successLiveData.setValue(null);

        mUploadInfoManager.clear();
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Both checks are needed because the task reference stays set after reset and after failures.
     */
    public boolean isUploading() {
        return cosxmlUploadTask != null && transferState == TransferState.IN_PROGRESS;
    }

    /**
     * Starts true; the PAUSED branch clears it after its first check.
     */
    private boolean isPauseTimeOut = true;

    public TransferState getState() {
        return transferState;
    }

    public MutableLiveData<ChangeFile> getChangeFileLiveData() {
        return changeFileLiveData;
    }

    public MutableLiveData<DBUploadBean> getUploadBeanLiveData() {
        return uploadBeanLiveData;
    }

    public UnPeekLiveData<DBUploadBean> getStateLiveData() {
        return stateLiveData;
    }

    public UnPeekLiveData<Pair<Integer, DBUploadBean>> getSingleCompletedLiveData() {
        return singleCompletedLiveData;
    }

    public UnPeekLiveData<Pair<List<UploadFile>, List<String>>> getSuccessLiveData() {
        return successLiveData;
    }
}
