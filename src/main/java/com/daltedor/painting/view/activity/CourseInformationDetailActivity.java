/*
 * Shows one course information item and its comments: onCreate reads the "id" extra, builds two
 * Dagger components that inject the detail and share presenters, and requests the detail, with
 * this activity registered as every presenter view. The detail callback loads the item's URL into
 * the WebView, fills the read, praise and comment counters, and then requests the comment list
 * with the item id and its borderId. The list callback installs a fresh adapter. Submitting or
 * deleting a comment ends by re-requesting the detail, so the page and list reload through the
 * same chain. Sharing stores the chosen target in shareType before asking the share presenter, and
 * the success callback reads it back.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.CommitBean;
import com.daltedor.painting.bean.CourseCommentListBean;
import com.daltedor.painting.bean.CourseInforDetailBean;
import com.daltedor.painting.bean.InforDetailBean;
import com.daltedor.painting.bean.VideoList;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.ClassifyDetailComponent;
import com.daltedor.painting.internal.components.DaggerClassifyDetailComponent;
import com.daltedor.painting.internal.components.DaggerShareDataComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.ClassifyDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.view.CourseCommentDeleteView;
import com.daltedor.painting.view.CourseInforDetailView;
import com.daltedor.painting.view.CoursePicTextCommentView;
import com.daltedor.painting.view.CouseCommentListBeanAll;
import com.daltedor.painting.view.CouseInforDetailListView;
import com.daltedor.painting.view.adapter.ClassifyImgPageAdapter;
import com.daltedor.painting.view.adapter.CourseCommetShowAdapter;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenters' view interfaces and the adapter's click listener, so the injected
 * presenters and the comment adapter call straight back into this activity.
 */
public class CourseInformationDetailActivity extends BaseActivity implements HasComponent<ClassifyDetailComponent>, IShareView, CourseInforDetailView, CouseInforDetailListView, View.OnClickListener, CourseCommetShowAdapter.OnPriseClickListener, CourseCommentDeleteView, CoursePicTextCommentView {
    private WebView webView;
    private TextView title;
    private RelativeLayout relativeLayout;
    private ImageButton imageButtonBack;
    private ImageView img_commit_homework;
    /**
     * borderId copied from the loaded detail and sent with the item id when the comment list is
     * requested.
     */
    private int originBorId;
    private ClassifyDetailComponent classifyDetailComponent;
    @Inject
    ClassifyDetailPresenter classifyDetailPresenter;
    private ClassifyImgPageAdapter shoppingCartAdapter;
    private RecyclerView recyclerView;
    private TextView tv_praise_num;
    /**
     * Item id from the intent, 0 when the extra is missing; reused to re-request the detail after
     * a comment is submitted or deleted.
     */
    private long id;
    private InputMethodManager inputMethodManager;
    private TextView readNumber;
    private RelativeLayout relativeLayoutAll;
    private View bottomLine;
    private int recyclerViewTop;
    private EditText et_comment_input_all;
    private ImageView commnet_list;
    private TextView tv_flag_number;
    /**
     * Toggle for the comment-list button: true means the next tap scrolls down to the list, false
     * means it scrolls back to the top.
     */
    private boolean isFlag = true;
    private Button btn_comment_all;
    private SimpleDraweeView titleImage;
    private boolean flag = false;
    private ImageView iv_praise_num_yes;
    private ImageView iv_praise_num;

    private ScrollView scrollView;

    private String url;
    private int lineTon;

    /**
     * 1 for the friend item and 2 for the circle item in the share dialog; read when share data
     * arrives to pick the share call.
     */
    private int shareType;
    @Inject
    ShareDataPresenter mSharePresenter;
    private ImageView share_image;

