/*
 * Shows the logged-in user's "my" page: a profile header on top of a two-column staggered grid of
 * posts, with a pull-to-refresh. `onCreateView` binds the views, registers the fragment with the
 * injected presenter as both of its view interfaces, and asks for the user information.
 * `renderUserHomePageData` fills the header and, the first time only, asks for the post list,
 * which `renderPageByData` turns into a new adapter. A click on the avatar runs the avatar change:
 * the image picker returns to `onActivityResult` with `PICK_PHOTO`, then the system crop returns
 * with `PHOTO_ZOOM`, and the cropped bitmap is saved to the cache directory and handed to the
 * presenter for upload. A single click listener class sends every other header or title tap to its
 * target screen by view id.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.DateUtils;
import com.daltedor.painting.bean.HomeWorkUserCenter;
import com.daltedor.painting.bean.LivePriceBean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.UserHomePageBean;
import com.daltedor.painting.bean.UserProductionBean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.HomeNewsView;
import com.daltedor.painting.view.PopupWindow.GiftPopup;
import com.daltedor.painting.view.UserCenterFragView;
import com.daltedor.painting.view.activity.FansActivity;
import com.daltedor.painting.view.activity.MessageActivity;
import com.daltedor.painting.view.activity.MyCardActivity;
import com.daltedor.painting.view.activity.MyCouponActivity;
import com.daltedor.painting.view.activity.MyCourseActivity;
import com.daltedor.painting.view.activity.MyDraftActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.SettingActivity;
import com.daltedor.painting.view.activity.UserInfoActivity;
import com.daltedor.painting.view.activity.VipInfoActivity;
import com.daltedor.painting.view.adapter.UserHeaderAdapter;
import com.daltedor.painting.view.adapter.baseadapter.OnItemClickListeners;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's callback interfaces, so the presenter drives most rendering through
 * the overridden methods below. The adapter's praise and item-click events come back through
 * `IPraiseListener`.
 */
