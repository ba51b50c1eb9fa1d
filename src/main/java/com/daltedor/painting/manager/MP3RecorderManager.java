/*
 * Records audio into MP3 files through one shared instance: startRecorder makes a new UUID-named
 * file and recorder, stopRecorder stops the latest one, and cancel stops it and deletes a given
 * file.
 */
package com.daltedor.painting.manager;

import android.os.Environment;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class MP3RecorderManager {
    MP3Recorder mRecorder;



    private String mDir;
    private String mCurrentFilePath;
    private static MP3RecorderManager mInstance;

    private MP3RecorderManager(String dir) {
        mDir = dir;
    }

    /**
     * Only the first call's dir is kept; later calls return the existing instance whatever dir
     * they pass.
     */
    public static MP3RecorderManager getInstance(String dir) {
        if (mInstance == null) {
            synchronized (MP3RecorderManager.class) {
                if (mInstance == null) {
                    mInstance = new MP3RecorderManager(dir);
                }
            }
        }
        return mInstance;
    }

    public void startRecorder() {
        // mkdir creates only this last level, and its result is not checked.
        File dir=new File(Environment.getExternalStorageDirectory()+"/Yxgfiles");

        if (!dir.exists()) {
            dir.mkdir();
        }
        String str = dir.getAbsolutePath() + "/" + generateFileName();
        File mP3File = new File(str);
        mRecorder = new MP3Recorder(mP3File);
        try {
            // Set before start so that an IOException can reset it to null.
            mCurrentFilePath = mP3File.getAbsolutePath();
            mRecorder.start();
        } catch (IOException e) {
            mCurrentFilePath = null;
            e.printStackTrace();
        }
    }

    public void stopRecorder() {

        if (mRecorder != null) {
            mRecorder.stop();
        }
    }

    private String generateFileName() {
        return UUID.randomUUID().toString() + ".mp3";
    }

    public void cancel(String  file) {

        stopRecorder();

        // The stored path is cleared only when a file is given; the result of delete is not
        // checked.
        if (file != null) {
            File mOld = new File(file);
            mOld.delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }


}
