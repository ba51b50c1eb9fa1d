/*
 * Shows the detail page for one sale book, identified by the long "id" extra, and drives buying,
 * sharing and code redemption through the injected UserCenterPresenter. onCreate binds the views,
 * injects the presenter and requests the detail; the presenter answers through the
 * SaleBookDetailView callbacks, and getSaleBookDetailData fills the list and the buy button.
 * Buying is a chain: the address screen returns result code 1 with an order bean, the pay dialog
 * asks the presenter for pay info, PayManager runs the WeChat or Alipay payment, and the status
 * callbacks open the order detail page. Most successful actions end by requesting the detail again
 * so the page shows the new state.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.google.gson.Gson;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookDetailBean;
import com.daltedor.painting.bean.UserOrderInforBean;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.manager.PayManager;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.SaleBookDetailView;
import com.daltedor.painting.view.adapter.SaleBookAdapter;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.daltedor.painting.view.dialog.PayNoConpouDialog;
import com.jaeger.library.StatusBarUtil;

import java.util.Map;

import javax.inject.Inject;

public class SaleBookActivity extends BaseActivity implements View.OnClickListener,SaleBookDetailView{

    @Bind(R.id.bt_join)
    Button bt_join;
    /**
     * Set to 1 or 2 by the share menu just before bookShare is requested; getShareData reads it to
     * pick the target, and any value other than 1 goes to Moments.
     */
    private int shareType;
    /**
     * Book id read from the intent, passed to every presenter request and forwarded to the address
     * and publish screens.
     */
    private long id;
    //titlebar
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    @Bind(R.id.imageButton_right_02)
    ImageView imageButton_right_02;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Inject
    UserCenterPresenter mPresenter;
    private SaleBookAdapter saleBookAdapter;
    /**
     * Last detail delivered by the presenter; onActivityResult reads its price for the pay dialog,
     * so it must be loaded before the pay flow starts.
     */
    private SaleBookDetailBean saleBookDetailBean;
    /**
     * Bound to the looper of the thread that constructs the activity; used to delay the Alipay
     * status query.
     */
    private Handler handler=new Handler();
    /**
     * Order bean returned by the address screen with result code 1; the pay status callbacks write
     * the order code or Alipay result into it before passing it to OrderDetailActivity.
     */
    private UserOrderInforBean userOrderInforBean;
    Map<String, String> rawResult;
    /**
     * WeChat order code saved in getPayInfo and copied into the order bean when the payment status
     * comes back true.
     */
    private String order;
    /**
     * JSON form of the Alipay result map, built in getAliPayInfo, sent for the status check and
     * copied into the order bean.
     */
    private String boad;

    @Bind(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_book);
        // getLongExtra falls back to 0 when the extra is missing, so every request would then go
        // out with id 0.
        id=getIntent().getLongExtra("id",0);
        // Must run before initData and setListeners, which dereference the bound views and would
        // throw on null fields otherwise.
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        setupTopBar();
        initData();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
        // Fills mPresenter; this has to happen before the two presenter calls below, which would
        // otherwise hit a null field.
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // The same (id, 0, false) request is repeated after deletes, code redemption, payment and
        // some activity results to reload the page.
        mPresenter.getSaleBookDetail(id,0,false);
        mPresenter.setSaleBookDetailView(this);
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initData() {
        // Only the layout manager is set here; the adapter is attached once the detail arrives in
        // getSaleBookDetailData.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void setListeners() {
        imageButton_back.setOnClickListener(this);
        imageButton_right_02.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        bt_join.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.imageButton_back:
               finish();
               break;
           case  R.id.imageButton_right_02:
               showShare(id);
               break;
           case  R.id.tv_content:
                    // A userId of 0 is treated as not logged in, so the login page opens instead
                    // of the redemption dialog; bt_join below uses the same check.
                    if (AppApplication.getInstance().getUserInfo().userId==0){
                        //开启登录
                        QuickOpenActUtil.openNexCardPage(this, LoginActivity.class,0);
                    }else {
                        DialogUtil.getInstance().showCodeScleDialog(this, new DialogUtil.CommentDialogInterface() {
                            @Override
                            public void commetClick(String conetnt) {
                                // The entered code is sent with the book id; on success
                                // sendCodeSuccess reloads the detail.
                                mPresenter.getCodeJoinData(id,conetnt);
                            }
                        });
                    }
               break;
           case  R.id.bt_join:
               if (AppApplication.getInstance().getUserInfo().userId==0){
                   //开启登录
                   QuickOpenActUtil.openNexCardPage(this, LoginActivity.class,0);
               }else {
                   // Request code 999; when the address screen returns result code 1 with an order
                   // bean, onActivityResult starts the pay dialog.
                   Intent intent=new Intent(this,DeliveryAddressActivity.class);
                   intent.putExtra("id",id);
                   startActivityForResult(intent,999);
                   overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
               }
               break;
       }
    }
    /**
     * Opens a bottom sheet from R.menu.menu_share; picking friend or circle records shareType 1 or
     * 2 and asks the presenter for share data, which comes back in getShareData, while other items
     * do nothing.
     */
    private void showShare(final long id){
        new BottomDialog(this).title("分享到").layout(1).orientation(1).
                inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.friend:
                                shareType=1;
                                mPresenter.bookShare(id);
                                break;
                            case R.id.circle:
                                shareType=2;
                                mPresenter.bookShare(id);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void getSaleBookDetailData(SaleBookDetailBean saleBookDetailBean) {
        this.saleBookDetailBean=saleBookDetailBean;
        // A joined book gets a joined label and setClickable(false) stops further purchase taps;
        // otherwise the button shows the price with a buy label.
        if(saleBookDetailBean.join){
            bt_join.setText("已加入学习");
            bt_join.setClickable(false);
            bt_join.clearFocus();
        }else {
            bt_join.setText("¥" +saleBookDetailBean.price+" 立即购买");
        }
        // A new adapter is built on every detail delivery, so each reload replaces the whole list.
        saleBookAdapter = new SaleBookAdapter(this,saleBookDetailBean);
        saleBookAdapter.setOnItemLongClickListener(new SaleBookAdapter.OnItemLongClickListener() {
            @Override
            public void delete(long id) {
                // The comment id from the long press goes to the presenter; deleteSuccess then
                // reloads the detail.
                mPresenter.deleteBookPaintComment(id);
            }

            @Override
            public void paint() {
                Intent intent=new Intent(SaleBookActivity.this,PublishSingleActivity.class);
                // This id is the activity's book id, not a comment id. The page reloads on return
                // only if PublishSingleActivity sets result code 2018, checked in
                // onActivityResult.
                intent.putExtra("id",id);
                startActivityForResult(intent,12);
            }
        });
        mRecyclerView.setAdapter(saleBookAdapter);
    }

    @Override
    public void getShareData(ShareModel shareModel) {
        showToast("正在分享...");
        if (shareType == 1) { //微信
            ShareThridManager.getInstance().wechatShare(shareModel);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(shareModel);
        }
    }

    @Override
    public void deleteSuccess() {
        mPresenter.getSaleBookDetail(id,0,false);
    }

    @Override
    public void sendCodeSuccess() {
        mPresenter.getSaleBookDetail(id,0,false);
    }

    @Override
    public void showCodeProgress() {
        showLoadingDialog("");
    }

    @Override
    public void hideCodeProgress() {
        hiddenLoadingDialog();
    }

    @Override
    public void wechetPayStatus(boolean isWechat) {
        showToast(""+isWechat);
        // On success the detail is reloaded and the order bean, now carrying the order code saved
        // in getPayInfo, opens OrderDetailActivity; the bean comes from the earlier result code 1
        // step.
        if (isWechat){
            mPresenter.getSaleBookDetail(id,0,false);
            userOrderInforBean.order=order;
            Intent intent=new Intent(this,OrderDetailActivity.class);
            intent.putExtra("userOrderInforBean",userOrderInforBean);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void aliPayStatus(boolean isAliPay) {
        if (isAliPay){
            mPresenter.getSaleBookDetail(id,0,false);
            // Same flow as the WeChat status, but the bean carries the Alipay result JSON instead
            // of an order code.
            userOrderInforBean.aliPayMap=boad;
            Intent intent=new Intent(this,OrderDetailActivity.class);
            intent.putExtra("userOrderInforBean",userOrderInforBean);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void getPayInfo(final WechatPayInfoBean getPayInforBean, int resultCode) {
        // The order code is kept for wechetPayStatus, and the pay fields go to PayManager
        // unchanged. Only onPaySuccess queries the status by order code; error and cancel do
        // nothing, so no status callback follows them.
        order=getPayInforBean.orderCode;
        PayManager.getInstace(this).toWxPay(getPayInforBean.appid,
                getPayInforBean.partnerid,
                getPayInforBean.prepayid,
                getPayInforBean.noncestr,
                getPayInforBean.timestamp,
                getPayInforBean.sign,new PayManager.YxgPayListener() {
                    @Override
                    public void onPaySuccess(Map<String, String> rawResult) {
                        mPresenter.getPayStatues(getPayInforBean.orderCode);
                    }

                    @Override
                    public void onPayError(int error_code, String message) {
                    }

                    @Override
                    public void onPayCancel() {
                    }
                });
    }

    @Override
    public void getAliPayInfo(String aliPayString, int resultCode) {
        PayManager.getInstace(this).toAliPay(aliPayString, new PayManager.YxgPayListener() {
            @Override
            public void onPaySuccess(final Map<String, String> rawResult) {
                // After a 2000 ms delay on the activity's handler, the raw result map is turned
                // into JSON with Gson, stored in boad and sent for the status check.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson=new Gson();
                        boad = gson.toJson(rawResult);
                        mPresenter.getAliPayStatues(boad);
                    }
                },2000);
            }

            @Override
            public void onPayError(int error_code, String message) {

            }

            @Override
            public void onPayCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These checks are separate ifs, not else branches, so one result can trigger more than
        // one of them.
        if (requestCode==300){
            mPresenter.getSaleBookDetail(id,0,false);
        }
        if (resultCode==2018){
            mPresenter.getSaleBookDetail(id,0,false);
        }
        if (resultCode==1){  //点击支付按钮
            // data must be non-null and carry the bean here; the dialog's payCode is then sent
            // with the book id to fetch pay info, which arrives in getPayInfo.
            userOrderInforBean= (UserOrderInforBean) data.getSerializableExtra("userOrderInforBean");
            PayNoConpouDialog.getInstance().showCommtDialog(this, saleBookDetailBean.price, 12, new PayNoConpouDialog.PayInterface() {
                @Override
                public void pay(int payCode, int payType) {
                    mPresenter.getPayInforDetail(id,payCode);
                }
            });
        }
    }

    private void hideProgressbar() {
        // Uses a new Handler on the calling thread and dismisses hud after 3000 ms, only if it is
        // non-null by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hud != null) {
                    hud.dismiss();
                }
            }
        }, 3000);
    }
}
