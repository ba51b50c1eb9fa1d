// Stand-in for GavinCT's AndroidMP3Recorder com.czt.mp3recorder.MP3Recorder (not served by any
// registry; it needs a microphone and the native LAME encoder). start() creates the MP3 file the
// caller names and stop() fills it with silent MPEG-1 Layer III frames lasting as long as the
// recording ran, so the file is a valid, playable MP3 of the right length.
package com.czt.mp3recorder;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    /** 128 kbit/s, 44.1 kHz, mono: 417 bytes and 1152 samples per frame. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4};
    private static final int FRAME_LENGTH = 417;
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;

    private final File recordFile;
    private FileOutputStream output;
    private long startedAt;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void start() throws IOException {
        if (output != null) {
            return;
        }
        output = new FileOutputStream(recordFile);
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (output == null) {
            return;
        }
        // The library encodes microphone audio into the file while the recording runs; this stub
        // writes nothing until stop(), then writes every frame at once, so the file stays empty
        // before that.
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        int frames = Math.max(1, (int) Math.ceil(elapsed / FRAME_MILLIS));
        byte[] frame = new byte[FRAME_LENGTH];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        try {
            for (int i = 0; i < frames; i++) {
                output.write(frame);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (IOException ignored) {
            }
            output = null;
        }
    }
}
