/*
 * Opens a mono 16-bit 44100 Hz microphone recording and starts a worker thread. Every sampling
 * interval the thread reads one buffer, reduces it to a peak level from 0 to 100, and posts that
 * level to the main looper, where each linked VisualizerView and the volume listener receive it.
 * startRecording and stopRecording bracket a session, and mRecording is the flag both threads
 * share. stopRecording also interrupts the worker's sleep and pushes a 0 to every visualizer.
 */
package com.daltedor.painting.view.component.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Samples the microphone level at a fixed interval and hands it to the linked visualizers and the
 * volume listener (on the main thread).
 */
public class RecordingSampler {

    public interface CalculateVolumeListener {
        void onCalculateVolume(int volume);
    }

    private static final int SAMPLE_RATE = 44100;

    private final List<VisualizerView> mVisualizers = new ArrayList<>();
    /**
     * Bound to the main looper, so posted levels run on the UI thread whichever thread created the
     * sampler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CalculateVolumeListener mListener;
    /**
     * Milliseconds the worker sleeps after each read, so levels arrive about once per interval
     * plus the read time; a new value is picked up at the next sleep.
     */
    private int mSamplingInterval = 100;
    private AudioRecord mAudioRecord;
    private Thread mThread;
    /**
     * volatile because the worker polls it while stopRecording clears it from the caller's thread.
     */
    private volatile boolean mRecording;

    public void link(VisualizerView view) {
        mVisualizers.add(view);
    }

    public void setVolumeListener(CalculateVolumeListener listener) {
        mListener = listener;
    }

    public void setSamplingInterval(int intervalMs) {
        mSamplingInterval = intervalMs;
    }

    public void startRecording() {
        // A second call while recording does nothing, so at most one worker and one AudioRecord
        // exist.
        if (mRecording) {
            return;
        }
        final int bufSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        try {
            // The buffer is at least 2048 bytes, which also covers getMinBufferSize returning a
            // negative error code.
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(bufSize, 2048));
            // If the recorder did not initialize, it is released and the method returns without
            // setting mRecording, so a later call can try again.
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                mAudioRecord.release();
                mAudioRecord = null;
                return;
            }
            mAudioRecord.startRecording();
        } catch (Exception e) {
            // Any failure here leaves mRecording false and starts no thread.
            e.printStackTrace();
            mAudioRecord = null;
            return;
        }
        mRecording = true;
        // Captured in a final local so the worker keeps reading this recorder even after
        // stopRecording nulls the field.
        final AudioRecord record = mAudioRecord;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Half the byte size because each 16-bit sample takes two bytes; 2048 bytes give
                // 1024 shorts.
                short[] buffer = new short[Math.max(bufSize, 2048) / 2];
                while (mRecording) {
                    // read can return fewer samples or a negative error code; with a negative
                    // count the scan below does nothing and the level is 0.
                    int read = record.read(buffer, 0, buffer.length);
                    int peak = 0;
                    for (int i = 0; i < read; i++) {
                        // The cast to int comes before abs, so -32768 becomes 32768 instead of
                        // staying negative as a short.
                        peak = Math.max(peak, Math.abs((int) buffer[i]));
                    }
                    // Peak amplitude scaled to 0..100.
                    final int volume = peak * 100 / Short.MAX_VALUE;
                    // Example of the scaling: a peak of 16384 gives 16384*100/32767 = 50, and a
                    // peak of 32768 gives 100. volume is final so the posted Runnable can capture
                    // it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (VisualizerView v : mVisualizers) {
                                if (v != null) v.receive(volume);
                            }
                            if (mListener != null) mListener.onCalculateVolume(volume);
                        }
                    });
                    try {
                        // An interrupt from stopRecording ends the sleep early, and the catch
                        // breaks out of the loop.
                        Thread.sleep(mSamplingInterval);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        });
        mThread.start();
    }

    public void stopRecording() {
        // Cleared first, so the worker loop ends at its next check even if the interrupt arrives
        // while it is inside read.
        mRecording = false;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        if (mAudioRecord != null) {
            try {
                // stop throws IllegalStateException if the recorder is not recording; it is
                // ignored so that release still runs.
                mAudioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
        // Pushes a 0 into every visualizer so the newest bar drops to its floor once recording
        // ends.
        for (VisualizerView v : mVisualizers) {
            if (v != null) v.receive(0);
        }
    }
}
