/*
 * Shows one information article: it reads an id from the launching intent, has two Dagger
 * components inject a detail presenter and a share presenter, and asks the detail presenter to
 * load the article. The presenter calls back into getInforDetailBean, which loads the article URL
 * into a WebView, binds the comment list and sets up praise. Comment, praise and delete actions go
 * through the same presenter, and their callbacks reload the detail by the stored id. A layout
 * listener swaps the bottom bar between comment-entry mode and list/share mode as the soft
 * keyboard appears.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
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
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.InforDetailBean;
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
import com.daltedor.painting.view.H5CommentView;
import com.daltedor.painting.view.H5DeleteCommentView;
import com.daltedor.painting.view.H5PriseView;
import com.daltedor.painting.view.InforDetailView;
import com.daltedor.painting.view.adapter.ClassifyCommetShowAdapter;
import com.daltedor.painting.view.adapter.ClassifyImgPageAdapter;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

/**
 * 资讯详情页面
 */

public class InformationDetailActivity extends BaseActivity implements HasComponent<ClassifyDetailComponent>,
        InforDetailView, ClassifyImgPageAdapter.OnPriseBackSuccess, H5PriseView, H5DeleteCommentView, ClassifyCommetShowAdapter.OnScrollClickInterface, View.OnClickListener, H5CommentView, IShareView {

    /**
     * Built in initializeInjector and returned by getComponent, so a caller that asks for it
     * before onCreate runs gets null.
     */
    private ClassifyDetailComponent classifyDetailComponent;
    /**
     * Filled by classifyDetailComponent.inject; every detail load, praise, comment and delete
     * request goes through it, and it reports back through the view interfaces registered in
     * initializeInjector and setListeners.
     */
    @Inject
    ClassifyDetailPresenter classifyDetailPresenter;

    /**
     * Filled by the share-data component; once registered through setiShareView it reports back
     * through onShareEntitySuccess or onError.
     */
    @Inject
    ShareDataPresenter mSharePresenter;
    private ClassifyCommetShowAdapter goodsListAdapter;
    /**
     * Last detail delivered by the presenter; it stays null until the first load arrives, which is
     * why the comment button and share menu check it.
     */
    private InforDetailBean inforDetailBean;
    private ClassifyImgPageAdapter shoppingCartAdapter;



    private WebView webView;
    private RecyclerView recyclerView;
    private SimpleDraweeView titleImage;
    private Button btn_comment_all;
    private EditText et_comment_input_all;
    private ImageView iv_praise_num;//赞 0
    private TextView tv_flag_number;
    private ScrollView scrollView;
    private int recyclerViewTop;
    /**
     * Top of the bottom divider view, captured in onWindowFocusChanged and used as the scroll
     * target of the comment-list button; it is 0 until the window first gains focus.
     */
    private int lineTon;
    private TextView tv_praise_num;//赞数量
    private ImageButton imageButtonBack;// 返回键
    private ImageView commnet_list;//评论列表
    private ImageView iv_praise_num_yes;//赞 1
    private InputMethodManager inputMethodManager;
    private TextView title;
    private TextView readNumber;
    private ImageView share_image;//分享
    /**
     * Toggle for the comment-list button: true means the next tap scrolls down to lineTon, false
     * means it scrolls back to the top.
     */
    private boolean flag = true;
    /**
     * Article id from the launching intent, 0 when the extra is missing; every reload after a
     * comment, delete or activity result uses it.
     */
    private long id;
    private String url;
    private RelativeLayout relativeLayoutAll;
    private RelativeLayout relativeLayout;
    private View bottomLine;
    private long priseId;
    /**
     * Chosen share target, 1 for the friend item and 2 for the circle item, read later in
     * onShareEntitySuccess once the share data arrives.
     */
    private int shareType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_detail);
        // The id must be read before initializeInjector, which requests the detail for it.
        id = getIntent().getLongExtra("id",0);
        initializeInjector();
        setupViews();
        // setListeners needs both the injected presenter and the comment button, so it has to
        // follow initializeInjector and setupViews.
        setListeners();
        initData();
    }

    private void initializeInjector() {
        // Two separate components inject this activity, one supplying classifyDetailPresenter and
        // one mSharePresenter; both must finish before any presenter call below.
        classifyDetailComponent = DaggerClassifyDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        classifyDetailComponent.inject(this);
         DaggerShareDataComponent.builder()
                 .applicationComponent(getApplicationComponent())
                 .activityModule(getActivityModule())
                 .build().inject(this);
        // Starts the detail load as soon as the presenter exists; the result reaches
        // getInforDetailBean through the view registered in setListeners.
        classifyDetailPresenter.getInformationDetail(id);
        classifyDetailPresenter.setH5CommentView(InformationDetailActivity.this);
        mSharePresenter.setiShareView(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }



    @Override
    protected void setupTopBar() {
        setTranslucentStatus(true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.light_green123));
    }

    @Override
    protected void setupViews() {
        scrollView = (ScrollView) findViewById(R.id.scrooll_view);
        webView = (WebView) findViewById(R.id.webview);
        title= (TextView) findViewById(R.id.tv_title);
         relativeLayout= (RelativeLayout) findViewById(R.id.relv);
        imageButtonBack = (ImageButton) findViewById(R.id.imageButton_back);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the article page loaded later from the detail URL.
        webSettings.setJavaScriptEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_praise_num = (TextView) findViewById(R.id.tv_praise_num);
        et_comment_input_all = (EditText) findViewById(R.id.et_comment_input_all);
        btn_comment_all = (Button) findViewById(R.id.btn_comment_all);
        commnet_list= (ImageView)findViewById(R.id.commnet_list);
        share_image= (ImageView) findViewById(R.id.share_image);
        share_image.setOnClickListener(this);
        relativeLayoutAll = (RelativeLayout) findViewById(R.id.relvlayout);
        titleImage = (SimpleDraweeView) findViewById(R.id.img_comment_input_recoder_all);
        bottomLine= findViewById(R.id.line_bottom);
        readNumber= (TextView) findViewById(R.id.readNumber);
        iv_praise_num_yes = (ImageView) findViewById(R.id.iv_praise_num_yes);
        iv_praise_num = (ImageView) findViewById(R.id.iv_praise_num);
        iv_praise_num = (ImageView) findViewById(R.id.iv_praise_num);
        tv_flag_number = (TextView) findViewById(R.id.tv_flag_number);



    }

    @Override
    protected void initData() {
        title.setText("资讯详情");
        imageButtonBack.setOnClickListener(this);
        // Runs on every layout pass and compares the root view height with the content height; a
        // gap over 100 pixels is taken as the soft keyboard being open. For example, a root of
        // 1920 and content of 1100 gives 820, so the avatar and send button show and the list and
        // share icons hide; a gap of 0 restores the icons.
        relativeLayoutAll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //比较Activity根布局与当前布局的大小
                int heightDiff = relativeLayoutAll.getRootView().getHeight() - relativeLayoutAll.getHeight();
                if (heightDiff > 100) {
                    titleImage.setVisibility(View.VISIBLE);
                    // The avatar URI is set only when user info exists; otherwise the image view
                    // is shown without a new URI.
                    YiXiuUser user = AppApplication.getInstance().getUserInfo();
                    if(user != null){
                        titleImage.setImageURI(user.avatar);
                    }
                    btn_comment_all.setVisibility(View.VISIBLE);
                    commnet_list.setVisibility(View.GONE);
                    share_image.setVisibility(View.GONE);
                    //超过设定的高度就可以认为软键盘已经弹出,之后的逻辑操作就可以,根据不同的键盘布局,获取的布局高度可能
                    // 也不同,具体就需要自己调试,可以打印heightDiff;
                } else {
                    //键盘隐藏
                    titleImage.setVisibility(View.GONE);
                    btn_comment_all.setVisibility(View.GONE);
                    commnet_list.setVisibility(View.VISIBLE);
                    share_image.setVisibility(View.VISIBLE);
                }
            }
        });
        commnet_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag){
                    // lineTon comes from onWindowFocusChanged, so before the first focus change
                    // this scrolls to 0.
                    scrollView.smoothScrollTo(0,lineTon);
                    flag =false;
                }else {
                    scrollView.smoothScrollTo(0,0);
                    flag = true;
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        // Registers this activity as the presenter's detail, praise and delete view; the comment
        // view was already set in initializeInjector.
        classifyDetailPresenter.setInfoDetailBeanView(this);
        classifyDetailPresenter.setH5PriseView(this);
        classifyDetailPresenter.setH5DeleteCommentView(this);
        btn_comment_all.setOnClickListener(this);
    }

    @Override
    public ClassifyDetailComponent getComponent() {
        return classifyDetailComponent;
    }

    /**
     * 获取资讯详情
     * @param inforDetailBean
     */

    @Override
    public void getInforDetailBean(final InforDetailBean inforDetailBean) {
        // Runs for the first load and again after each comment, delete or matching activity
        // result, so it rebuilds the adapter and the click listeners from the new bean each time
        // instead of updating the old ones.
        this.inforDetailBean = inforDetailBean;
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        goodsListAdapter =new ClassifyCommetShowAdapter(this,inforDetailBean);
        goodsListAdapter.setOnScrollClickListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(goodsListAdapter);
        webView.loadUrl(inforDetailBean.url);
        relativeLayout.setVisibility(View.VISIBLE);

        readNumber.setText("阅读 "+inforDetailBean.readNumber);
        //点赞
        //赞数量
        tv_praise_num.setText(inforDetailBean.praiseNumber+"");
        tv_flag_number.setText(inforDetailBean.commentNumber);
        // The praise icons and the praise click below read the loaded detail's hasPraised flag.
        final InforDetailBean data =inforDetailBean;
        if(!data.hasPraised){
            iv_praise_num_yes.setVisibility(View.INVISIBLE);
            iv_praise_num.setVisibility(View.VISIBLE);
        }else {
            iv_praise_num_yes.setVisibility(View.VISIBLE);
            iv_praise_num.setVisibility(View.INVISIBLE);
        }
        iv_praise_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Only an unpraised article sends a praise request; the local flag then flips
                    // to true, so further taps on the icon do nothing until a reload replaces the
                    // bean.
                    if(!data.hasPraised){
                        classifyDetailPresenter.getPriseInformationDetail(inforDetailBean.id);
                        iv_praise_num_yes.setVisibility(View.VISIBLE);
                        iv_praise_num.setVisibility(View.INVISIBLE);
                        // Shows the count one higher at once without waiting for the server: a
                        // praiseNumber of "12" becomes 13. Integer.parseInt throws if the value is
                        // not a whole number.
                        tv_praise_num.setText((Integer.parseInt(inforDetailBean.praiseNumber) + 1) + "");
                        data.hasPraised = !data.hasPraised;
                    }

            }
        });
        if(inforDetailBean!=null){
            tv_praise_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The praise count sends a visitor whose stored user id is 0 to LoginActivity;
                    // for any other id the tap does nothing.
                    if(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId==0){
                        Intent intent1 =new Intent(InformationDetailActivity.this,LoginActivity.class);
                        startActivity(intent1);
                    }
                }
             });
        }
    }

    @Override
    public void h5CommentView() {
        // After a comment is posted, clears the input and reloads the detail so the new comment
        // and count appear.
        showToast("留言成功");
        et_comment_input_all.setText(null);
        classifyDetailPresenter.getInformationDetail(id);
    }

    @Override
    public void showProgressBarNew() {
        // Stores the spinner in the inherited hud field, which the delayed dismiss runnables read
        // later.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dissMissProgressBarNew() {
        // Closes the reply dialog at once, then hides the spinner 1000 ms later; the null check
        // covers a dismiss that arrives before any spinner was shown.
        DialogUtil.getInstance().disMissDialog();
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(hud!=null){
                    hud.dismiss();
                }

            }
        },1000);
    }

    @Override
    public void showProgressBar() {
        showLoadingDialog("");
    }

    @Override
    public void dissMissProgressBra() {
        hiddenLoadingDialog();
    }

    @Override
    public void onBackSuccess(long priseId) {
        // Praise taps from the image page adapter use the same presenter call as
        // onPriseScrollClick.
        classifyDetailPresenter.priseForInforDetail(priseId);
    }

    @Override
    public void onBackSuccessDelete(long commentId) {
        classifyDetailPresenter.deleteOneselfComment(commentId);
    }

    @Override
    public void onShowProgressBar() {
    }

    @Override
    public void dissMissProgressBar() {
    }

    @Override
    public void deleteCommentView() {
        // After a comment is deleted, the whole detail is reloaded, which rebuilds the list in
        // getInforDetailBean.
        classifyDetailPresenter.getInformationDetail(id);
    }

    @Override
    public void showDeleteProgressBar() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dissDeleteMissProgressBar() {
        // Hides the delete spinner after a 1000 ms delay; unlike dissMissProgressBarNew, it leaves
        // the DialogUtil dialog alone.
        Handler handler =new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(hud!=null){
                    hud.dismiss();
                }

            }
        },1000);
    }



    /**
     * 根据返回结果刷新页面
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code rather than the request code; only 985 reloads the detail,
        // and any other result is ignored.
        switch (resultCode){
            case 985:
                //获取资讯详情
                classifyDetailPresenter.getInformationDetail(id);
                break;
            default:
                break;
        }
    }

    /**
     * 评论点赞
     * @param priseId
     */

    @Override
    public void onPriseScrollClick(long priseId) {
        classifyDetailPresenter.priseForInforDetail(priseId);
    }

    /**
     * 删除自己的评论
     * @param commentId
     */
    @Override
    public void onDeleteScrollClick(long commentId) {
        classifyDetailPresenter.deleteOneselfComment(commentId);
    }

    /**
     * 评论item的点击事件
     * @param position
     */

    @Override
    public void onItemClickListener(final int position) {
        // Focuses the input first. Tapping another user's comment opens a dialog whose text is
        // sent with that author's user id as the target, while tapping the user's own comment only
        // shows a toast.
        et_comment_input_all.requestFocus();
        if(AppApplication.getInstance().getUserInfo().userId==inforDetailBean.commentListBeen.get(position).userId){
         showToast("不能评论自己");
        }else {
            DialogUtil.getInstance().showScleDialog(this, new DialogUtil.CommentDialogInterface() {
                @Override
                public void commetClick(String commnetContent) {
                        classifyDetailPresenter.priseResquest(inforDetailBean.id,commnetContent,inforDetailBean.commentListBeen.get(position).userId);
                }
            });
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Views have been laid out by the time the window gains focus, so their tops are read
        // here; this runs again on every later focus change.
        recyclerViewTop = recyclerView.getTop()+160;
        lineTon = bottomLine.getTop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageButton_back:
                finish();
                break;
            case R.id.btn_comment_all:
                    String string = et_comment_input_all.getText().toString();
                    // Empty text shows a prompt. Non-empty text is sent only once a detail has
                    // loaded, with 0 as the target user, unlike replies from onItemClickListener,
                    // which pass the comment author's id.
                    if(!TextUtils.isEmpty(string)){
                        if(inforDetailBean!=null){
                            classifyDetailPresenter.priseResquest(inforDetailBean.id,string,0);
                        }

                    }else {
                        showToast("请输入内容");
                        break;
                    }
                    break;
            case R.id.share_image:
                showShare();
                break;
        }
    }



    /**
     * Both share items first fetch share data for the article under the type "Info" and record the
     * target in shareType, so onShareEntitySuccess can pick the channel when the data arrives; a
     * tap before the detail has loaded does nothing.
     */
    private void showShare() {
        new BottomDialog(this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        if(inforDetailBean==null){
                            return;
                        }
                        switch (item.getId()) {
                            case R.id.circle:
                                shareType=2;
                                mSharePresenter.getShareData(inforDetailBean.id,"Info");


                                break;
                            case R.id.friend:
                                shareType=1;
                                mSharePresenter.getShareData(inforDetailBean.id,"Info");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }


    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("正在分享...");
        // Type 1, from the friend item, goes to the chat share; any other value, in practice 2
        // from the circle item, goes to the moments share.
        if(shareType == 1){
            ShareThridManager.getInstance().wechatShare(response);
        }else {
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }
    }

    /**
     * A failed share-data fetch is ignored, so the "sharing" toast never appears and nothing else
     * is shown.
     */
    @Override
    public void onError() {

    }
}
