/*
 * Shows an invitation card for a course, with the user's avatar, a friend name, the title, the
 * teacher, the price and a code image loaded from a URL. It lets the user save a screenshot of the
 * card and share it to WeChat Moments. onCreate binds the views and reads a DialogInvaBean from
 * the launching intent, and initData fills the card. Once the window has focus, the save button
 * gets its listener. A click captures the screen, writes a JPEG through saveImageToGallery, which
 * records the path in fileSavePath, then scales that file and hands the bitmap to the share
 * manager.
 */
package com.daltedor.painting.view.activity;

import android.app.Activity;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.DialogInvaBean;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.utils.CutScreenView;
import com.daltedor.painting.utils.ImageUtil;
import com.daltedor.painting.view.component.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LiveInvatationActivity extends Activity {

    @Bind(R.id.tv_your_friend_name)
    TextView tv_your_friend_name;
    @Bind(R.id.tv_couse_title)
    TextView tv_couse_title;
    @Bind(R.id.tv_teacher)
    TextView tv_teacher;
    @Bind(R.id.tv_free)
    TextView tv_free;
    @Bind(R.id.img_er_code)
    ImageView img_er_code;
    @Bind(R.id.img_shareIcon)
    ImageView img_shareIcon;
    @Bind(R.id.img_avater)
    CircleImageView img_avater;
    @Bind(R.id.save_btn)
    TextView save_btn;
    @Bind(R.id.relv_all_back)
    RelativeLayout relv_all_back;
    @Bind(R.id.img)
    ImageView img;

    /**
     * Set true in onCreate and checked together with window focus before the save listener is
     * attached.
     */
    private boolean isFlag;
    private int file;
    /**
     * Absolute path of the last JPEG written by saveImageToGallery; the click handler reads it to
     * locate the image it shares.
     */
    private String fileSavePath;
    private String fileToBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invitation_card);
        ShareSDK.initSDK(this);

        ButterKnife.bind(this);
        isFlag = true;
        // initData reads this bean's fields directly, so the launching intent must carry this
        // extra.
        DialogInvaBean dialogInvaBean = (DialogInvaBean) getIntent().getSerializableExtra("dialogInvaBean");
        file = getIntent().getIntExtra("file", 0);

        initData(dialogInvaBean);
    }

    private void initData(DialogInvaBean dialogInvaBean) {
        String avater = AppApplication.getInstance().getUserInfo().avatar;
        Glide.with(this)
                .load(avater)
                .into(img_avater);
        img_avater.setImageURI(AppApplication.getInstance().getUserInfo().avatar);
        tv_your_friend_name.setText(dialogInvaBean.nickName);
        tv_couse_title.setText(dialogInvaBean.title);
        tv_teacher.setText("讲师: " + dialogInvaBean.user);
        // A price of exactly 0 shows the free label; any other value is appended after the
        // currency sign, so 25 displays as "费用 ¥25".
        if (dialogInvaBean.price == 0) {
            tv_free.setText("费用 免费");
        } else {
            tv_free.setText("费用 ¥" + dialogInvaBean.price);
        }


        String codeUrl = dialogInvaBean.codeUrl;
        SharePreferenceManager.getPayResult(this);

        Glide.with(this)
                .load(codeUrl)
                .into(img_er_code);

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every gain of focus while isFlag is true. setOnClickListener replaces any
        // earlier listener, so repeated focus changes still leave a single handler.
        if (hasFocus && isFlag) {
            save_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share icon and save button are set GONE before the screen is captured,
                    // and this handler never makes them visible again.
                    img_shareIcon.setVisibility(View.GONE);
                    save_btn.setVisibility(View.GONE);

                    Bitmap bitmap = CutScreenView.screenCaptureWithoutStatusBar(LiveInvatationActivity.this);
                    Toast.makeText(LiveInvatationActivity.this, "正在分享...", Toast.LENGTH_SHORT).show();
                    img_shareIcon.setVisibility(View.GONE);
                    //保存图片
                    if (saveImageToGallery(LiveInvatationActivity.this, bitmap)) {
                        Toast.makeText(LiveInvatationActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    } else {
                        return;
                    }

                    ShareModel shareModel = new ShareModel();
                    shareModel.poster = "http://images.painting.example/QQ20171205-0.jpg";
                    shareModel.url = "http://images.painting.example/QQ20171205-0.jpg";
                    shareModel.content = "";
                    shareModel.title = "";

                    // fileSavePath is set only when saveImageToGallery gets past compressing and
                    // closing the file. A failed save returns above, so here it points at the file
                    // just written.
                    File fileToShare2 = new File(fileSavePath);
                    Uri uri = Uri.fromFile(fileToShare2);

                    // The saved file is decoded back through its Uri and scaled against a 612 by
                    // 816 design size in ARGB_8888, then passed to WechatMomentsShareToBitmap.
                    final float changeBitmapWidthOnDesign;//排版设计稿宽
                    final float changeBitmapHeightOnDesign;//排版设计稿高
                    changeBitmapWidthOnDesign = 612;
                    changeBitmapHeightOnDesign = 816;
                    Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
                    Bitmap.Config config;
                    config = Bitmap.Config.ARGB_8888;

                    Bitmap bmp = ImageUtil.getScaledBitmap(LiveInvatationActivity.this,
                            uri,
                            changeBitmapWidthOnDesign,
                            changeBitmapHeightOnDesign,
                            config);
                    //调用分享图片
                    ShareThridManager.getInstance().WechatMomentsShareToBitmap(bmp);
                }
            });
        }
    }

    /**
     * 把保存的图片分享到微信朋友圈
     */
    private void setFileSavePath() {
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setFilePath(fileSavePath);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechatPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatPlatform.setPlatformActionListener(new PlatformActionListener() {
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
        wechatPlatform.share(sp);
    }


    /**
     * Writes bmp as a JPEG at quality 60 into a dearxy folder under external storage, named by the
     * current time in milliseconds. It then registers the image with MediaStore and broadcasts a
     * media scan. Returns the compress result, or false on IOException.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "dearxy";
        File appDir = new File(path);
        boolean isSuccess = true;

        String fileName = System.currentTimeMillis() + ".jpg";
        appDir.getAbsolutePath();
        // mkdir creates only this one folder, so its parent directory must already exist.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        try {
            FileOutputStream fos;
            fos = new FileOutputStream(appDir + "/" + fileName);
            //保存图片的路径和名称
            fileToBitmap = appDir + "/" + fileName;
            EventBus.getDefault().post(fileToBitmap);
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            fileSavePath = appDir.getAbsolutePath() + "/" + fileName;

            //通知相册更新
            MediaStore.Images.Media
                    .insertImage(context.getContentResolver(),
                            appDir.getAbsolutePath() + "/" + fileName, fileName, null);
            //通知图库更新
            Uri uri = Uri.fromFile(appDir);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }
}
