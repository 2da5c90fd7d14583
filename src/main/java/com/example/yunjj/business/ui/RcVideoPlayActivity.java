/*
 * Plays a swipeable feed of project videos inside RecommendFragment, and can save the current
 * video into the device's movie collection. The list comes either from the projectVideosModels
 * extra or, when that is absent, from the view model. setProjectVideos is the public way to
 * deliver a loaded list, and it adds the same fragment. The fragment's save button calls
 * processSaveVideo, which downloads into the app video dir and then copies the file out. The
 * listener callbacks drive one shared progress dialog through runOnUiThread. downloadTask is kept
 * so onDestroy can cancel a save still in progress.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectVideosModel;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityRcVideoPlayBinding;
import com.example.yunjj.business.play.RecommendFragment;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.viewModel.RcVideoPlayViewModel;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.maning.mndialoglibrary.MProgressBarDialog;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.MovieExt;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.statusBar.StatusBarHelper;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class RcVideoPlayActivity extends DefActivity implements View.OnClickListener {
    private ActivityRcVideoPlayBinding binding;
    private ArrayList<ProjectVideosModel> models;
    private int mStartIndex;
    private MProgressBarDialog mProgressBarDialog;
    /**
     * Set by processSaveVideo and cleared by updateProgressOver, so onDestroy only cancels a task
     * that has not completed.
     */
    private DownloadTask downloadTask;
    /**
     * Holds the name of the latest download. taskEnd reads it again as the name of the copy in the
     * movie collection.
     */
    private String fileName = null;


    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityRcVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public RcVideoPlayViewModel getViewModel() {
        return (RcVideoPlayViewModel) createViewModel(RcVideoPlayViewModel.class);
    }

    @Override
    public void initStatusBar() {
        // The status bar turns transparent only when light mode was applied, i.e. the helper
        // returned a positive value. The layout flags then let the video draw beneath the status
        // bar.
        if (StatusBarHelper.statusBarLightMode(this) > 0) {
            StatusBarHelper.setWindowStatusBarColor(this, Color.TRANSPARENT);
        }
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void initView() {
        // The list-less start overload sends no projectVideosModels extra. In that case the value
        // here is null, and the video list is fetched instead.
        Object videosExtra = getIntent().getSerializableExtra("projectVideosModels");
        mStartIndex = getIntent().getIntExtra("startIndex", 0);
        if (videosExtra instanceof ArrayList) {
            models = (ArrayList<ProjectVideosModel>) getIntent().getSerializableExtra("projectVideosModels");

            getSupportFragmentManager().beginTransaction().add(binding.rcVodPlayFl.getId(),
                    new RecommendFragment(models, mStartIndex).setButtonClickListener(this::processSaveVideo).setControllerCallPhoneClickListener((phone, position) -> {
                        checkLoginAndRun(this, () -> AppCallPhoneHelper.call(this, phone));
                    })
            ).commit();
        } else {
            getViewModel().getProjectVideos();
        }

        binding.ivBack.setOnClickListener(this);

        // The gesture hint shows until the first touch ever. That touch hides it and stores
        // FIRST_LIVE. Returning false lets the same touch carry on to the views below.
        if (SPUtils.getBoolean("FIRST_LIVE", false))
            binding.startRl.setVisibility(View.GONE);
        Glide.with(this).load(R.mipmap.gif_video_gesture).into(binding.startGif);
        binding.startRl.setOnTouchListener((v, event) -> {
            binding.startRl.setVisibility(View.GONE);
            SPUtils.putBoolean("FIRST_LIVE", true);
            return false;
        });
        MobclickConstant.hourseVideoPage(this);
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, RcVideoPlayActivity.class);
        intent.putExtra("startIndex", 0);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<ProjectVideosModel> list) {
        Intent intent = new Intent(context, RcVideoPlayActivity.class);
        intent.putExtra("projectVideosModels", list);
        intent.putExtra("startIndex", 0);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<ProjectVideosModel> list, int index) {
        Intent intent = new Intent(context, RcVideoPlayActivity.class);
        intent.putExtra("projectVideosModels", list);
        intent.putExtra("startIndex", index);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after a previous one fail the debounce check and are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    public void setProjectVideos(ArrayList<ProjectVideosModel> data) {
        // A null or empty list leaves nothing to play, so the screen closes after a toast.
        if (data == null || data.size() == 0) {
            AppToastUtil.toast("暂无视频");
            finish();
        } else {
            getSupportFragmentManager().beginTransaction().add(binding.rcVodPlayFl.getId(),
                    new RecommendFragment(data, mStartIndex)
                            .setButtonClickListener(this::processSaveVideo)
                            .setControllerCallPhoneClickListener((phone, position) -> {
                                checkLoginAndRun(this, () -> AppCallPhoneHelper.call(this, phone));
                            })
            ).commit();
        }
    }

    private void processSaveVideo(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            toast("保存失败!");
            return;
        }
        // The file name is the current time in milliseconds plus the URL's suffix. For example, a
        // suffix of mov gives a name like 1700000000000.mov, and no suffix falls back to .mp4.
        String fileSuffix = FileUtils.getFileSuffix(videoUrl);
        if (TextUtils.isEmpty(fileSuffix))
            fileName = System.currentTimeMillis() + ".mp4";
        else
            fileName = System.currentTimeMillis() + "." + fileSuffix;

        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + ".mp4";
        }

        // Progress is reported at most every 200 ms over a single connection. A file already
        // downloaded under the same name is not reused.
        downloadTask = new DownloadTask.Builder(videoUrl, PathConstant.getVideoDir(), fileName)
                .setMinIntervalMillisCallbackProcess(200)
                .setConnectionCount(1)  //设置该任务分割的小任务数量
                .setPassIfAlreadyCompleted(false)
                .build();

        DownloadListener1 mListener = new DownloadListener1() {

            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            }

            @Override
            public void retry(
                    @NonNull final DownloadTask task,
                    @NonNull final ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                if (isFinishing()) {
                    return;
                }
                // An unknown total length skips the update, which also keeps
                // updateProgressForVideo from dividing by zero.
                if (totalLength > 0) {
                    runOnUiThread(() -> updateProgressForVideo(currentOffset, totalLength));
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {

                // ERROR and FILE_BUSY show the failure state. Other causes, such as a cancel from
                // onDestroy, leave the dialog unchanged.
                if (cause == EndCause.ERROR) {
                    runOnUiThread(() -> updateProgressError());
                } else if (cause == EndCause.COMPLETED) {
                    if (task.getFile() == null) {
                        return;
                    }
                    // The download is only a staging copy. It is deleted once the copy into the
                    // movie collection succeeds; if the copy fails, it stays and the failure state
                    // is shown.
                    Uri u = MovieExt.copyToMovie(task.getFile(), getActivity(), fileName, null);
                    if (u != null) {
                        FileUtils.delete(task.getFile());
                        runOnUiThread(() -> updateProgressOver());
                    } else {
                        runOnUiThread(() -> updateProgressError());
                    }
                } else if (cause == EndCause.FILE_BUSY) {
                    runOnUiThread(() -> updateProgressError());
                }
            }
        };
        downloadTask.enqueue(mListener);
    }

    @Override
    protected void onDestroy() {
        // A save still running when the screen is destroyed is cancelled.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        super.onDestroy();
    }

    private void updateProgressForVideo(long current, long max) {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        final String currentStr = Formatter.formatFileSize(getActivity(), current);
        String maxStr = Formatter.formatFileSize(getActivity(), max);
        // The percentage is computed in long before the int cast. For example, 5,242,880 of
        // 20,971,520 bytes gives 25.
        long percent = current * 100 / max;
        int progress = (int) percent;
        updateProgress(progress, "正在保存视频：" + currentStr + "/" + maxStr);
    }

    private void updateProgress(int progress, String text) {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        mProgressBarDialog.showProgress(progress, text, true);
    }

    /**
     * The dialog is dismissed after 800 ms but kept in mDialog's field, so the next save reuses
     * the same dialog.
     */
    private void updateProgressError() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        mProgressBarDialog.showProgress(100, "下载失败", true);
        getHandler().postDelayed(() -> {
            if (mProgressBarDialog != null) {
                mProgressBarDialog.dismiss();
            }
        }, 800);

    }

    /**
     * Clearing downloadTask keeps onDestroy from cancelling a finished task. Clearing the dialog
     * after its delayed dismiss makes the next save build a new one.
     */
    private void updateProgressOver() {
        if (mProgressBarDialog == null) {
            createProgressbarCircleDialog();
        }
        mProgressBarDialog.showProgress(100, "完成", true);

        downloadTask = null;

        getHandler().postDelayed(() -> {
            if (mProgressBarDialog != null) {
                mProgressBarDialog.dismiss();
                mProgressBarDialog = null;
            }
        }, 800);
    }

    private synchronized void createProgressbarCircleDialog() {
        mProgressBarDialog = (new MProgressBarDialog.Builder(this)).setStyle(1).build();
    }
}
