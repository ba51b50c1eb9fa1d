/*
 * Drives a recorder from touch events on a bar holding one hint label. A press gets the
 * AudioManager instance for a folder under external storage, notes the start time and prepares
 * audio. Moves switch a cancel flag from the finger's height. A release or cancel stops recording,
 * then either deletes the file or passes its length and path to the finish callback. mStartTime
 * and mCancel carry state from press to release, and a release before any press has created the
 * manager is ignored.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltedor.painting.appdata.manager.AudioManager;

/**
 * Hold-to-talk bar: pressing starts a recording, releasing ends it and reports the length and file;
 * sliding far up cancels, and a press shorter than a second is dropped.
 */
public class AudioRecordLayout extends LinearLayout {
    /**
     * Measured in raw pixels, not dp: the finger must be more than this far above the view's top
     * edge to mark the recording for cancelling.
     */
    private static final int DISTANCE_Y_CANCEL = 100;

    public interface AudioFinishRecorderCallBack {
        void onFinish(int seconds, String filePath);
    }

    public interface AudioStartRecorderCallBack {
        void onStart();
    }

    private final TextView mHint;
    private AudioManager mAudioManager;
    private AudioFinishRecorderCallBack mFinishCallBack;
    private long mStartTime;
    private boolean mCancel;

    public AudioRecordLayout(Context context) {
        this(context, null);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mHint = new TextView(context);
        mHint.setText("按住 说话");
        addView(mHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack callBack) {
        mFinishCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mAudioManager == null) {
                    mAudioManager = AudioManager.getInstance(
                            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yxgfiles");
                }
                mCancel = false;
                mStartTime = System.currentTimeMillis();
                mAudioManager.prepareAudio();
                mHint.setText("松开 结束");
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to this view, so a negative value is above it. It is recomputed on
                // every move, so sliding back down clears the cancel: -150 cancels and -80 does
                // not.
                mCancel = event.getY() < -DISTANCE_Y_CANCEL;
                mHint.setText(mCancel ? "松开手指，取消发送" : "松开 结束");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHint.setText("按住 说话");
                if (mAudioManager == null) {
                    return true;
                }
                mAudioManager.stop();
                String path = mAudioManager.getCurrentFilePath();
                // Whole seconds, truncated: 1999 ms gives 1 and is kept, while 999 ms gives 0 and
                // is dropped.
                int seconds = (int) ((System.currentTimeMillis() - mStartTime) / 1000);
                // Anything other than an uncancelled release of at least one second with a file
                // path discards the file. The too-short toast appears only when the user did not
                // slide to cancel.
                if (mCancel || event.getAction() == MotionEvent.ACTION_CANCEL || seconds < 1 || path == null) {
                    if (!mCancel && seconds < 1) {
                        Toast.makeText(getContext(), "录音时长太短请重新录音", Toast.LENGTH_SHORT).show();
                    }
                    mAudioManager.deleteFile(path);
                } else if (mFinishCallBack != null) {
                    mFinishCallBack.onFinish(seconds, path);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
