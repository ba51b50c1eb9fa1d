/*
 * A screen for composing a moment from one picture, some text and an optional voice recording,
 * which it sends through the injected PublishPresenter. onCreate binds the views, injects the
 * presenter, registers this activity as its GetUpVoiceDataView and shows the picture passed in the
 * "url" extra. A picked picture is scaled, saved to the cache folder and uploaded, and
 * getUpPicturesData then replaces url with the returned value. A confirmed recording is uploaded
 * the same way and comes back through getUpVioceData into dataVoice, while mSeconds keeps its
 * length. Publishing sends url, the text, dataVoice and mSeconds, and publishSuccess closes the
 * screen.
 */
package com.daltedor.painting.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.compressor.Compressor;
import com.daltedor.painting.internal.components.DaggerPublishComponent;
import com.daltedor.painting.presenter.PublishPresenter;
import com.daltedor.painting.utils.ImageUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.view.GetUpVoiceDataView;
import com.daltedor.painting.view.component.AudioPlayItemPublishCourse;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.daltedor.painting.view.component.recorder.DialogWindowPublish;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yanzhenjie.statusview.StatusView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PubDynamicActivity extends BaseActivity implements View.OnClickListener, GetUpVoiceDataView {


    @Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Bind(R.id.img_camera)
    SimpleDraweeView img_camera;
    @Bind(R.id.img_camera_original)
    SimpleDraweeView img_camera_original;
    @Bind(R.id.tv_say_something)
    TextView tv_say_something;
    @Bind(R.id.img_play)
    ImageView img_play;
    @Bind(R.id.tv_select)
    TextView tv_select;
    @Bind(R.id.audio_item)
    AudioPlayItemPublishCourse audio_item;
    @Bind(R.id.img_close_inner)
    ImageView img_close_inner;
    @Bind(R.id.status_view)
    StatusView status_view;
    @Bind(R.id.editContent)
    EditText editContent;
    @Bind(R.id.root)
    LinearLayout root;
    /**
     * This is the request code for the ImagePicker grid, and it is the only code onActivityResult
     * acts on.
     */
    private static final int PICK_PHOTO = 5;
    /**
     * This request code goes with the storage permission requests made before the recorder opens.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    /**
     * Starts as the "url" intent extra and is replaced by the uploaded picture's value in
     * getUpPicturesData. It is null once the picture is removed, and publish then sends nothing.
     */
    private String url;
    /**
     * This holds the value returned for the uploaded recording. It is null until getUpVioceData
     * runs, and it is passed unchanged both to publishing and to audio_item for playback.
     */
    private String dataVoice;
    /**
     * This holds the length reported by the record dialog when the user confirms a recording; it
     * stays 0 if none is confirmed.
     */
    private int mSeconds;
    @Inject
    PublishPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pub_dynamic);
        url = getIntent().getStringExtra("url");
        // bind must follow setContentView, because the binder looks views up in the inflated
        // layout; setupTopBar and initData use bound views, so they come after it.
        ButterKnife.bind(this);
        setupTopBar();
        // Injection happens before setListeners, so mPresenter is already set for every click path
        // that uses it.
        initializeInjector();
        initData();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(status_view, this);
    }

    private void initializeInjector() {
        DaggerPublishComponent.builder().applicationComponent(getApplicationComponent()).activityModule(this.getActivityModule()).build().inject(this);
        // The presenter gets this activity as the GetUpVoiceDataView whose overridden callbacks
        // appear further down.
        mPresenter.setVoiceDataView(this);

    }


    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {
        // url is null here when the intent carries no "url" extra.
        img_camera.setImageURI(url);
    }

    @Override
    protected void setListeners() {
        img_play.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_publish.setOnClickListener(this);
        img_close_inner.setOnClickListener(this);
        img_camera_original.setOnClickListener(this);
        // tv_select and img_camera get no listener; a picture is picked only through
        // img_camera_original.
        audio_item.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                showPopFormBottom();
                break;
            // A moment goes out with its picture, as a homework's work does. dataVoice may still be
            // null and mSeconds 0 if no recording was kept.
            case R.id.tv_publish:
                // url is null when the close mark has been tapped or when no extra was given, so
                // publishing then stops at this check.
                if (url == null) {
                    showToast("请上传作品图片");
                    break;
                }
                // The presenter takes a list of pictures; here the list always has exactly one
                // element.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(url);
                mPresenter.postHomeWorkInfoVoice(arrayList, editContent.getText().toString(), dataVoice, mSeconds);
                break;
            case R.id.img_camera_original:
                // ImagePicker hands back one shared instance, so these options are set again on
                // every tap before the grid opens.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
                imagePicker.setShowCamera(true);                        //显示拍照按钮
                imagePicker.setCrop(false);                              //是否允许裁剪（单选才有效）
                imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
                imagePicker.setSelectLimit(1);                          //选中数量限制
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);    //裁剪框的形状
                imagePicker.setFocusWidth(800);     //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                imagePicker.setFocusHeight(800);     //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                imagePicker.setOutPutX(1000);                        //保存文件的宽度。单位像素
                imagePicker.setOutPutY(1000);                        //保存文件的高度。单位像素
                Intent intentPick = new Intent(PubDynamicActivity.this, ImageGridActivity.class);
                // The chosen picture returns in onActivityResult under PICK_PHOTO.
                startActivityForResult(intentPick, PICK_PHOTO);
                break;
            case R.id.img_close_inner:
                // The removed picture is not sent by 发布, and the picker shows its add mark again.
                url = null;
                // INVISIBLE rather than GONE keeps img_camera's space in the layout.
                img_camera.setVisibility(View.INVISIBLE);
                img_camera_original.setImageURI((String) null);
                img_camera_original.setVisibility(View.VISIBLE);
                img_close_inner.setVisibility(View.GONE);
                break;
            case R.id.img_play:
                // On API level M and later, both storage permissions must already be granted for
                // the recorder dialog to open on this tap; if either one is missing, the
                // permissions are requested and no dialog is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    /*判断权限是否被禁止*/
                    //优先检查SDCard写入权限
                    int writrPermiss = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int readPermiss = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if ((writrPermiss == PackageManager.PERMISSION_GRANTED)
                            && (readPermiss == PackageManager.PERMISSION_GRANTED)) {
                        showRecordPop();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
                    }
                } else {
                    showRecordPop();
                }
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION_STORAGE);
                }
                break;
            case R.id.audio_item:
                // The player is handed the latest value and length on every tap, so a newer
                // recording replaces the older one before playback starts.
                audio_item.setAudioDate(dataVoice, mSeconds);
                audio_item.startPlay();
                break;
        }
    }

    /**
     * This asks the user before leaving. The confirm button finishes without setting a result,
     * unlike onBackPressed and publishSuccess, which both set 2018.
     */
    public void showPopFormBottom() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_bottom_layout, null);
        final BottomPopWindow popWindow = new BottomPopWindow(this, root, view);
        //得到view
        TextView tv_pop_tips = (TextView) view.findViewById(R.id.tv_pop_tips);
        TextView tv_pop_delete = (TextView) view.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);
        tv_pop_tips.setText(R.string.home_work_exit);
        tv_pop_delete.setText("确定");
        //取消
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

    private void showRecordPop() {
        // The dialog is a shared instance, and its callback reports which button was pressed
        // together with the recording's length and file path.
        DialogWindowPublish.getInstance().show(this, new DialogWindowPublish.OnPopItemClickListener() {
            @Override
            public void setOnPopItemClick(View pView, int seconds, String filePath) {
                switch (pView.getId()) {
                    case R.id.img_course_publish_yes:
                        DialogWindowPublish.getInstance().hide();
                        // An empty or null path means no recording file was created, so nothing is
                        // uploaded and mSeconds keeps its earlier value.
                        if (TextUtils.isEmpty(filePath)) {
                            showToast("创建录音文件失败");
                        } else {
                            if (filePath != null) {
                                // The length is stored now, and the uploaded value arrives later
                                // through getUpVioceData.
                                mSeconds = seconds;
                                mPresenter.upLoadvoice(filePath);
                            }
                        }
                        break;
                    case R.id.img_course_publish_no:
                        DialogWindowPublish.getInstance().hide();
                        // Declining deletes the recorded file and leaves dataVoice and mSeconds as
                        // they were.
                        DialogWindowPublish.getInstance().deleteFile(filePath);
                        break;
                }
            }
        });
    }

    @Override
    public void getUpVioceData(String data) {
        // dataVoice is written on the calling thread, while the view changes go through
        // runOnUiThread so they run on the main thread whichever thread delivers the result.
        dataVoice = data;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_say_something.setText("完成的很好！赶紧发布让大家来统一听你的小故事吧~");
                // This swaps the record prompt for the player: tv_select and img_play are hidden
                // and audio_item is shown.
                tv_select.setVisibility(View.GONE);
                audio_item.setVisibility(View.VISIBLE);
                img_play.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void publishSuccess() {
        Intent intent = new Intent();
        // This uses the same result code 2018 that onBackPressed sets, so both exits report alike.
        setResult(2018, intent);
        finish();
    }

    @Override
    public void getUpPicturesData(final String data) {
        // From here on, url holds the uploaded value, and tv_publish sends that value instead of
        // the extra.
        url = data;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The picked picture appears in the picker slot, and the close mark shows so the
                // user can remove it.
                img_camera_original.setImageURI(data);
                img_close_inner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showProgressBar() {
        // hud is inherited from the base activity; the user can cancel the spinner, and it dims
        // the screen by half.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("正在上传")
                .show();
    }

    @Override
    public void hideProgressBar() {
        Handler handler = new Handler();
        // Dismissal is delayed by 200 ms, so the spinner stays visible briefly even after a very
        // fast upload.
        handler.postDelayed(new Runnable() {
            public void run() {
                hud.dismiss();
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        // Back press sets result 2018 and finishes directly, without the exit confirmation that
        // tv_cancel shows.
        Intent intent = new Intent();
        setResult(2018, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*图库选择*/
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            switch (requestCode) {
                case PICK_PHOTO:
                    //添加图片返回
                    ArrayList<ImageItem> pImages;
                    pImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // Only the first item is read, which matches the select limit of 1 set before
                    // the picker opened.
                    String imgPath = pImages.get(0).path;
                    Uri fromFile = Uri.fromFile(new File(imgPath));
                    // These are the target width and height passed to ImageUtil.getScaledBitmap,
                    // together with ARGB_8888 pixels.
                    float width = 612.0f;
                    float height = 816.0f;
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    Bitmap.Config bmpConfig = Bitmap.Config.ARGB_8888;
                    //利用原生的uri（图片）生成bitmap
                    Bitmap bmp = ImageUtil.getScaledBitmap(this, fromFile, width, height, bmpConfig);
                    // Every pick overwrites the same headIcon.png in the cache folder, so only the
                    // latest picture is kept there.
                    String s = saveFile(bmp, "headIcon.png");
                    //压缩图片
                    compressOneImage(s);
                    mPresenter.upLoadPictures(s);
                    // The file on disk is what gets uploaded, so the bitmap is recycled once it
                    // has been saved and handed on.
                    if (bmp != null) {
                        if (!bmp.isRecycled()) {
                            bmp.recycle();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void compressOneImage(String sourceFilePath) {
        Compressor.getDefault(this)
                .compressToFileAsObservable(new File(sourceFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // observeOn places this toast on the main thread.
                        showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Writes the bitmap as a PNG into the cache temp folder and returns its absolute path; PNG
     * ignores the quality value 80. If writing fails, the error is only printed, and the path of a
     * possibly incomplete file is still returned because f is assigned before the write.
     */
    public String saveFile(Bitmap bm, String filename) {
        File f = null;
        File path = new File(getHeadTempPath());
        if (!path.exists()) {
            path.mkdirs();
        }
        try {
            f = new File(getHeadTempPath() + filename);
            if (!f.exists()) {
                f.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f == null ? null : f.getAbsolutePath();
    }

    private String getHeadTempPath() {
        // The path ends in a slash so saveFile can append the file name directly, giving for
        // example <cache>/temp/img/headIcon.png.
        return getCacheDir() + "/temp/img/";
    }
}