    private InforDetailBean inforDetailBean;
    private CourseInforDetailBean courseInforDetailBean;
    private CouseCommentListBeanAll couseCommentListBeanAll;
    private long priseId;
    /**
     * Index of the comment last tapped for a reply.
     */
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_detail);
        Intent intent = getIntent();
        // Paired with the unregister in onDestroy so the bus drops this activity when it is
        // destroyed.
        EventBus.getDefault().register(this);
        id = intent.getLongExtra("id", 0);
        // Injection has to come first because it fills the presenter fields; setupViews must run
        // before setListeners and initData, which attach listeners to the views it looks up.
        initializeInjector();
        setupViews();
        setListeners();
        initData();
    }
    private void initializeInjector() {
        this.classifyDetailComponent = DaggerClassifyDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        this.classifyDetailComponent.inject(this);

        DaggerShareDataComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

        // The result arrives asynchronously through getCourseInforDetailDate.
        this.classifyDetailPresenter.getCourseInformationDetail(id);
        this.classifyDetailPresenter.setCourseInfoDetailBeanView(this);
        this.classifyDetailPresenter.setCourseInforDetailListView(this);
        this.classifyDetailPresenter.setCourseDeleteView(this);
        this.classifyDetailPresenter.setCourseCommentView(this);

        mSharePresenter.setiShareView(this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void setupTopBar() {
        //设置状态栏透明
        setTranslucentStatus(true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.light_green123));
    }
    @Override
    protected void setupViews() {
        scrollView = (ScrollView) findViewById(R.id.scrooll_view);
        webView = (WebView) findViewById(R.id.webview);
        title = (TextView) findViewById(R.id.tv_title);
        relativeLayout = (RelativeLayout) findViewById(R.id.relv);
        imageButtonBack = (ImageButton) findViewById(R.id.imageButton_back);
        img_commit_homework= (ImageView) findViewById(R.id.img_commit_homework);
        imageButtonBack.setOnClickListener(this);
        // JavaScript is enabled for the page whose URL comes with the detail.
        webView.getSettings().setJavaScriptEnabled(true);//设置WebView属性,运行执行js脚本
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_praise_num = (TextView) findViewById(R.id.tv_praise_num);
        et_comment_input_all = (EditText) findViewById(R.id.et_comment_input_all);
        btn_comment_all = (Button) findViewById(R.id.btn_comment_all);
        commnet_list = (ImageView) findViewById(R.id.commnet_list);
        // This listener is replaced in initData, since a View keeps only one click listener, so
        // the switch in onClick never receives this button.
        commnet_list.setOnClickListener(this);
        share_image = (ImageView) findViewById(R.id.share_image);
        share_image.setOnClickListener(this);
        relativeLayoutAll = (RelativeLayout) findViewById(R.id.relvlayout);
        titleImage = (SimpleDraweeView)findViewById(R.id.img_comment_input_recoder_all);
        bottomLine = findViewById(R.id.line_bottom);
        readNumber = (TextView) findViewById(R.id.readNumber);
        iv_praise_num_yes = (ImageView) findViewById(R.id.iv_praise_num_yes);
        iv_praise_num = (ImageView) findViewById(R.id.iv_praise_num);
        tv_flag_number = (TextView) findViewById(R.id.tv_flag_number);
        img_commit_homework.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventpublishSuccess(VideoList bean) {

    }


    @Override
    protected void initData() {

        title.setText("资讯详情");
        relativeLayoutAll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Root height minus this layout's height; with a 1920 px root and a 1200 px layout
                // the difference is 720, above 100, so the keyboard counts as shown.
                int heightDiff = relativeLayoutAll.getRootView().getHeight() - relativeLayoutAll.getHeight();
                if (heightDiff > 100) { // 说明键盘是弹出状态
                    titleImage.setVisibility(View.VISIBLE);
                    // The avatar is only set when user info is available; otherwise the image view
                    // is shown with whatever it already holds.
                    YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
                    if (yiXiuUser != null) {
                        titleImage.setImageURI(yiXiuUser.avatar);
                    }
                    // While the keyboard is up the send button replaces the comment-list and share
                    // buttons; the else branch swaps them back.
                    btn_comment_all.setVisibility(View.VISIBLE);
                    commnet_list.setVisibility(View.GONE);
                    share_image.setVisibility(View.GONE);
                } else { // 说明键盘是收起状态
                    titleImage.setVisibility(View.GONE);
                    btn_comment_all.setVisibility(View.GONE);
                    commnet_list.setVisibility(View.VISIBLE);
                    share_image.setVisibility(View.VISIBLE);
                }
            }
        });
        commnet_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFlag) {
                    // The list's top is read at tap time, so later layout changes such as a
                    // reloaded list are taken into account.
                    recyclerViewTop = recyclerView.getTop();
                    scrollView.smoothScrollTo(0, recyclerViewTop);
                    isFlag = false;
                } else {
                    recyclerViewTop = recyclerView.getTop();
                    scrollView.smoothScrollTo(0, 0);
                    isFlag = true;
                }

            }
        });

    }

    @Override
    protected void setListeners() {
        btn_comment_all.setOnClickListener(this);
    }


    @Override
    public ClassifyDetailComponent getComponent() {
        return this.classifyDetailComponent;
    }


    @Override
    public void getCourseInforDetailDate(final CourseInforDetailBean courseInforDetailBean) {
        this.courseInforDetailBean = courseInforDetailBean;
        // The page body comes from this URL; the counters below come from the same bean.
        this.webView.loadUrl(courseInforDetailBean.url);
        this.originBorId = courseInforDetailBean.borderId;
        readNumber.setText("阅读次数 " + courseInforDetailBean.readNumber);
        tv_praise_num.setText(courseInforDetailBean.praiseNumber + "");
        tv_flag_number.setText(courseInforDetailBean.commentNumber + "");
        // The praised state is the loaded detail's own.
        final CourseInforDetailBean data = courseInforDetailBean;

        if (!data.hasPraised) {
            iv_praise_num_yes.setVisibility(View.INVISIBLE);
            iv_praise_num.setVisibility(View.VISIBLE);
        } else {
            iv_praise_num_yes.setVisibility(View.VISIBLE);
            iv_praise_num.setVisibility(View.INVISIBLE);
        }

        // Only the not-yet-praised icon gets a listener; the praised icon has none.
        iv_praise_num.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!data.hasPraised) {
                    classifyDetailPresenter.getCoursePriseInformationDetail(courseInforDetailBean.id);
                    iv_praise_num_yes.setVisibility(View.VISIBLE);
                    iv_praise_num.setVisibility(View.INVISIBLE);
                    // The count is raised locally without waiting for the response; a loaded count
                    // of 12 shows 13.
                    tv_praise_num.setText((courseInforDetailBean.praiseNumber+1)+"");
                    data.hasPraised = true;
                }
            }
        });

        // Chained after the detail so that every detail reload, including the ones after submit
        // and delete, also reloads the comments.
        this.classifyDetailPresenter.getCourseInformationDetailList(courseInforDetailBean.id, this.originBorId);

    }

    @Override
    public void courseShowDialog() {
        showLoadingDialog("");
    }

    @Override
    public void courseHideDialog() {
        hide();
    }


    @Override
    public void getCourseInforDetailListBean(CouseCommentListBeanAll couseCommentListBeanAll) {
        int borId = couseCommentListBeanAll.borId;
        int count = couseCommentListBeanAll.couseCommentListBeanList.size();
        List<CourseCommentListBean> couseCommentListBeen = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A new adapter is built on each callback and replaces the previous one, with the list
        // taken directly from the bean.
        this.goodsListAdapter = new CourseCommetShowAdapter(this);
        this.goodsListAdapter.setOnPriseClickListener(this);
        this.goodsListAdapter.setList(couseCommentListBeanAll.couseCommentListBeanList);
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.setAdapter(this.goodsListAdapter);

    }

    private CourseCommetShowAdapter goodsListAdapter;

    @Override
    public void inforListShowProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void onClick(View v) {
        // courseInforDetailBean is only set once the detail callback has run; until then every tap
        // but back does nothing.
        if (this.courseInforDetailBean == null && v.getId() != R.id.imageButton_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.imageButton_back:
                this.finish();
                break;
            case R.id.img_commit_homework:
                Intent intent = new Intent(this, CourseCatalogHomeWorkActivity.class);
                CommitBean data = new CommitBean();
                // Passed as the "id" extra: addId 0 and listId set to the loaded item's id.
                data.addId=0;
                data.listId=this.courseInforDetailBean.id;
                intent.putExtra("id", data);
                startActivity(intent);
                break;
            case R.id.btn_comment_all:
                // Comments on the item itself pass 0 as the last argument, where the reply path
                // passes the tapped comment's userId.
                this.classifyDetailPresenter.courseCommentPicText(this.courseInforDetailBean.id, et_comment_input_all.getText().toString(), 0l);
                break;
            case R.id.share_image:
                showShare();
                break;
        }

    }

    @Override
    public void onPriseClick(long id) {
        // Called by the adapter with the id of the comment whose praise control was tapped.
        this.classifyDetailPresenter.coursePrisePicText(id);
    }

    @Override
    public void onDeleteClick(final long id) {
        this.classifyDetailPresenter.courseDeleteCommentPicText(id);
    }

    @Override
    public void onItemClickListener(final int position) {
        this.position = position;
        // A comment written by the signed-in user gets a toast instead of the reply dialog.
        if (AppApplication.getInstance().getUserInfo().userId == this.goodsListAdapter.getList().get(position).userId) {
            showToast("不能回复自己");
        } else {
            // Focusing the input raises the keyboard, so the layout listener switches the bottom
            // bar to send mode.
            et_comment_input_all.requestFocus();
            DialogUtil.getInstance().showScleDialog(CourseInformationDetailActivity.this, new DialogUtil.CommentDialogInterface() {
                @Override
                public void commetClick(String conetnt) {
                    long replyUserId = goodsListAdapter.getList().get(position).replyUserId;
                    // The reply is sent on the loaded item with the tapped comment's userId as the
                    // last argument.
                    classifyDetailPresenter.courseCommentPicText(courseInforDetailBean.id,conetnt, goodsListAdapter.getList().get(position).userId);
                }
            });
        }
    }
    /**
     * Both menu items request the same share data with the item id and "MoviePage"; they differ
     * only in the shareType they store first.
     */
    private void showShare() {
        new BottomDialog(CourseInformationDetailActivity.this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.friend:
                                shareType = 1;
                                mSharePresenter.getShareData(courseInforDetailBean.id, "MoviePage");
                                break;

                            case R.id.circle:
                                shareType = 2;
                                mSharePresenter.getShareData(courseInforDetailBean.id, "MoviePage");
                                break;

                            default:
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("正在分享...");
        // Any value other than 1, including the initial 0, takes the moments branch.
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(response);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void courseDeleteShowProgressBar() {
        show("正在删除");
    }

    @Override
    public void courseDeleteHideProgressBar() {
        hide();
        // Reloading the detail also reloads the comment list through the request chained at its
        // end, so the deleted comment disappears.
        this.classifyDetailPresenter.getCourseInformationDetail(this.id);

    }


    @Override
    public void coursePictextCommentShow() {
        show("正在提交");
        // The input is cleared as soon as submission starts, before any result arrives.
        et_comment_input_all.setText(null);

    }

    @Override
    public void coursePictextCommentHide() {
        hide();
        // Same reload chain as after a delete, so the new comment shows up in the list.
        this.classifyDetailPresenter.getCourseInformationDetail(this.id);

    }

    private void show(String msg) {
        // Each call creates a new HUD and stores it in hud, replacing the previous reference.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true).setDetailsLabel(msg).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    private void hide() {
        // Captures the HUD current at call time, so the delayed dismiss closes that one even if
        // show stores a newer one within the second.
        final KProgressHUD shown = hud;
        // The no-argument Handler posts to the calling thread's looper, and the HUD is dismissed
        // 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shown != null) {
                    shown.dismiss();
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
