/*
 * Shows the detail page of one painting post: its comments and praises, a two-column list of
 * related posts, and a bottom bar for writing a text comment or recording an audio comment.
 * onCreate binds the views, injects three presenters, reads the post id from the intent and
 * requests the detail from DynamicDetailPresenter. renderPaittingData builds the comment adapter,
 * which later callbacks such as renderCommentList, sendCommentSuccess and deleteSuccess update.
 * Adapter callbacks for praise, reply, follow, share and delete lead back into the presenters, and
 * delete results arrive over EventBus. Fields such as replyUserId, relatedValue, bordId and
 * shareType carry state from a user action to the matching presenter call or reply.
 */
package com.daltedor.painting.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.DynamicRelatedBean;
import com.daltedor.painting.bean.EventsBean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.PaittingDetailBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.bean.PostPraiseBean;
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
import com.daltedor.painting.view.adapter.HomeNewsListAdapter;
import com.daltedor.painting.view.adapter.PaittingDetailCommentAdatper;
import com.daltedor.painting.view.adapter.baseadapter.OnItemClickListeners;
import com.daltedor.painting.view.adapter.baseadapter.OnLoadMoreListener;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.daltedor.painting.view.component.recorder.RecordPopWindow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaittingDetailActivity extends BaseActivity implements NewsDetailView,IShareView,PaittingDetailCommentAdatper.IPaitDetailComment,FollowView,HomeNewsListAdapter.IPraiseListener{
    /**
     * Paging value for the related list. It is passed to getDynamicRelatedList and is overwritten
     * both by the detail and by each page rendered in renderDynamicData.
     */
    float relatedValue;
    /**
     * Set to 1 or 2 in showShare before the share data is requested. onShareEntitySuccess reads it
     * to choose between the two share targets.
     */
    int shareType;
    @Bind(R.id.recyclerView_comment)
    RecyclerView mRecyclerView;
    @Bind(R.id.recyclerView_news)
    RecyclerView mRecyclerViewNews;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.root)
    View layout;
    @Bind(R.id.btn_comment)
    Button btn_comment;
    @Bind(R.id.ll_input_comment)
    LinearLayout ll_input_comment;
    @Bind(R.id.img_comment_input_recoder)
    SimpleDraweeView img_comment_input_recoder;
    @Bind(R.id.et_comment_input)
    EditText et_comment_input;
    /**
     * Post id taken from the "id" intent extra, or 0 when the extra is missing. Every presenter
     * request on this screen sends it.
     */
    long id;
    @Inject
    DynamicDetailPresenter mPresenter;
    @Inject
    ShareDataPresenter mSharePresenter;
    @Inject
    FollowPresenter mFollowPresenter;
    /**
     * Stays null until renderPaittingData runs. renderCommentList, sendCommentSuccess,
     * sendPraiseSuccess, doFollowFrindSuccess and deleteSuccess all call into it, so they depend
     * on the detail having been rendered first.
     */
    PaittingDetailCommentAdatper mcommentAdatper;
    private String filePath;
    private Handler handler = new Handler();
    AudioPlayItem mAudioItem;
    List<PostCommentBean> commentBeanList = new ArrayList<>();
    /**
     * Starts as the detail's borderId and is replaced by each renderCommentList call.
     * onCommentLoadMoreClicked passes it back to getCommentList.
     */
    Integer bordId;
    HomeNewsListAdapter newsListAdapter=null;
    /**
     * Remembered when a comment delete is requested, and used later when deleteSuccess gets a
     * non-zero event type.
     */
    int deleteCommentPositon;
    /**
     * A value of 0 sends a plain comment. onCommentReplyClicked sets it to the replied user, and
     * both send paths reset it to 0 right after calling the presenter.
     */
    long replyUserId=0;
    long userId;
    private RecordPopWindow mPop;

    View mHeaderView;
    public  static  final  int REQUEST_PERMISSION_STORAGE=1;
    public static final int REQUEST_PERMISSION_CAMERA = 2;
    /**
     * When true, tapping the image beside the input opens the audio recorder instead of doing
     * nothing.
     */
    boolean isTeacher =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. The views must be bound before setupTopBar sets titleText,
        // injection must run before setupTopBar uses mPresenter, and setupViews must read id
        // before initData sends it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paitting_detail_activity);
        ButterKnife.bind(this);
        // Registering here lets deleteSuccess receive events; the matching unregister call is in
        // onDestroy.
        EventBus.getDefault().register(this);
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }


    /**
     * Each of the three components injects into this activity, using the same application
     * component and activity module. The presenters must be in place before setupTopBar runs.
     */
    private void initializeInjector() {
        DaggerProductionDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        DaggerShareDataComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        DaggerFollowComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }



    @Override
    protected void setupTopBar() {
        // Attaches this activity as the view for the detail and share presenters. The follow
        // presenter gets its view only in onFollowIconClicked.
        mPresenter.setNewsDetailView(this);
        mSharePresenter.setiShareView(this);
        titleText.setText(R.string.production_detail);
        setStatusBarBackGroundColor(R.color.status_color);
    }


    @Override
    protected void setupViews() {
        // A user of type 0 sees their own avatar, but only when it is non-empty, and isTeacher
        // stays false. Any other type sees the recorder drawable and gets isTeacher true, which
        // makes the image open the recorder.
        if(AppApplication.getInstance().getUserInfo().type==0){
            if(!TextUtils.isEmpty(AppApplication.getInstance().getUserInfo().avatar)){
                img_comment_input_recoder.setImageURI(Uri.parse(AppApplication.getInstance().getUserInfo().avatar));
                isTeacher=false;
            }
        }else{
            img_comment_input_recoder.setImageDrawable(getResources().getDrawable(R.drawable.work_detail_recoder));
            isTeacher=true;
        }
        id=getIntent().getLongExtra("id",0);
        userId=getIntent().getLongExtra("userId",0);
        boolean isEdit = getIntent().getBooleanExtra("openEdit",false);
        // When the caller passed openEdit true, the keyboard opens on the comment field at once.
        if(isEdit) {
            showSoftInput(et_comment_input);


        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);

        //推荐列表
        newsListAdapter=new HomeNewsListAdapter(this,new ArrayList<>(),this);
        newsListAdapter.setLoadingView(R.layout.loadmore_default_footer);
        newsListAdapter.setOnItemClickListener(new OnItemClickListeners<DynamicRelatedBean>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, DynamicRelatedBean girlItemData, int position) {

            }
        });
        newsListAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                initHomePageData(true,id);
            }
        });


        // The related posts are laid out in two staggered vertical columns.
        StaggeredGridLayoutManager layoutManager1 =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerViewNews.setLayoutManager(layoutManager1);
        mRecyclerViewNews.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewNews.setNestedScrollingEnabled(false);

    }

    /**
     * A single handler serves all three clickable ids wired up by the view binder.
     */
    @OnClick({R.id.rl_back,R.id.btn_comment,R.id.img_comment_input_recoder})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.img_comment_input_recoder:

                // On Android M and later, both storage permissions are checked at run time. If
                // both are granted the recorder opens; otherwise permission is requested, and
                // onRequestPermissionsResult opens the recorder once the first result is granted.
                // Below M the recorder opens directly.
                if(isTeacher){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //判断是否有写内存卡得权限
                        int write =checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int read=checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                        if(write == PackageManager.PERMISSION_GRANTED&&read==PackageManager.PERMISSION_GRANTED){
                            showRecordPop();
                        }else{//申请写内存卡得权限
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
                        }
                    } else {
                        showRecordPop();
                    }

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_PERMISSION_STORAGE);
                    }
                }
                break;
            case R.id.btn_comment://评论
               // A login is required. Empty text shows a toast and returns without sending
               // anything. A text comment is sent as type 0 with 0 seconds, the text as content,
               // the post id and replyUserId. replyUserId is then reset so the next comment is not
               // a reply.
               if(checkUserLogin()) {
                   String content = et_comment_input.getText().toString();
                   if (TextUtils.isEmpty(content)) {
                       showToast("评论内容不能为空");
                       return;
                   }
                   mPresenter.sendMyComment(0, 0, content, id, replyUserId);
                   replyUserId=0;
               }
                break;

        }
    }

    private void setEmojiToTextView(){
        int unicodeJoy = 0x1F602;
        String emojiString = getEmojiStringByUnicode(unicodeJoy);
    }
    /**
     * Character.toChars returns two chars for code points above 0xFFFF, so 0x1F602 becomes a
     * two-char string.
     */
    private String getEmojiStringByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    /**
     * Every call creates a new RecordPopWindow anchored on the root layout. Cancel shows the input
     * row again, dismisses the pop and deletes the file at filePath. Send stores the reported
     * path, stops with a toast if that path is empty, and otherwise sends the comment.
     */
    private void showRecordPop() {
        mPop = new RecordPopWindow(this, layout);
        mPop.setOnPopItemClickListener(new RecordPopWindow.OnPopItemClickListener() {
            @Override
            public void setOnPopItemClick(View v, int seconds,String sfilePath) {
                switch (v.getId()) {
                    case R.id.rl_recoder_cancel:
                        if(mPop!=null){
                            ll_input_comment.setVisibility(View.VISIBLE);
                        }
                        mPop.dismiss();
                        mPop.deleteFile(filePath);
                        break;
                    case R.id.rl_recoder_send:
                        filePath=sfilePath;
                        if(TextUtils.isEmpty(filePath)){
                            showToast("创建录音文件失败");
                            return;
                        }
                        // An audio comment uses type 1, passes the recorded length in seconds and
                        // sends the file path in the content slot, unlike the type 0 text comment.
                        mPresenter.sendMyComment(1,seconds,filePath,id,replyUserId);
                        replyUserId=0;
                        mPop.dismiss();
                        break;
                }
            }
        });
    }



    private String getCommentText(String userName,String content){
        String text="回复<font color='#507daf'>@"+userName+"</font>"+content;
        return text;
    }



    /**
     * Builds a bottom dialog from menu_share. Both items request share data for the current id
     * under the "Dynamic" type, and differ only in the shareType they set first;
     * onShareEntitySuccess reads that value.
     */
    private void showShare() {

        new BottomDialog(this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {

                        switch (item.getId()) {
                            case R.id.friend:
                                shareType=1;
                                mSharePresenter.getShareData(id,"Dynamic");
                                break;
                            case R.id.circle:
                                shareType=2;
                                mSharePresenter.getShareData(id,"Dynamic");
                                break;
                        }

                    }
                })
                .show();
    }



    /**
     * The loading dialog opened here is closed by stopRefreshBar in renderDynamicData.
     */
    private void initHomePageData(boolean ref,long id) {
        showRefreshBar();
        mPresenter.getDynamicRelatedList(ref,id,relatedValue);
    }

    @Override
    protected void initData() {
        // renderPaittingData is the callback that takes a PaittingDetailBean, and it is where the
        // comment adapter gets created.
        mPresenter.getdynamicDetailInfo(id,false);
    }

    @Override
    protected void setListeners() {
       et_comment_input.addTextChangedListener(textWatcher2);
    }


    @Override
    public void renderCommentList(List<PostCommentBean> list,Integer bordId) {
        this.bordId=bordId;
        mcommentAdatper.setCommentList(list,bordId);
    }

    @Override
    public void renderDynamicData(boolean isLoadMore, List<DynamicRelatedBean> listData,float relatedValue) {
        stopRefreshBar();
        if(listData.size()==0) {
            newsListAdapter.setLoadEndView(R.layout.loadmore_end_footer);
        }else{
            newsListAdapter.setLoadMoreData(listData);
        }
        this.relatedValue= relatedValue;
    }

    @Override
    public void sendCommentSuccess(PostCommentBean bean) {
        showToast("评论成功");
        et_comment_input.setText(null);
        mcommentAdatper.updateComment(bean);
        if(mPop!=null){
            mPop.deleteFile(filePath);
            mPop.dismiss();
        }
    }

    @Override
    public void showToast(String string) {
        CustomToast.showToast(this,string,Toast.LENGTH_SHORT);
    }

    @Override
    public void sendPraiseSuccess(int priaseTyep) {

        if(priaseTyep==1){
            PostPraiseBean praiseBean=new PostPraiseBean();
            praiseBean.avatar= AppApplication.getInstance().getUserInfo().avatar;
            praiseBean.userId= AppApplication.getInstance().getUserInfo().userId;
            mcommentAdatper.updatePraiseList(praiseBean);
        }
        showToast("赞成功");
    }

    @Override
    public void sendPraiseFail(String message) {
        if(!TextUtils.isEmpty(message)){
            showToast(message);
        }
    }

    @Override
    public void renderPageByData(NewsFragBean newsFragBean, boolean isLoadMore) {

    }




    @Override
    public void renderPaittingData(PaittingDetailBean paittingDetailBean,boolean isLoadMore) {
        bordId = paittingDetailBean.borderId;
        relatedValue= paittingDetailBean.relatedValue;
        mcommentAdatper=new PaittingDetailCommentAdatper(PaittingDetailActivity.this,paittingDetailBean,this);
        mRecyclerView.setAdapter(mcommentAdatper);
        mRecyclerViewNews.setAdapter(newsListAdapter);
        if(isLoadMore){
            if(paittingDetailBean.relatedList.size()==0) {
                newsListAdapter.setLoadEndView(R.layout.loadmore_end_footer);
            }else{
                newsListAdapter.setLoadMoreData(paittingDetailBean.relatedList);
            }
        }else{
            newsListAdapter.setNewData(paittingDetailBean.relatedList);
        }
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
    public void onCommentAudioPlay(PaittingDetailCommentAdatper.BankCartShowViewHolder commentViewHolder) {
        if(mAudioItem!=null){
            mAudioItem.pausePlay();
            mAudioItem=null;
        }
        mAudioItem=commentViewHolder.getView(R.id.audio_item);
        mAudioItem.startPlay();
    }

    @Override
    public void onDeleteDynamic(long id) {
        showPopFormBottom(id);
    }

    @Override
    public void onCommentPraiseIconClicked(long id, int position) {
        if(checkUserLogin()) {
            if(position==-1){//点赞
                mPresenter.sendPraise(id, 1,position);
            }else{
                mPresenter.sendPraise(id, 2,position);
            }
        }
    }

    @Override
    public void onShareIconClicked(long id, int position) {
        showShare();
    }

    @Override
    public void onDeleteCommentIconClicked(int id, int position) {
        deleteCommentPositon=position;
        mPresenter.deleteDynamicComment(id);
    }

    @Override
    public void onCommentIconClicked(long id,int position) {
        if(checkUserLogin()) {
            showSoftInput(et_comment_input);
        }
    }

    @Override
    public void onCommentReplyClicked(long replyUserid,String nickname) {
        img_comment_input_recoder.setImageURI(Uri.parse(AppApplication.getInstance().getUserInfo().avatar));
        isTeacher=false;
        showSoftInput(et_comment_input);
        replyUserId=replyUserid;
        et_comment_input.setHint("回复 "+nickname);
    }

    @Override
    public void onCommentLoadMoreClicked( Integer bod) {
        mPresenter.getCommentList(bordId,5,id);
    }

    @Override
    public void onImageGridClicked(ArrayList<String> images) {
        Intent intent = new Intent(this,ImagesDetailActivity.class);
        intent.putStringArrayListExtra("images",images);
        intent.putExtra("edit",false);
        startActivity(intent);
    }

    @Override
    public void onFollowIconClicked(boolean flag, long id) {
        mFollowPresenter.setFansView(this);
        mFollowPresenter.doFollowFrinds(0,flag,id);
    }

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("分享数据");
        // shareType 1 calls wechatShare; any other value calls WechatMomentsShare.
        if(shareType==1){
            ShareThridManager.getInstance().wechatShare(response);
        }else{
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }
    }

    @Override
    public void onError() {

    }


    /**
     * Inflates a confirm sheet anchored on the root layout. Delete asks the presenter to delete
     * the post, and cancel only closes the sheet. deleteSuccess closes the screen on a type 0
     * event whose resultFlag is true.
     */
    public void showPopFormBottom(long id) {
        View popContentView = LayoutInflater.from(this).
                inflate(R.layout.popwindow_bottom_layout, null);
      final BottomPopWindow popWindow = new BottomPopWindow(this, layout,popContentView);
       TextView view = (TextView) popContentView.findViewById(R.id.tv_pop_tips);
       TextView  tv_pop_delete = (TextView) popContentView.findViewById(R.id.tv_pop_delete);
       TextView  tv_pop_cancel = (TextView) popContentView.findViewById(R.id.tv_pop_cancel);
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
                popWindow.dismiss();
            }
        });
    }


    /**
     * The send button's text turns grey when the field is empty and orange otherwise, and the
     * button is made visible on every change.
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
                btn_comment.setTextColor(0xFF999999);
            } else {
                btn_comment.setTextColor(0xFFFF8400);
            }
            btn_comment.setVisibility(View.VISIBLE);
        }
    };


    @Subscribe
    public void deleteSuccess(EventsBean eventsBean){
        if(eventsBean.eventsType==0){
            if(eventsBean.resultFlag) {
                finish();
            }
        }else{
            mcommentAdatper.removeItem(deleteCommentPositon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doFollowFrindSuccess(boolean isFollow, int position) {
        mcommentAdatper.updateFollow(isFollow);
    }

    @Override
    public void sendPraise(long id, int position) {
        mPresenter.sendPraise(id, 1, position);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A cancelled request gives an empty array and
        // goes to the denial toast. A granted camera request does nothing further here.
        switch (requestCode) {
            //录音
            case REQUEST_PERMISSION_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   showRecordPop();
                } else {
                    showToast("权限被禁止，无法创建本地文件");
                }
                break;
                //照相
            case REQUEST_PERMISSION_CAMERA:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限被允许
                } else {
                    showToast("权限被禁止，无法打开相机");
                }
                break;
            default:
                break;

        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // The statistics page start here is paired with the page end in onPause under the same
        // page name.
        StatService.onPageStart(this, "评画详情页面");//统计分析
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "评画详情页面");//统计分析
    }
}
