/*
 * Shows a paged course guide built from a VideoList passed in the intent under "courseGuideList".
 * Each guide entry becomes a CourseGuideFragment in a ViewPager, with arrow buttons, an "n/total"
 * counter, a homework button and a share button. onCreate first injects the share presenter, then
 * picks the screen orientation from the first entry, then binds views, and only then installs
 * listeners and pages. thSelect holds the current zero-based page and is shared by the page
 * listener and both arrows. Sharing records shareType, asks the presenter for share data, and the
 * presenter's callback sends it by that type.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.CommitBean;
import com.daltedor.painting.bean.VideoList;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.DaggerShareDataComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.view.fragment.CourseGuideFragment;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/***
 * 课程指南
 */

public class CourseGuideActivity extends BaseActivity implements View.OnClickListener, IShareView {
    @Inject
    ShareDataPresenter mSharePresenter;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    @Bind(R.id.imageButton_right_01)
    ImageView imageButton_right_01;
    @Bind(R.id.guide_viewpager)
    ViewPager guide_viewpager;
    @Bind(R.id.tv_guide_content)
    TextView tv_guide_content;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.guide_left_icon)
    ImageView guide_left_icon;
    @Bind(R.id.guide_right)
    ImageView guide_right;
    @Bind(R.id.img_commit_homework)
    ImageView img_commit_homework;
    @Bind(R.id.tv_num)
    TextView tv_num;
    /**
     * Holds one fragment per guide entry, in list order, so a page index equals its list index.
     */
    private List<CourseGuideFragment> courseGuideFragmentList;
    private VideoList videoList;
    /**
     * Zero-based index of the selected page. It starts at 0, matching the first page.
     */
    private int thSelect;
    /**
     * Orientation flag copied from the first guide entry. It stays false when no list was passed.
     */
    private boolean v;
    /**
     * 1 for the wechatShare path and 2 for WechatMomentsShare. It is set just before the share
     * request so the later callback can read it.
     */
    private int shareType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_guide);
        setupViews();
        if(getIntent().getSerializableExtra("courseGuideList") != null) {
            videoList = (VideoList) getIntent().getSerializableExtra("courseGuideList");
            // Reading get(0) requires a non-empty list. Only the first entry decides the
            // orientation: true means portrait, otherwise landscape.
            v = videoList.courseGuideBeanList.get(0).v;
        }
        if(v){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );//竖屏

        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏

        }

        // Views must be bound before setupTopBar, setListeners and initData, because all three use
        // the bound fields.
        ButterKnife.bind(this);
        setupTopBar();
        setListeners();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setTranslucentStatus(true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
    }

    @Override
    protected void setupViews() {
        // Builds the share component and injects mSharePresenter. This must happen before the next
        // line dereferences it.
        DaggerShareDataComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build()
                .inject(this);
        // Registers this activity as the presenter's view, so share results come back through
        // onShareEntitySuccess or onError.
        mSharePresenter.setiShareView(this);
    }

    @Override
    protected void initData() {
        courseGuideFragmentList = new ArrayList<>();
        for(int i = 0;i<videoList.courseGuideBeanList.size();i++){
            CourseGuideFragment courseGuideFragment  = CourseGuideFragment.newInstance(videoList.courseGuideBeanList.get(i));
            courseGuideFragmentList.add(courseGuideFragment);
        }
        // The adapter reads courseGuideFragmentList, so the list has to be filled before it is
        // attached.
        guide_viewpager.setAdapter(new PagerAdapter());
        guide_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based position into a one-based label. With page index 2 of 5,
                // the counter shows "3/5" and thSelect goes back to 2.
                position = position + 1;
                tv_num.setText(position+"/"+videoList.courseGuideBeanList.size());
                thSelect = position -1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        guide_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward only while a next page exists. With 5 pages and thSelect 4, th is
                // 5, which is not less than 5, so nothing happens.
                int th = thSelect + 1;
                if(th < videoList.courseGuideBeanList.size()) {
                    guide_viewpager.setCurrentItem(th);
                }
            }
        });
        guide_left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves back only from page 1 or later, so the first page ignores the left arrow.
                if(thSelect>0) {
                    int th = thSelect - 1;
                    guide_viewpager.setCurrentItem(th);
                }
            }
        });


        img_commit_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userId of 0 is treated as not logged in and opens the login screen instead of
                // homework submission.
                if(AppApplication.getInstance().getUserInfo().userId == 0){
                    Intent intent = new Intent(CourseGuideActivity.this,LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(CourseGuideActivity.this , CourseCatalogHomeWorkActivity.class);
                    // The homework screen receives a CommitBean under "id", with addId 0 and
                    // listId set to this video list's id.
                    CommitBean commitBean = new CommitBean();
                    commitBean.addId = 0;
                    commitBean.listId = videoList.id;
                    intent.putExtra("id",commitBean);
                    startActivity(intent);
                }


            }
        });
    }


    @Override
    protected void setListeners() {
        imageButton_back.setOnClickListener(this);
        imageButton_right_01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back and share buttons route here. The arrows and the homework button have
        // their own listeners.
        switch (v.getId()) {
            case R.id.imageButton_back:
                finish();
                break;
            case R.id.imageButton_right_01:
                showShare();
                break;
        }
    }

    /**
     * In the dialog, the cancel callback chooses type 1 and success chooses type 2. Both request
     * share data for videoList.id with the "MoviePage" key, then close the dialog.
     */
    private void showShare() {
        //显示发表界面的操作
        DialogUtil.getInstance().showCommentDialog(this, new DialogUtil.AddCourseInterface() {
            @Override
            public void cancel() {//微信好友
                shareType = 1;
                mSharePresenter.getShareData(videoList.id, "MoviePage");
                DialogUtil.getInstance().disMissDialog();
            }

            @Override
            public void success() {//朋友圈
                shareType = 2;
                mSharePresenter.getShareData(videoList.id, "MoviePage");
                DialogUtil.getInstance().disMissDialog();
            }
        },v);
    }

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        // Any shareType other than 1 takes the WechatMomentsShare path.
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(response);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }
    }

    /**
     * Failures of the share request are ignored, and no message is shown.
     */
    @Override
    public void onError() {

    }

    /**
     * 保存到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Writes the bitmap as a JPEG at quality 60 into a folder under external storage. It then
        // inserts the file into MediaStore and broadcasts a media scan. When no exception occurs,
        // the returned value is the result of bmp.compress.
        boolean falg = true;
        // 生成路径
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dirName = "dearxy";
        File appDir = new File(root + File.separator + dirName);
        // 文件名为时间
        String timeStamp = System.currentTimeMillis() + "";
        // The file name is the current time in milliseconds: a value of 12345 gives "12345.jpg",
        // so saves made in the same millisecond share a name.
        String fileName = timeStamp + ".jpg";
        String logDir = appDir.getAbsolutePath();

        // 目录不存在则创建
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, which relies on the storage root already
            // existing.
            appDir.mkdir();
        }

        try {
            FileOutputStream fos = new FileOutputStream(appDir + "/" + fileName);
            // 压缩格式
            // 写入到文件
            boolean success = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            // The stream is flushed and closed before MediaStore reads the file by path, so the
            // JPEG data is complete when it is copied.
            fos.flush();
            fos.close();
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    logDir + "/" + fileName, fileName, null);
            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(appDir);
            // The scan request carries the folder's URI, not the new file's.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (success) {
                falg = true;
            } else {
                falg = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return falg;
    }


    /**
     * Serves the prebuilt fragments by position. FragmentPagerAdapter keeps the fragments it has
     * added in the fragment manager, so getItem is only asked for pages whose fragment does not
     * exist yet.
     */
    class PagerAdapter extends FragmentPagerAdapter {


        /**
         * Uses the activity's support fragment manager, so the pages live as long as this
         * activity.
         */
        public PagerAdapter() {
            super(getSupportFragmentManager());
        }



        @Override
        public Fragment getItem(int position) {
            return courseGuideFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return courseGuideFragmentList.size();
        }
    }




}
