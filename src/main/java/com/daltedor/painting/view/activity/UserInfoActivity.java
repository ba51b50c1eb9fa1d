/*
 * Shows the signed-in user's profile from the user stored by SharePreferenceManager and lets the
 * user change it. Text rows open separate edit screens, the avatar row opens an image picker and
 * then a system crop, and the area row opens a region picker. onCreate binds the views, injects
 * the presenter through Dagger and registers this activity as the presenter's view. onResume
 * refills the rows from storage. Results come back through onActivityResult by request code: a
 * picked image goes to cropping, a cropped bitmap is saved and uploaded, and a chosen region is
 * formatted and sent to the presenter.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.DateUtils;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.view.UserInfoView;
import com.daltedor.painting.view.component.CustomArrowView;
import com.daltedor.painting.view.regionselect.RegionSelectActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yanzhenjie.statusview.StatusView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 用户信息页面
 */
public class UserInfoActivity extends BaseActivity implements UserInfoView {
    /**
     * Set by initializeInjector. It is null until that call, so nothing earlier in onCreate may
     * use it.
     */
    @Inject
    UserInfoPresenter mPresenter;

    @Bind(R.id.user_nickName)
    CustomArrowView user_nickName;
    @Bind(R.id.user_sex)
    CustomArrowView user_sex;
    @Bind(R.id.user_phone)
    CustomArrowView user_phone;
    @Bind(R.id.user_birthday)
    CustomArrowView user_birthday;
    @Bind(R.id.user_area)
    CustomArrowView user_area;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.imgView_user_icon)
    SimpleDraweeView userIcon;
    @Bind(R.id.edit_info)
    EditText edit_info;
    @Bind(R.id.status_view)
    StatusView status_view;
    @Bind(R.id.rl_head_container)
    RelativeLayout head_container;


    /**
     * Holds the region text last built in onActivityResult. That text is shown in user_area and
     * sent to the presenter.
     */
    private String regionStr;

    public static final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * These are request codes for startActivityForResult: PHOTO_ZOOM for the crop step and
     * PICK_PHOTO for the image grid. The region picker uses the literal 1004, so these codes must
     * stay different from it.
     */
    private static final int PHOTO_ZOOM = 4;
    private static final int PICK_PHOTO = 5;

    private ArrayList<String> mResults=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activity);
        // Must come after setContentView. setupTopBar below already reads titleText and
        // status_view, which this call fills.
        ButterKnife.bind(this);
        // Must come before setListeners, which calls mPresenter.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        initData();
        setupViews();
        setListeners();

    }

    /* 初始化注入
         */
    private void initializeInjector() {
        // Builds the component from the application and activity components, then fills this
        // activity's @Inject fields.
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        titleText.setText(R.string.user_info);
        setCommStatus(status_view,this);
    }

    @Override
    protected void setupViews() {

    }

    /**
     * Fetches the stored user again for every row instead of keeping one result. The birthday
     * value goes through DateUtils.formatDate before display.
     */
    private void setUserInfo() {
        //更改头像
        userIcon.setImageURI(YIXIUImageUtil.getLoadImgUrl(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).avatar));
        //更改昵称
        user_nickName.setContentStr(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).nickName);
        //更改性别（1表示男，其余表示女）
        if (SharePreferenceManager.getUserInfo(AppApplication.getInstance()).sex == 1) {
            user_sex.setContentStr("男");
        } else {
            user_sex.setContentStr("女");
        }
        //更改电话
        user_phone.setContentStr(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userName);
        //更改地区
        user_area.setContentStr(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).province);
        //更改个人介绍
        edit_info.setText(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).introduce);

        //更改用户生日
        user_birthday.setContentStr(DateUtils.formatDate(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).birthday));


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the front, so values changed on another screen
        // are picked up from storage.
        setUserInfo();
    }

    @Override
    protected void setListeners() {
        // Registers this activity so the presenter's results arrive through the UserInfoView
        // callbacks below.
        mPresenter.setUserInfoView(this);
    }

    //点击监听
    @OnClick({R.id.rl_back, R.id.rl_head_container, R.id.user_phone, R.id.user_nickName, R.id.user_sex, R.id.user_birthday, R.id.user_area
            ,R.id.user_momentList
    })

    public void onClick(View view) {
        // Ignores the tap when ClickUtil reports a fast double click. This sits on top of the
        // binder's own debouncing.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    // The introduction is sent only when the user leaves, here and in
                    // onBackPressed. Nothing saves it while typing.
                    mPresenter.updateUserIntro(edit_info.getText().toString());
                    finish();
                    break;
                case R.id.rl_head_container:
                    //设置头像（点击，访问相册）
                    ImagePicker mImagePicker = ImagePicker.getInstance();
                    // The picker is configured before every launch: single selection, camera
                    // shown, its own cropping off. Cropping happens afterwards in startPhotoZoom.
                    mImagePicker.setImageLoader(new PicassoImageLoader());
                    //显示相机
                    mImagePicker.setShowCamera(true);
                    //关闭裁剪
                    mImagePicker.setCrop(false);
                    //保存为矩形
                    mImagePicker.setSaveRectangle(true);
                    //选择一张
                    mImagePicker.setSelectLimit(1);
                    //裁剪框style
                    mImagePicker.setStyle(CropImageView.Style.RECTANGLE);
                    //裁剪框尺寸
                    mImagePicker.setFocusWidth(800);
                    mImagePicker.setFocusHeight(800);
                    //图片输出尺寸
                    mImagePicker.setOutPutX(1000);
                    mImagePicker.setOutPutY(1000);
                    Intent intentPick = new Intent(this, ImageGridActivity.class);
                    // The picked image returns to onActivityResult under PICK_PHOTO.
                    startActivityForResult(intentPick,PICK_PHOTO);
                    break;
                case R.id.user_phone:
                    //更改电话
                    Intent phoneIntent = new Intent(this, PhoneActivity.class);
                    startActivity(phoneIntent);
                    break;
                case R.id.user_nickName:
                    //更改昵称
                    Intent intent = new Intent(this, AlterNickNameActivity.class);
                    startActivity(intent);
                    break;
                case R.id.user_sex:
                    //更改性别
                    Intent genderIntent = new Intent(this, AlterGenderActivity.class);
                    startActivity(genderIntent);
                    break;
                case R.id.user_birthday:
                    //更改生日
                    Intent birthDayIntent = new Intent(this, BirthDayActivity.class);
                    startActivity(birthDayIntent);
                    break;
                case R.id.user_area:
                    //更改地区
                    Intent areaIntent = new Intent(this, RegionSelectActivity.class);
                    // Matched by case 1004 in onActivityResult.
                    startActivityForResult(areaIntent, 1004);
                    break;
                case R.id.user_momentList:
                    Intent momentIntent = new Intent(UserInfoActivity.this, MomentListActivity.class);
                    // MomentListActivity receives the stored nickname and userId as the extras
                    // "showName" and "userId".
                    momentIntent.putExtra("showName", SharePreferenceManager.getUserInfo(AppApplication.getInstance()).nickName);
                    momentIntent.putExtra("userId", SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId);
                    startActivity(momentIntent);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Sends the introduction for the hardware back key, as the rl_back row does for its tap.
        mPresenter.updateUserIntro(edit_info.getText().toString());
    }

    //处理返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1004||data!=null) {
            switch (requestCode) {
                case PHOTO_ZOOM:
                    // The crop result holds the bitmap under "data" because startPhotoZoom sets
                    // return-data to true.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap userPhoto = extras.getParcelable("data");

                        // Writes the bitmap into the cache folder and gives its path to the
                        // presenter for upload.
                        String mHeadTemp = saveFile(userPhoto, "headIcon.png");
                            mPresenter.upLoadHeadIcon(mHeadTemp); // 上传到服务器

                        // The bitmap is recycled only after saveFile has written it out, because
                        // nothing reads it afterwards.
                        if (userPhoto != null && !userPhoto.isRecycled()) {
                            userPhoto.recycle();
                        }
                        // This loading dialog is closed when the presenter calls
                        // hideLoadingDialog.
                        showLoadingDialog("图片上传中...");

                    }
                    break;
                case PICK_PHOTO:
                    // The picker returns its choices under "extra_result_items". The select limit
                    // is 1, so only the first item is read, and its path becomes a file Uri for
                    // the crop step.
                    ArrayList<ImageItem> mImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    String imgString=mImages.get(0).path;
                    Uri uri =Uri.fromFile(new File(imgString));
                    startPhotoZoom(uri);
                    break;
                case 1004:
                    String province = data.getStringExtra("region_province");
                    String city = data.getStringExtra("region_city");
                    String country = data.getStringExtra("region_country");
                    String district = data.getStringExtra("REGION_DISTRICT");

                    // Within "中国" the text is built as follows. Province "A" with city null gives
                    // "中国A". Province null gives "中国". Province "A" with city "A" and district "D"
                    // gives "AD". Province "A" with city "B" gives "AB".
                    if (country != null && country.equals("中国")) {
                        if (city == null && province != null) {//获取省一级的信息
                            regionStr = country + province;//显示国家+省（直辖市）
                        } else if (province == null) {//获取国家一级信息
                            regionStr = country;//显示国家
                        } else if (province.equals(city)) {//获取市一级信息
                            regionStr = city + district;//显示市+区
                        } else {
                            regionStr = province + city;//显示省+市
                        }
                    } else {//国外
                        // Outside "中国", with country "X": province "P" and city "C" gives "XPC".
                        // Province "P" with an empty city gives "XP". Anything else gives just
                        // "X".
                        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(province)) {//获取到国外市一级信息
                            regionStr = country + province + city;
                        } else if (!TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {//获取到国外省一级信息
                            regionStr = country + province;
                        } else {//获取到国一级信息
                            regionStr = country;
                        }
                    }
                    // The region is shown right away and sent to the presenter; the screen does
                    // not wait for a server reply.
                    user_area.setContentStr(regionStr);
                    mPresenter.updateUserRegion(regionStr);
                    break;
            }
        }
    }

    /**
     * Creates cacheDir/temp/img/ if needed and writes the bitmap there as PNG. The quality value
     * 80 has no effect on lossless PNG. Reusing one file name overwrites the previous image.
     */
    public String saveFile(Bitmap bm, String fileName) {
        File myCaptureFile = null;
        File dirFile = new File(getHeadTempPath());
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        try {
            myCaptureFile = new File(getHeadTempPath() + fileName);
            if (!myCaptureFile.exists())
                myCaptureFile.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (myCaptureFile == null) ? null : myCaptureFile.getAbsolutePath();
    }

    private String getHeadTempPath() {
        // The trailing slash lets saveFile append a file name directly.
        return getCacheDir() + "/temp/img/";
    }

    private void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a 1:1 square, 350 by 350 PNG, returned inline in the result.
        // The result is handled under PHOTO_ZOOM.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 350);
        intent.putExtra("outputY", 350);
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra("return-data", true);
        startActivityForResult(intent,PHOTO_ZOOM);
    }


    /**
     * Encodes the bitmap as PNG in memory and returns the bytes.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void updateUserHeadIcon(String headIcon) {
        // Passes the new avatar reference straight to the presenter.
        mPresenter.updateUserHeadIcon(headIcon);
    }

    @Override
    public void alterHeadIconSuccess(YiXiuUser yiXiuUser) {
        // The avatar is replaced only when the returned value is non-empty, so an empty field
        // keeps the current image. The province is shown whenever a user comes back.
        if (yiXiuUser != null && !TextUtils.isEmpty(yiXiuUser.avatar)) {
            userIcon.setImageURI(YIXIUImageUtil.getLoadImgUrl(yiXiuUser.avatar));
        }
        if (yiXiuUser != null) {
            user_area.setContentStr(yiXiuUser.province);
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Closes the dialog opened by showLoadingDialog in the PHOTO_ZOOM branch.
        hiddenLoadingDialog();
    }

}
