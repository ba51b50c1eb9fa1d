/*
 * Profile settings screen for nickname, birthday, avatar and cache. onCreate fills each field from
 * values stored by SharePreferenceManager, showing saved text and hiding the matching input.
 * Tapping a saved text swaps it back to its input, and the back arrow saves any non-empty input
 * before closing. Tapping the avatar row opens ImagePicker for one cropped image; onActivityResult
 * shows it as a downsampled bitmap and stores its path for the next launch. The cache row clears
 * the app cache and then recomputes its size on a background thread, guarded by isAlive and
 * isFinishing.
 */
package com.daltedor.painting.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.manager.DataCleanManager;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

public class NewSettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.relv_clear)
    RelativeLayout relv_clear;

    @Bind(R.id.tv_clear_num)
    TextView tv_clear_num;
    @Bind(R.id.tv_has_clear)
    TextView tv_has_clear;
    @Bind(R.id.relv_img_header)
    RelativeLayout relv_img_header;
    @Bind(R.id.imgView_user_icon)
    SimpleDraweeView imgView_user_icon;
    @Bind(R.id.img_left)
    ImageView img_left;
    @Bind(R.id.search_input)
    EditText search_input;
    @Bind(R.id.search_tv)
    TextView search_tv;
    @Bind(R.id.search_input_birthday)
    EditText search_input_birthday;
    @Bind(R.id.search_tv_birthday)
    TextView search_tv_birthday;
    /**
     * Set to true in setupViews. clearCacheAction and the background size update only change the
     * UI while it is true.
     */
    private boolean isAlive = false;
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    /**
     * Request code for the picker launch, matched again in onActivityResult.
     */
    private static final int PICK_PHOTO = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setting);
        ButterKnife.bind(this);
        setupTopBar();
        // A stored birthday replaces the editable field with plain text; an empty or missing value
        // leaves the input visible for first entry.
        if(!TextUtils.isEmpty(SharePreferenceManager.getNewBirthdayName(this))){
            search_tv_birthday.setText(SharePreferenceManager.getNewBirthdayName(this));
            search_input_birthday.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(SharePreferenceManager.getNewNickName(this))){
            search_tv.setText(SharePreferenceManager.getNewNickName(this));
            search_input.setVisibility(View.GONE);
        }
        // The avatar is reloaded from its stored file path through getSmallBitmap, so a large
        // photo is not decoded at full size.
        if(!TextUtils.isEmpty(SharePreferenceManager.getNewHeadName(this))){
            String path = SharePreferenceManager.getNewHeadName(this);
            Bitmap bmp = getSmallBitmap(path);
            imgView_user_icon.setImageBitmap(bmp);
        }

        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.w39);

    }

    @Override
    protected void setupViews() {
        // Write access to external storage is requested only when not already granted. The request
        // is asynchronous, so setup continues without waiting for the answer.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }

        isAlive = true;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        relv_clear.setOnClickListener(this);
        relv_img_header.setOnClickListener(this);
        img_left.setOnClickListener(this);
        search_tv_birthday.setOnClickListener(this);
        search_tv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.img_left:
                // Only non-empty inputs are saved. While a saved value is shown as text its input
                // stays empty, so the stored value is kept unchanged.
                String name = search_input.getText().toString();
                String birthday = search_input_birthday.getText().toString();
                if(!TextUtils.isEmpty(name)){
                    SharePreferenceManager.saveNewNickName(this,name);
                }
                if(!TextUtils.isEmpty(birthday)){
                    SharePreferenceManager.saveNewBirthdayName(this,birthday);
                }
                finish();
                break;
            case R.id.relv_img_header:
                // The picker is configured immediately before launch: single selection with a
                // camera option, a circular 800 by 800 pixel crop frame, and 1000 by 1000 pixel
                // output.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
                imagePicker.setShowCamera(true);                  //显示拍照按钮
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(true);                        //允许裁剪
                imagePicker.setSaveRectangle(false);              //是否按矩形区域保存
                imagePicker.setSelectLimit(1);              //选中数量限制
                imagePicker.setStyle(CropImageView.Style.CIRCLE);   //裁剪框的形状
                imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素
                imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素
                imagePicker.setOutPutX(1000);                     //保存文件的宽度。单位像素
                imagePicker.setOutPutY(1000);
                Intent intentPick = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentPick, PICK_PHOTO);
                break;
            // Tapping the saved nickname swaps it for the input so it can be edited; the back
            // arrow then saves the new text.
            case R.id.search_tv:
                search_input.setVisibility(View.VISIBLE);
                search_tv.setVisibility(View.GONE);
                break;
            case R.id.search_tv_birthday:
                search_tv_birthday.setVisibility(View.GONE);
                search_input_birthday.setVisibility(View.VISIBLE);
                break;
            case R.id.relv_clear:
                clearCacheAction();
                break;
        }

    }
    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, only fills outWidth and outHeight
     * without allocating pixels; the second decodes at the sample size chosen for a 480 wide, 800
     * high target. BitmapFactory returns null if the file cannot be decoded.
     */
    public Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        options.inPreferQualityOverSpeed = true;
        return BitmapFactory.decodeFile(filePath, options);
    }
    /**
     * Returns 1 when the image already fits reqWidth by reqHeight. Otherwise each side's ratio is
     * rounded and the smaller one is used. For example, with 480 by 800 as getSmallBitmap passes,
     * a 1000 wide, 2400 high image gives widthRatio round(2.08) = 2 and heightRatio 3, so
     * inSampleSize is 2 and the decode is about 500 by 1200.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
    private void clearCacheAction() {
        // Clearing runs synchronously on the UI thread between showing and hiding the loading
        // dialog. The dialog is hidden and the size refreshed only if the activity is not
        // finishing.
        if (isAlive) {
            showLoadingDialog("正在清理...");
            DataCleanManager.clearAllCache(AppApplication.getInstance());
            if (!isFinishing()) {
                hiddenLoadingDialog();
                setCacheSize();
                showToast("缓存已清理");
            }
        } else {
            showToast("已经没有更多缓存");
        }
    }
    public void setCacheSize() {
        if (!isFinishing()) {
            // The size is computed on a new thread, and only the label update is posted back with
            // runOnUiThread, since views may only be changed on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String fileSize = DataCleanManager
                                .getTotalCacheSize(AppApplication.getInstance());
                        if (isAlive) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_clear_num.setText(fileSize);
                                    tv_has_clear.setText("已清理");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE_ITEMS is handled; a cancelled pick or any other result
        // code returns without touching the avatar.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null ) {
                switch (requestCode) {
                    case PICK_PHOTO:
                        // With single selection the first item is the picked image. Its path is
                        // both shown and saved, so onCreate can reload it on the next launch.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        String path = images.get(0).path;
                        Bitmap bmp = getSmallBitmap(path);
                        imgView_user_icon.setImageBitmap(bmp);
                        SharePreferenceManager.saveNewHeadName(this,path);
                        break;
                    default:
                        break;
                }
            }
        } else {
            return;
        }

    }
}
