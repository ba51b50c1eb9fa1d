/*
 * Runs one live course room. It shows the posted entries, a horizontal strip of participants, a
 * praise counter and an input bar for posting text, voice recordings and pictures, plus praise
 * payment and, for the teacher, a control that ends the course. onCreate reads the course id from
 * the intent, binds the views, injects UserCenterPresenter and asks it for the course content and
 * the share data. The presenter answers through the view callbacks below, which store the returned
 * beans and rebuild the adapters. mSeconds is shared between the recorder popup and
 * updateUserHeadIcon, and decides whether an uploaded file is posted as voice or as a picture.
 */
package com.daltedor.painting.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.compressor.Compressor;
import com.daltedor.painting.bean.DialogInvaBean;
import com.daltedor.painting.bean.LivePriceBean;
import com.daltedor.painting.bean.LiveRoomDetailContent;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.manager.PayManager;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.utils.ImageUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.view.DialogInvationView;
import com.daltedor.painting.view.LiveCourseFinishView;
import com.daltedor.painting.view.LiveRoomDetailContentView;
import com.daltedor.painting.view.adapter.DirectBroadGridAdapter;
import com.daltedor.painting.view.adapter.TeacherOnlineAdapter;
import com.daltedor.painting.view.component.recorder.RecordPopWindow;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The same presenter instance is registered with this activity in setupViews under three view
 * roles, so content, invitation and finish callbacks all arrive on this object.
 */
