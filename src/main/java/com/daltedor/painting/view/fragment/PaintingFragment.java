/*
 * Shows a scrollable list of painting posts with a banner, a message bar and publish buttons, and
 * lets the user refresh, page, like, comment, delete and share posts. The injected
 * NewsFragPresenter fetches the data and answers through NewsFragView methods such as
 * renderPageByData, praiseActionSuccess and deleteSuccess. These patch the adapter and redraw a
 * single row through updateView. A userId argument above zero switches to one user's list: it
 * picks the injection component, hides the title bar and is passed to every fetch. Some fields
 * carry state from a user action to its later callback, such as position for deletion and
 * shareType for sharing.
 */
package com.daltedor.painting.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.appdata.utils.compressor.Compressor;
import com.daltedor.painting.bean.FansBean;
import com.daltedor.painting.bean.Mybean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.NewsFragRefreshBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.bean.PostPraiseBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.internal.components.UserDynamicListComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.NewsFragPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.DynamicTimeFormat;
import com.daltedor.painting.utils.ImageUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.NewsFragView;
import com.daltedor.painting.view.activity.ActiveRuleActivity;
import com.daltedor.painting.view.activity.ImagesDetailActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.NotifyMessageActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PubDynamicActivity;
import com.daltedor.painting.view.activity.SearchActivity;
import com.daltedor.painting.view.adapter.NewsFragAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.daltedor.painting.view.component.bannerview.ConvenientBanner;
import com.daltedor.painting.view.component.bannerview.NetworkImageHolderView;
import com.daltedor.painting.view.component.bannerview.holder.CBViewHolderCreator;
import com.daltedor.painting.view.component.bannerview.listener.OnItemClickListener;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.dialog.CommentDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PaintingFragment extends BaseFragment implements NewsFragView, AutoLoadListView.IonLoadMore, SwipeRefreshLayout.OnRefreshListener, IShareView, AdapterView.OnItemClickListener, NewsFragAdapter.IGridViewListener, CommentDialog.CommentViewCallBack {
    ACache aCache = null;
    private Context mContext;
    private boolean isFirst = true;
    private int mFirstVisibleItem;
    private int mVisibleItemCount;
    /**
     * Width-to-height ratio of the banner: initBanner divides the screen width by it, so a
     * 1080-pixel-wide screen gives a 600-pixel-high banner.
     */
    final float WID_HEI = 1.8f;
    private static boolean isFirstEnter = true;
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    /**
     * Request code for the QR scan started from imgBtn_publish. It is passed to the activity's
     * startActivityForResult, so the result reaches the activity rather than this fragment's
     * onActivityResult.
     */
    private int ErCode = 2016;

    @Inject
    NewsFragPresenter mPresenter;
    NewsFragAdapter mAdapter = null;
    private Handler handler = new Handler();
    @Bind(R.id.newsFragListView)
    ListView mAutoLoadListView;
    @Bind(R.id.homeBanner)
    ConvenientBanner homeBanner;
    @Bind(R.id.root)
    View layout;
    @Bind(R.id.news_frag_swipe)
    SmartRefreshLayout mSwipeRefresh;
    @Bind(R.id.imgBtn_publish)
    ImageView imgBtn_publish;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.relv_message_layout)
    RelativeLayout relv_message_layout;
    @Bind(R.id.img_notify_title)
    SimpleDraweeView img_notify_title;
    @Bind(R.id.tv_notify_content)
    TextView tv_notify_content;
    @Bind(R.id.img_publish)
    ImageView img_publish;
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;


    BottomPopWindow popWindow;
    private String banner;
    /**
     * Request code for the single-image pick started from img_publish; onActivityResult handles it
     * as case 5.
     */
    private static final int PICK_PHOTO = 5;
    /**
     * Row index saved by onDeleteDynamicClicked and read by deleteSuccess. The delete dialog must
     * be shown first for the right row to be removed when the result arrives.
     */
    int position;
    private ClassicsHeader mClassicsHeader;


    private CommentDialog commentDialog = null;
    ShareDataPresenter mSharePresenter;
    /**
     * Set by the share menu before the share data request, 1 for friend and 2 for circle, and read
     * by onShareEntitySuccess to choose the target.
     */
    int shareType;
    /**
     * Zero or less shows the home list; a positive value, read from the arguments, shows one
     * user's posts.
     */
    long userId = 0;
    long dynamicId;

    public PaintingFragment() {

    }

    /**
     * Callers may put a userId long into the bundle; onCreate reads it from there.
     */
    public static PaintingFragment newInstance(Bundle bundle) {
        PaintingFragment paintingFragment = new PaintingFragment();
        paintingFragment.setArguments(bundle);
        return paintingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, because mPresenter is used as soon as the
        // view is built. The component depends on whether a userId above zero was passed. A
        // missing bundle or key leaves userId at 0, which means the home list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getLong("userId");
        }
        if (userId > 0) {
            getComponent(UserDynamicListComponent.class).inject(this);
        } else {
            getComponent(HomeFragComponent.class).inject(this);
        }
        mContext = getActivity();
        aCache = ACache.get(mContext);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation because every later step in this method reads the
        // bound fields.
        View view = inflater.inflate(R.layout.news_frag_layout, null);
        ButterKnife.bind(this, view);
        requestData(false);
        //注册eventbus监听
        EventBus.getDefault().register(this);
        initFragView();
        showIn();
        initBanner();
        return view;
    }

    private void initBanner() {
        // The banner fills the screen width and takes its height from WID_HEI. The float quotient
        // is truncated to whole pixels: 720 / 1.8 gives 400.
        int bW = AppApplication.getInstance().getScreenSize().screenWidth;
        float m = bW / WID_HEI;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bW, (int) m);
        params.width = bW;
        params.height = (int) m;
        homeBanner.setLayoutParams(params);
    }


    private void initFragView() {
        // In the single-user list the title bar is hidden. On the home list it is shown and padded
        // at the top by the value from marginTopValue().
        if (userId > 0) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            int marginTop = marginTopValue();
            titleLayout.setPadding(0, marginTop, 0, 0);
        }
        showAnimation();
        // The adapter receives this fragment, which implements NewsFragAdapter.IGridViewListener
        // through the on...Clicked methods below.
        mAdapter = new NewsFragAdapter(mContext, PaintingFragment.this);
        mAutoLoadListView.setAdapter(mAdapter);
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexCardPage(mContext, SearchActivity.class, 0);
            }
        });
        mAutoLoadListView.setOnItemClickListener(this);

        inItRefresh();
        scrollStateChange();
        // Hands this fragment to the presenter as its NewsFragView.
        mPresenter.setNewsFragView(this);
        relv_message_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NotifyMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    private void showAnimation() {
        // Both pivots are RELATIVE_TO_SELF at 1.0, so the icon scales from its bottom-right corner
        // and grows up and to the left.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(300);
        // One reverse repeat makes each run a 300 ms grow followed by a 300 ms shrink back to
        // normal size.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        img_publish.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting on every end keeps the pulse looping for as long as the view runs it.
                img_publish.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when checkUserLogin() returns false.
                if (!checkUserLogin())
                    return;
                // The picker is a shared instance, so these settings are applied again before each
                // pick: one image, no crop, camera shown.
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


                Intent intent = new Intent(mContext, ImageGridActivity.class);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under PICK_PHOTO.
                startActivityForResult(intent, PICK_PHOTO);
            }
        });
        imgBtn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkUserLogin())
                    return;
                Intent intent = new Intent(mContext, CaptureActivity.class);
                getActivity().startActivityForResult(intent, ErCode);
            }
        });
    }

    private void inItRefresh() {

        Random rand = new Random();
        // Random offset below 604800000 ms, under seven days, so the header shows a last-update
        // time at a random moment within the past week.
        int r = rand.nextInt(604800000);
        mClassicsHeader = (ClassicsHeader) mSwipeRefresh.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - r));
        mClassicsHeader.setDrawableProgressSize(16);
        mClassicsHeader.setAccentColor(getResources().getColor(R.color.black));
        mClassicsHeader.setDrawableMarginRight(10);
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTextSizeTitle(13);
        mClassicsHeader.setBackgroundColor(getResources().getColor(R.color.status_colored));
        mClassicsHeader.setDrawableArrowSize(15);
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        mSwipeRefresh.getLayout().setBackgroundResource(R.color.colorTransparent);
        mSwipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a fixed 2000 ms delay the first page is requested again, and finishRefresh
                // is called right after that request is made.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.fetchDataFromServer(false, userId);
                        mSwipeRefresh.finishRefresh();

                    }
                }, 2000);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The footer is closed first. More data is requested only if the adapter
                        // already holds rows, so an empty list never asks for a next page.
                        mSwipeRefresh.finishLoadmore();
                        if (mAdapter.getCount() > 0) {
                            mPresenter.fetchDataFromServer(true, userId);
                        }
                    }
                }, 2000);
            }
        });
    }

    private void scrollStateChange() {
        mAutoLoadListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当不滚动时
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // On idle the adapter is told scrolling has stopped, and the visible rows
                        // load the images they skipped while scrolling.
                        mAdapter.setScrollState(false);
                        int count = view.getChildCount();
                        for (int i = 0; i < count; i++) {
                            ImageView iv_show = (ImageView) view.getChildAt(i).findViewById(R.id.news_pic);
                            // Each row's news_pic carries a tag under patting_item_tag. The value
                            // "1" marks an image already loaded; any other value is taken as the
                            // URL to load. After loading, the tag is set to "1" so the next idle
                            // pass skips that row.
                            if (!iv_show.getTag(R.id.patting_item_tag).equals("1")) {
                                String image_url = iv_show.getTag(R.id.patting_item_tag).toString();
                                if (image_url != null) {
                                    Glide.with(getActivity()).load(image_url).into(iv_show);
                                    iv_show.setTag(R.id.patting_item_tag, "1");
                                } else {
                                    iv_show.setBackgroundResource(R.drawable.zhanwei_npic);
                                    iv_show.setTag(R.id.patting_item_tag, "1");
                                }

                            }
                        }
                        break;
                    //当开始滑动
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // Touch and fling scrolling both set the adapter's scroll state to true;
                        // only the idle state sets it back to false.
                        mAdapter.setScrollState(true);
                        break;
                    //当惯性滑动
                    case SCROLL_STATE_FLING:
                        mAdapter.setScrollState(true);
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void requestData(boolean isLoadMore) {
        // Shows the loading dialog before the fetch; stopRefreshBar hides it again.
        showRefreshBar();
        mPresenter.fetchDataFromServer(isLoadMore, userId);
    }

    @Override
    public void saveNetWorkDataForCache(String json) {

    }

    @Nullable
    @Override
    public String getDiskCacheData() {
        return null;
    }

    @Override
    public void showRefreshBar() {
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void renderPageByData(boolean isLoadMore, List<NewsFragBean> listData) {
        // The first element of a non-empty list carries the banner list and the message fields.
        // An empty list or an empty banner list skips that part and still updates the adapter.
        if (listData != null && listData.size() > 0) {
            Log.e("mmm", listData.get(0).messageAvatar + listData.get(0).messageNumber + "");
            if (listData.get(0).homeBannerBeanList != null && listData.get(0).homeBannerBeanList.size() > 0) {
                // Only the first banner entry is used; showBannel repeats it across the carousel
                // pages.
                banner = listData.get(0).homeBannerBeanList.get(0).banner;
                final long id = listData.get(0).homeBannerBeanList.get(0).id;
                showBannel(banner, id);
            }
            if (listData.get(0).messageNumber > 0) {
                relv_message_layout.setVisibility(View.GONE);
                img_notify_title.setImageURI(listData.get(0).messageAvatar);
                tv_notify_content.setText(listData.get(0).messageNumber + "条新消息");
            } else {
                relv_message_layout.setVisibility(View.GONE);
            }
        }
        // Redraws the top row if it is on screen.
        updateView(0);

        mAdapter.setData(isLoadMore, listData);
        if (!isLoadMore && listData != null && listData.size() > 0) {
            // On a fresh, non-empty load the list scrolls back to the top. Posting the selection
            // lets the list handle the new data first. A load-more keeps the current scroll
            // position.
            mAutoLoadListView.post(new Runnable() {
                @Override
                public void run() {

                    mAutoLoadListView.setSelection(0);
                }
            });
       }
    }

    @Override
    public void showToast(String text) {
        CustomToast.showToast(text, Toast.LENGTH_SHORT);
    }

    @Override
    public void praiseActionSuccess(boolean isPraised, int position) {
        // -1 means there is no row to patch. updateView(-1) then does nothing, because -1 minus a
        // first visible position of 0 or more is negative.
        if (position != -1) {
            PostPraiseBean bean = new PostPraiseBean();
            // The new entry is filled from the logged-in user; with no user it is appended empty.
            YiXiuUser user = AppApplication.getInstance().getUserInfo();
            if (user != null) {
                bean.avatar = user.userName;
                bean.userId = user.userId;
            }
            // The row is patched in memory: its count goes up by one and the entry joins the end
            // of praiseList. Then only that row is redrawn.
            mAdapter.getItem(position).praiseNumber++;
            mAdapter.getItem(position).praiseList.add(bean);
        }
        updateView(position);

    }

    @Override
    public void commentActionSuccess(int position, String content) {
        if (position != -1) {
            PostCommentBean commentBean = new PostCommentBean();
            YiXiuUser user = AppApplication.getInstance().getUserInfo();
            if (user != null) {
                commentBean.nickname = user.nickName;
                // The reply fields come from the fragment's replyNickname and replyUserId. userId
                // and replyUserId are set on the entry only when replyUserId is above zero.
                commentBean.replyNickname = replyNickname;
                commentBean.content = content;
                if (replyUserId > 0) {
                    commentBean.userId = user.userId;
                    commentBean.replyUserId = replyUserId;
                }
            }
            mAdapter.getItem(position).commentNumber++;
            // New comments go to the front of commentList, so the newest shows first, while
            // commentNumber grows by one.
            mAdapter.getItem(position).commentList.add(0, commentBean);
        }
        updateView(position);

    }

    @Override
    public void deleteSuccess() {
        // Removes the row saved in the position field by onDeleteDynamicClicked, then dismisses
        // the delete dialog.
        mAdapter.deleteItem(position);
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void updateUserHeadIcon(String id) {
        // The id received is passed on to PubDynamicActivity as its url extra.
        goTo(id);

    }

    @Override
    public void onRefresh() {
        requestData(false);
    }

    @Override
    public void onLoadMore() {
        // Like onLoadmore in the refresh layout, this asks for the next page only when rows
        // already exist.
        if (mAdapter.getCount() > 0) {
            mPresenter.fetchDataFromServer(true, userId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, PaittingDetailActivity.class);
        // The detail screen gets the post id, its author id and openEdit false;
        // onCommentIconClicked opens it the same way.
        intent.putExtra("id", mAdapter.getItem(position).id);
        intent.putExtra("userId", mAdapter.getItem(position).userId);
        intent.putExtra("openEdit",false);
        startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(NewsFragRefreshBean refreshBean) {
        // This event refreshes the list only when isNeedRefresh is set; a FansBean event below
        // refreshes without any check.
        if (refreshBean != null && refreshBean.isNeedRefresh) {
            onRefresh();
        }
    }

    @Subscribe
    public void onEventToMainThread(FansBean message) {
        onRefresh();
    }

    @Override
    public void onDeleteDynamicClicked(long id, int position) {
        // The row is kept in a field because the delete result arrives later through
        // deleteSuccess, which takes no position argument.
        this.position = position;
        DialogUtil.getInstance().showPattingDeleteDialog(mContext, new DialogUtil.CommentDialogPattingInterface() {
            @Override
            public void cancelClick(int position, long id) {
                DialogUtil.getInstance().disMissDialog();
            }

            @Override
            public void deleteClick() {
                // deleteClick only sends the delete for the captured id; the dialog is dismissed
                // in deleteSuccess.
                mPresenter.deleteDynamic(id);
            }
        }, id, position);
    }


    private void showBannel(String banner, final long id) {
        ArrayList<String> urlList = new ArrayList<>();
        // The one banner URL is added three times, giving the carousel three identical pages.
        for (int i = 0; i < 3; i++) {
            urlList.add(banner);
        }
        ArrayList<Mybean> list = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            String videourl = urlList.get(i);
            Log.e("--main--", videourl);
            Mybean mybean = new Mybean();
            mybean.setVideourl(videourl);
            list.add(mybean);
        }
        homeBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, list)
                .setPageIndicator(new int[]{R.drawable.banner_normal_circle, R.drawable.banner_selected_circle})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every page opens ActiveRuleActivity with the banner id, whichever page index was
                // tapped.
                QuickOpenActUtil.openNexCardPage(mContext, ActiveRuleActivity.class, id);
            }
        });
        // Pages turn automatically every 9000 ms.
        homeBanner.startTurning(9000);
    }

    /**
     * 底部弹出对话框
     */
    public void showPopFormBottom(final long id, int position) {
        // Builds a bottom popup anchored to the root layout. Delete sends the post id to the
        // presenter, and cancel dismisses the popup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_bottom_layout, null);
        popWindow = new BottomPopWindow(getActivity(), layout, view);
        TextView tv_pop_tips = (TextView) view.findViewById(R.id.tv_pop_tips);
        TextView tv_pop_delete = (TextView) view.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);

        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteDynamic(id);
            }
        });
    }

    @Override
    public void onCommentIconClicked(long id, int position) {
        if (!checkUserLogin())
            return;
        if (!checkUserLogin()) {
            return;
        } else {
            Intent intent = new Intent(mContext, PaittingDetailActivity.class);
            intent.putExtra("id", mAdapter.getItem(position).id);
            intent.putExtra("userId",mAdapter.getItem(position).userId);
            intent.putExtra("openEdit",false);
            startActivity(intent);
        }
    }

    @Override
    public void onFollowIconClicked(long id, int position) {
    }

    private void showIn() {
        // Hides the soft keyboard on entry and pans the window, rather than resizing it, when the
        // keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Rect r = new Rect();
        Rect rl = new Rect();
        final Rect rt = new Rect();
        layout.getWindowVisibleDisplayFrame(r);
        layout.getLocalVisibleRect(rl);
        int statusHeight = rt.bottom - rt.top;
        int softHeight = Math.min(rl.bottom, r.bottom) - statusHeight;

    }


    /**
     * 评论、回复
     */
    long replyUserId = 0;
    /**
     * replyUserId and replyNickname are read by commentActionSuccess and sendComment. With
     * replyUserId at 0, a new comment entry carries no user ids.
     */
    String replyNickname;

    @Override
    public void onCommentReplayClicked(long dynamicId, long replayUserId, int position, String replyNickname) {
        if (!checkUserLogin())
            return;
    }

    /**
     * 点赞
     */
    @Override
    public void onPraiseIconClicked(long id, int position) {
        // Sends a like toggle for the row only when a user is logged in.
        if (checkUserLogin()) {
            mPresenter.sendPraiseOrCancel(id, position);
        }
    }

    @Override
    public void onShareIconClicked(long id, int position) {
        // The host must be a MainActivity, since the share presenter is taken from it. This
        // fragment then becomes that presenter's IShareView.
        MainActivity mainActivity = (MainActivity)getActivity();
        mSharePresenter = mainActivity.getmSharePresenter();
        mSharePresenter.setiShareView(this);
        showShare(id);
    }

    @Override
    public void onImageGridClicked(List<String> images) {
        Intent intent = new Intent(mContext, ImagesDetailActivity.class);
        // The cast requires the caller to pass an ArrayList.
        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
        intent.putExtra("edit", false);
        startActivity(intent);

    }
    private void updateView(int position) {
        // Maps an adapter position to a child index by subtracting the first visible position:
        // with row 5 at the top, position 7 is child 2. Positions above the first visible row are
        // skipped.
        int visiblePosition = mAutoLoadListView.getFirstVisiblePosition();
        if (position - visiblePosition >= 0) {
            View view = mAutoLoadListView.getChildAt(position - visiblePosition);
            mAdapter.updateView(view, position);
        }
    }
    private void showShare(final long dynamicId) {
        mSharePresenter.setiShareView(this);
        /**
         * 底部弹出分享框
         */
        new BottomDialog(mContext)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new com.daltedor.painting.view.component.bottomDialog.OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.circle:
                                // shareType is stored before the request so that
                                // onShareEntitySuccess, which gets only the share model, knows the
                                // target.
                                shareType = 2;
                                mSharePresenter.getShareData(dynamicId,"Dynamic");
                                break;
                            case R.id.friend:
                                shareType = 1;
                                mSharePresenter.getShareData(dynamicId,"Dynamic");
                                break;
                        }
                    }
                })
                .show();
    }



    @Override
    public void sendComment(String commentContent, int position) {
        // Takes the post and reply target from the dynamicId and replyUserId fields rather than
        // from arguments. They must hold the right values before sending.
        mPresenter.sendComment(commentContent, dynamicId, replyUserId, position);
    }

    @Override
    public void onDestroyView() {
        //反注册eventbus
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("正在分享...");
        // 1 goes to a WeChat chat share; any other value, including the 2 set for circle, goes to
        // Moments.
        if (shareType == 1){
            ShareThridManager.getInstance().wechatShare(response);
        }else {
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }



    }

    @Override
    public void onError() {
        showToast("获取分享内容失败");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page label must match the one in onPause so the statistics service can pair page
        // start and end.
        StatService.onPageStart(getActivity(), "主页-首页评画列表页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "主页-首页评画列表页面");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry data are handled in this block. Below it, a 2018 result
        // code from any request reloads the first page.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            switch (requestCode) {
                case 5:
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // Takes the first picked image, which is the only one because the picker limit
                    // is 1.
                    String stringIcon = images.get(0).path;
                    Uri sampleUri = Uri.fromFile(new File(stringIcon));
                    float maxWidth = 612;
                    float maxHeight = 816;
                    Bitmap.CompressFormat CompressFormat = Bitmap.CompressFormat.PNG;
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;

                    // The image is scaled to fit within 612 by 816 pixels in ARGB_8888.
                    Bitmap bitmap = ImageUtil.getScaledBitmap(mContext, sampleUri, maxWidth, maxHeight, config);

                    String bmpPath = saveFile(bitmap, "headIcon.png");
                    // Compression runs on an io thread and shows any failure as a toast. upLoad is
                    // called with the same path right after compression starts, without waiting
                    // for it.
                    compressOneImage(bmpPath);
                    mPresenter.upLoad(bmpPath);
                    // The bitmap has already been written to disk, so it is recycled to free its
                    // pixel memory.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                    break;
            }
        }
        if (resultCode == 2018) {
            mPresenter.fetchDataFromServer(false,userId);
        }
    }

    private void compressOneImage(String filePath) {
        Compressor.getDefault(mContext)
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
                        showToast(throwable.getMessage());

                    }
                });
    }

    /**
     * 保存图片至本地
     */
    public String saveFile(Bitmap bm, String fileName) {
        // The directory path ends with a slash, so the file name is appended directly.
        String path = getHeadTempPath();
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = null;
        BufferedOutputStream bos = null;
        try {
            myCaptureFile = new File(path + fileName);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            bos = new BufferedOutputStream(new FileOutputStream(
                    myCaptureFile));
            // PNG is lossless, so the quality value 80 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            // A write failure is only printed. The path is still returned, because the File object
            // is created before any step that can throw.
            e.printStackTrace();
        }
        return myCaptureFile == null ? null : myCaptureFile.getAbsolutePath();
    }

    private String getHeadTempPath() {
        // Cache directory plus /temp/img/. The trailing slash matters because saveFile joins the
        // file name directly to this path.
        return mContext.getCacheDir() + "/temp/img/";
    }

    private void goTo(String head_icon) {
        Intent intent = new Intent(mContext, PubDynamicActivity.class);
        intent.putExtra("url", head_icon);
        // Opens the publish screen with the uploaded url under request code 100. If it returns
        // result code 2018, onActivityResult reloads the first page. The transition override then
        // slides the new screen in from the right.
        startActivityForResult(intent, 100);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}
