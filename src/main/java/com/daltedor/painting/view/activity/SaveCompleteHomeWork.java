/*
 * Shows a study card built from a serialized SaveHomeWorkPictureBean passed in the launching
 * Intent, and lets the user share a screenshot of the card to WeChat while also saving it to the
 * gallery. onCreate binds the views, injects the presenter, reads the bean, fills the views and
 * asks the presenter for card data. That data arrives through getCardData and decides where back
 * navigation goes. The share buttons are wired in onWindowFocusChanged: each click hides the top
 * bar and buttons, captures the screen, shares and saves the bitmap, then shows the controls
 * again.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.ActiveGetCardBean;
import com.daltedor.painting.bean.SaveHomeWorkPictureBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.utils.CutScreenView;
import com.daltedor.painting.view.ActiveGetCardView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 用来保存完成作业的图片
 **/
public class SaveCompleteHomeWork extends BaseActivity implements ActiveGetCardView {

    @Bind(R.id.save_btn)
    TextView save_btn;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.title_layout)
    RelativeLayout title_layout;
    //头像
    @Bind(R.id.save_head_icon)
    SimpleDraweeView save_head_icon;

    //已学习天数
    @Bind(R.id.tv_study_daynum)
    TextView tv_study_daynum;

    @Bind(R.id.tv_commit_homework)
    TextView tv_commit_homework;
    //完成的作业图片
    @Bind(R.id.im_today_homework)
    SimpleDraweeView im_today_homework;

    @Bind(R.id.tv_content)
    TextView tv_content;

    @Bind(R.id.tv_content_title)
    TextView tv_content_title;

    @Bind(R.id.tv_user_name)
    TextView tv_user_name;

    //返回到主页面
    @Bind(R.id.imageButton_back)
    ImageView imageButton_back;

    //app的二维码图片
    @Bind(R.id.im_erwei_code)
    SimpleDraweeView im_erwei_code;

    @Bind(R.id.share_image_back)
    ImageView share_image_back;

    @Bind(R.id.img_weachet_friend)
    ImageView img_weachet_friend;

    @Bind(R.id.img_weibo)
    ImageView img_weibo;

    @Bind(R.id.img_weachet_onself)
    ImageView img_weachet_onself;
    //保存图片对象
    private SaveHomeWorkPictureBean saveHomeWorkPictureBean;

    /**
     * Null until getCardData is called, so a back press before then only finishes the activity.
     */
    private ActiveGetCardBean activeGetCardBean;

    /**
     * Set by the DaggerCourseDetailComponent inject call in onCreate, and null before that call.
     */
    @Inject
    CourseDetailPresenter courseDetailPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_complete_home_work);
        // Binding must follow setContentView, because the binder looks the ids up in the inflated
        // layout and throws when a required view is absent.
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        // Injection has to run before courseDetailPresenter is used at the end of onCreate, or
        // that field is still null there.
        DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // initData dereferences this bean without a null check, so an Intent started without the
        // "saveHomeWorkPictureBean" extra ends in a NullPointerException.
        saveHomeWorkPictureBean = (SaveHomeWorkPictureBean) getIntent().getSerializableExtra("saveHomeWorkPictureBean");
        // Lets onWindowFocusChanged wire the share buttons. Nothing in the class sets it back to
        // false, so every later focus gain wires them again, replacing the previous listeners.
        isFlag = true;
        setupTopBar();
        initData();
        setListeners();
        courseDetailPresenter.getCard();
        courseDetailPresenter.setActiveGetCardView(this);

    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        tv_title.setText("学习卡片");

    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {

        tv_user_name.setText(saveHomeWorkPictureBean.nickName);
        save_head_icon.setImageURI(saveHomeWorkPictureBean.avatar);
        // Concatenating with "" turns each count into a String, so the CharSequence overload of
        // setText is used rather than one taking an int.
        tv_study_daynum.setText(saveHomeWorkPictureBean.studyDays + "");
        tv_commit_homework.setText(saveHomeWorkPictureBean.studentWorkNumber + "");
        im_today_homework.setImageURI(saveHomeWorkPictureBean.nowDayPicture);
        tv_content.setText(saveHomeWorkPictureBean.content);
        tv_content_title.setText(saveHomeWorkPictureBean.movieName);
        im_erwei_code.setImageURI(saveHomeWorkPictureBean.codesPicture);
        SharePreferenceManager.setPayResult(SaveCompleteHomeWork.this, saveHomeWorkPictureBean.codesPicture);
    }

    @Override
    protected void setListeners() {
        imageButton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish runs first, so this activity leaves the back stack before
                // CardCollectActivity starts. For example, with number 5 the card screen opens;
                // with 6 or more, or before any card data has arrived, the user just leaves.
                finish();
                if (activeGetCardBean != null && activeGetCardBean.number < 6) {
                    Intent intent = new Intent(SaveCompleteHomeWork.this, CardCollectActivity.class);
                    intent.putExtra("activeGetCardBean", activeGetCardBean);
                    startActivity(intent);

                }
            }
        });
    }

    boolean isFlag;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //当前的窗口具有焦点
        if (hasFocus && isFlag) {
            //分享到微信朋友圈
            img_weachet_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding the save button, title bar and share buttons before the capture keeps
                    // them out of the shared image. img_weachet_onself is made invisible rather
                    // than gone, so it keeps its space in the layout.
                    save_btn.setVisibility(View.GONE);
                    title_layout.setVisibility(View.GONE);
                    share_image_back.setVisibility(View.GONE);
                    img_weachet_friend.setVisibility(View.GONE);
                    img_weibo.setVisibility(View.GONE);
                    img_weachet_onself.setVisibility(View.INVISIBLE);
                    // The capture, the share call and the gallery save all run on the UI thread
                    // inside this click, before the controls are shown again at the end.
                    Bitmap shareBitmap = CutScreenView.screenCaptureWithoutStatusBar(SaveCompleteHomeWork.this);
                    // The same bitmap goes to WeChat Moments and to the gallery. The toast appears
                    // only when saveImageToGallery reports that the JPEG was written.
                    WechatMomentsShare(shareBitmap);
                    if (saveImageToGallery(SaveCompleteHomeWork.this, shareBitmap)) {
                        showToast("保存到相册成功");
                    }
                    title_layout.setVisibility(View.VISIBLE);
                    share_image_back.setVisibility(View.VISIBLE);
                    img_weachet_friend.setVisibility(View.VISIBLE);
                    img_weibo.setVisibility(View.VISIBLE);
                    img_weachet_onself.setVisibility(View.INVISIBLE);
                }
            });
            // This handler shares through wechatShare, which targets the WeChat friends platform.
            // After restoring the controls, it also shows the captured bitmap in a dialog from
            // DialogUtil.
            img_weibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    save_btn.setVisibility(View.GONE);
                    title_layout.setVisibility(View.GONE);
                    share_image_back.setVisibility(View.GONE);
                    img_weachet_friend.setVisibility(View.GONE);
                    img_weibo.setVisibility(View.GONE);
                    img_weachet_onself.setVisibility(View.INVISIBLE);
                    Bitmap shareBitmap = CutScreenView.screenCaptureWithoutStatusBar(SaveCompleteHomeWork.this);
                    wechatShare(shareBitmap);
                    if (saveImageToGallery(SaveCompleteHomeWork.this, shareBitmap)) {
                        showToast("保存到相册成功");
                    }
                    title_layout.setVisibility(View.VISIBLE);
                    share_image_back.setVisibility(View.VISIBLE);
                    img_weachet_friend.setVisibility(View.VISIBLE);
                    img_weibo.setVisibility(View.VISIBLE);
                    img_weachet_onself.setVisibility(View.INVISIBLE);
                    DialogUtil.getInstance().showBitmapDialog(SaveCompleteHomeWork.this, null, shareBitmap);
                }
            });
        }


    }


    /************************************* 微信朋友好友分享界面*****************************************/
    public void wechatShare(Bitmap shareModel) {
        // Sends the bitmap as raw image data with share type SHARE_IMAGE. Errors and cancellations
        // post Boolean false on the default EventBus for any subscriber, while success is only
        // logged.
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setImageData(shareModel);

        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = cn.sharesdk.framework.ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("aaa", "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(false);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(false);
            }
        });
        wechat.share(sp); // 执行图片分享
    }

    /************************************* 微信朋友圈分享界面*****************************************/
    public void WechatMomentsShare(Bitmap shareModel) {
        // Follows the same steps as wechatShare but on the WechatMoments platform. Every listener
        // outcome here is only logged, and nothing is posted on EventBus.
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setImageData(shareModel);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = cn.sharesdk.framework.ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("aaa", "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("aaa", "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("aaa", "分享失败");
            }
        });
        wechat.share(sp); // 执行图片分享
    }

    /**************************************保存图片到相册*******************************************/
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        //      首先保存图片
        boolean reslut = true;
        // Files go into a "dearxy" folder at the root of external storage, named after the current
        // millisecond time. Calls in different milliseconds therefore write distinct <millis>.jpg
        // files.
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "dearxy";
        File appDir = new File(storePath);
        String fileName = System.currentTimeMillis() + ".jpg";
        appDir.getAbsolutePath();
        // mkdir creates only this last folder level. If it cannot be created, opening the output
        // stream fails with FileNotFoundException, an IOException, and the method returns false.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        try {
            FileOutputStream fos = new FileOutputStream(appDir + "/" + fileName);
            // Compresses to JPEG at quality 60 out of 100. Once the file write, gallery insert and
            // broadcast steps finish without an IOException, the result of compress alone decides
            // the return value.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            //其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), appDir.getAbsolutePath() + "/" + fileName, fileName, null);
            //最后通知图库更新
            Uri uri = Uri.fromFile(appDir);
            // The scan broadcast names the folder URI, not the file. insertImage above has already
            // added a separate copy of the image to the MediaStore.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess == false)
                reslut = false;
            else
                reslut = true;
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including one from insertImage when the file is missing, yields
            // false, and the steps after the failing call are skipped.
            reslut = false;
        }
        return reslut;
    }


    @Override
    public void onBackPressed() {
        finish();
        // Same rule as the back icon: finish first, then open CardCollectActivity with the card
        // bean only when it has arrived and its number is below 6.
        if (activeGetCardBean != null && activeGetCardBean.number < 6) {
            Intent intent = new Intent(SaveCompleteHomeWork.this, CardCollectActivity.class);
            intent.putExtra("activeGetCardBean", activeGetCardBean);
            startActivity(intent);
        }
    }

    @Override
    public void getCardData(ActiveGetCardBean activeGetCardBean) {
        // Only stores the bean; it takes effect at the next back navigation.
        this.activeGetCardBean = activeGetCardBean;
    }

    @Override
    public void showActiveCardProgress() {

    }

    @Override
    public void hideActiveCardProgress() {

    }

}
