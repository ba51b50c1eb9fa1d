/*
 * Shows one artwork with its comment thread and lets the user refresh, load more comments, post
 * text or voice comments, praise, delete and share. Dagger injects two presenters. The activity
 * starts their requests, and they report back through the view-interface methods such as
 * renderPageByData, sendCommentSuccess, deleteSuccess and onShareEntitySuccess. The list adapter
 * reports row actions through the IProductionDetail callbacks, and the activity turns these into
 * presenter calls. Some state is shared across calls: proId from the intent keys every request,
 * postionDel is set before a delete, and shareType is set before share data is requested and read
 * when it arrives.
 */
package com.daltedor.painting.view.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.internal.components.DaggerProductionDetailComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.ProductionDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.ProductionDetailView;
import com.daltedor.painting.view.adapter.ProductionDetailAdapter;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.AudioRecordLayout;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.daltedor.painting.view.component.recorder.RecordPopWindow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:作品详情页
 */
public class ProductionDetailActivity extends BaseActivity implements IShareView,
        ProductionDetailView, AutoLoadListView.IonLoadMore,
        AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, ProductionDetailAdapter.IProductionDetail {

    @Bind(R.id.root)
    View layout;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.btn_comment)
    Button btn_comment;
    @Bind(R.id.production_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.productionListView)
    AutoLoadListView autoLoadListView;
    @Bind(R.id.ll_input_comment)
    LinearLayout ll_input_comment;
    @Bind(R.id.img_comment_input_recoder)
    SimpleDraweeView img_comment_input_recoder;
    @Bind(R.id.et_comment_input)
    EditText et_comment_input;

    @Bind(R.id.audioRecordLayout)
    AudioRecordLayout audioRecordLayout;
    @Bind(R.id.tv_sound_length)
    TextView tv_sound_length;
    @Bind(R.id.rl_recoder_cancel)
    RelativeLayout rl_recoder_cancel;
    @Bind(R.id.rl_recoder_send)
    RelativeLayout rl_recoder_send;
    /**
     * Sent with every comment as the reply target and reset to 0 after each send, so each comment
     * goes out as a plain comment unless something sets this value first.
     */
    long replyUserId = 0;
    @Inject
    ProductionDetailPresenter mPresenter;
    @Inject
    ShareDataPresenter mSharePresenter;
    long proId;
    List<PostCommentBean> commentBeanList = new ArrayList<>();
    /**
     * postion holds the row of the last praised comment; postionDel holds the row that
     * deleteSuccess removes from the adapter.
     */
    int postion, postionDel;
    private Handler handler = new Handler();
    private ProductionDetailAdapter proAdapter = null;
    private String filePath;
    private RecordPopWindow mPop;//录音
    /**
     * MIN_VALUE marks "not measured yet"; the first global layout pass replaces it with the root's
     * visible bottom edge.
     */
    private int rootBottom = Integer.MIN_VALUE;
    /**
     * Decides whether tapping the avatar or recorder icon opens the voice recorder; it is true
     * only for users whose type is not 0.
     */
    boolean isTeacher = false;
    AudioPlayItem mAudioItem;
    int shareType; //1:分享到微信好友，2:分享到微信朋友圈
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.production_detail_activity);
        // Binding has to come before any setup step, since each later step reads the bound views.
        ButterKnife.bind(this);
        // Injection has to come before setupTopBar, which is the first step to use mPresenter and
        // mSharePresenter.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        // setupViews reads proId from the intent, and initData needs it, so the order of these two
        // calls is fixed.
        setupViews();
        initData();
        setListeners();
    }

    private void initializeInjector() {
        DaggerProductionDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        // Registers this activity as the callback target, so each presenter result is delivered to
        // the methods below.
        mPresenter.setHomeWorkDetailView(this);
        mSharePresenter.setiShareView(this);
        titleText.setText(R.string.production_detail);
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        Intent i = getIntent();
        // A missing "id" extra leaves proId at 0, and every request is then sent for id 0.
        proId = i.getLongExtra("id", 0);
        // For type 0 the avatar is shown when one exists; with an empty avatar the icon keeps its
        // layout image. In both cases isTeacher stays false.
        if (AppApplication.getInstance().getUserInfo().type == 0) {
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserInfo().avatar)) {
                img_comment_input_recoder.setImageURI(Uri.parse(AppApplication.getInstance().getUserInfo().avatar));
                isTeacher = false;
            }
        } else {
            img_comment_input_recoder.setImageDrawable(getResources().getDrawable(R.drawable.work_detail_recoder));
            isTeacher = true;
        }
        proAdapter = new ProductionDetailAdapter(this, this);
        autoLoadListView.setAdapter(proAdapter);
        autoLoadListView.setOnLoadMoreListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The list pages comments ten at a time; setNoJoinPageCount takes the value 1 as the list
        // component defines it.
        autoLoadListView.setNoJoinPageCount(1);
        autoLoadListView.setPageSize(10);
        autoLoadListView.setOnItemClickListener(this);
        //录音
        audioRecordLayout.setFinishRecorderCallBack(new AudioRecordLayout.AudioFinishRecorderCallBack() {
            @Override
            public void onFinish(int secs, String filePath) {
                // The toast reports the recorded length in seconds and the file path; nothing is
                // uploaded from this callback.
                showToast("时长：" + secs + "===" + filePath);
            }
        });
    }

    @OnClick({R.id.rl_back,R.id.btn_comment, R.id.img_comment_input_recoder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                Intent i = new Intent();
                // Result code 200 tells the calling screen that the user left through the back
                // button.
                setResult(200, i);
                finish();
                break;
            case R.id.img_comment_input_recoder:
                // Non-teachers can tap the icon too, but for them the tap does nothing.
                if (isTeacher)
                    showRecordPop();
                break;
            case R.id.btn_comment:
                if (checkUserLogin()) {
                    if (!TextUtils.isEmpty(et_comment_input.getText().toString())) {
                        // Type 0 with 0 seconds marks a text comment. Empty input sends nothing,
                        // yet replyUserId is still reset below.
                        mPresenter.sendMyComment(0, 0, et_comment_input.getText().toString(), proId, replyUserId);
                    }
                    replyUserId = 0;
                }
                break;
        }
    }

    private void showRecordPop() {
        // A new recorder popup is built on each tap and anchored to the root view; mPop always
        // refers to the latest one.
        mPop = new RecordPopWindow(this,layout);
        //录音完成点击回传
        mPop.setOnPopItemClickListener(new RecordPopWindow.OnPopItemClickListener() {
            @Override
            public void setOnPopItemClick(View view, int secondOfTime, String tmpFileName) {
                switch (view.getId()) {
                    case R.id.rl_recoder_cancel: //删除或取消
                        if (mPop != null) {
                            ll_input_comment.setVisibility(View.VISIBLE);
                        }
                        mPop.dismiss();
                        mPop.deleteFile(filePath);
                        break;
                    case R.id.rl_recoder_send: //发送
                        filePath = tmpFileName;
                        // Type 1 marks a voice comment, with its length in seconds and the
                        // recorded file path in place of text.
                        mPresenter.sendMyComment(1, secondOfTime, filePath, proId, replyUserId);
                        replyUserId = 0;
                        mPop.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The false flag is passed here, on pull-to-refresh and after a comment is posted, so all
        // three run the same full reload.
        mPresenter.getProductionDetailInfo(proId, false);
    }

    @Override
    protected void setListeners() {
        et_comment_input.addTextChangedListener(textWatcher2);
        swipeRefreshLayout.setOnRefreshListener(this);
        // This replaces the item-click listener registered in setupViews, so the activity's own
        // onItemClick is not the one invoked.
        autoLoadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is skipped; a tap on any other row pauses whatever is playing and then
                // plays that row's audio item.
                if (position != 0) {
                    if(mAudioItem !=null){
                        mAudioItem.pausePlay();
                        mAudioItem = null;
                    }
                    // mAudioItem remembers the playing item, so the next tap can pause it before
                    // starting another.
                    mAudioItem = (AudioPlayItem)view.findViewById(R.id.audio_item);
                    mAudioItem.startPlay();
                }
            }
        });
        setInputListener();
    }

    @Override
    public void setCommentBtnVisible(boolean visible) {
        // INVISIBLE, not GONE, keeps the input's space in the layout, so the bar does not shift
        // when the input is hidden.
        et_comment_input.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void sendCommentSuccess() {
        // Restores the hint, clears the text and shows the input again, then reloads the detail so
        // the new comment appears in the list.
        et_comment_input.setHint("发表评论吧~");
        et_comment_input.setText("");
        setCommentBtnVisible(true);

        showToast("评论成功");
        et_comment_input.setText(null);
        mPresenter.getProductionDetailInfo(proId, false);
    }

    @Override
    public void deleteSuccess(int type, boolean b) {
        if (b) {
            // Type 3 means the artwork itself was deleted, so the screen closes; any other type
            // removes the comment row stored in postionDel.
            if (type == 3) {
                finish();
            } else {
                proAdapter.deleteItem(postionDel);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void sendPraiseSuccess(int type) {
        if (type == 1) {

        } else if (type == 5) {
            // Only type 5 triggers a full reload; type 1 changes nothing on screen, and both show
            // the same toast.
            onRefresh();
        }
        showToast("赞成功");
    }

    @Override
    public void sendPraiseFail(String msg) {
        if (!TextUtils.isEmpty(msg))
            showToast(msg);
    }

    @Override
    public void onLoadMore() {
        // true asks the presenter to append the next page of comments rather than replace the
        // current list.
        mPresenter.getCommentList(true, proId);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void showRefreshBar() {
        // The swipe spinner is always stopped, so the loading dialog is the only progress
        // indicator shown.
        swipeRefreshLayout.setRefreshing(false);
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void renderPageByCommentData(List<PostCommentBean> commentDatas, boolean isLoadMore) {
        proAdapter.setCommentList(isLoadMore, commentDatas);
    }

    @Override
    public void renderPageByData(HomeWorkDetailProduction datas) {
        commentBeanList.clear();
        // Teacher comments go first, then ordinary comments; clearing the list first stops a
        // reload from adding duplicates.
        commentBeanList.addAll(datas.teacherCommentList);
        commentBeanList.addAll(datas.commentList);
        proAdapter.setData(datas, commentBeanList);
    }

    @Override
    public void onRefresh() {
        mPresenter.getProductionDetailInfo(proId, false);
    }

    @Override
    public void onDeleteProduction(long id) {
        mPresenter.deleteProduction(id);
    }

    @Override
    public void onDeleteProductionComment(long id, int position) {
        // Stored so deleteSuccess knows which row to remove when the presenter answers.
        postionDel = position;
        showPopFormBottom(id, position);

    }

    @Override
    public void onPraiseProduction(long id) {
        mPresenter.sendProductionPraise(id);
    }

    @Override
    public void onPraiseProComment(long id, int position) {
        if (checkUserLogin()) {
            // Praise is sent only for a logged-in user, and only then is the row recorded.
            postion = position;
            mPresenter.sendCommentPraise(id);
        }
    }

    public void showPopFormBottom(final long id, final int position) {
        // Builds a bottom popup with a delete option and a cancel option for one comment; cancel
        // only closes the popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_bottom_layout, null);
        final BottomPopWindow popWindow = new BottomPopWindow(this,layout, contentView);
        TextView tipsView = (TextView) contentView.findViewById(R.id.tv_pop_tips);
        TextView tv_pop_delete = (TextView) contentView.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) contentView.findViewById(R.id.tv_pop_cancel);
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delteteComment(id);
                // The row is removed at once, without waiting for the server's reply.
                proAdapter.deleteItem(position);
                popWindow.dismiss();
            }
        });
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
    public void onImageGridClicked(ArrayList<String> pictures) {
        Intent intent = new Intent(this, ImagesDetailActivity.class);
        intent.putStringArrayListExtra("images", pictures);
        intent.putExtra("edit", false);
        startActivity(intent);
    }

    private void showShare() {
        new BottomDialog(this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.circle:
                                // shareType is set before the request so onShareEntitySuccess can
                                // choose the target: 2 posts to Moments, 1 sends to a friend.
                                shareType = 2;
                                mSharePresenter.getShareData(proId, "StudentWork");
                                break;
                            case R.id.friend:
                                shareType = 1;
                                mSharePresenter.getShareData(proId, "StudentWork");
                                break;
                        }
                    }
                })
                .show();
    }

    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The button shows one text color when the input is empty and another when it holds
            // text, and it is made visible either way.
            if (TextUtils.isEmpty(et_comment_input.getText().toString())) {
                btn_comment.setTextColor(0xff999999);
            } else {
                btn_comment.setTextColor(0xffff8400);
            }

            btn_comment.setVisibility(View.VISIBLE);
        }
    };


    private void setInputListener() {
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                layout.getGlobalVisibleRect(r);
                // Only the first layout pass is used, to record the root's bottom edge; later
                // passes leave rootBottom unchanged.
                if (rootBottom == Integer.MIN_VALUE) {
                    rootBottom = r.bottom;
                } else if (r.bottom <= rootBottom) {
                }
            }
        });
    }


    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("正在分享...");
        // Any shareType other than 1, including the initial 0, goes to WeChat Moments.
        if(shareType == 1){
            ShareThridManager.getInstance().wechatShare(response);
        }else{
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used in onResume and onPause, so each visit is counted as one
        // start and end pair.
        StatService.onPageStart(this, "作业列表-作业详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "作业列表-作业详情");
    }
}
