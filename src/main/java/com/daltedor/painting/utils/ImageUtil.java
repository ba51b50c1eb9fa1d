/*
 * Decodes a content Uri into a Bitmap that fits a bounding box, reading the stream twice: first
 * for size, then for pixels.
 */
package com.daltedor.painting.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    /**
     * Decodes the picture at uri scaled down (keeping its proportions) to fit inside
     * maxWidth x maxHeight; a smaller picture keeps its size. Null when it can't be read.
     */
    public static Bitmap getScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the header, filling outWidth and outHeight without
            // allocating pixels. A size of zero or less means the stream is not a readable
            // picture.
            options.inJustDecodeBounds = true;
            decode(context, uri, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int srcWidth = options.outWidth;
            int srcHeight = options.outHeight;
            // A scale capped at 1 means pictures are never enlarged. For a 4000x3000 picture in a
            // 1000x1000 box, scale = min(1, 0.25, 0.333) = 0.25.
            float scale = Math.min(1f, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
            int sample = 1;
            // The loop doubles sample while the picture still reaches the target at twice the
            // sample. With scale 0.25: sample 1 passes (0.5 ≤ 1), sample 2 passes (1.0 ≤ 1), and
            // sample 4 fails, so the decode is four times smaller. Powers of two are what the
            // decoder honours exactly.
            while (options.outWidth * scale * sample * 2 <= options.outWidth) {
                sample *= 2;
            }
            // The source size was saved above because this second decode overwrites outWidth and
            // outHeight with the sampled size.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            options.inPreferredConfig = config;
            Bitmap decoded = decode(context, uri, options);
            if (decoded == null) {
                return null;
            }
            int width = Math.max(1, Math.round(srcWidth * scale));
            int height = Math.max(1, Math.round(srcHeight * scale));
            // In the example, the sampled decode is already 1000x750, matching round(4000 × 0.25)
            // by round(3000 × 0.25), so no extra scaling copy is made.
            if (decoded.getWidth() == width && decoded.getHeight() == height) {
                return decoded;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
            // createScaledBitmap can return the same bitmap, so the decoded one is recycled only
            // when a new one was made.
            if (scaled != decoded) {
                decoded.recycle();
            }
            return scaled;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Each call opens its own stream, because the bounds pass consumes the first one. The stream
     * is closed even when decoding throws.
     */
    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}
