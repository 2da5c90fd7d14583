/*
 * File helpers: existence and length checks, suffix parsing, recursive deletion, directory
 * creation, stream MD5, the stream copy that ACache reads files with, and paths from picker media.
 * Failures come back as -1, an empty string, false or null rather than exceptions, except copy,
 * which passes its IOException to the caller.
 */
package com.solvitor.commonlib.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.MD5;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * 文件大小（字节）；不存在时为 -1
     */
    public static long getLength(String filePath) {
        if (!isFileExists(filePath)) {
            // -1 sets a missing file apart from an existing empty one, whose length is 0.
            return -1;
        }
        return new File(filePath).length();
    }

    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    /**
     * 后缀名（不含点），没有时返回空串。可以是路径或 url，url 的查询串被忽略。
     */
    public static String getFileSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String p = path;
        int query = p.indexOf('?');
        if (query >= 0) {
            p = p.substring(0, query);
        }
        // Both separators are checked so that a dot in a directory name isn't taken as the suffix.
        int slash = Math.max(p.lastIndexOf('/'), p.lastIndexOf(File.separatorChar));
        int dot = p.lastIndexOf('.');
        if (dot <= slash || dot == p.length() - 1) {
            return "";
        }
        return p.substring(dot + 1);
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // Children are deleted first because File.delete fails on a non-empty directory. Their
        // results are ignored, so a child that can't be deleted makes the final delete return
        // false.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean createOrExistsDir(File file) {
        // An existing plain file at the path yields false, since it can't serve as a directory.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 读完输入流并返回其 MD5（小写十六进制）；失败时返回 null。流由调用方关闭。
     */
    public static String getFileMD5ToInputStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return MD5.toHex(digest.digest());
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把输入流全部写入输出流；两个流都由调用方关闭
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    /**
     * 所选媒体的可用路径（压缩/裁剪后的优先）
     */
    public static List<String> localMedia2PathString(List<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        if (list == null) {
            return paths;
        }
        for (LocalMedia media : list) {
            if (media != null) {
                paths.add(media.getAvailablePath());
            }
        }
        return paths;
    }
}