public class UserCenterFragment extends BaseFragment implements UserCenterFragView, UserHeaderAdapter.IPraiseListener, SwipeRefreshLayout.OnRefreshListener, HomeNewsView {
    @Inject
    UserCenterPresenter mPresenter;
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.tv_title)
    TextView titleText;
    RelativeLayout rl_head_container;
    TextView tv_is_teacher;
    UserHeaderAdapter myProductAdapter = null;
    SimpleDraweeView mHeaderImg;
    TextView mTvName, mTvAge, mTvLocation, mTvSignature, mTvEidt, mTvDyCount, mTvFansCount, mTvFoucesCount, mVipCotent, mVipTime;
    @Bind(R.id.ll_message)
    RelativeLayout ll_message;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;//设置
    View mHeaderView;
    private Context mContext;
    /**
     * Starts as the logged-in user's id and is then replaced by the id from the server's user
     * info. It is used by `onRefresh`, the production-list request and several click targets.
     */
    long userId;
    private Handler handler = new Handler();
    private ArrayList<String> mResults = new ArrayList<>();
    /**
     * Once true, `renderUserHomePageData` stops asking for the production list. It is set after
     * the first user-info render and after an avatar update, and it is never set back to false
     * here.
     */
    private boolean isRefreshInformation;
    /**
     * Request codes for `startActivityForResult`. They must stay distinct so that
     * `onActivityResult` can tell the crop result from the picker result.
     */
    private static final int PHOTO_ZOOM = 4;
    private static final int PICK_PHOTO = 5;
    @Bind(R.id.recyclerview_product_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.news_frag_swipe)
    NoConflictSwipeRefresh mSwipeRefreshLayout;

    private RelativeLayout user_head_study, user_head_coupon, user_head_protect, user_head_production, user_head_homework, user_head_draft;
    private RelativeLayout mRlCollection, mRlCourse, mRlDown, mRlQuestion;
    private View view;
    private GiftPopup giftPopup;
    private List<NewsFragBean> listData;
    @Bind(R.id.tv_message_title)
    TextView tv_message_title;
    @Bind(R.id.img_msg)
    ImageButton img_msg;
    @Bind(R.id.fram_id)
    FrameLayout fram_id;
    //没有搜索结果
    TextView tv_nosearch;
    ImageView image_nosearch;
    private RelativeLayout mVipOpen;
    ImageView mImgSex;
    ImageView mImgVip;
    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected here, before `onCreateView` uses `mPresenter`. Injecting later
        // would make the first `setView` call fail.
        getComponent(HomeFragComponent.class).inject(this);
        mContext = getActivity();
        fromCreate = true;
    }

    private void initData() {
    }
    private boolean fromCreate = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.user_center_product_fragment, null);
        // ButterKnife must bind before any `@Bind` field is used. The swipe layout, title views
        // and message views are all read right after this call.
        ButterKnife.bind(this, view);
        mPresenter.setView(this);
        // The user-info request is sent before the header children exist. `setUserInfoData` writes
        // to those children, so its callback must not run before `initFragView` has found them.
        userId = AppApplication.getInstance().getUserInfo().userId;
        mPresenter.getUserInfomation(userId);
        mPresenter.setHomeNewsView(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initTitle();
        initFragView(view);
        // `user_head_draft` is found inside `initFragView`, so this check must stay after it. A
        // user of type 1 sees the draft entry; every other type hides it.
        if (AppApplication.getInstance().getUserInfo().type == 1) {
            user_head_draft.setVisibility(View.VISIBLE);
        } else {
            user_head_draft.setVisibility(View.GONE);
        }
        return view;
    }

    private void initTitle() {
        // `marginTopValue` comes from `BaseFragment`. The title bar is padded down by that amount
        // at its top edge.
        int marginTop = marginTopValue();
        titleLayout.setPadding(0, marginTop, 0, 0);
        titleText.setText("我的");
    }


    private void initFragView(View view) {
        // 创建一个两列的瀑布流布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 给RecyclerView设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        // The header is inflated with the RecyclerView as parent, so it gets RecyclerView layout
        // params, but it is not attached. The adapter places it later through `setHeaderView` in
        // `renderPageByData`.
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.user_product_center_new_header, mRecyclerView, false);
        inItHeadChlidView();
        inItListener();
    }

    @Override
    public void onRefresh() {
        mPresenter.getUserInfomation(userId);
    }

    @Override
    public void sendPraise(long id, int position) {
        mPresenter.sendPraise(id, position);
    }

    @Override
    public void itemClick(long workId, int position) {
        // Opens the detail page for the tapped work. The "userId" extra is the logged-in user's id
        // from the application, not the `userId` field, and editing is turned off.
        Intent intent = new Intent(mContext, PaittingDetailActivity.class);
        intent.putExtra("id", workId);
        intent.putExtra("userId", AppApplication.getInstance().getUserInfo().userId);
        intent.putExtra("openEdit", false);
        mContext.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early only when there is no result Intent and the result code is anything other
        // than 1004. Otherwise the request code picks the step of the avatar flow.
        if (resultCode != 1004 && data == null) {
            return;
        }
        switch (requestCode) {
            case PHOTO_ZOOM: {
                // The crop Intent asked for "return-data", so the cropped bitmap comes back under
                // the "data" extra rather than as a file.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    // 上传头像到服务器上
                    String path = saveFile(photo, "headIcon.png");
                    //上传图片
                    mPresenter.upLoadHeadIcon(path);
                    if (photo != null && !photo.isRecycled()) {
                        photo.recycle();
                    }
                    showLoadingDialog("图片上传中...");
                }
                break;
            }
            case PICK_PHOTO: {
                // The image picker returns its selection under "extra_result_items". The picker is
                // limited to one image, so only the first item is used. Its path becomes a file
                // Uri for the crop step.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                String path = images.get(0).path;
                startPhotoZoom(Uri.fromFile(new File(path)));
                break;
            }
        }
    }

    /**
     * Writes `bm` as a PNG under the cache temp directory, creating the directory and the file as
     * needed. A fixed name such as "headIcon.png" overwrites the previous save. The quality value
     * 80 has no effect, because PNG is lossless. Exceptions are only printed, and `myCaptureFile`
     * is assigned before any call that can throw, so the path is returned even when the write
     * failed.
     */
    public String saveFile(Bitmap bm, String fileName) {
        // 创建临时目录
        File myCaptureFile = null;
        File dir = new File(getHeadTempPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            myCaptureFile = new File(getHeadTempPath() + fileName);
            if (!myCaptureFile.exists()) {
                //创建新文件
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

    private String getHeadTempPath() {
        // The trailing slash lets callers append a file name directly, as `saveFile` does.
        return getActivity().getCacheDir() + "/temp/img/";
    }

    private void startPhotoZoom(Uri uri) {
        // Sends the image to an external crop activity. Aspect 1:1 with a 350x350 output gives a
        // square avatar, and "return-data" makes the crop return the bitmap in the result, which
        // the `PHOTO_ZOOM` branch reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 350);
        intent.putExtra("outputY", 350);
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_ZOOM);
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(mContext, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void praiseActionSuccess(boolean isPraise, int position) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showRefreshBar() {
        // Both refresh callbacks use the loading dialog, not the swipe spinner. The spinner is
        // stopped separately in `renderUserHomePageData`.
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void renderPageByWorkData(List<HomeWorkUserCenter> homeWorkUserCenterList, boolean isLoading) {

    }


    @Override
    public void renderPageByData(boolean isCache, List<NewsFragBean> listData) {
        // The empty-state image and text sit in the header, so they stay visible above an empty
        // grid. For example, an empty list shows both, and one item hides both.
        this.listData = listData;
        if (listData.size()==0){
            image_nosearch.setVisibility(View.VISIBLE);
            tv_nosearch.setVisibility(View.VISIBLE);
        }else {
            image_nosearch.setVisibility(View.GONE);
            tv_nosearch.setVisibility(View.GONE);
        }
        // A new adapter is built on every call and given the same header view, so each new list
        // replaces the old adapter instead of being added to it.
        myProductAdapter = new UserHeaderAdapter(mContext, listData);
        myProductAdapter.setHeaderView(mHeaderView);
        myProductAdapter.setiPraiseListener(this);
        mRecyclerView.setAdapter(myProductAdapter);
        myProductAdapter.setOnItemClickListener(new OnItemClickListeners<NewsFragBean>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, NewsFragBean newsFragBean, int position) {

            }
        });
    }

    @Override
    public void alterHeadIconSuccess(String headUrl) {
        // An empty or null URL leaves the current avatar in place.
        if (!TextUtils.isEmpty(headUrl)) {
            mHeaderImg.setImageURI(headUrl);
        }
    }

    @Override
    public void updateUserHeadIcon(String avatar) {
        // Forwards the new avatar to the presenter. It also sets the flag, so a following
        // user-info render will not request the production list.
        mPresenter.updateUserHeadIconed(avatar);
        isRefreshInformation = true;
    }

    @Override
    public void praiseActionSuccess(long dynamicId, boolean isPraise) {

    }

    private void inItHeadChlidView() {
        // Every lookup here is scoped to `mHeaderView`, so these ids must exist in
        // `user_product_center_new_header`. The bound fields, by contrast, come from the fragment
        // layout.
        mTvEidt = (TextView) mHeaderView.findViewById(R.id.tv_edit);
        rl_head_container = (RelativeLayout) mHeaderView.findViewById(R.id.rl_head_container);
        tv_is_teacher = (TextView) mHeaderView.findViewById(R.id.tv_is_teacher);
        user_head_coupon = (RelativeLayout) mHeaderView.findViewById(R.id.user_head_coupon);
        user_head_production = (RelativeLayout) mHeaderView.findViewById(R.id.user_head_production);
        user_head_homework = (RelativeLayout) mHeaderView.findViewById(R.id.user_head_homework);
        user_head_protect = (RelativeLayout) mHeaderView.findViewById(R.id.user_head_protect);
        user_head_study = (RelativeLayout) mHeaderView.findViewById(R.id.user_head_study);
        user_head_draft = (RelativeLayout) mHeaderView.findViewById(R.id.user_head_draft);
        mHeaderImg = (SimpleDraweeView) mHeaderView.findViewById(R.id.imgView_user_icon);
        mImgSex=(ImageView)mHeaderView.findViewById(R.id.img_sex);
        mImgVip=(ImageView)mHeaderView.findViewById(R.id.img_vip);
        mTvName = (TextView) mHeaderView.findViewById(R.id.tv_name);
        mTvLocation = (TextView) mHeaderView.findViewById(R.id.tv_location);
        mTvAge = (TextView) mHeaderView.findViewById(R.id.tv_age);
        mTvSignature = (TextView) mHeaderView.findViewById(R.id.tv_signature);
        mTvDyCount = (TextView) mHeaderView.findViewById(R.id.tv_dynamic_count);
        mTvFansCount = (TextView) mHeaderView.findViewById(R.id.tv_fans_count);
        mTvFoucesCount = (TextView) mHeaderView.findViewById(R.id.tv_focus_count);
        mVipTime = (TextView) mHeaderView.findViewById(R.id.vip_time);
        mVipCotent = (TextView) mHeaderView.findViewById(R.id.vip_content);
        tv_nosearch = (TextView) mHeaderView.findViewById(R.id.tv_nosearch);
        image_nosearch = (ImageView) mHeaderView.findViewById(R.id.image_nosearch);
        mRlCollection = (RelativeLayout) mHeaderView.findViewById(R.id.rl_my_collection);
        mRlCourse = (RelativeLayout) mHeaderView.findViewById(R.id.rl_my_course);
        mRlDown = (RelativeLayout) mHeaderView.findViewById(R.id.rl_my_coupon);
        mRlQuestion = (RelativeLayout) mHeaderView.findViewById(R.id.rl_my_questions);
        mVipOpen=(RelativeLayout)mHeaderView.findViewById(R.id.vip_open);
    }

    private void inItListener() {
        // Each view gets its own `MyProClickListener`, but all instances behave the same and
        // dispatch on the clicked view's id. A view whose id has no case in `onClick`, such as
        // `ll_dynamic`, gets no action.
        mVipOpen.setOnClickListener(new MyProClickListener());
        rl_head_container.setOnClickListener(new MyProClickListener());
        mHeaderImg.setOnClickListener(new MyProClickListener());
        ll_setting.setOnClickListener(new MyProClickListener());
        ll_message.setOnClickListener(new MyProClickListener());
        mTvEidt.setOnClickListener(new MyProClickListener());
        mRlCollection.setOnClickListener(new MyProClickListener());
        mRlCourse.setOnClickListener(new MyProClickListener());
        mRlDown.setOnClickListener(new MyProClickListener());
        mRlQuestion.setOnClickListener(new MyProClickListener());
        img_msg.setOnClickListener(new MyProClickListener());
        user_head_coupon.setOnClickListener(new MyProClickListener());
        user_head_homework.setOnClickListener(new MyProClickListener());
        user_head_protect.setOnClickListener(new MyProClickListener());
        user_head_study.setOnClickListener(new MyProClickListener());
        user_head_draft.setOnClickListener(new MyProClickListener());
        mHeaderView.findViewById(R.id.ll_dynamic).setOnClickListener(new MyProClickListener());
        mHeaderView.findViewById(R.id.ll_fans).setOnClickListener(new MyProClickListener());
        mHeaderView.findViewById(R.id.ll_focus).setOnClickListener(new MyProClickListener());
        fram_id.setOnClickListener(new MyProClickListener());
    }


    @Override
    public void renderUserHomePageData(UserHomePageBean baseEntity) {
        // The flag makes only the first user-info render ask for the production list. Later
        // renders from a pull-to-refresh update the header only.
        if (!isRefreshInformation) {
            mPresenter.getProductionList(userId);
        }
        setUserInfoData(baseEntity);
        mSwipeRefreshLayout.setRefreshing(false);
        isRefreshInformation = true;
    }

    @Override
    public void getLivePriceData(List<LivePriceBean> livePriceBeens) {

    }

    private void setUserInfoData(UserHomePageBean baseEntity) {
        int newMessage = baseEntity.newMessage;
        // The unread badge is shown for any nonzero `newMessage` and hidden only at exactly zero.
        if (newMessage == 0) {
            tv_message_title.setVisibility(View.GONE);
        } else {
            tv_message_title.setVisibility(View.VISIBLE);
        }
        // The server's id replaces the one read from `AppApplication`, and later refreshes and
        // click extras use it.
        userId = baseEntity.userInfo.userId;
        if (!TextUtils.isEmpty(baseEntity.userInfo.avatar)) {
            mHeaderImg.setImageURI(baseEntity.userInfo.avatar);
        }
        // The teacher tag depends on the type stored locally in `AppApplication`, not on anything
        // in `baseEntity`.
        if (AppApplication.getInstance().getUserInfo().type == 1) {
            tv_is_teacher.setVisibility(View.VISIBLE);
        } else {
            tv_is_teacher.setVisibility(View.GONE);
        }
        // A vip value of 1 shows the renew text, the formatted `vipEnd` date and the active icon.
        // Any other value shows the inactive icon and makes it clickable. That listener is never
        // removed, so it stays on the icon after a later refresh.
        if (baseEntity.vip == 1) {
            mVipCotent.setText("立即续费");
            mVipTime.setVisibility(View.VISIBLE);
            mVipTime.setText(DateUtils.formatDate(baseEntity.vipEnd));
            mImgVip.setImageDrawable(getResources().getDrawable(R.drawable.vip_icon));
        } else {
            mImgVip.setImageDrawable(getResources().getDrawable(R.drawable.vip_gone_icon));
            mImgVip.setOnClickListener(new MyProClickListener());
        }
        // The test is on `userName`, but what is shown is `wechatName` when `userName` is empty
        // and `nickName` otherwise.
        if (TextUtils.isEmpty(baseEntity.userInfo.userName)) {
            mTvName.setText(baseEntity.userInfo.wechatName);
        } else {
            mTvName.setText(baseEntity.userInfo.nickName);
        }
        // The location row is hidden entirely when the province is empty, instead of showing blank
        // text.
        if (!TextUtils.isEmpty(baseEntity.userInfo.province)) {
            mTvLocation.setVisibility(View.VISIBLE);
            mTvLocation.setText(baseEntity.userInfo.province);
        } else {
            mTvLocation.setVisibility(View.GONE);
        }
        // When age is empty the age text is left untouched, so a value from an earlier render
        // stays on screen.
        if (!TextUtils.isEmpty(baseEntity.userInfo.age)) {
            mTvAge.setText(baseEntity.userInfo.age + " 岁");
        }
        // Sex 1 gets the first icon. Every other value, including unknown ones, gets the second.
        if (baseEntity.userInfo.sex == 1){
            mImgSex.setImageDrawable(getResources().getDrawable(R.drawable.sex_nan));
        }else{
            mImgSex.setImageDrawable(getResources().getDrawable(R.drawable.sex_nv));
        }
        // Appending an empty string turns each count into text. The counts are shown as numbers
        // rather than passed to the `setText` overload that takes a resource id.
        mTvDyCount.setText(baseEntity.dynamicNumber + "");
        mTvFansCount.setText(baseEntity.fansNumber + "");
        mTvFoucesCount.setText(baseEntity.corcernNumber + "");
        String introduce = baseEntity.userInfo.introduce;
        mTvSignature.setText(baseEntity.userInfo.introduce);
    }

    @Override
    public void renderPageByListData(List<UserProductionBean> productionBeanList, boolean isLoading) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // `initData` is empty, so each resume only reports the page start.
        initData();
        // The page name must match the one in `onPause`, so that the statistics service can pair
        // each start with its end.
        StatService.onPageStart(getActivity(), "主页-我的");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "主页-我的");
    }


    /**
     * Handles taps from both the bound title views and the header children, telling them apart
     * only by view id.
     */
    class MyProClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_setting:
                    QuickOpenActUtil.openNextLeftToRigthPage(mContext, SettingActivity.class);
                    break;
                case R.id.ll_message:
                // The message row and the message button open the same screen.
                case R.id.img_msg:
                    QuickOpenActUtil.openNextRigthtToLeftPage(mContext, MessageActivity.class);
                    break;
                case R.id.fram_id:
                    QuickOpenActUtil.openNextRigthtToLeftPage(mContext, MyCardActivity.class);
                    break;
                case R.id.imgView_user_icon:
                    // 选择一张图片作为头像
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
                    Intent intentPick = new Intent(mContext, ImageGridActivity.class);
                    startActivityForResult(intentPick, PICK_PHOTO);
                    break;
                case R.id.tv_edit:
                    QuickOpenActUtil.openNextRigthtToLeftPage(mContext, UserInfoActivity.class);
                    break;
                case R.id.img_vip:
                case R.id.vip_open:
                    QuickOpenActUtil.openNextLeftToRigthPage(mContext, VipInfoActivity.class);
                    break;
                case R.id.ll_fans:
                    // Fans and focus open the same screen with the shown name and `userId`, and
                    // differ only in the last argument: 2 for fans, 1 for focus.
                    QuickOpenActUtil.openFansPage(mContext, FansActivity.class, mTvName.getText().toString(), userId, 2);
                    break;
                case R.id.ll_focus:
                    QuickOpenActUtil.openFansPage(mContext, FansActivity.class, mTvName.getText().toString(), userId, 1);
                    break;
                case R.id.user_head_draft:
                    QuickOpenActUtil.openNextRigthtToLeftPage(mContext, MyDraftActivity.class);
                    break;
                case R.id.user_head_study:
                    // The study and protect entries both open `MyCourseActivity`, and differ only
                    // in the last argument: 2 and 1.
                    QuickOpenActUtil.openFansPage(mContext, MyCourseActivity.class, mTvName.getText().toString(), userId, 2);
                    break;
                case R.id.user_head_protect:
                    QuickOpenActUtil.openFansPage(mContext, MyCourseActivity.class, mTvName.getText().toString(), userId, 1);
                    break;
                case R.id.user_head_homework:
                    // Opens the personal home page for `userId`, which by now holds the id from
                    // the server's user info if it has arrived.
                    Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                    intent.putExtra("userId", userId);
                    mContext.startActivity(intent);
                    break;
                case R.id.user_head_coupon:
                    QuickOpenActUtil.openNextRigthtToLeftPage(mContext, MyCouponActivity.class);
                    break;
            }
        }
    }
}
