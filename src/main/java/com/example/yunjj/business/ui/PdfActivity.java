/*
 * Shows a PDF inside the X5 TbsReaderView. The file comes either from a local content Uri or from
 * a URL that is downloaded into a pdf directory. initView uses the local Uri when it resolves to a
 * file with a positive length, and otherwise uses the URL extra. In both modes, if X5 cannot load,
 * the file is passed to an external app and the screen finishes. In URL mode, an already
 * downloaded file opens at once. If it is not there, the start button asks for storage permission
 * and downloads into a ".part" file, which is renamed when the download completes. The fields
 * fileName, filePath and pdfUrl are filled during setup and then read by the share, open and
 * download code.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPdfBinding;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.listener.SimpleAnimListener;
import com.example.yunjj.business.util.FileExt;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.tencent.cos.xml.utils.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.URLUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.UriUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.text.DecimalFormat;

/**
 * PDF 查看页
 */
public class PdfActivity extends DefActivity {

    private static final String KEY_PDF_URL = "key_pdf_url";
    private static final String KEY_PDF_NAME = "key_pdf_name";
    private static final String KEY_PDF_LOCAL_URI = "KEY_PDF_LOCAL_URI";
    /**
     * When true, the share text in the title bar is hidden.
     */
    private static final String KEY_BOOL_hideShare = "KEY_BOOL_hideShare";

    /**
     * A name given by the caller has this appended if it is missing. A name guessed from the URL
     * must already end with it.
     */
    private static final String PDF_SUFFIX = ".pdf";
    /**
     * The download writes to filePath plus this suffix. The existence checks on filePath therefore
     * never see a half-downloaded file.
     */
    private static final String PART_SUFFIX = ".part";
    private static final String PDF_DIR_PATH = PathConstant.getDir("pdf");

    private ActivityPdfBinding binding;
    private TbsReaderView tbsReaderView;

    /**
     * Set by startDownload and cleared by the cancel paths. clickBtnStart uses it to decide
     * between cancelling and starting a download.
     */
    private DownloadTask downloadTask;

    /**
     * Two decimals, so 1572864 bytes shows as "1.50M" through getSizeStr.
     */
    private final DecimalFormat df = new DecimalFormat("0.00");

    private String fileName;
    private String filePath;
    private String pdfUrl;

    public static void startForPdfLocal(Context context, Uri pdfUri) {
        if (context == null) return;
        Intent intent = new Intent(context, PdfActivity.class);
        if (pdfUri != null) {
            intent.putExtra(KEY_PDF_LOCAL_URI, pdfUri.toString());
        }
        // Local mode always hides sharing, since pdfUrl, which the share dialog uses as its link,
        // is never set in this mode.
        intent.putExtra(KEY_BOOL_hideShare, true);
        context.startActivity(intent);
    }

    public static void start(Context context, String pdfUrl) {
        start(context, pdfUrl, null);
    }

    public static void start(Context context, String pdfUrl, String pdfName) {
        start(context, pdfUrl, pdfName, false);
    }

    public static void start(Context context, String pdfUrl, String pdfName, boolean hideShare) {
        if (context == null) return;
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra(KEY_PDF_URL, pdfUrl);
        intent.putExtra(KEY_PDF_NAME, pdfName);
        intent.putExtra(KEY_BOOL_hideShare, hideShare);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityPdfBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String localPdfUriStr = intent.getStringExtra(KEY_PDF_LOCAL_URI);
        Uri localPdfUri = UriUtils.convert2Uri(localPdfUriStr);
        // The length is 0 when the extra is absent or the Uri does not resolve. Such cases fall
        // through to URL mode, which finishes with an "empty link" toast if no URL was passed
        // either.
        long pdfFileLength = localPdfUri != null ? FileExt.uriToFileLength(getActivity(), localPdfUri) : 0L;
        if (pdfFileLength > 0) {
            initForPdfLocalPdfUri(localPdfUri);
        } else {
            initForPdfUrl();
        }
    }

    private void initForPdfLocalPdfUri(Uri localPdfUri) {
        // Without X5, any app that handles application/pdf is given the Uri with read permission.
        // The crash report is posted only when that launch does not throw. Either way, this screen
        // finishes.
        if (!QbSdk.canLoadX5(this)) {
            try {
                startActivity(getPdfFileIntent(localPdfUri));
                CrashReport.postCatchedException(new Throwable("加载X5 内核失败"));
            } catch (Exception e) {
                toast("手机没有可打开pdf的应用");
            }
            finish();
            return;
        }
        fileName = FileExt.uriToFileName(getActivity(), localPdfUri);
        // filePath is what openFile later checks and hands to the reader. fileName is only shown
        // and shared.
        filePath = FileUtil.getPath(getActivity(), localPdfUri);
        LogUtil.d(String.format("localPdfUri = %s, fileName = %s, filePath = %s", localPdfUri, fileName, filePath));
        handleShare();
        binding.tvName.setText(fileName);
        initReaderView();
    }