public class TeacherOnlinActivity extends BaseActivity implements View.OnClickListener, LiveRoomDetailContentView, DialogInvationView,
      PayManager.YxgPayListener, TeacherOnlineAdapter.OnItemLongClickListener ,LiveCourseFinishView {

    /**
     * View fields are package-private because the binder assigns them directly. relv_childe_text
     * and relv_childe_pictures are declared further down but are bound the same way.
     */
    @Bind(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.relv_childe_voice)
    RelativeLayout relv_childe_voice;
    @Bind(R.id.root_layout)
    View layout;
    @Bind(R.id.status_view)
    StatusView statusView;
    @Bind(R.id.grid_recyclervie)
    RecyclerView grid_recyclervie;
    @Bind(R.id.img_invatation)
    ImageView img_invatation;
    @Bind(R.id.linear_contain_alltype)
    LinearLayout mLinearLayout;
    @Bind(R.id.tv_add_people)
    TextView tv_add_people;
    @Bind(R.id.tv_prise_num)
    TextView tv_prise_num;
    @Bind(R.id.btn_prise)
    Button btn_prise;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    @Bind(R.id.img_off)
    ImageView img_off;
    @Bind(R.id.fram_id_prise)
    FrameLayout fram_id_prise;
    @Bind(R.id.fram_id)
    FrameLayout fram_id;
    @Bind(R.id.dir_broad_edtext)
    EditText dir_broad_edtext;
    @Bind(R.id.scrooll_view)
    ScrollView scrooll_view;
    @Bind(R.id.img)
    ImageView img;
    private TeacherOnlineAdapter teacherOnlineAdapter;
    /**
     * Request code for the image picker; it is the only request code onActivityResult acts on.
     */
    private static final int PICK_PHOTO = 5;
    /**
     * Recorder popup; showRecordPop replaces it with a new instance on every call.
     */
    private RecordPopWindow mPop;
    /**
     * Path of the last recording sent from the popup; it is set only in the send branch.
     */
    private String filePath;
    private ArrayList<String> mResults = new ArrayList<>();
    /**
     * Share data from getLiveCourseShare. While it is null, tapping the invitation icon does
     * nothing.
     */
    private DialogInvaBean dialogInvaBean;
    /**
     * Read from the intent extra "id", 0 when absent, and passed to every course request.
     */
    private long id;
    /**
     * Latest course content. It is null until the first getLiveRoomDetailViewData call, and
     * img_off clicks are ignored until then.
     */
    private LiveRoomDetailContent liveRoomDetailContent;
    /**
     * Duration of the recording being uploaded. A value above 0 makes the next updateUserHeadIcon
     * post a voice entry, after which it is reset to 0.
     */
    private int mSeconds;
    /**
     * Order code of the latest payment request, copied in getWeachetPay.
     */
    private String orderCode;
    /**
     * Filled by the Dagger component at the start of setupViews; it is null before that.
     */
    @Inject
    UserCenterPresenter mPresenter;

    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;

    /**
     * The order is needed. setContentView comes before ButterKnife.bind so the views exist. id is
     * read before setupViews, which issues the first requests with it. setListeners runs after
     * bind because it dereferences the bound views. The EventBus registration here is balanced by
     * unregister in onDestroy.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_onlin);
        EventBus.getDefault().register(this);
        ShareSDK.initSDK(this);
        id = getIntent().getLongExtra("id", 0);
        ButterKnife.bind(this);
        setupTopBar();
        setupViews();
        setListeners();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(statusView, this);
    }

    /**
     * Injection must come first, since every following line calls mPresenter. The content and
     * share requests use id and answer through getLiveRoomDetailViewData and
     * getDialogInvationBean.
     */
    @Override
    protected void setupViews() {
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.setDialogInvaView(this);
        mPresenter.getLiveCourseContent(id);
        mPresenter.setLiveRoomDetailContentView(this);
        mPresenter.setLiveCourseFinishView(this);
        mPresenter.getLiveCourseShare(id);
    }

    /**
     * The main list scrolls vertically. The participant strip is horizontal with reverse layout
     * and stack-from-end, so adapter item 0 is placed at the far end of the strip rather than at
     * the start.
     */
    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        mlayoutManager.setStackFromEnd(true);
        mlayoutManager.setReverseLayout(true);
        mlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        grid_recyclervie.setLayoutManager(mlayoutManager);
    }

    /**
     * Any String posted on the default EventBus while this activity is registered is shown as a
     * toast.
     */
    @Subscribe
    public void onEventMainThread(String userLoginMsg) {
        showToast(userLoginMsg);
    }

    @Subscribe
    public void onEventMainThread(Bitmap bitmap) {

    }


    /**
     * A single onClick handles all the clickable views, switching on the view id.
     */
    @Override
    protected void setListeners() {
        relv_childe_voice.setOnClickListener(this);
        relv_childe_text.setOnClickListener(this);
        relv_childe_pictures.setOnClickListener(this);
        img_invatation.setOnClickListener(this);
        img_off.setOnClickListener(this);
        btn_prise.setOnClickListener(this);
        imageButton_back.setOnClickListener(this);
        dir_broad_edtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME send action is handled. It hides the keyboard and uploads the typed
                // text with type flag 0 and duration 0, and returning true consumes the action.
                // Any other action returns false and falls through to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) dir_broad_edtext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.getiveCourseUpload(dir_broad_edtext.getText().toString(),id,0,0);
                    handled = true;
                }
                return handled;
            }
        });
    }


    /**
     * Bound like the other view fields, just declared here instead of with them.
     */
    @Bind(R.id.relv_childe_text)
    RelativeLayout relv_childe_text;
    @Bind(R.id.relv_childe_pictures)
    RelativeLayout relv_childe_pictures;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButton_back:
                finish();
                break;
            // Opens the invitation screen with the share bean and the extra file=1, under request
            // code 1990.
            case R.id.img_invatation:
                if (dialogInvaBean != null) {
                    Intent intent = new Intent(this, LiveInvatationActivity.class);
                    intent.putExtra("dialogInvaBean", dialogInvaBean);
                    intent.putExtra("file", 1);
                    startActivityForResult(intent, 1990);
                }
                break;
            // The teacher in a course with status 1, or any viewer, gets the praise price dialog.
            // The teacher in any other status is asked to confirm first. On success,
            // liveCourseFinish(id) ends the course and the dialog is dismissed.
            case R.id.img_off:
                if (liveRoomDetailContent != null) {
                    if (liveRoomDetailContent.teacher == true) {
                        if (liveRoomDetailContent.status == 1) {
                            mPresenter.getPrisePrice();
                        } else {
                            DialogUtil.getInstance().showTeacherDialog(this, new DialogUtil.AddCourseInterface() {
                                @Override
                                public void cancel() {
                                    DialogUtil.getInstance().disMissDialog();
                                }

                                @Override
                                public void success() {
                                    mPresenter.liveCourseFinish(id);
                                    DialogUtil.getInstance().disMissDialog();
                                }
                            });
                        }
                    } else {
                        mPresenter.getPrisePrice();
                    }
                }
                break;
            case R.id.relv_childe_voice:
                showRecoderDialog();
                break;
            case R.id.relv_childe_text:
                // The text option only moves focus to the input; sending happens through the
                // editor's send action.
                dir_broad_edtext.requestFocus();
                break;
            case R.id.relv_childe_pictures:
                // ImagePicker is a shared instance, so these settings stay in place for any other
                // screen that uses it. One image is picked, with a camera tile and no cropping,
                // and the result comes back in onActivityResult under PICK_PHOTO.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new PicassoImageLoader());
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(false);
                imagePicker.setSaveRectangle(true);
                imagePicker.setSelectLimit(1);
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);
                imagePicker.setFocusWidth(800);
                imagePicker.setFocusHeight(800);
                imagePicker.setOutPutX(1000);
                imagePicker.setOutPutY(1000);
                Intent intentPick = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentPick, PICK_PHOTO);
                break;
            case R.id.btn_prise:
                mPresenter.getPrisePrice();
                break;
        }
    }

    /**
     * Rebuilds both adapters from scratch on every content load instead of updating them. Role
     * first picks the icon and the visible frame, then status 1 switches to the viewer layout
     * whatever the role. For example, a teacher with status 1 gets the praise icon and
     * fram_id_prise, and img_off keeps its previous visibility. A teacher with status 0 gets the
     * off icon and a visible img_off. A viewer with status 0 has img_off hidden.
     */
    @Override
    public void getLiveRoomDetailViewData(final LiveRoomDetailContent liveRoomDetailContent) {
        this.liveRoomDetailContent = liveRoomDetailContent;
        tv_add_people.setText(liveRoomDetailContent.studentNumber + " 人参与");
        teacherOnlineAdapter = new TeacherOnlineAdapter(this, liveRoomDetailContent);
        teacherOnlineAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(teacherOnlineAdapter);
        tv_prise_num.setText(liveRoomDetailContent.praiseNumber + "人赞赏");
        if (liveRoomDetailContent.teacher == true) {
            img_off.setImageResource(R.mipmap.dir_broadcast_off);
            fram_id_prise.setVisibility(View.GONE);
            fram_id.setVisibility(View.VISIBLE);
        } else {
            img_off.setImageResource(R.mipmap.live_prise);
            fram_id_prise.setVisibility(View.VISIBLE);
            fram_id.setVisibility(View.GONE);
        }
        if (liveRoomDetailContent.status == 1) {
            img_off.setImageResource(R.mipmap.live_prise);
            fram_id_prise.setVisibility(View.VISIBLE);
            fram_id.setVisibility(View.GONE);
        } else if (liveRoomDetailContent.teacher){
            img_off.setVisibility(View.VISIBLE);
        }else {
            img_off.setVisibility(View.GONE);
        }
        DirectBroadGridAdapter directBroadGridAdapter = new DirectBroadGridAdapter(this, liveRoomDetailContent.joinListBeanList);
        grid_recyclervie.setAdapter(directBroadGridAdapter);
    }


    /**
     * From API 23 on, the popup opens at once only when both storage permissions are held.
     * Otherwise they are requested, and onRequestPermissionsResult opens the popup if the first
     * one is granted. Below API 23 the popup opens at once.
     */
    private void showRecoderDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int write = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED) {
                showRecordPop();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
            }
        } else {
            showRecordPop();
        }
        // This second check applies only below API 23, where the branch above made no storage
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }

    /**
     * The popup is anchored on the root layout. Send stores the duration and path, then passes the
     * file to upLoadvoice. mSeconds stays set so the following updateUserHeadIcon posts the upload
     * as voice.
     */
    private void showRecordPop() {
        mPop = new RecordPopWindow(this, layout);
        mPop.setOnPopItemClickListener(new RecordPopWindow.OnPopItemClickListener() {
            @Override
            public void setOnPopItemClick(View v, int seconds, String sfilePath) {
                switch (v.getId()) {
                    case R.id.rl_recoder_cancel:
                        if (mPop != null) {
                            mPop.dismiss();
                        }
                        mPop.deleteFile(filePath);
                        break;
                    case R.id.rl_recoder_send:
                        mSeconds = seconds;
                        filePath = sfilePath;
                        // An empty path means no recording file exists. A toast is shown, nothing
                        // is uploaded and the popup stays open.
                        if (TextUtils.isEmpty(filePath)) {
                            showToast("创建录音文件失败");
                        } else {
                            mPresenter.upLoadvoice(filePath);
                            mPop.dismiss();
                        }
                        break;

                }
            }
        });
    }

    /**
     * Only picker results for PICK_PHOTO are handled; any other result code only reaches super.
     * The first picked image is scaled to 612x816 and written as headIcon.png in the cache temp
     * directory. Background compression of that file is started, and the same path is handed to
     * upLoadHeadIcon.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                switch (requestCode) {
                    case PICK_PHOTO:
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        String path = images.get(0).path;
                        Uri uri = Uri.fromFile(new File(path));
                        Bitmap bmp = ImageUtil.getScaledBitmap(this, uri, 612, 816, Bitmap.Config.ARGB_8888);
                        String headIconPath = saveFile(bmp, "headIcon.png");
                        compressOneImage(headIconPath);
                        mPresenter.upLoadHeadIcon(headIconPath);
                        // Once the bitmap has been written to disk it is no longer needed, so
                        // recycling it frees its pixel memory early.
                        if (bmp != null && !bmp.isRecycled()) {
                            bmp.recycle();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void showProgressBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProgressBar() {
        hiddenLoadingDialog();
    }



    /**
     * Compresses the file on an io thread and delivers the result on the main thread. The
     * resulting File is discarded, and any error shows its message as a toast. The method returns
     * before compression finishes.
     */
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
                        showToast(throwable.getMessage());
                    }
                });
    }


    /**
     * Only the first grant result is checked. For the storage request that is
     * WRITE_EXTERNAL_STORAGE, which is listed first in both request calls.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showRecordPop();
            } else {
                showToast("权限被禁止，无法创建本地文件");
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被禁止，无法打开相机");
            }
        }
    }

    /**
     * Returns null when decoding fails, because the exception is caught and only printed.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bmp = null;
        try {
            bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Writes bm as a PNG into the cache temp directory, creating the directory and the file as
     * needed. Each call with the same name writes over that file. PNG is lossless, so the quality
     * argument 80 does not change the output.
     */
    public String saveFile(Bitmap bm, String fileName) {

        File dirFile = new File(getHeadTempPath());
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = null;
        try {
            myCaptureFile = new File(getHeadTempPath() + fileName);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            bos.close();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return myCaptureFile == null ? null : myCaptureFile.getAbsolutePath();
    }

    /**
     * The trailing slash lets callers append a file name directly, giving for example
     * <cacheDir>/temp/img/headIcon.png.
     */
    private String getHeadTempPath() {
        return getCacheDir() + "/temp/img/";
    }


    /**
     * Stores the share data so the invitation icon can open LiveInvatationActivity with it.
     */
    @Override
    public void getDialogInvationBean(DialogInvaBean dialogInvaBean) {
        this.dialogInvaBean = dialogInvaBean;
    }

    /**
     * This name, differing only in case from showProgressBar, comes from another view interface;
     * both show the same loading dialog.
     */
    @Override
    public void showProgressbar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProgressbar() {
        hiddenLoadingDialog();
    }

    /**
     * headIcon is the uploaded file reference from the presenter. For example, after a 5-second
     * recording mSeconds is 5, so this posts with flag 1 and duration 5 and resets mSeconds to 0.
     * A later picture upload then posts with flag 2 and duration 0.
     */
    @Override
    public void updateUserHeadIcon(String headIcon) {
        if (mSeconds > 0) {
            mPresenter.getiveCourseUpload(headIcon, id, 1, mSeconds);
            mSeconds = 0;
        } else {
            mPresenter.getiveCourseUpload(headIcon, id, 2, 0);
        }
    }

    @Override
    public void getPayPriceData(List<LivePriceBean> livePriceBeanList) {
        // When content is loaded and holds at least one entry, the first entry's nickName is
        // copied onto every price item. Otherwise null is copied.
        String nickName = null;
        if (liveRoomDetailContent != null && liveRoomDetailContent.contentListBeanList != null
                && !liveRoomDetailContent.contentListBeanList.isEmpty()) {
            nickName = liveRoomDetailContent.contentListBeanList.get(0).nickName;
        }
        for (int i = 0; i < livePriceBeanList.size(); i++) {
            livePriceBeanList.get(i).nickName = nickName;
        }
        // The value the dialog reports, named position, is passed unchanged to getTipPayed
        // together with the course id.
        DialogUtil.getInstance().showInvatationDialog(this, livePriceBeanList, new DialogUtil.PriseDialogInterfaceed() {
            @Override
            public void onlClick(double position) {
                mPresenter.getTipPayed(id, position);
            }
        });
    }

    /**
     * Keeps the order code and hands the signed payment fields to PayManager with this activity as
     * listener, so the outcome arrives in onPaySuccess, onPayError or onPayCancel.
     */
    @Override
    public void getWeachetPay(WechatPayInfoBean wechatPayInfoBean) {
        orderCode = wechatPayInfoBean.orderCode;
        PayManager.getInstace(this).toWxPay(
                wechatPayInfoBean.appid,
                wechatPayInfoBean.partnerid,
                wechatPayInfoBean.prepayid,
                wechatPayInfoBean.noncestr,
                wechatPayInfoBean.timestamp,
                wechatPayInfoBean.sign,
                this);
    }

    @Override
    public void showInvationDialog() {

    }

    @Override
    public void hideInvationDialog() {

    }

    @Override
    public void showPriceDialog() {

    }

    @Override
    public void hidePriceDialog() {

    }


    /**
     * Used as the upload failure callback; it only shows a toast and leaves the input text in
     * place.
     */
    @Override
    public void showDefault() {
        showToast("上传失败");
    }

    /**
     * Closes the dialog DialogUtil is currently showing, which after a payment is the price dialog
     * opened in getPayPriceData.
     */
    @Override
    public void onPaySuccess(Map<String, String> rawResult) {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void onPayError(int error_code, String message) {

    }

    @Override
    public void onPayCancel() {

    }

    /**
     * A long press on an entry sends both the course id and that entry's id to getLiveCourseRead.
     */
    @Override
    public void onLongItemClick(long contetId) {
        mPresenter.getLiveCourseRead(id, contetId);
    }

    /**
     * The long value from the adapter goes to deleteLiveCourse; deleSussess reloads the content
     * once the deletion reports back.
     */
    @Override
    public void goUserHome(long position) {
        mPresenter.deleteLiveCourse(position);
    }

    /**
     * Reloads the content so the new status reaches getLiveRoomDetailViewData and switches the
     * layout to the status 1 form.
     */
    @Override
    public void liveCourseFinish() {
        mPresenter.getLiveCourseContent(id);
    }

    /**
     * Shows a cancellable spinner over a dimmed background; the hide counterpart dismisses it
     * through hiddenLoadingDialog.
     */
    @Override
    public void showLiveCourseFinishBar() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("结束直播")
                .show();
    }

    @Override
    public void hideLiveCourseFinishBar() {
        hiddenLoadingDialog();
    }

    /**
     * Reloads the entries after a successful post and clears the text input, so the same text is
     * not sent twice.
     */
    @Override
    public void setUpdatContent() {
        mPresenter.getLiveCourseContent(id);
        dir_broad_edtext.setText("");
    }

    @Override
    public void showUpdateProgressBar() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("正在上传")
                .show();
    }

    /**
     * Posts the scroll 1000 ms later on a Handler, giving the list time to lay out the new entries
     * before the scroll view jumps to the bottom.
     */
    @Override
    public void hideUpdateProgressBar() {
        hiddenLoadingDialog();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrooll_view.fullScroll(View.FOCUS_DOWN);
            }
        }, 1000);
    }

    @Override
    public void hideDeleteProgressBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void showDeleteProgressBar() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("正在删除")
                .show();
    }

    /**
     * Reloads the content so the deleted entry disappears from the list.
     */
    @Override
    public void deleSussess() {
        mPresenter.getLiveCourseContent(id);
    }

    /**
     * Unregisters before super.onDestroy so no EventBus event is delivered while the activity is
     * being torn down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
