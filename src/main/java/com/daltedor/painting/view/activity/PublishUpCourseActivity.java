/*
 * Shows a swipeable preview of the course pages passed in the intent, one CourseUpFragment per
 * PublishCourseBean, with an "n/total" counter and left and right arrows, and lets the user
 * publish or share it. onCreate binds the views, injects the presenter, and reads the intent list
 * into both the page beans and a PreviewBean list. It then builds the pager in initData. The
 * top-right button either uploads the course as JSON or asks the presenter to share it, depending
 * on the user type. The presenter reports back through the PublishAddCourseView callbacks.
 * thSelect is shared by the page listener and both arrow buttons.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.google.gson.Gson;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PreviewBean;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.PublishAddCourseView;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.daltedor.painting.view.fragment.CourseUpFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PublishUpCourseActivity extends BaseActivity implements View.OnClickListener,PublishAddCourseView {
    @Bind(R.id.guide_viewpager)
    ViewPager guide_viewpager;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;//返回键

    @Bind(R.id.tv_up)
    TextView tv_up;

    @Bind(R.id.rl_right_01)
    RelativeLayout rl_right_01;

    @Bind(R.id.imageButton_right_01)
    ImageView imageButton_right_01;

    @Bind(R.id.img_left)
    ImageView img_left;

    @Bind(R.id.img_right)
    ImageView img_right;

    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * One fragment per bean, in the same order as publishCourseBeanList, so a page index is also a
     * bean index.
     */
    private List<CourseUpFragment> courseGuideFragmentList;
    List<PublishCourseBean> publishCourseBeanList;

    private int position;//跳转的位置

    private String title;

    private String imagePath;
    /**
     * Holds only duration, picture and voice for each page. onClick sends it as the "content" of
     * the upload.
     */
    private List<PreviewBean> previewBeanList = new ArrayList<>();

    @Inject
    UserCenterPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_course);
        // Must run before setupViews, which reads tv_up and imageButton_right_01.
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        setupViews();
        // Defaults to 0 when absent. It is only passed on to PerPaintActivity in upCourseSuccess.
        position= this.getIntent().getIntExtra("position",0);

        if(getIntent().getSerializableExtra("publishCourseBeanList")!=null) {
            publishCourseBeanList = (List<PublishCourseBean>) getIntent().getSerializableExtra("publishCourseBeanList");
            // Copies each bean into a PreviewBean in list order, so content entry i describes page
            // i.
            for (int i=0;i<publishCourseBeanList.size();i++){
                PreviewBean previewBean=new PreviewBean();
                PublishCourseBean publishCourseBean = publishCourseBeanList.get(i);
                previewBean.duration = publishCourseBean.duration;
                previewBean.picture = publishCourseBean.picture;
                previewBean.voice = publishCourseBean.voice;
                previewBeanList.add(previewBean);
            }
            // The first bean carries the course title and poster path for the whole course, so the
            // list must hold at least one item for get(0).
            title = publishCourseBeanList.get(0).edTextContent;
            imagePath = publishCourseBeanList.get(0).backImagePath;
        }

        // initData reads publishCourseBeanList, so it runs only after the intent has been read
        // above.
        setupTopBar();
        setListeners();
        initData();


    }

    @Override
    protected void setupTopBar() {
        //透明状态栏，黑色背景
        setTranslucentStatus(true);
       StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
    }

    @Override
    protected void setupViews() {
        // Injection must come before the next line, because mPresenter is null until inject fills
        // it.
        DaggerHomeFragComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.setPublishAddCourseView(this);
        // Type 1 users see tv_up and others see imageButton_right_01. onClick makes the same type
        // check to choose the action.
        if(AppApplication.getInstance().getUserInfo().type==1){
            tv_up.setVisibility(View.VISIBLE);
        }else{
            imageButton_right_01.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initData() {
        courseGuideFragmentList = new ArrayList<>();
        // The pager opens on page 0, so the counter starts at 1. For example, three beans show
        // "1/3".
        tv_title.setText("1/"+publishCourseBeanList.size());

        for (int i=0;i<publishCourseBeanList.size();i++) {
            CourseUpFragment courseGuideFragment;
            PublishCourseBean publishCourseBean = publishCourseBeanList.get(i);
            courseGuideFragment = CourseUpFragment.newInstance(publishCourseBean);

            courseGuideFragmentList.add(courseGuideFragment);
        }

        guide_viewpager.setAdapter(new PagerAdapter());
        guide_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
            @Override
            public void onPageSelected(final int arg0) {
                // The counter is 1-based while the pager index is 0-based. For example, selecting
                // index 2 of 3 shows "3/3".
                int i=arg0+1;
                thSelect=arg0;
                tv_title.setText(i+"/"+publishCourseBeanList.size());
            }
        });

        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, on the last of 3 pages thSelect is 2, so i is 3, which is not below
                // 3, and the click does nothing.
                int i=thSelect+1;
                if(i<courseGuideFragmentList.size()){
                    guide_viewpager.setCurrentItem(i);
                }
            }
        });

        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page thSelect is 0, so the left arrow does nothing.
                if(thSelect>0){
                    int i=thSelect-1;
                    guide_viewpager.setCurrentItem(i);
                }
            }
        });
    }
    /**
     * Starts at 0 to match the first page. The arrows only call setCurrentItem and leave updating
     * this field to onPageSelected.
     */
    private int thSelect;


    /**
     * Serves the prebuilt fragments from courseGuideFragmentList instead of creating new ones. Its
     * count is that list's size.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter() {
            super(getSupportFragmentManager());
        }


        @Override
        public Fragment getItem(int arg0) {
            return courseGuideFragmentList.get(arg0);
        }


        @Override
        public int getCount() {
            return courseGuideFragmentList.size();
        }

    }

    @Override
    protected void setListeners() {
        imageButton_back.setOnClickListener(this);
        rl_right_01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButton_back:
                finish();
                break;

            // Type 1 users upload the course. The map is turned into JSON by Gson, with type fixed
            // at 2 and the first bean's id as the course.
            case R.id.rl_right_01:
                if(AppApplication.getInstance().getUserInfo().type==1) {
                    HashMap<String, Object> requestData = new HashMap<>();
                    requestData.put("poster", imagePath);
                    requestData.put("title", title);
                    requestData.put("course", publishCourseBeanList.get(0).id);
                    requestData.put("type", 2);
                    requestData.put("content", previewBeanList);
                    // An opened draft sends its movieId, so the draft is published, not copied.
                    if (getIntent().getLongExtra("movieId", 0) != 0) {
                        requestData.put("id", getIntent().getLongExtra("movieId", 0));
                    }
                    Gson gson = new Gson();
                    mPresenter.movieUpload(gson.toJson(requestData));
                }else{
                    // Other users share the course instead, identified by the first bean's id.
                    mPresenter.shareCoursePublish(publishCourseBeanList.get(0).id);
                }
                break;

            default:
                break;
        }
    }



    /**
     * These PublishAddCourseView callbacks are not used on this screen, so their bodies are empty.
     */
    @Override
    public void getPublishAddCourseData(String result) {

    }

    @Override
    public void getPublishVideoCourseData(String imagePath) {

    }

    @Override
    public void getPOublishBackImage(String imageData) {

    }

    /**
     * Shows the returned message, then opens PerPaintActivity with the incoming position and the
     * returned tutorial list.
     */
    @Override
    public void upCourseSuccess(long id, String toast,List<TurtorialDataBean> turtorialDataBeen) {

        showToast(toast);

        //跳转页面
        QuickOpenActUtil.openNexPublist(PublishUpCourseActivity.this, PerPaintActivity.class,position, turtorialDataBeen);
    }

    @Override
    public void getPublishAddCourseDataAdapter(String result) {

    }

    @Override
    public void getPublishVideoCourseDataAdapter(String imagePath, int position) {

    }

    @Override
    public void shouPublishProgress() {
        // Passes an empty message to the loading dialog.
        showLoadingDialog("");
    }

    @Override
    public void hidePublishProgress() {
        hiddenLoadingDialog();
    }

    @Override
    public void getShareData(ShareModel shareModel) {
        showShare(shareModel);
    }
    /**
     * Builds a bottom dialog from R.menu.menu_share. Only the circle and friend items do anything,
     * and both send the same ShareModel. ShareSDK was initialised in onCreate.
     */
    private void showShare(final ShareModel shareModel){
        new BottomDialog(PublishUpCourseActivity.this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                //传递自定义Menu配置文件
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.circle://朋友圈
                                ShareThridManager.getInstance().WechatMomentsShare(shareModel);
                                break;
                            case R.id.friend://聊天
                                ShareThridManager.getInstance().wechatShare(shareModel);
                                break;
                        }
                    }
                } )
                .show();

    }
    @Override
    public void hideBackImagePath() {

    }

}
