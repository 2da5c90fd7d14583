/*
 * Stand-in for com.tencent.cos.xml.transfer.COSXMLUploadTask of Tencent Cloud's COS Android SDK
 * (cos-android), which can't be had here. An upload really sends the file: one HTTP PUT of its bytes
 * to the object URL CosXmlService works out (the stub server in tests, see CosXmlService), with the
 * session token (x-cos-security-token) and a COS-style signature from the credential provider.
 * It reports, on its worker thread: state WAITING -> IN_PROGRESS -> COMPLETED / FAILED to the
 * TransferStateListener, bytes sent to the progress listener, and onSuccess (result.accessUrl = the
 * object URL) or onFail (client exception: no credentials / unreadable file / network
 * error; service exception: the server's non-2xx answer) to the result listener. pauseSafely() stops
 * the request (PAUSED), resume() sends the file again from the start (RESUMED_WAITING, then as
 * above), cancel() stops it for good (CANCELED). The upload starts after the current main-thread
 * task, so listeners set right after TransferManager.upload(...) returns see every event.
 */
package com.tencent.cos.xml.transfer;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs one upload of a file or content URI as a single HTTP PUT on a pool of daemon threads, and
 * reports state, progress and the result to whichever listeners are set when each event fires.
 * Work starts from a main-thread post, so it begins only after the caller's current main-thread
 * task. A generation counter, guarded by the task's lock, ties each run to pause, resume and
 * cancel. Those calls bump the counter and drop the open connection, so a running send sees
 * isCurrent false at its next check and stops without firing its own later state or result
 * callbacks. Listener callbacks run on worker threads, not the main thread.
 */
