/*
 * Stores strings and serialized objects as one file per key in a subdirectory of the app's cache
 * directory, with one shared instance per directory path. get resolves the directory and returns
 * the stored instance. put writes bytes through fileOf and writeBytes, and the getters read them
 * back through readBytes and decode them. Every public instance method is synchronized, so reads
 * and writes on one cache don't interleave. I/O errors are printed and end as a silent no-op or a
 * null result.
 */
package com.solvitor.commonlib.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: every key is one file under the app's cache directory ("ACache").
 * Strings are stored as UTF-8, objects through Java serialization.
 */
public class ACache {

    private static final String DIR_NAME = "ACache";

    /**
     * Keyed by absolute directory path; access is guarded by synchronizing on the map itself.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** The app's cache; callers without a context at hand pass null (the application's is used). */
    public static ACache get(Context context) {
        // A null context falls back to App.getApp(); otherwise the application context is used, so
        // every caller resolves the same directory.
        Context app = context != null ? context.getApplicationContext() : com.solvitor.commonlib.App.getApp();
        File dir = new File(app.getCacheDir(), DIR_NAME);
        synchronized (INSTANCES) {
            String key = dir.getAbsolutePath();
            ACache cache = INSTANCES.get(key);
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(key, cache);
            }
            return cache;
        }
    }

    private File fileOf(String key) {
        // The directory is created lazily on each lookup, so later writes still work after the
        // cache directory has been wiped.
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        // The key's hash names the file, so any characters may appear in a key.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        // A null value is stored as an empty file, so getAsString then returns an empty string
        // rather than null.
        writeBytes(fileOf(key), value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A String argument still goes to the String overload because it is the more specific match.
     * Other values must be fully serializable, or the write is skipped after the error is printed.
     */
    public synchronized void put(String key, Serializable value) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        writeBytes(fileOf(key), bos.toByteArray());
    }

    public synchronized String getAsString(String key) {
        byte[] bytes = readBytes(fileOf(key));
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public synchronized Object getAsObject(String key) {
        byte[] bytes = readBytes(fileOf(key));
        // An empty file, as written for a null string, is treated as absent rather than handed to
        // ObjectInputStream.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized boolean isExist(String key) {
        return fileOf(key).exists();
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    /**
     * 清除所有缓存
     */
    public synchronized void clear() {
        // listFiles returns null when the directory doesn't exist yet.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    private static void writeBytes(File file, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] readBytes(File file) {
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            FileUtils.copy(in, bos);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
