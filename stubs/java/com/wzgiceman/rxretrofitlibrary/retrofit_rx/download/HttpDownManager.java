// Stands in for download.HttpDownManager of the wzgiceman RxRetrofit library (not served by any
// registry): downloads with OkHttp on the io scheduler and reports to the DownInfo's listener.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.download;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Downloads a DownInfo's url to its save path.
 */
public class HttpDownManager {
    private static HttpDownManager instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized HttpDownManager getInstance() {
        if (instance == null) {
            instance = new HttpDownManager();
        }
        return instance;
    }

    /**
     * Every call downloads from the first byte and overwrites the file. The library's manager
     * keeps one subscriber per url, resumes from the bytes already read, and also offers pause and
     * stop, which this stub lacks.
     */
    public void startDown(final DownInfo info) {
        final HttpDownOnNextListener listener = info.getListener();
        Observable.create(new Observable.OnSubscribe<long[]>() {
            @Override
            public void call(Subscriber<? super long[]> subscriber) {
                try {
                    download(info, subscriber);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<long[]>() {
                    @Override
                    public void onStart() {
                        info.setState(DownState.DOWN);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onNext(long[] progress) {
                        if (listener != null) {
                            listener.updateProgress(progress[0], progress[1]);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        info.setState(DownState.FINISH);
                        if (listener != null) {
                            listener.onNext(info);
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        info.setState(DownState.ERROR);
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }
                });
    }

    private void download(DownInfo info, Subscriber<? super long[]> subscriber) throws IOException {
        Response response = client.newCall(new Request.Builder().url(info.getUrl()).build()).execute();
        ResponseBody body = response.body();
        try {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + info.getUrl());
            }
            File file = new File(info.getSavePath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long total = body.contentLength();
            long read = 0;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    subscriber.onNext(new long[]{read, total});
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }
}