public class COSXMLUploadTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-upload");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CosXmlService service;
    private final String bucket;
    private final String cosPath;
    private final Uri uri;
    private final String uploadId;

    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;

    private TransferState state = TransferState.WAITING;
    private int generation;
    private HttpURLConnection connection;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, Uri uri, String uploadId) {
        this.service = service;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.uri = uri;
        this.uploadId = uploadId != null && !uploadId.isEmpty() ? uploadId : UUID.randomUUID().toString().replace("-", "");
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    /** The id of this upload (the one passed to TransferManager.upload, or a new one). */
    public String getUploadId() {
        return uploadId;
    }

    void startWhenListenersAreSet() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (COSXMLUploadTask.this) {
                    if (state != TransferState.WAITING) return; // paused or cancelled before it started
                }
                launch(TransferState.WAITING);
            }
        });
    }

    private void launch(TransferState first) {
        final int gen;
        synchronized (this) {
            gen = ++generation;
            state = first;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (isCurrent(gen)) notifyState(first);
                send(gen);
            }
        });
    }

    /** Stops a running or waiting upload; true if it was stopped. */
    public boolean pauseSafely() {
        synchronized (this) {
            if (state != TransferState.WAITING && state != TransferState.IN_PROGRESS && state != TransferState.RESUMED_WAITING) {
                return false;
            }
            generation++;
            state = TransferState.PAUSED;
            disconnect();
        }
        EXECUTOR.execute(() -> notifyState(TransferState.PAUSED));
        return true;
    }

    /** Sends a paused upload again. */
    public void resume() {
        synchronized (this) {
            if (state != TransferState.PAUSED) return;
        }
        // Each resume starts a new generation and sends the whole content again from the first
        // byte with the same uploadId. The COS SDK's own resume of a multipart upload reuses the
        // upload id and skips the parts already sent.
        launch(TransferState.RESUMED_WAITING);
    }

    public void cancel() {
        synchronized (this) {
            if (state == TransferState.COMPLETED || state == TransferState.CANCELED) return;
            generation++;
            state = TransferState.CANCELED;
            disconnect();
        }
        EXECUTOR.execute(() -> notifyState(TransferState.CANCELED));
    }

    private void disconnect() {
        if (connection != null) {
            final HttpURLConnection c = connection;
            connection = null;
            EXECUTOR.execute(c::disconnect);
        }
    }

    private synchronized boolean isCurrent(int gen) {
        return gen == generation;
    }

    /** Moves to the state if this run is still the current one. */
    private boolean enter(int gen, TransferState next) {
        synchronized (this) {
            if (gen != generation) return false;
            state = next;
        }
        notifyState(next);
        return true;
    }

    private void notifyState(TransferState s) {
        TransferStateListener l = stateListener;
        if (l != null) l.onStateChanged(s);
    }

    private void send(int gen) {
        if (!enter(gen, TransferState.IN_PROGRESS)) return;
        CosXmlRequest request = new CosXmlRequest();

        QCloudLifecycleCredentials credentials = null;
        QCloudCredentialProvider provider = service == null ? null : service.getCredentialProvider();
        if (provider != null) {
            try {
                credentials = provider.getCredentials();
            } catch (QCloudClientException e) {
                fail(gen, request, new CosXmlClientException(
                        e.getMessage() == null ? "获取临时密钥失败" : e.getMessage(), e), null);
                return;
            } catch (RuntimeException e) {
                fail(gen, request, new CosXmlClientException("获取临时密钥失败", e), null);
                return;
            }
        }

        if (service == null || uri == null || bucket == null || cosPath == null) {
            fail(gen, request, new CosXmlClientException("上传参数不完整"), null);
            return;
        }
        Context context = service.getContext();
        ContentResolver resolver = context == null ? null : context.getContentResolver();
        InputStream in = null;
        long length = -1;
        String contentType = null;
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
                File file = new File(uri.getPath());
                length = file.length();
                in = new FileInputStream(file);
            } else if (resolver != null) {
                contentType = resolver.getType(uri);
                try (android.content.res.AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r")) {
                    if (fd != null) length = fd.getLength();
                } catch (Exception ignored) {
                    // length stays unknown
                }
                in = resolver.openInputStream(uri);
            }
        } catch (Exception e) {
            in = null;
        }
        if (in == null) {
            fail(gen, request, new CosXmlClientException("读取文件失败"), null);
            return;
        }
        if (contentType == null) contentType = URLConnection.guessContentTypeFromName(cosPath);
        if (contentType == null) contentType = "application/octet-stream";

        String url = service.getObjectUrl(bucket, null, cosPath);
        HttpURLConnection conn = null;
        try (InputStream body = in) {
            conn = (HttpURLConnection) new URL(url).openConnection();
            synchronized (this) {
                if (gen != generation) return;
                connection = conn;
            }
            // Every upload is one PUT whatever the size. The COS SDK splits large files into a
            // multipart upload, so part-level requests, retries and per-part progress never happen
            // here.
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Content-Type", contentType);
            if (credentials instanceof SessionQCloudCredentials && ((SessionQCloudCredentials) credentials).getToken() != null) {
                conn.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            if (credentials != null) {
                String auth = sign(credentials, "put", new URL(url).getPath());
                if (auth != null) conn.setRequestProperty("Authorization", auth);
            }
            if (length >= 0) conn.setFixedLengthStreamingMode(length);
            else conn.setChunkedStreamingMode(8192);

            long sent = 0;
            long lastReported = -1;
            byte[] buffer = new byte[8192];
            try (OutputStream out = conn.getOutputStream()) {
                int n;
                while ((n = body.read(buffer)) != -1) {
                    if (!isCurrent(gen)) return;
                    out.write(buffer, 0, n);
                    sent += n;
                    // Progress fires after each further 64 KiB sent, and once more after the loop
                    // if the last chunk was not reported. For example, a 100 KiB file gives one
                    // call at 64 KiB and one at 100 KiB.
                    if (sent - lastReported >= 64 * 1024) {
                        lastReported = sent;
                        reportProgress(gen, sent, length);
                    }
                }
            }
            if (lastReported != sent) reportProgress(gen, sent, length);

            int code = conn.getResponseCode();
            if (!isCurrent(gen)) return;
            if (code >= 200 && code < 300) {
                drain(conn.getInputStream());
                CosXmlResult result = new CosXmlResult();
                result.accessUrl = url;
                if (!enter(gen, TransferState.COMPLETED)) return;
                CosXmlResultListener l = resultListener;
                if (l != null) l.onSuccess(request, result);
            } else {
                String text = drain(conn.getErrorStream());
                String errorCode = tag(text, "Code");
                String message = tag(text, "Message");
                if (message == null) message = text != null && !text.isEmpty() ? text : conn.getResponseMessage();
                if (message == null) message = "上传失败（HTTP " + code + "）";
                fail(gen, request, null, new CosXmlServiceException(errorCode != null ? errorCode : String.valueOf(code), message));
            }
        } catch (IOException e) {
            // A pause or cancel disconnects the connection from another thread, which shows up
            // here as an IOException. The generation check turns that into a silent stop instead
            // of a FAILED callback.
            if (!isCurrent(gen)) return; // paused or cancelled
            fail(gen, request, new CosXmlClientException(
                    e.getMessage() == null ? "网络错误" : e.getMessage(), e), null);
        } finally {
            synchronized (this) {
                if (connection == conn) connection = null;
            }
            if (conn != null) conn.disconnect();
        }
    }

    private void reportProgress(int gen, long sent, long total) {
        if (!isCurrent(gen)) return;
        CosXmlProgressListener l = progressListener;
        if (l != null) l.onProgress(sent, total);
    }

    private void fail(int gen, CosXmlRequest request, CosXmlClientException client, CosXmlServiceException service) {
        if (!enter(gen, TransferState.FAILED)) return;
        CosXmlResultListener l = resultListener;
        if (l != null) l.onFail(request, client, service);
    }

    private static String drain(InputStream in) {
        if (in == null) return null;
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    private static String tag(String xml, String name) {
        if (xml == null) return null;
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** COS request signature (q-sign-algorithm=sha1), over method and path only. */
    private static String sign(QCloudLifecycleCredentials credentials, String method, String path) {
        try {
            if (credentials.getSecretId() == null || credentials.getSecretKey() == null) return null;
            String keyTime = credentials.getKeyTime();
            String signKey = hex(hmacSha1(credentials.getSecretKey(), keyTime));
            String httpString = method + "\n" + path + "\n\n\n";
            String stringToSign = "sha1\n" + keyTime + "\n" + hex(MessageDigest.getInstance("SHA-1")
                    .digest(httpString.getBytes(StandardCharsets.UTF_8))) + "\n";
            String signature = hex(hmacSha1(signKey, stringToSign));
            return "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId() + "&q-sign-time=" + keyTime
                    + "&q-key-time=" + keyTime + "&q-header-list=&q-url-param-list=&q-signature=" + signature;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] hmacSha1(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
