/*
 * Screen for composing a course: a cover image, a title and a list of items that each need a
 * picture and a voice recording. It starts empty or from a draft passed in the intent. Pictures go
 * through the image picker, are scaled and saved to the cache, then uploaded through the
 * presenter. The presenter calls back with URLs, which are written into the shared item list at
 * indices stored when the pick or recording began. Submit and draft save serialize cover, title,
 * course id and items to JSON for movieUpload. Preview hands the list to another screen, and
 * upCourseSuccess opens the share screen unless a draft save started the upload.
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.compressor.Compressor;
import com.daltedor.painting.bean.MyDraftBean;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.utils.ImageUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.PopupWindow.GiftPopup;
import com.daltedor.painting.view.PublishAddCourseView;
import com.daltedor.painting.view.adapter.PublishCourseAdapter;
import com.daltedor.painting.view.component.AudioPlayItemPublishCourse;
import com.daltedor.painting.view.component.recorder.DialogWindowPublish;
import com.daltedor.painting.view.component.recorder.RecordPopWindowed;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yanzhenjie.statusview.StatusView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Receives view clicks, presenter results through PublishAddCourseView, and per-item long-press
 * and click events from the adapter. All three paths change the same publishCourseBeanList.
 */
public class PublishPreDayCourseActivity extends BaseActivity implements View.OnClickListener, PublishAddCourseView, PublishCourseAdapter.OnItemLongClickListener {
    /**
     * Request code sent with the storage permission requests in onLongItemClick.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x1;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    /**
     * Injected in setupViews. It must exist before initData, which hands it to the adapter.
     */
    @Inject
    UserCenterPresenter mPresenter;
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.img_course_publish_yes)
    ImageView img_course_publish_yes;
    @Bind(R.id.img_course_publish_no)
    ImageView img_course_publish_no;
    @Bind(R.id.img_camera)
    SimpleDraweeView img_camera;
    @Bind(R.id.img_left_tow_icon)
    SimpleDraweeView img_left_tow_icon;

    @Bind(R.id.audio_item)
    AudioPlayItemPublishCourse audio_item;
    @Bind(R.id.img_save_icon)
    ImageView img_save_icon;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.root_layout)
    RelativeLayout root_layout;
    @Bind(R.id.relv_back)
    RelativeLayout mRelativeLayout;
    @Bind(R.id.edit_text)
    EditText edit_text;
    @Bind(R.id.tv_hint)
    TextView tv_hint;
    @Bind(R.id.tv_title_rigth)
    TextView tv_title_rigth;
    @Bind(R.id.tv_preview)
    TextView tv_preview;
    @Bind(R.id.tv_change)
    TextView tv_change;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    /**
     * Local recording path. The confirm and discard buttons act only while it is non-null.
     */
    private String mFilePath;
    /**
     * Request codes for the picker result. PICK_PHOTO is the camera button, PICK_PHOTO_BACK the
     * cover, PICK_LIST_PHOTO the picture of one list item.
     */
    private static final int PICK_PHOTO = 5;
    private static final int PICK_PHOTO_BACK = 15;
    private static final int PICK_LIST_PHOTO = 25;
    private RecordPopWindowed recordPopWindowed;
    /**
     * Title text, copied from edit_text on send, back, submit and preview. A null title makes the
     * draft save fall back to a fixed default.
     */
    private String edContant;
    /**
     * Cover URL, taken from a draft's poster or from the upload callback. Submit and preview both
     * require it.
     */
    private String backImagePath;
    private String mImagePath;//封面地址

    /**
     * Last voice URL returned by an upload; audio_item plays it.
     */
    private String mVoice;
    /**
     * Recording length from the record dialog. It is written as the item's duration when the
     * upload returns, then reset to 0.
     */
    private int mSeconds;
    private LinearLayoutManager layoutManager;
    private boolean isDraft;
    /**
     * Set by the draft save so that upCourseSuccess does not open the share screen.
     */
    private boolean isShare;
    private long id;//课程ID
    private long movieId;//草稿ID
    private String imagePathList;
    /**
     * Item whose picture is being picked. outItemClick shifts it, or sets it to -1 when that item
     * is removed.
     */
    private int setImageItemPosition;
    /**
     * Null unless the screen was opened from the drafts list.
     */
    MyDraftBean myDraftBeanList;
    private GiftPopup giftPopup;

    private PublishCourseAdapter publishCourseAdapter;
    /**
     * The adapter receives this same list through setList, and callbacks change its items in place
     * before refreshing.
     */
    private List<PublishCourseBean> publishCourseBeanList=new ArrayList();
    /**
     * Item that was long-pressed for recording; both voice callbacks write to it.
     */
    private int setItemPosition;
    /**
     * Filled by upCourseSuccess, then passed on when a result with code 211 arrives.
     */
    private List<TurtorialDataBean> turtorialDataBeen;
    /**
     * Index from the intent, passed on unchanged to the preview, share and next screens.
     */
    int position;
    private long selectId;


    /**
     * Views are bound before setupViews injects the presenter. initData then needs both the views
     * and the presenter, and setListeners runs last, once the adapter and fields exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_pre_day_course);
        ButterKnife.bind(this);
        // Default 0 when the extra is absent. For a draft with items initData keeps the draft's id
        // in movieId; selectId keeps the value passed in.
        id=getIntent().getLongExtra("id",0);
        selectId=id;//返回逻辑
        position=getIntent().getIntExtra("position",0);
        //草稿箱返回的是个对象
        myDraftBeanList= (MyDraftBean) getIntent().getSerializableExtra("myDraftBeanList");
        setupViews();
        setupTopBar();
        initData();
        setListeners();
    }


    @Override
    protected void setupTopBar() {
        setCommStatus(mStatusView, this);
    }

    @Override
    protected void setupViews() {
        // Injection has to come first, since the next line and initData use mPresenter.
        DaggerHomeFragComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.setPublishAddCourseView(this);

    }

    @Override
    protected void initData() {
        // Builds the vertical list and its adapter. A draft restores cover, title and items. A
        // fresh course gets one empty item so the list starts with a row to fill.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        publishCourseAdapter=new PublishCourseAdapter(this,mPresenter);
        publishCourseAdapter.setOnItemLongClickListener(this);
        if(myDraftBeanList!=null){////返回逻辑Serializable 是可序列化对象 草稿箱过来的
         if(myDraftBeanList.poster!=null){
            backImagePath=myDraftBeanList.poster;
            // Hides the "add cover" layout and shows the image and the change label, the same
            // state relv_back produces.
            mRelativeLayout.setVisibility(View.GONE);
            img_left_tow_icon.setVisibility(View.VISIBLE);
             tv_change.setVisibility(View.VISIBLE);
            img_left_tow_icon.setImageURI(myDraftBeanList.poster);
        }   if(myDraftBeanList.name!=null){
            edContant=myDraftBeanList.name;
            edit_text.setText(myDraftBeanList.name);
            tv_hint.setText(myDraftBeanList.name);
            tv_hint.setVisibility(View.VISIBLE);
            edit_text.setVisibility(View.GONE);
        }
            // Assumes publishCourseBeanList in the draft is non-null. An empty draft list sets no
            // movieId and adds no row.
            if(myDraftBeanList.publishCourseBeanList.size()>0){
                movieId=myDraftBeanList.id;
            List<PublishCourseBean>publishCourseBeanListDraft=myDraftBeanList.publishCourseBeanList;
                publishCourseBeanList.addAll(publishCourseBeanListDraft);
                publishCourseAdapter.setList(publishCourseBeanList);

            }

        } else {
            PublishCourseBean publishCourseBean=new PublishCourseBean();
            publishCourseBeanList.add(publishCourseBean);
            publishCourseAdapter.setList(publishCourseBeanList);

        }
        mRecyclerView.setAdapter(publishCourseAdapter);
        // In fresh mode edContant is still null here, so the label starts empty.
        tv_hint.setText(edContant);
        edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. It hides the keyboard, swaps the editor for the
                // label and stores the text. Returning false leaves other actions to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //隐藏键盘
                    ((InputMethodManager)edit_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    edit_text.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.VISIBLE);
                    edContant=edit_text.getText().toString();
                    tv_hint.setText(edContant);
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Copies the title as the send action does, then finishes without saving anything or
        // calling the superclass.
        edit_text.setVisibility(View.GONE);
        tv_hint.setVisibility(View.VISIBLE);
        edContant=edit_text.getText().toString();
        tv_hint.setText(edContant);

        finish();
    }

    @Override
    protected void setListeners() {
        // Every control goes to the single onClick switch, so a new clickable view needs both a
        // line here and a case there.
        img_camera.setOnClickListener(this);
        img_course_publish_no.setOnClickListener(this);
        img_course_publish_yes.setOnClickListener(this);
        audio_item.setOnClickListener(this);
        img_save_icon.setOnClickListener(this);
        img_left_tow_icon.setOnClickListener(this);//背景图片
        mRelativeLayout.setOnClickListener(this);
        tv_title_rigth.setOnClickListener(this);
        tv_preview.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
        tv_hint.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id.
        switch (v.getId()){
            case R.id.ll_setting:
                // Cancel closes the dialog and finishes without saving. The other callback saves
                // the current state as a draft.
                DialogUtil.getInstance().showDraftDeleteDialog(this, new DialogUtil.CommentDialogPattingInterface() {
                    @Override
                    public void cancelClick(int position, long id) {
                        DialogUtil.getInstance().disMissDialog();
                        PublishPreDayCourseActivity.this.finish();
                    }

                    @Override
                    public void deleteClick() {
                        // With an empty list nothing is sent and the dialog stays open. A null
                        // title is sent as the fixed default, for example a cover and one item
                        // with no title typed.
                        if(publishCourseBeanList.size()>0){
                            // Set before uploading so that upCourseSuccess skips the share screen
                            // for a draft.
                            isShare=true;
                            HashMap<String,Object> requestData=new HashMap<String,Object>();
                            requestData.put("poster",backImagePath);
                            if(edContant==null){
                                requestData.put("title","草稿");
                            }else{
                                requestData.put("title",edContant);
                            }
                            requestData.put("course",id);
                            // Type 0 marks a draft; submit sends type 2 with the same other keys.
                            requestData.put("type",0);
                            // Gson serializes the item beans directly as the content array.
                            requestData.put("content",publishCourseBeanList);
                            // An opened draft sends its movieId, so the draft is updated, not copied.
                            if(movieId!=0){
                                requestData.put("id",movieId);
                            }
                            Gson gson=new Gson();
                            mPresenter.movieUpload(gson.toJson(requestData));
                            DialogUtil.getInstance().disMissDialog();
                            PublishPreDayCourseActivity.this.finish();
                        }

                    }
                },id,0);
                break;
            // Changes the existing cover. The picker is configured before launch, and
            // onActivityResult handles the PICK_PHOTO_BACK result.
            case R.id.img_left_tow_icon:
                showImagePicker();
                mRelativeLayout.setVisibility(View.GONE);//添加背景图的文字要隐藏
                Intent intentTimgPick = new Intent(PublishPreDayCourseActivity.this, ImageGridActivity.class);
                startActivityForResult(intentTimgPick, PICK_PHOTO_BACK);//背景封面
                break;
            // The picked image comes back in onActivityResult under PICK_PHOTO and is uploaded
            // with upLoadHeadIcon.
            case R.id.img_camera:
                showImagePicker();
                Intent intentPick = new Intent(PublishPreDayCourseActivity.this, ImageGridActivity.class);
                startActivityForResult(intentPick, PICK_PHOTO);
                break;
            case R.id.img_course_publish_no:
                if(mFilePath!=null){
                    recordPopWindowed.deleteFile(mFilePath);//点击叉号删除语音
                }
                break;
            case R.id.img_course_publish_yes:
                if(mFilePath!=null){
                    mPresenter.upLoadvoice(mFilePath);
                }
                break;
            // Plays the last uploaded voice URL. Nothing happens before any upload has returned.
            case R.id.audio_item:
                if(mVoice!=null){
                    audio_item.setAudioDate(mVoice,50);
                    audio_item.startPlay();//播放录音
                }
                break;
            // Requires a cover, a non-empty title and at least one item. The loop stops at the
            // first item missing a voice or picture, toasting for each missing part, and uploads
            // nothing. For items [voice+picture, picture only] the second item gives the voice
            // toast and returns.
            case R.id.tv_title_rigth://提交课题
                edContant=edit_text.getText().toString();
                tv_hint.setText(edContant);
                if(backImagePath!=null&&publishCourseBeanList.size()>0&&!TextUtils.isEmpty(edContant)){
                    for(int i=0;i<publishCourseBeanList.size();i++){
                        PublishCourseBean publishCourseBean=publishCourseBeanList.get(i);
                        String voice=publishCourseBean.voice;
                        String path=publishCourseBean.picture;
                        if(voice==null||path==null){
                            if(TextUtils.isEmpty(voice)){
                                showToast("提交语音");
                            }
                            if(TextUtils.isEmpty(path)){
                                showToast("提交图片");
                            }
                            return;
                        }

                    }
                        HashMap<String,Object>requestData=new HashMap<String,Object>();
                    requestData.put("poster",backImagePath);
                    requestData.put("title",edContant);
                    requestData.put("course",id);
                    requestData.put("type",2);
                    requestData.put("content",publishCourseBeanList);
                    // A draft opened with items sends its id, so the upload refers to that draft.
                    if(movieId!=0){
                        requestData.put("id",movieId);
                    }
                    Gson gson=new Gson();
                    mPresenter.movieUpload(gson.toJson(requestData));
                }else{
                    // The cover and title toasts can both appear. An empty list with a cover and
                    // title passes both checks, so nothing is shown.
                    if(TextUtils.isEmpty(backImagePath)){
                        showToast("请提交背景图");
                    }

                    if(TextUtils.isEmpty(edContant)){
                        showToast("请提交课题");
                    }
                }
                break;
            // Same launch as img_left_tow_icon. It also shows the cover view and change label at
            // once, before any image returns.
            case R.id.relv_back://添加背景图片
                showImagePicker();
                mRelativeLayout.setVisibility(View.GONE);//添加背景图的文字要隐藏
                Intent intentTowPick = new Intent(PublishPreDayCourseActivity.this, ImageGridActivity.class);
                startActivityForResult(intentTowPick, PICK_PHOTO_BACK);//背景封面
                img_left_tow_icon.setVisibility(View.VISIBLE);
                tv_change.setVisibility(View.VISIBLE);
                break;
            // Swaps the label for the editor; the send action swaps them back.
            case R.id.tv_hint:
                tv_hint.setVisibility(View.GONE);
                edit_text.setVisibility(View.VISIBLE);
                break;
            // Appends an empty item, which the user must give a picture and voice before submit or
            // preview pass.
            case R.id.img_save_icon:
                //添加语音图片适配器
                PublishCourseBean publishCourseBean=new PublishCourseBean();
                publishCourseBean.picture=null;
                publishCourseBean.voice=null;
                publishCourseBeanList.add(publishCourseBean);
                if(publishCourseBeanList.size()>0){
                    publishCourseAdapter.setList(publishCourseBeanList);
                }
                img_camera.setImageResource(R.mipmap.img_camera);
                break;
            // Runs the same validation as submit. It also stamps course id, cover and title onto
            // each item before the check, so items before a failing one are
            // already changed. On success it opens the preview with the list.
            case R.id.tv_preview:
                edContant=edit_text.getText().toString();
                tv_hint.setText(edContant);
                if(backImagePath!=null&&publishCourseBeanList.size()>0&&!TextUtils.isEmpty(edContant)){
                    for(int i=0;i<publishCourseBeanList.size();i++){
                        publishCourseBean=publishCourseBeanList.get(i);
                        String voice=publishCourseBean.voice;
                        String path=publishCourseBean.picture;
                        publishCourseBean.id=id;
                        publishCourseBean.backImagePath=backImagePath;
                        publishCourseBean.edTextContent=edContant;
                        if(voice==null||path==null){
                            if(TextUtils.isEmpty(voice)){
                                showToast("提交语音");
                            }
                            if(TextUtils.isEmpty(path)){
                                showToast("提交图片");
                            }
                            return;
                        }
                    }

                    // The id is not sent separately here, because the loop above already stamped
                    // it onto every item.
                    Intent intent=new Intent(this,PublishUpCourseActivity.class);
                    intent.putExtra("publishCourseBeanList", (Serializable)publishCourseBeanList);
                    intent.putExtra("position",position);
                    intent.putExtra("movieId",movieId);
                    startActivity(intent);

                } else{
                    if(TextUtils.isEmpty(backImagePath)){
                        showToast("请提交背景图");
                    }
                    if(TextUtils.isEmpty(edContant)){
                        showToast("请提交课题");
                    }


                }

                break;


        }
    }

    /**
     * Discard hides the dialog and deletes the recording. Confirm rejects an empty path, stores
     * the seconds, shows loading and uploads. getPublishVideoCourseData then writes voice and
     * duration into the item at setItemPosition and hides loading.
     */
    private void showRecordPop(ImageView img_pop) {
        DialogWindowPublish.getInstance().show(this, new DialogWindowPublish.OnPopItemClickListener() {
            @Override
            public void setOnPopItemClick(View view, int seconds, String path) {
                switch (view.getId()) {
                    case R.id.img_course_publish_no:
                        DialogWindowPublish.getInstance().hide();
                        DialogWindowPublish.getInstance().deleteFile(path);//点击叉号删除语音
                        break;
                    case R.id.img_course_publish_yes:
                        DialogWindowPublish.getInstance().hide();
                        if (TextUtils.isEmpty(path)) {
                            showToast("创建录音文件失败");
                            return;
                        }
                        if (path != null) {
                            mSeconds = seconds;
                            showLoadingDialog("");//加载动画
                            mPresenter.upLoadvoice(path);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sets up the picker before each launch. The selection limit of 1 lets onActivityResult read
     * only the first returned image.
     */
    private void showImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                        //显示拍照按钮
        imagePicker.setCrop(false);                              //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                           //保存文件的高度。单位像素
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == PICK_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Assumes the result list holds at least one image.
                String path = images.get(0).path;
                Uri uri = Uri.fromFile(new File(path));
                float maxWidth = 612f;
                float maxHeight = 816f;
                Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.PNG;
                Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = ImageUtil.getScaledBitmap(this, uri, 612f, 816f, Bitmap.Config.ARGB_8888);
                // Every branch writes the same file name, so each pick overwrites the previous
                // file.
                String url = saveFile(bitmap, "headIcon.png");
                // Compression runs asynchronously, so the upload on the next line starts with the
                // file as saved.
                compressOneImage(url);
                mPresenter.upLoadHeadIcon(url);
                if (bitmap != null && !bitmap.isRecycled()) {
                    // Recycled only after saving, since saveFile reads the bitmap.
                    bitmap.recycle();
                }
            }
            if (requestCode == PICK_PHOTO_BACK) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                String path = images.get(0).path;
                Uri uri = Uri.fromFile(new File(path));
                float maxWidth = 612f;
                float maxHeight = 816f;
                Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.PNG;
                Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = ImageUtil.getScaledBitmap(this, uri, 612f, 816f, Bitmap.Config.ARGB_8888);

                String url = saveFile(bitmap, "headIcon.png");
                compressOneImage(url);
                showLoadingDialog("");
                mPresenter.upLoadHeadIcon(url);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            if (requestCode == PICK_LIST_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                String path = images.get(0).path;
                Uri uri = Uri.fromFile(new File(path));
                float maxWidth = 612f;
                float maxHeight = 816f;
                Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.PNG;
                Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = ImageUtil.getScaledBitmap(this, uri, 612f, 816f, Bitmap.Config.ARGB_8888);

                String url = saveFile(bitmap, "headIcon.png");
                compressOneImage(url);
                mPresenter.upLoadPubImage(url);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }

            }
        }else {
            // Any other result with code 211 opens the next screen with the position and the
            // tutorial data kept by upCourseSuccess.
            if(resultCode==211){
                QuickOpenActUtil.openNexPublist( PublishPreDayCourseActivity.this,PerPaintActivity.class,position,turtorialDataBeen);
            }
        }
    }

    /**
     * Creates the cache temp directory if needed and writes the bitmap as PNG. PNG ignores the
     * quality value. captureFile is set before the write, so a failed write is only printed and
     * the path is still returned.
     */
    public String saveFile(Bitmap bitmap, String imageName) {
        File captureFile = null;
        File headPath = new File(getHeadTempPath());
        if (!headPath.exists()) {
            headPath.mkdirs();
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            captureFile = new File(getHeadTempPath() + imageName);
            if (!captureFile.exists()) {
                captureFile.createNewFile();
            }
            fos = new FileOutputStream(captureFile);
            bos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            // Closing the buffered stream also closes fos.
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (captureFile == null) ? null : captureFile.getAbsolutePath();
    }

    private String getHeadTempPath() {
        // The trailing slash matters, because saveFile adds the file name directly.
        return getCacheDir() + "/temp/img/";

    }

    /**
     * Compresses on the io scheduler and delivers on the main thread. The compressed file is
     * ignored, and any error only shows its message as a toast. The method returns at once.
     */
    private void compressOneImage(String sourcePath) {
        File originalFile = new File(sourcePath);
        Compressor.getDefault(this)
                .compressToFileAsObservable(originalFile)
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

    @Override
    public void getPublishAddCourseData(final String data) {
        if(data!=null){
            mImagePath=data;//封面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    img_camera.setImageURI(data);
                    hiddenLoadingDialog();
                }
            });

        }
    }

    @Override//上传语音成功回调
    public void getPublishVideoCourseData(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(data!=null){
                    mVoice=data;
                    if(mVoice!=null){
                        publishCourseBeanList.get(setItemPosition).voice=mVoice;
                        publishCourseBeanList.get(setItemPosition).duration=mSeconds;
                        mSeconds=0;
                    }
                    if(publishCourseBeanList.size()>0){
                        publishCourseAdapter.setList(publishCourseBeanList);//更新适配器
                    }
                    hiddenLoadingDialog();
                }
            }
        });


    }

    @Override//上传背景图回调
    public void getPOublishBackImage(final String data) {
        backImagePath=data;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                img_left_tow_icon.setImageURI(data);
            }
        });

    }

    @Override
    public void upCourseSuccess(long data,String msg,List<TurtorialDataBean>turtorialDataBeen) {
       showToast(msg);
        this.turtorialDataBeen=turtorialDataBeen;
        if(edContant!=null&&backImagePath!=null&&publishCourseBeanList.size()>0){
            for(int i=0;i<publishCourseBeanList.size();i++){
                PublishCourseBean publishCourseBean=publishCourseBeanList.get(i);
                String voice=publishCourseBean.voice;
                String path=publishCourseBean.picture;
                publishCourseBean.id=data;
                publishCourseBean.backImagePath=backImagePath;
                publishCourseBean.edTextContent=edContant;
                if(voice==null||path==null){
                    if(voice==null){
                        showToast("提交语音");
                    }
                    if(path==null){
                        showToast("提交图片");
                    }
                    return;
                }
            }


        }
        if(!isShare){
            Intent intent=new Intent(this,CourseShareActivity.class);
            intent.putExtra("publishCourseBeanList", (Serializable)publishCourseBeanList);
            intent.putExtra("position",position);
            startActivityForResult(intent,510);
            overridePendingTransition(R.anim.slide_right_in,
                    R.anim.slide_left_out);

        }

    }
    @Override//上传图片后将返回的地址赋值给相应的条目
    public void getPublishAddCourseDataAdapter(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imagePathList=data;
                // The local copy of the index is not used. The write below goes to the item
                // chosen when the picker was opened, skipped if that item was removed.
                int position=setImageItemPosition;
                if(imagePathList!=null&&setImageItemPosition>=0){
                    publishCourseBeanList.get(setImageItemPosition).picture=imagePathList;
                }
                if (publishCourseBeanList.size() > 0) {
                    publishCourseAdapter.setList(publishCourseBeanList);
                }


            }
        });

    }

    @Override
    public void getPublishVideoCourseDataAdapter(final String data, int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVoice=data;
                if(mVoice!=null){
                    publishCourseBeanList.get(setItemPosition).voice=mVoice;
                }
                if (publishCourseBeanList.size() > 0) {
                    publishCourseAdapter.setList(publishCourseBeanList);
                }
            }
        });


    }

    @Override
    public void shouPublishProgress() {

    }

    @Override
    public void hidePublishProgress() {

    }

    @Override
    public void getShareData(ShareModel data) {

    }

    @Override
    public void hideBackImagePath() {
        hiddenLoadingDialog();
    }

    @Override
    public void onLongItemClick(int position, ImageView img_pop) {
        setItemPosition=position;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //动态判断是否已经获取到权限，如果没有权限，请求权限
            int p1 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int p2 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (p1 != PackageManager.PERMISSION_GRANTED || p2 != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION_STORAGE);
            } else {
                showRecordPop(img_pop);
            }
        } else {
            showRecordPop(img_pop);
        }
        //动态判断是否已经获取到权限，如果没有权限，请求权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }

    @Override
    public void innerItemClick(int position) {
        // Clears only the picture; the item and its voice stay.
        publishCourseBeanList.get(position).picture=null;
        publishCourseAdapter.setList(publishCourseBeanList);
    }

    @Override
    public void outItemClick(int position) {
        // Removes the item. The index saved in setItemPosition may then point to a different
        // item, or past the end. setImageItemPosition is shifted, or set to -1 if its item is removed.
        publishCourseBeanList.remove(position);
        if(position<setImageItemPosition){
            setImageItemPosition--;
        }else if(position==setImageItemPosition){
            setImageItemPosition=-1;
        }
        publishCourseAdapter.setList(publishCourseBeanList);
    }

    @Override
    public void goUserHome(int position) {
        setImageItemPosition=position;
        showImagePicker();
        Intent intentPick = new Intent(PublishPreDayCourseActivity.this, ImageGridActivity.class);
        startActivityForResult(intentPick, PICK_LIST_PHOTO);

    }

}
