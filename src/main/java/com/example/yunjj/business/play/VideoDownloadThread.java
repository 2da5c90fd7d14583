/*
 * Downloads a video off the main thread through RecommendFragment.getFileFromServer, then asks the
 * media scanner to index the saved file. After a one-second pause it dismisses the progress dialog
 * and any open share dialog, then shows a completion toast. Any exception dismisses the progress
 * dialog and shows a failure toast instead.
 */
package com.example.yunjj.business.play;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.solvitor.commonlib.util.AppToastUtil;

import java.io.File;

class VideoDownloadThread extends Thread{

    final String videoUrl;
    final ProgressDialog pd;
    final RecommendFragment fragment;

    VideoDownloadThread(RecommendFragment fragment, String videoUrl, ProgressDialog pd) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
        this.pd = pd;
    }

    public void run() {
        try {
            File file = RecommendFragment.getFileFromServer(videoUrl, pd);
            fragment.getContext().sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
            sleep(1000);
            pd.dismiss();
            // Clearing the field keeps the fragment's rule of at most one share dialog.
            if (fragment.shareVideoDialog != null) {
                fragment.shareVideoDialog.dismiss();
                fragment.shareVideoDialog = null;
            }
            AppToastUtil.toast("下载完成,在/wyzf目录下查看");
        } catch (Exception e) {
            e.printStackTrace();
            pd.dismiss();
            AppToastUtil.toast("下载失败");
        }
    }
}
