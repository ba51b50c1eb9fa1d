/*
 * Records voice clips to MP3 through one shared instance. prepareAudio stops any running
 * recording, creates a uniquely named file in the folder and starts the recorder, telling the
 * listener on success. stop ends the recording but keeps its path, so getCurrentFilePath still
 * returns the last good file until deleteFile removes it.
 */
package com.daltedor.painting.appdata.manager;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records voice comments as MP3 files into one folder; one recording at a time.
 */
public class AudioManager {

    /** Told once the recorder has started. */
    public interface AudioStateListener {
        void wellPrepared();
    }

    private static AudioManager mInstance;

    private final String mDir;
    private MP3Recorder mRecorder;
    private String mCurrentFilePath;
    private AudioStateListener mListener;

    private AudioManager(String dir) {
        mDir = dir;
    }

    /**
     * Only the first call's dir is used. Later calls return the same instance whatever folder they
     * pass.
     */
    public static synchronized AudioManager getInstance(String dir) {
        if (mInstance == null) {
            mInstance = new AudioManager(dir);
        }
        return mInstance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    /** Starts a new recording in a new file; the path is kept only if the recorder started. */
    public void prepareAudio() {
        // Ending any earlier recording first keeps a single recorder writing at a time.
        stop();
        File dir = new File(mDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A random UUID name puts every recording in a new file.
        File file = new File(dir, UUID.randomUUID().toString() + ".mp3");
        mRecorder = new MP3Recorder(file);
        try {
            mRecorder.start();
            mCurrentFilePath = file.getAbsolutePath();
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (IOException e) {
            e.printStackTrace();
            mRecorder = null;
            mCurrentFilePath = null;
        }
    }

    public void stop() {
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder = null;
        }
    }

    /** Stops playback of a recorded clip. */
    public void stopPlay() {
        // Playback goes through the shared player, not through this recorder.
        AudioPlayManager.getInstance().stopPlay();
    }

    public void deleteFile(String path) {
        // Recording stops before the delete, so the recorder no longer writes to the file being
        // removed.
        stop();
        if (path != null) {
            new File(path).delete();
            // The current path is cleared only when that same file is deleted; deleting any other
            // path leaves it intact.
            if (path.equals(mCurrentFilePath)) {
                mCurrentFilePath = null;
            }
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
