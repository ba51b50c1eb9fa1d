// Stand-in for jeasonlzy's ImagePicker com.lzy.imagepicker.ImagePicker (not served by any
// registry): the shared picker settings read by ImageGridActivity, and the result contract
// (ImageGridActivity answers RESULT_CODE_ITEMS with an ArrayList<ImageItem> under EXTRA_RESULT_ITEMS).
package com.lzy.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = true;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    /**
     * Cuts the centre of the picture to the focus frame's proportions, scales it to the output
     * size and saves it in the cache folder; returns the saved item, or the original one if the
     * file can't be read or written.
     */
    public ImageItem cropItem(Context context, ImageItem item) {
        // The library lets the user place the picture inside the focus frame on its own crop
        // screen; this stub has no such screen and always cuts the centre, so the focus width and
        // height only set the cut's proportions.
        Bitmap source = BitmapFactory.decodeFile(item.path);
        if (source == null || focusWidth <= 0 || focusHeight <= 0 || outPutX <= 0 || outPutY <= 0) {
            return item;
        }
        boolean circle = style == CropImageView.Style.CIRCLE;
        int frameW = circle ? Math.min(focusWidth, focusHeight) : focusWidth;
        int frameH = circle ? frameW : focusHeight;
        float ratio = Math.min(source.getWidth() / (float) frameW, source.getHeight() / (float) frameH);
        int cutW = Math.round(frameW * ratio);
        int cutH = Math.round(frameH * ratio);
        int outW = circle ? Math.min(outPutX, outPutY) : outPutX;
        int outH = circle ? outW : outPutY;
        Bitmap result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        boolean round = circle && !saveRectangle;
        if (round) {
            canvas.drawCircle(outW / 2f, outH / 2f, outW / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        int left = (source.getWidth() - cutW) / 2;
        int top = (source.getHeight() - cutH) / 2;
        canvas.drawBitmap(source, new Rect(left, top, left + cutW, top + cutH), new Rect(0, 0, outW, outH), paint);
        source.recycle();
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + (round ? ".png" : ".jpg"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            result.compress(round ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return item;
        } finally {
            result.recycle();
        }
        ImageItem cropped = new ImageItem();
        cropped.path = out.getAbsolutePath();
        cropped.name = out.getName();
        return cropped;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Several pictures up to the select limit; otherwise a tap returns the one picture. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** In single mode the picture is cut to the focus frame's shape and saved at the output size. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /** The camera tile is not offered: this host has no camera. */
    public void setShowCamera(boolean showCamera) {
    }

    /** With a circle style, false saves the cut picture as a round PNG. */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
