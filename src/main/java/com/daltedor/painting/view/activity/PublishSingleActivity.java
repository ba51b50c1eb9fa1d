/*
 * Lets the user write a text post and attach at most one image, then submit both through
 * UserCenterPresenter. Tapping image_drawee_add opens a one-image picker. The returned image is
 * scaled, saved as a PNG in the cache folder, queued for compression and passed to the presenter
 * for upload. The presenter reports back through upLoadSuccess, which shows the uploaded image and
 * keeps its value as the only entry of arrayList. tv_publish sends the text, arrayList and the
 * intent's id. Success returns result code 2018 and closes the activity, while tv_cancel asks for
 * confirmation before closing.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.compressor.Compressor;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.utils.ImageUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.view.PublishSingleView;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishSingleActivity extends BaseActivity implements PublishSingleView, View.OnClickListener {
    @Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @Bind(R.id.root)
    LinearLayout layout;
    @Bind(R.id.editContent)
    EditText editContent;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Bind(R.id.image_drawee)
    SimpleDraweeView image_drawee;
    @Bind(R.id.image_drawee_add)
    SimpleDraweeView image_drawee_add;
    /**
     * Holds the value passed to the latest upLoadSuccess, replacing any earlier one; the list is
     * sent along with the text on publish.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * The request code for the picker, which onActivityResult matches to handle its result.
     */
    private static final int PICK_PHOTO = 5;
    /**
     * Read from the "id" intent extra, defaulting to 0. It is passed unchanged with every publish
     * request.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_single);
        id = getIntent().getLongExtra("id", 0);
        // Views must be bound before setupTopBar, because it sets a listener on tv_cancel.
        ButterKnife.bind(this);
        setupTopBar();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        // Injection happens here, so mPresenter stays null until setupTopBar has run. onClick and
        // onActivityResult both depend on it.
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // Registering this activity as the view routes upLoadSuccess and Success calls from the
        // presenter back here.
        mPresenter.setUpSingleView(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        image_drawee_add.setOnClickListener(this);
        tv_publish.setOnClickListener(this);
    }

    @Inject
    UserCenterPresenter mPresenter;

    private void pickPhoto() {
        // These settings are applied to the instance getInstance returns, before the grid activity
        // is started.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // With a limit of one, the result list is expected to hold a single item, which
        // onActivityResult reads at index 0.
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        Intent intentPick = new Intent(PublishSingleActivity.this, ImageGridActivity.class);
        startActivityForResult(intentPick, PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: the image picker returned its selected items
        if (resultCode == 1004 && data != null) {

            switch (requestCode) {
                case PICK_PHOTO:
                    // The list of chosen images comes back under ImagePicker.EXTRA_RESULT_ITEMS.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    Uri headUri = Uri.fromFile(new File(images.get(0).path));
                    // The picked file is loaded through a file Uri and scaled with the bounds 612
                    // and 816 in ARGB_8888, so the full-size original is not held in memory.
                    Bitmap bmp = ImageUtil.getScaledBitmap(PublishSingleActivity.this, headUri, 612, 816,
                            Bitmap.Config.ARGB_8888);
                    // Each pick writes to the same cache file, temp/img/headIcon.png. A later pick
                    // therefore overwrites the earlier one.
                    String headIcon = saveFile(bmp, "headIcon.png");
                    // Compression runs on an io thread and returns at once, and its success
                    // callback is empty. The upload call on the next line is therefore made
                    // straight after compression is queued.
                    compressOneImage(headIcon);
                    mPresenter.upLoadHeadIcon(headIcon);
                    // The bitmap is recycled once its PNG has been written, since nothing else
                    // here keeps a reference to it.
                    if (null != bmp && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                    break;
                default:
                    break;

            }
        }


    }

    /**
     * Builds a bottom popup anchored on the root layout, with the home_work_exit prompt and a
     * confirm label. Cancel only dismisses the popup, while confirm finishes the activity and then
     * dismisses the popup.
     */
    public void showPopFormBottom() {
        View popContentView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_bottom_layout, null);
        final BottomPopWindow popWindow = new BottomPopWindow(this, layout, popContentView);
        TextView tv_pop_tips = (TextView) popContentView.findViewById(R.id.tv_pop_tips);
        TextView tv_pop_delete = (TextView) popContentView.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) popContentView.findViewById(R.id.tv_pop_cancel);
        tv_pop_tips.setText(R.string.home_work_exit);
        tv_pop_delete.setText("确定");
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                popWindow.dismiss();

            }
        });

    }

    /**
     * Creates the cache folder if needed and writes bm as a PNG into fileName inside it.
     * myCaptureFile is assigned before any step that can throw, so the path is returned even when
     * writing fails. Any exception from writing is only printed.
     */
    public String saveFile(Bitmap bm, String fileName) {
        File myCaptureFile = null;
        File dirFile = new File(getHeadTempPath());
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        try {
            myCaptureFile = new File(getHeadTempPath() + fileName);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // PNG is a lossless format, so Android ignores the quality value of 80 here.
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile == null ? null : myCaptureFile.getAbsolutePath();
    }

    private String getHeadTempPath() {
        // The trailing slash lets saveFile append the file name directly. For example,
        // "headIcon.png" becomes cacheDir + "/temp/img/headIcon.png".
        return this.getCacheDir() + "/temp/img/";
    }

    /**
     * Compresses the file with the default Compressor on Schedulers.io. Results are delivered on
     * the Android main thread, and only a failure has a visible effect.
     */
    private void compressOneImage(String filePath) {
        Compressor.getDefault(this)
                .compressToFileAsObservable(new File(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Because of observeOn(mainThread), this toast is shown from the main
                        // thread.
                        showToast(throwable.getMessage());

                    }
                });
    }

    @Override
    public void upLoadSuccess(final String upContent) {
        // The views and arrayList are updated on the UI thread, whatever thread the presenter
        // calls this from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                image_drawee.setVisibility(View.VISIBLE);
                // The value returned by the upload is used both as the image URI to display and as
                // the entry sent on publish.
                image_drawee.setImageURI(upContent);
                arrayList.clear();
                arrayList.add(upContent);
            }
        });

    }

    @Override
    public void Success() {
        Intent intent=new Intent();
        // The caller that started this screen for a result receives code 2018 with an empty
        // intent, then the screen closes.
        setResult(2018,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                showPopFormBottom();

                break;
            case R.id.image_drawee_add:
                pickPhoto();
                break;
            case R.id.tv_publish:
                // Only empty text blocks publishing. The image is optional, so arrayList may be
                // empty when it is sent.
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    showToast("您还未发表您的评论哦");
                } else {
                    mPresenter.getSaleBookSubmitComment(editContent.getText().toString(),arrayList,id);

                }
                break;
        }
    }


}
