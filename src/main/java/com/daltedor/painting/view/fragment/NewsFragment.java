/*
 * Shows a feed of posts in a swipe-to-refresh, auto-paging list, for one user when a positive
 * userId argument is given and for the home feed otherwise. Users can praise, comment, reply,
 * delete and share. onCreate picks the injection component by userId. onCreateView binds views,
 * registers with EventBus, sets up the list and requests the first page. The presenter answers
 * through the NewsFragView callbacks. The fields dynamicId, replyUserId, replyNickname and
 * position carry the post being acted on from a click to the later send and success callbacks.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.NewsFragRefreshBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.bean.PostPraiseBean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.internal.components.UserDynamicListComponent;
import com.daltedor.painting.presenter.NewsFragPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.WeChatShareManager;
import com.daltedor.painting.view.NewsFragView;
import com.daltedor.painting.view.activity.ImagesDetailActivity;
import com.daltedor.painting.view.activity.PublishActivity;
import com.daltedor.painting.view.adapter.NewsFragAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.daltedor.painting.view.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页的动态
 */
public class NewsFragment extends BaseFragment implements NewsFragView,
        AutoLoadListView.IonLoadMore,
        SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener,
        NewsFragAdapter.IGridViewListener, CommentDialog.CommentViewCallBack {

    @Bind(R.id.root)
    View layout;//fragment最顶层布局
    @Inject
    NewsFragPresenter mPresenter;
    @Bind(R.id.news_frag_swipe)
    NoConflictSwipeRefresh mSwipeRefresh;
    @Bind(R.id.imgBtn_publish)
    ImageButton imgBtn_publish;
    @Bind(R.id.newsFragListView)
    AutoLoadListView mAutoLoadListView;
    private Context mContext;
    private int firstVisibleItem;
    private int visibleItemCount;
    ACache aCache = null;
    private boolean isFirst = true;
    NewsFragAdapter mAdapter = null;
    private Handler handler = new Handler();
    WeChatShareManager weChatShareManager = null;
    private CommentDialog commentDialog = null;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.ll_input_comment)
    View layout_input_comment;//底部评论view

    @Bind(R.id.btn_comment)
    Button btn_comment;
    @Bind(R.id.img_comment_input_recoder)
    SimpleDraweeView img_comment_input_recoder;
    @Bind(R.id.et_comment_input)
    EditText et_comment_input;
    BottomPopWindow popWindow;
    long dynamicId;//评论动态id
    String replyNickname;
    /**
     * Zero makes the next send a plain comment on the post; a positive value makes it a reply to
     * that user.
     */
    long replyUserId = 0;
    /**
     * Index in the adapter of the post last acted on. The comment, reply and delete handlers set
     * it; sending a comment and deleteSuccess read it.
     */
    int position;//动态的postion
    /**
     * Read from the arguments and passed to every page request.
     */
    long userId;

    /**
     * The bundle may carry a long under "userId"; without one the fragment shows the home feed.
     */
    public static NewsFragment newInstance(Bundle bundle) {
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getLong("userId");
        }
        // getLong returns 0 for a missing key, so a missing or non-positive id selects the home
        // component.
        if (userId > 0) {
            // 加载依赖注入
            getComponent(UserDynamicListComponent.class).inject(this);
        } else {

            // 加载依赖注入
            getComponent(HomeFragComponent.class).inject(this);
        }
        mContext = getActivity();
        aCache = ACache.get(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.circle_news_frag_layout, null);
        ButterKnife.bind(this, view);
        int marginTop = marginTopValue();
        titleLayout.setPadding(0, marginTop, 0, 0);
        // Paired with unregister in onDestroyView, so refresh events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        initFragView();
        showIn();
        // The first page is requested with isLoadMore false, which also brings up the loading
        // dialog through showRefreshBar.
        requestData(false);
        return view;
    }

    private void initFragView() {
        mSwipeRefresh.setOnRefreshListener(this);
        mAdapter = new NewsFragAdapter(mContext, this);
        mAutoLoadListView.setNoJoinPageCount(0);
        mAutoLoadListView.setPageSize(10);
        mAutoLoadListView.setOnLoadMoreListener(this);
        mAutoLoadListView.setAdapter(mAdapter);
        mAutoLoadListView.setOnItemClickListener(this);
        imgBtn_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkUserLogin()) {
                    Intent intent = PublishActivity.getCallingIntent(mContext, null, -1L);
                    startActivity(intent);
                }
            }
        });
        mPresenter.setNewsFragView(this);
        et_comment_input.addTextChangedListener(textWatcher2);
        // The avatar beside the comment input is set only when the current user has a non-empty
        // avatar URL.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserInfo().avatar)) {
            img_comment_input_recoder.setImageURI(Uri.parse(AppApplication.getInstance().getUserInfo().avatar));
        }
    }

    /**
     * Refresh and initial load go through here: the swipe spinner is turned off and the loading
     * dialog is shown in its place. onLoadMore calls the presenter directly and skips the dialog.
     */
    private void requestData(boolean isLoadMore) {
        showRefreshBar();
        mPresenter.fetchDataFromServer(isLoadMore, userId);
    }

    @Override
    public void saveNetWorkDataForCache(String jsonArray) {
    }

    @Override
    public String getDiskCacheData() {
        return null;
    }

    @Override
    public void showRefreshBar() {
        mSwipeRefresh.setRefreshing(false);
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    /**
     * The adapter gets isLoadMore with the data. Only a non-empty refresh scrolls back to the top,
     * and setSelection is posted so it runs after the list has taken the new data.
     */
    @Override
    public void renderPageByData(boolean isLoadMore, List<NewsFragBean> listData) {
        mAdapter.setData(isLoadMore, listData);
        if (!isLoadMore && listData != null && listData.size() > 0) {
            mAutoLoadListView.post(new Runnable() {
                @Override
                public void run() {
                    mAutoLoadListView.setSelection(0);
                }
            });
        }
    }

    @Override
    public void showToast(String string) {
        CustomToast.showToast(string, Toast.LENGTH_SHORT);
    }

    /**
     * A position of -1 leaves the data alone; otherwise the count goes up by one and a praise
     * entry for the current user is appended. For -1, updateView computes -1 minus a first visible
     * position of 0 or more, which is negative, so no row is redrawn.
     */
    @Override
    public void praiseActionSuccess(boolean isPraise, int position) {
        if (position != -1) {
            PostPraiseBean postPraiseBean = new PostPraiseBean();
            YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
            if (yiXiuUser != null) {
                postPraiseBean.avatar = yiXiuUser.userName;
                postPraiseBean.userId = yiXiuUser.userId;
            }

            mAdapter.getItem(position).praiseNumber++;
            mAdapter.getItem(position).praiseList.add(postPraiseBean);
        }
        updateView(position);
    }

    /**
     * For a real position, the input bar is hidden and cleared, and the new comment is inserted at
     * index 0 so it shows first. The user ids are filled only when replyUserId is above 0.
     */
    @Override
    public void commentActionSuccess(int position, String comment) {
        if (position != -1) {
            layout_input_comment.setVisibility(View.GONE);
            et_comment_input.setText("");
            PostCommentBean bean = new PostCommentBean();
            YiXiuUser yiXiuUser = AppApplication.getInstance().getUserInfo();
            if (yiXiuUser != null) {
                bean.nickname = yiXiuUser.nickName;
                bean.replyNickname = replyNickname;
                bean.content = comment;
                if (replyUserId > 0) {
                    bean.userId = yiXiuUser.userId;
                    bean.replyUserId = replyUserId;
                }
            }

            mAdapter.getItem(position).commentNumber++;
            mAdapter.getItem(position).commentList.add(0, bean);
        }
        updateView(position);
    }

    /**
     * Removes the row at the position stored by onDeleteDynamicClicked, so that field must not
     * change between the delete tap and this callback.
     */
    @Override
    public void deleteSuccess() {
        mAdapter.deleteItem(position);
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    @Override
    public void updateUserHeadIcon(String upUrl) {
    }

    @Override
    public void onRefresh() {
        requestData(false);
    }

    /**
     * Paging starts only once the list holds items, so an empty feed never asks for a further page
     * before the first page has arrived.
     */
    @Override
    public void onLoadMore() {
        if (mAdapter.getCount() > 0) {
            mPresenter.fetchDataFromServer(true, userId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Subscribe
    public void onEventMainThread(NewsFragRefreshBean refreshView) {
        if (refreshView != null && refreshView.isNeedRefresh) {
            onRefresh();
        }
    }

    /**
     * Records position for deleteSuccess; the post id travels inside the pop-up's delete listener
     * instead.
     */
    @Override
    public void onDeleteDynamicClicked(final long id, int position) {
        showPopFormBottom(id, position);
        this.position = position;
    }

    /**
     * The pop-up is anchored on the root layout. Cancel closes it; Delete only asks the presenter,
     * and deleteSuccess closes the pop-up once the server confirms.
     */
    public void showPopFormBottom(final long id, int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_bottom_layout, null);
        popWindow = new BottomPopWindow(getActivity(), layout, view);
        TextView tv_pop_tips = (TextView) view.findViewById(R.id.tv_pop_tips);

        TextView tv_pop_delete = (TextView) view.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) view.findViewById(R.id.tv_pop_cancel);
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.deleteDynamic(id);
            }
        });

    }

    /**
     * Starts a plain comment on the post: clearing replyUserId and replyNickname means the next
     * send is not a reply. The input bar then appears with the keyboard.
     */
    @Override
    public void onCommentIconClicked(long id, int position) {
        if (checkUserLogin()) {
            dynamicId = id;
            this.position = position;
            replyUserId = 0;
            replyNickname = null;
            layout_input_comment.setVisibility(View.VISIBLE);
            et_comment_input.setHint("");
            showSoftInput(et_comment_input);
        }
    }

    @Override
    public void onFollowIconClicked(long id, int position) {

    }

    /**
     * Keeps the keyboard hidden at start and pans instead of resizing, then places the comment bar
     * at the bottom of the visible area. For example, a display frame bottom of 1800, a root local
     * bottom of 1920 and a bar height of 120 give bottom 1800 and top 1680.
     */
    private void showIn() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Rect layoutRect = new Rect();
        Rect viewRect = new Rect();
        Rect inputViewRect = new Rect();
        layout.getWindowVisibleDisplayFrame(layoutRect);
        layout.getLocalVisibleRect(viewRect);
        layout_input_comment.getLocalVisibleRect(inputViewRect);

        int inputViewHeight = (inputViewRect.bottom - inputViewRect.top);

        // 评论输入框贴在可见区域底部
        int bottom = Math.min(viewRect.bottom,
                layoutRect.bottom);
        int top = bottom - inputViewHeight;

        layout_input_comment.layout(0, top,
                inputViewRect.right,
                bottom);
    }

    /**
     * Sets the reply target, so the next send goes to toUserId, and shows the nickname after the
     * reply prefix in the hint.
     */
    @Override
    public void onCommentReplayClicked(long id, long toUserId, int position, String nickname) {
        if (checkUserLogin()) {
            layout_input_comment.setVisibility(View.VISIBLE);
            showSoftInput(et_comment_input);
            this.position = position;
            dynamicId = id;
            replyUserId = toUserId;
            replyNickname = nickname;
            et_comment_input.setHint("回复 " + nickname);
        }
    }

    @Override
    public void onPraiseIconClicked(long id, int position) {
        if (checkUserLogin()) {
            mPresenter.sendPraiseOrCancel(id, position);
        }
    }

    @Override
    public void onShareIconClicked(long id, int position) {
        showShare(position);
    }

    @Override
    public void onImageGridClicked(List<String> images) {
        Intent intent = new Intent(mContext, ImagesDetailActivity.class);
        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
        intent.putExtra("edit", false);
        startActivity(intent);
    }

    /**
     * getChildAt indexes only the visible rows, so the adapter position is shifted by the first
     * visible position. For example, position 7 with first visible 5 redraws child 2. A negative
     * difference, including position -1, skips the redraw.
     */
    private void updateView(int position) {
        //得到第一个可显示控件的位置，
        int visiblePosition = mAutoLoadListView.getFirstVisiblePosition();
        //只有当要更新的view在可见的位置时才更新，不可见时，跳过不更新
        if (position - visiblePosition >= 0) {
            //得到要更新的item的view
            View view = mAutoLoadListView.getChildAt(position - visiblePosition);
            mAdapter.updateView(view, position);
        }
    }

    private void showShare(final int position) {
        new BottomDialog(mContext)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        item.getId();
                    }
                })
                .show();

    }

    /**
     * Sends only non-empty text, for the post and reply target stored by the last comment or reply
     * click. replyUserId is reset to 0 either way, so a later send without a new reply click
     * becomes a plain comment.
     */
    @OnClick({R.id.btn_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                if (checkUserLogin()) {
                    String comment = et_comment_input.getText().toString();
                    if (!TextUtils.isEmpty(comment)) {
                        mPresenter.sendComment(et_comment_input.getText().toString(), dynamicId, replyUserId, position);
                    }
                    replyUserId = 0;
                }
                break;
        }
    }

    /**
     * Called by CommentDialog: the text comes from the dialog, but the post id and reply target
     * still come from the fields set by the last click.
     */
    @Override
    public void sendComment(String comment, int position) {
        mPresenter.sendComment(comment, dynamicId, replyUserId, position);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the superclass tears down the view, matching the register call in
        // onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * After every edit the send button is made visible, with one text colour while the input is
     * empty and another once it holds text.
     */
    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(et_comment_input.getText().toString())) {
                btn_comment.setTextColor(0xff999999);
            } else {
                btn_comment.setTextColor(0xFFFF8400);
            }
            btn_comment.setVisibility(View.VISIBLE);
        }
    };

}
