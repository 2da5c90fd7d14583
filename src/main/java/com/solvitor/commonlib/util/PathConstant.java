/*
 * Builds app storage paths: named subfolders of the external files directory, created on demand,
 * and a cache path that prefers external cache over internal.
 */
package com.solvitor.commonlib.util;

import com.solvitor.commonlib.App;

import java.io.File;

public class PathConstant {

    public static final String PICTUREDIR = "calmeto_img";

    public static String getLimitWord() {
        // Only builds the path string; the folder is not created here.
        return App.getApp().getCacheDir() + "/calmeto/mgc/";
    }
    public static String getVideoDir() {
        return getDir("video");
    }
    public static String getFileDir() {
        return getDir("file");
    }
    public static String getPictureDir() {
        return getDir("picture");
    }

    public static String getCacheDir() {
        File sdCacheDir = App.getApp().getExternalCacheDir();
        File systemCacheDir = null;
        if (sdCacheDir == null) {
            systemCacheDir = App.getApp().getCacheDir();
        }
        // Internal cache is used only when external cache is unavailable; the "cache" files folder
        // only when both are null.
        File preferCacheDir = sdCacheDir != null ? sdCacheDir : systemCacheDir;
        if (preferCacheDir != null) {
            return preferCacheDir.getAbsolutePath();
        }
        return getDir("cache");
    }

    public static String getDir(String dir) {
        File theFile = App.getApp().getExternalFilesDir(dir);
        FileUtils.createOrExistsDir(theFile);
        return theFile.getAbsolutePath();
    }
}