    private void initForPdfUrl() {
        pdfUrl = getIntent().getStringExtra(KEY_PDF_URL);
        if (StringUtils.isEmpty(pdfUrl)) {
            toast("PDF 链接为空");
            finish();
            return;
        }
        // Without X5, the raw URL goes to whatever app handles ACTION_VIEW for it, and this screen
        // closes.
        if (!QbSdk.canLoadX5(this)) {
            try {
                Uri uri = Uri.parse(pdfUrl);
                //跳转到系统自带的 应用程序 加载 网页
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                CrashReport.postCatchedException(new Throwable("加载X5 内核失败"));
            } catch (Exception e) {
                toast("手机没有可打开pdf的应用");
            }
            finish();
            return;
        }
        fileName = getIntent().getStringExtra(KEY_PDF_NAME);
        // The name is chosen in order. An explicit name is used and only gets ".pdf" appended, so
        // "contract" becomes "contract.pdf". Otherwise a name is guessed from the URL, and it must
        // be non-empty and already end in ".pdf", or the screen closes.
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(pdfUrl, null, null);
            if (TextUtils.isEmpty(fileName)) {
                toast("文件解析失败，请联系客服重新上传文件");
                finish();
                return;
            } else if (!fileName.endsWith(PDF_SUFFIX)) {
                toast("该文件不是PDF 文件，请联系客服重新上传文件");
                finish();
                return;
            }
        } else {
            if (!fileName.endsWith(PDF_SUFFIX)) {
                fileName = fileName + PDF_SUFFIX;
            }
        }
        handleShare();
        binding.tvName.setText(fileName);
        // The local copy is keyed only by the file name inside PDF_DIR_PATH, so URLs that give the
        // same name map to the same file.
        File file = new File(PDF_DIR_PATH, fileName);
        filePath = file.getAbsolutePath();
        // A missing file leaves the screen showing the download prompt. Nothing loads until the
        // user taps start.
        if (!FileUtils.isFileExists(filePath)) {
            binding.btnStart.setText("开始下载");
            binding.tvDownloadHint.setText("文件未下载");
        } else {
            initReaderView();
        }
    }

    private void handleShare() {
        if (getIntent().getBooleanExtra(KEY_BOOL_hideShare, false)) {
            binding.topTitleView.getTopTitleRightText().setVisibility(View.GONE);
        } else {
            binding.topTitleView.getTopTitleRightText().setVisibility(View.VISIBLE);
            // The dialog offers WeChat link, WeChat Moments link and copy link, using pdfUrl as
            // the link and fileName as the description.
            binding.topTitleView.getTopTitleRightText().setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                SimpleShareDialog.create()
                        .bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pdf))
                        .title("PDF 文件")
                        .description(fileName)
                        .url(pdfUrl)
                        .addShowAction(
                                SimpleShareDialog.ShowActionAttr.wechat_link,
                                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                                SimpleShareDialog.ShowActionAttr.copy_link)
                        .show(getSupportFragmentManager());
            });
        }
    }

    private void initReaderView() {
        // Creation is posted to run after the root layout's pending work. The null check makes it
        // happen once, so later calls, such as tapping "open file", do not add a second reader.
        binding.llRoot.post(() -> {
            if (tbsReaderView == null) {
                tbsReaderView = new TbsReaderView(PdfActivity.this,
                        (integer, o, o1) -> LogUtil.v("X5 TbsReaderView 回调结果：integer=" + integer + ";o=" + o + ";o1=" + o1));
                // -1 for both sizes is MATCH_PARENT, so the reader fills llRoot.
                binding.llRoot.addView(tbsReaderView, new LinearLayout.LayoutParams(-1, -1));
                openFile();
            }
        });
    }

    private void openFile() {
        if (!FileUtils.isFileExists(filePath)) {
            toast("文件不存在");
            return;
        }
        long length = FileUtils.getLength(filePath);
        binding.tvSize.setText(getSizeStr(length));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The reader gets the file path plus the app cache directory as its temp folder.
        bundle.putString("tempPath", getCacheDir().getAbsolutePath());
        // preOpen receives the extension, for example "/d/pdf/a.pdf" becomes "a.pdf" and then
        // "pdf". The overlay fades and the file opens only when preOpen returns true. Otherwise
        // the download panel stays visible.
        boolean b = tbsReaderView.preOpen(parseFormat(parseName(filePath)), false);
        if (b) {
            hideContent();
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * A 200 ms fade-out, after which llContent is set to GONE so it no longer takes space over the
     * reader.
     */
    private void hideContent() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setAnimationListener(new SimpleAnimListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llContent.setVisibility(View.GONE);
            }
        });
        binding.llContent.startAnimation(alphaAnimation);
    }

    private String parseFormat(String fileName) {
        // With no dot, lastIndexOf gives -1, so the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private String parseName(String url) {
        String fileName = null;
        try {
            // A path ending in "/" yields an empty name, which the finally block replaces with the
            // current time in milliseconds. A null url throws here, and the exception still
            // propagates after the finally block runs.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    @Override
    protected void onDestroy() {
        // A running download is cancelled first, so its callbacks stop touching views. The reader
        // is stopped after the base class teardown.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        super.onDestroy();
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }

    private void initListener() {
        binding.vStopDownload.setOnClickListener(this::cancelDownload);
        binding.btnStart.setOnClickListener((v) -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The start button runs clickBtnStart only once storage permission has been granted.
            AppPermissionHelper.with(this)
                    .permission(Permission.EXTERNAL_STORAGE)
                    .setRationale("保存pdf 文件需要读写文件权限")
                    .requestAndRun(this::clickBtnStart);
        });
    }

    private void cancelDownload(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
    }

    /**
     * The same button has three roles. If the file exists it opens it, if a task exists it cancels
     * it, and otherwise it starts a download.
     */
    private void clickBtnStart() {
        if (FileUtils.isFileExists(filePath)) {
            initReaderView();
        } else {
            if (downloadTask != null) {
                downloadTask.cancel();
                downloadTask = null;
            } else {
                startDownload();
            }
        }
    }

    private String getSizeStr(long num) {
        // Bytes to megabytes, for example 524288 becomes 0.5, which is then formatted as "0.50M".
        float v = num * 1.0F / 1024 / 1024;
        return df.format(v) + "M";
    }

    private void startDownload() {
        // One connection, progress callbacks at least 100 ms apart, and passIfAlreadyCompleted set
        // to false, so an earlier completed task does not skip the transfer.
        downloadTask = new DownloadTask.Builder(pdfUrl, new File(filePath + PART_SUFFIX))
                .setMinIntervalMillisCallbackProcess(100)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .build();
        downloadTask.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
                runOnUiThread(() -> {
                    binding.btnStart.setText("取消下载");
                    binding.llDownload.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // Updates stop once the activity is finishing. An unknown total (0 or less) leaves
                // the display as it was. Otherwise the percentage is computed, so 512 KB of 2 MB
                // gives 25.
                if (isFinishing()) return;
                if (totalLength > 0) {
                    binding.tvSize.setText(getSizeStr(totalLength));
                    String currentOffsetStr = getSizeStr(currentOffset);
                    String totalLengthStr = getSizeStr(totalLength);
                    binding.tvDownloadHint.setText("正在下载(" + currentOffsetStr + "/" + totalLengthStr + ")");
                    int progress = (int) (currentOffset * 100.0f / totalLength);
                    binding.progressBar.setProgress(progress);
                }
            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause,
                                Listener1Assist.Listener1Model model) {
                // Only ERROR and FILE_BUSY produce a failure toast. A cancelled or other end cause
                // ends without any message.
                if (cause == EndCause.ERROR) {
                    runOnUiThread(() -> toast("下载失败"));
                } else if (cause == EndCause.COMPLETED) {
                    // The ".part" file is renamed to the final path. The UI switches to the "open
                    // file" state only if the final file then exists, and the next tap on the
                    // button opens it through clickBtnStart.
                    new File(filePath + PART_SUFFIX).renameTo(new File(filePath));
                    if (FileUtils.isFileExists(filePath)) {
                        toast("文件下载成功");
                        binding.tvDownloadHint.setText("文件下载成功");
                        binding.btnStart.setText("打开文件");
                        binding.llDownload.setVisibility(View.INVISIBLE);
                    }
                } else if (cause == EndCause.FILE_BUSY) {
                    runOnUiThread(() -> toast("下载失败"));
                }
            }
        });
    }

    /**
     * Builds an intent that opens the Uri as application/pdf in a new task, with temporary read
     * permission granted to the receiving app.
     */
    private Intent getPdfFileIntent(Uri pdfUri) {
        Intent openPdfIntent = new Intent(Intent.ACTION_VIEW);
        openPdfIntent.addCategory(Intent.CATEGORY_DEFAULT);
        openPdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openPdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openPdfIntent.setDataAndType(pdfUri, "application/pdf");
        return openPdfIntent;
    }

}
