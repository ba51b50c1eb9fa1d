/*
 * Shows one news item with its comment list and lets the user post comments or replies, praise,
 * share, follow, delete and page through comments. onCreate binds views and injects three
 * presenters, then configures them and the list before initData asks DynamicDetailPresenter for
 * the first comment page. The presenters call back through the view interfaces implemented here.
 * Paging state lives in isLoadMore and bordId: a request sets isLoadMore and passes the cursor,
 * and renderCommentList stores the new cursor and appends or replaces. shareType and replyUserId
 * are set by one user action and read by the next call that sends data.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.DynamicRelatedBean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.PaittingDetailBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.internal.components.DaggerFollowComponent;
import com.daltedor.painting.internal.components.DaggerProductionDetailComponent;
import com.daltedor.painting.internal.components.DaggerShareDataComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.presenter.FollowPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.FollowView;
import com.daltedor.painting.view.NewsDetailView;
import com.daltedor.painting.view.adapter.NewsDetailAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsDetailActivity extends BaseActivity implements NewsDetailView, IShareView,
        AutoLoadListView.IonLoadMore, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        NewsDetailAdapter.IDynamicDetail, FollowView {
    @Bind(R.id.news_detail_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    private NewsDetailAdapter mAdapter = null;
    @Bind(R.id.newsDetailListView)
    AutoLoadListView autoLoadListView;
    @Inject
    DynamicDetailPresenter mPresenter;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Inject
    ShareDataPresenter mSharePresenter;
    @Bind(R.id.root)
    View layout;
    private Handler handler = new Handler();

    /**
     * Starts as an empty bean so answer.id can be read even when the intent carries no "bean"
     * extra. setupViews replaces it when one is passed.
     */
    private NewsFragBean answer = new NewsFragBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail_activity);
        ButterKnife.bind(this);
        // Registers for the deleteSuccess event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Injection must come before setupTopBar, which dereferences mPresenter and
        // mSharePresenter. setupViews must run before initData so answer holds the passed bean's
        // id when the first page is requested.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }

    @Bind(R.id.btn_comment)
    Button btn_comment;
    @Bind(R.id.img_comment_input_recoder)
    SimpleDraweeView img_comment_input_recoder;
    @Bind(R.id.et_comment_input)
    EditText et_comment_input;

    /**
     * Each of the three components injects into this activity. The presenter fields are read from
     * setupTopBar onward, so this must run first.
     */
    private void initializeInjector() {
        DaggerProductionDetailComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
        DaggerShareDataComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
        DaggerFollowComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        mPresenter.setNewsDetailView(this);
        mSharePresenter.setiShareView(this);
        titleText.setText(R.string.production_detail);
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        // The user's avatar is shown beside the comment box only when it is non-empty; otherwise
        // the view keeps its default image.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserInfo().avatar))
            img_comment_input_recoder.setImageURI(Uri.parse(AppApplication.getInstance().getUserInfo().avatar));
        mAdapter = new NewsDetailAdapter(this, this);
        NewsFragBean answer = (NewsFragBean) getIntent().getSerializableExtra("bean");
        // With "openEdit" true, the keyboard opens on the comment box right away.
        boolean isEdit = getIntent().getBooleanExtra("openEdit", false);
        if (isEdit) {
            showSoftInput(et_comment_input);
        }
        // Without a "bean" extra, the adapter gets no item data and answer keeps its empty
        // default.
        if (answer != null) {
            this.answer = answer;
            mAdapter.setData(answer);
        }
        autoLoadListView.setOnLoadMoreListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        autoLoadListView.setNoJoinPageCount(1);
        // Page size 10 matches the count passed to getCommentList in initData and onLoadMore.
        autoLoadListView.setPageSize(10);
        autoLoadListView.setAdapter(mAdapter);
        autoLoadListView.setOnItemClickListener(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Only a logged-in user can send, and empty text sends nothing. replyUserId goes back
            // to 0 after every tap by a logged-in user, so a reply target picked in onItemClick
            // covers one send attempt.
            case R.id.btn_comment:
                if (checkUserLogin()) {
                    if (!TextUtils.isEmpty(et_comment_input.getText().toString())) {
                        mPresenter.sendMyComment(0, 0,
                                et_comment_input.getText().toString(), answer.id, replyUserId);
                    }
                    replyUserId = 0;
                }
                break;
        }

    }

    //评论内容超链接
    private String getCommentText(String userName, String content) {
        // Builds an HTML fragment: the reply prefix, then @ and the user name inside a colored
        // font tag, then the content directly after the closing tag.
        return "回复<font color='#507daf'>@" + userName + "</font>" + content;
    }

    private void showShare() {
        new BottomDialog(this).title("分享到")
                .layout(1).orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        // shareType is set before the request so onShareEntitySuccess knows where
                        // to send the data that comes back: 1 for the friend item, 2 for the
                        // circle item. Other menu ids do nothing.
                        switch (item.getId()) {
                            case R.id.circle:
                                shareType = 2;
                                mSharePresenter.getShareData(answer.id, "Dynamic");
                                break;
                            case R.id.friend:
                                shareType = 1;
                                mSharePresenter.getShareData(answer.id, "Dynamic");
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    private TextWatcher textWatcher2 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The send button turns gray when the box is empty and orange once it holds text. It
            // is made visible after every edit.
            if (TextUtils.isEmpty(et_comment_input.getText().toString())) {
                btn_comment.setTextColor(0xFF999999);
            } else {
                btn_comment.setTextColor(0xFFFF8400);
            }
            btn_comment.setVisibility(View.VISIBLE);
        }

    };

    @Override
    protected void initData() {
        // Resets paging so the reply replaces the shown comments. A null cursor asks for the first
        // page of 10 for this item's id.
        isLoadMore = false;
        mPresenter.getCommentList(null, 10, answer.id);
    }

    @Override
    protected void setListeners() {
        et_comment_input.addTextChangedListener(textWatcher2);
    }

    @Override
    public void renderCommentList(List<PostCommentBean> list, Integer bordId) {
        // Keeps the returned cursor so the next onLoadMore continues after this page.
        this.bordId = bordId;
        // A next page goes below the comments shown; a first page replaces them.
        mAdapter.setCommentList(isLoadMore, list);
    }

    @Override
    public void renderDynamicData(boolean isLoadMore, List<DynamicRelatedBean> listData, float relatedValue) {

    }

    List<PostCommentBean> commentBeanList = new ArrayList<PostCommentBean>();
    /**
     * Cursor of the last comment page, and whether the page asked for is the next one.
     */
    Integer bordId = null;
    boolean isLoadMore = false;

    @Override
    public void sendCommentSuccess(PostCommentBean bean) {
        showToast("评论成功");

        // Clearing the box and reloading the first page makes the new comment appear in a freshly
        // replaced list.
        et_comment_input.setText(null);
        initData();
    }

    @Override
    public void showToast(String string) {
        CustomToast.showToast(this, string, Toast.LENGTH_SHORT);
    }

    @Override
    public void sendPraiseSuccess(int position) {
        // Position -1 is the praise sent for the item itself (type 1 in
        // onCommentPraiseIconClicked). That case reloads the first comment page, while praises on
        // comments only show the toast.
        if (position == -1) {
            onRefresh();
        }

        showToast("赞成功");
    }

    @Override
    public void sendPraiseFail(String message) {
        if (!TextUtils.isEmpty(message)) showToast(message);
    }

    @Override
    public void renderPageByData(NewsFragBean newsFragBean, boolean isLoadMore) {
        // Replaces the item data shown by the adapter.
        mAdapter.setData(newsFragBean);
    }

    @Override
    public void renderPaittingData(PaittingDetailBean paittingDetailBean, boolean isLoadMore) {

    }

    long replyUserId = 0;

    @Override
    public void onLoadMore() {
        // More pages are requested only when the adapter has more than one row; with count 1, 1 -
        // 1 > 0 is false and nothing loads. The stored bordId is sent as the cursor.
        if (mAdapter.getCount() - 1 > 0) {
            isLoadMore = true;
            mPresenter.getCommentList(bordId, 10, answer.id);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Row 0 takes no reply. Later rows map to adapter item position - 1, so tapping row 3
        // targets item 2, whose user id becomes replyUserId and whose nickname fills the hint.
        if (position != 0) {
            showSoftInput(et_comment_input);
            replyUserId = mAdapter.getItem(position - 1).userId;
            et_comment_input.setHint("回复 " + mAdapter.getItem(position - 1).nickname);
        }
    }

    @Override
    public void showRefreshBar() {
        // Stops the swipe spinner and shows a loading dialog in its place; stopRefreshBar hides
        // that dialog.
        swipeRefreshLayout.setRefreshing(false);

        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh drops the spinner at once and reloads the first page through initData,
        // which also resets isLoadMore.
        swipeRefreshLayout.setRefreshing(false);
        initData();
    }

    @Override
    public void onDeleteDynamic(long id) {
        showPopFormBottom(id);
    }

    @Override
    public void onCommentPraiseIconClicked(long id, int position) {
        if (checkUserLogin()) {
            // Type 1 praises the item itself (position -1), and type 2 praises the comment at that
            // position. The position is passed through so sendPraiseSuccess can tell the two
            // apart.
            if (position == -1) {
                mPresenter.sendPraise(id, 1, position);
            } else {
                mPresenter.sendPraise(id, 2, position);
            }
        }

    }

    @Override
    public void onShareIconClicked(long id, int position) {
        showShare();
    }

    @Override
    public void onCommentIconClicked(long id, int position) {
        if (checkUserLogin())
            showSoftInput(et_comment_input);
    }

    @Override
    public void onImageGridClicked(ArrayList<String> images) {
        Intent intent = new Intent(this, ImagesDetailActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("edit", false);
        startActivity(intent);
    }

    @Inject
    FollowPresenter mFollowPresenter;

    @Override
    public void onFollowIconClicked(boolean isFollow, long userId) {
        // The view is set on each click, before the request, so the success callback reaches this
        // activity.
        mFollowPresenter.setFansView(this);
        mFollowPresenter.doFollowFrinds(0, isFollow, userId);
    }

    @Override
    public void doFollowFrindSuccess(boolean isFollow, int position) {
        // Stores the follow state on the adapter's item data and redraws the list.
        mAdapter.getData().hasConcerned = isFollow;
        mAdapter.notifyDataSetChanged();
    }

    int shareType;

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("分享数据");
        // shareType 1 goes to wechatShare; any other value, including 2 from the circle item, goes
        // to WechatMomentsShare.
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(response);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }
    }

    @Override
    public void onError() {

    }

    /*
 * 显示底部popwindow
 * */
    public void showPopFormBottom(final long id) {
        // Inflates the content with a null parent, then hands it to BottomPopWindow together with
        // the root layout.
        View popContentView = LayoutInflater.from(this).inflate(R.layout.popwindow_bottom_layout, null);
        final BottomPopWindow popWindow = new BottomPopWindow(this, layout, popContentView);
        TextView view = (TextView) popContentView.findViewById(R.id.tv_pop_tips);
        TextView tv_pop_delete = (TextView) popContentView.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) popContentView.findViewById(R.id.tv_pop_cancel);
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Delete asks the presenter to remove the item with the given id and dismisses the window;
        // cancel only dismisses. Closing the screen waits for the deleteSuccess event.
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteDynamic(id);
                popWindow.dismiss();
            }
        });
    }


    /**
     * Receives a Boolean event from EventBus; only true finishes the activity.
     */
    @Subscribe
    public void deleteSuccess(boolean isDelete) {
        if (isDelete) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the finished activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
