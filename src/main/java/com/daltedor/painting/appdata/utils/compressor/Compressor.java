/*
 * Resizes in two stages: a power-of-two sample size while decoding, then an exact scale so both
 * sides fit the limits. The work runs only when the Observable is subscribed, and decode or write
 * failures arrive as onError. One shared instance writes every result into the cache's images
 * folder.
 */
package com.daltedor.painting.appdata.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Scales a picture down to fit 612x816 and writes it again as JPEG (quality 80) in the app's
 * cache folder, keeping the original untouched.
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private static Compressor sDefault;
    private final File mDestinationDir;

    private Compressor(Context context) {
        mDestinationDir = new File(context.getCacheDir(), "images");
    }

    public static synchronized Compressor getDefault(Context context) {
        if (sDefault == null) {
            sDefault = new Compressor(context.getApplicationContext());
        }
        return sDefault;
    }

    public Observable<File> compressToFileAsObservable(final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressToFile(file);
            }
        });
    }

    private File compressToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass reads the size without loading pixels; for an unreadable file the
        // loop doesn't run and the null decode below throws.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while halving again still leaves both sides at or above the limits;
        // e.g. 4000x3000 stops at 2, decoding 2000x1500.
        while (options.outWidth / (sample * 2) >= MAX_WIDTH && options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + file);
        }
        // Continuing 2000x1500: scale is min(0.306, 0.544), so the result is 612x459; smaller
        // images keep scale 1 and their size.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        mDestinationDir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is swapped for .jpg; a name whose only dot is first, like .pic, is kept
        // whole as .pic.jpg.
        File out = new File(mDestinationDir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
