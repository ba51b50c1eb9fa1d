/*
 * Streams one URL into a file on a new background thread and reports to a listener on the main
 * thread: start, whole-percent progress, completion with the byte count, or failure. getInstance
 * hands out one shared manager. Each startDownloads call spawns its own thread, so two calls run
 * concurrently with nothing coordinating them. Every listener call is queued through one
 * main-looper Handler, in the order the download loop produced it.
 */
package com.daltedor.painting.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an update package to a file on a background thread; the listener is called on the
 * main thread with the progress in percent (0-100).
 */
public class UpdateManager {

    /**
     * Created lazily by getInstance and never cleared afterwards.
     */
    private static UpdateManager sInstance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized UpdateManager getInstance() {
        if (sInstance == null) {
            sInstance = new UpdateManager();
        }
        return sInstance;
    }

    /**
     * Returns at once. Nothing here stops, cancels or tracks the thread it starts.
     */
    public void startDownloads(final String downloadUrl, final String filePath, final UpdateDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(downloadUrl, filePath, listener);
            }
        }).start();
    }

    private void download(final String downloadUrl, String filePath, final UpdateDownloadListener listener) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200 is thrown as an IOException, so it ends in onFailure and
            // onStarted is never called.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength gives -1 when the server sends no length. total is then not
            // positive, and progress stays 0 for the whole download.
            final long total = connection.getContentLength();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onStarted();
                }
            });
            File file = new File(filePath);
            // Missing parent directories are created. If mkdirs fails, the FileOutputStream below
            // throws, and the download takes the failure path.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastProgress = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Example: total 2,000,000 and done 500,000 gives 50. The arithmetic is done in
                // long, so done*100 cannot overflow for files above about 21 MB, as it would in
                // int.
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // A callback is posted only when the whole percent changes, so at most 101
                // progress calls are sent rather than one per 8 KB read.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressChanged(progress, downloadUrl);
                        }
                    });
                }
            }
            out.flush();
            // Copied into a final variable for the inner class. A float holds integers exactly
            // only up to 16,777,216, so larger counts may be rounded.
            final float completeSize = done;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinished(completeSize, downloadUrl);
                }
            });
        } catch (IOException e) {
            // Connect, read, write and non-200 errors all arrive here as IOException. The file is
            // not deleted here.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure();
                }
            });
        } finally {
            // The streams are closed before the connection is disconnected. Errors while closing
            // are ignored because the outcome has already been posted.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Every listener call goes through here, so callbacks run on the main thread in the order they
     * were posted.
     */
    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
