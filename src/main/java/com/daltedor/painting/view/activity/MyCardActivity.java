/*
 * Shows five collectible cards with their counts, lets the user pick one and give it away, and
 * shares the card activity to friends or moments. onCreate binds the views, sets up listeners,
 * injects CourseDetailPresenter and asks it for the card list. The presenter answers through the
 * MyCardView callbacks, mainly getMyCardViewData, which stores the list and sets badges,
 * placeholders and the default header text. onClick reads that stored list and the selection
 * fields. The give flow ends in sendCardClickYes and the share flow in setTopShareDataSuccess, and
 * these depend on selectedId and shareType being set first.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MyCardBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.DialogFragment.CardTipDiamondDlg;
import com.daltedor.painting.view.DialogFragment.CardTipReciveDiamondDlg;
import com.daltedor.painting.view.MyCardView;
import com.daltedor.painting.view.adapter.MyCardHorAdapter;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.yanzhenjie.statusview.StatusUtils;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

import q.rorbin.badgeview.QBadgeView;

/**
 * 我的卡片页面
 */

public class MyCardActivity extends BaseActivity implements MyCardView, View.OnClickListener, CardTipDiamondDlg.SendCardInterface {
    /**
     * Dagger fills this in setupViews; it is null until then, so nothing may use it before
     * setupViews runs.
     */
    @Inject
    CourseDetailPresenter courseDetailPresenter;


    @Bind(R.id.img_left_one_icon) SimpleDraweeView img_left_one_icon;
    @Bind(R.id.img_left_tow_icon) SimpleDraweeView img_left_tow_icon;
    @Bind(R.id.img_right_one_icon) SimpleDraweeView img_right_one_icon;
    @Bind(R.id.img_left_three_icon) SimpleDraweeView img_left_three_icon;
    @Bind(R.id.img_right_tow_icon) SimpleDraweeView img_right_tow_icon;
    @Bind(R.id.img_right_three_icon) SimpleDraweeView img_right_three_icon;
    @Bind(R.id.save_head_icon) SimpleDraweeView save_head_icon;

    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.img_bottom_01) SimpleDraweeView img_bottom_01;

    @Bind(R.id.img_bottom_02) SimpleDraweeView img_bottom_02;
    @Bind(R.id.img_bottom_03) SimpleDraweeView img_bottom_03;
    @Bind(R.id.img_bottom_04) SimpleDraweeView img_bottom_04;
    @Bind(R.id.img_bottom_05) SimpleDraweeView img_bottom_05;

    @Bind(R.id.relv_img_back_left_01) RelativeLayout relv_img_back_left_01;
    @Bind(R.id.relv_img_back_left_02) RelativeLayout relv_img_back_left_02;
    @Bind(R.id.relv_img_back_left_03) RelativeLayout relv_img_back_left_03;
    @Bind(R.id.relv_img_back_right_01) RelativeLayout relv_img_back_right_01;
    @Bind(R.id.relv_img_back_right_02) RelativeLayout relv_img_back_right_02;
    @Bind(R.id.relv_img_back_right_03) RelativeLayout relv_img_back_right_03;
    @Bind(R.id.relv_01) RelativeLayout relv_01;
    @Bind(R.id.relv_02) RelativeLayout relv_02;

    @Bind(R.id.relv_03) RelativeLayout relv_03;
    @Bind(R.id.relv_04) RelativeLayout relv_04;
    @Bind(R.id.relv_05) RelativeLayout relv_05;

    @Bind(R.id.btn_seng_to_friend) TextView btn_seng_to_friend;
    @Bind(R.id.tv_title_content) TextView tv_title_content;
    @Bind(R.id.tv_right) TextView tv_right;
    @Bind(R.id.tv_nocontent) TextView tv_nocontent;
    @Bind(R.id.img_no_search) ImageView img_no_search;

    @Bind(R.id.status_view) StatusView mStatusView;

    @Bind(R.id.btn_give_redbag_nocan) TextView btn_give_redbag_nocan;
    @Bind(R.id.btn_give_redbag_can) Button btn_give_redbag_can;
    @Bind(R.id.ll_message) LinearLayout ll_message;
    @Bind(R.id.ll_setting) LinearLayout ll_setting;

    /**
     * Null until the presenter delivers data. Every index lookup below assumes at least five
     * entries, one per card slot.
     */
    private List<MyCardBean> myCardBeanList;
    /**
     * Id of the card chosen in onClick. The send button reads the default value 0 as "nothing
     * chosen".
     */
    private long selectedId;
    /**
     * position and number hold the chosen slot index and its count, set together with selectedId.
     */
    private int position;
    private int number;
    /**
     * Holds the long extra named id from the launching intent, or stays 0.
     */
    private long id;
    private int shareType; // 1 微信好友 2 朋友圈
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        ShareSDK.initSDK(this);
        // Must run before the next four calls, because setListeners, setupTopBar and initData all
        // use bound view fields.
        ButterKnife.bind(this);
        setListeners();
        setupViews();
        setupTopBar();
        initData();
        //读取传入的id
        Intent intent = getIntent();
        // getLongExtra returns 0 when the extra is missing, so a missing or zero extra leaves id
        // at 0. This runs after setupViews has already sent the card request, so id takes no part
        // in that request.
        if(intent.getLongExtra("id",0) != 0) {
            id = intent.getLongExtra("id", 0);
        }
    }

    @Override
    protected void setupTopBar() {
        // setStatusBarDarkFont returns false when dark status-bar text cannot be applied; the
        // status view then gets a black background instead.
        if (!StatusUtils.setStatusBarDarkFont(this, true)) {
            mStatusView.setBackgroundColor(Color.BLACK);
        }
        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setFullToNavigationBar(this);
        // Slot images go left column cards one to three, right column four and five, and the
        // bottom row repeats the same five in order. img_right_three_icon gets no image here.
        img_left_one_icon.setImageResource(R.mipmap.card_one);
        img_left_tow_icon.setImageResource(R.mipmap.card_tow);
        img_left_three_icon.setImageResource(R.mipmap.card_three);
        img_right_one_icon.setImageResource(R.mipmap.card_four);
        img_right_tow_icon.setImageResource(R.mipmap.card_five);
        img_bottom_01.setImageResource(R.mipmap.card_one);
        img_bottom_02.setImageResource(R.mipmap.card_tow);
        img_bottom_03.setImageResource(R.mipmap.card_three);
        img_bottom_04.setImageResource(R.mipmap.card_four);
        img_bottom_05.setImageResource(R.mipmap.card_five);

    }

    @Override
    protected void setupViews() {
        // Injection fills courseDetailPresenter, so it must come before both presenter calls.
        // actvityCard sends the card request before setMyCardView registers this activity as the
        // callback target.
        DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        courseDetailPresenter.actvityCard();
        courseDetailPresenter.setMyCardView(this);
    }

    @Override
    protected void initData() {
        // Lays the RecyclerView out horizontally. The adapter is created with null as its second
        // argument.
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        mlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mlayoutManager);
        MyCardHorAdapter directBroadGridAdapter = new MyCardHorAdapter(this, null);
        recyclerView.setAdapter(directBroadGridAdapter);
    }

    @Override
    protected void setListeners() {
        // relv_img_back_right_03 gets no listener, so only five slots respond, matching list
        // indices 0 to 4 in onClick.
        relv_img_back_left_01.setOnClickListener(this);
        relv_img_back_left_02.setOnClickListener(this);
        relv_img_back_left_03.setOnClickListener(this);
        relv_img_back_right_01.setOnClickListener(this);
        relv_img_back_right_02.setOnClickListener(this);
        btn_seng_to_friend.setOnClickListener(this);
        btn_give_redbag_can.setOnClickListener(this);
        ll_message.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
    }

    @Override
    public void showMyCardProgressBar() {

    }

    @Override
    public void hideMyCardProgressBar() {

    }

    /**
     * Expects at least five entries, in this slot order: 0 left_01, 1 left_02, 2 left_03, 3
     * right_01, 4 right_02. Fewer entries throw IndexOutOfBoundsException. The list is kept for
     * onClick.
     */
    @Override
    public void getMyCardViewData(List<MyCardBean> myCardBeans) {
        myCardBeanList = myCardBeans;

        // The enabled give button replaces the disabled one only when all five counts are
        // positive.
        if(myCardBeans.get(0).number > 0 && myCardBeans.get(1).number > 0
                && myCardBeans.get(2).number >0 && myCardBeans.get(3).number >0 && myCardBeans.get(4).number >0){
            btn_give_redbag_nocan.setVisibility(View.GONE);
            btn_give_redbag_can.setVisibility(View.VISIBLE);
        }

        // When all five counts are zero, the empty placeholder shows. Otherwise the preview shows
        // card one even if card one's own count is zero. Example: counts 0,2,0,0,0 take the else
        // branch and still show card_one.
        if(myCardBeans.get(0).number == 0 && myCardBeans.get(1).number == 0
                && myCardBeans.get(2).number == 0 && myCardBeans.get(3).number == 0
                && myCardBeans.get(4).number == 0){
            tv_nocontent.setVisibility(View.VISIBLE);
            img_no_search.setVisibility(View.VISIBLE);
            save_head_icon.setVisibility(View.GONE);
        }else{
            save_head_icon.setVisibility(View.VISIBLE);
            save_head_icon.setImageResource(R.mipmap.card_one);
            tv_nocontent.setVisibility(View.GONE);
            img_no_search.setVisibility(View.GONE);
        }

        // The header always starts on entry 0, showing its count, then its title prefixed with 张.
        tv_title_content.setText(""+myCardBeans.get(0).number);
        tv_right.setText("张"+myCardBeans.get(0).title);

        new QBadgeView(this).bindTarget(relv_img_back_left_01).setBadgeNumber(myCardBeans.get(0).number);
        new QBadgeView(this).bindTarget(relv_img_back_left_02).setBadgeNumber(myCardBeans.get(1).number);
        new QBadgeView(this).bindTarget(relv_img_back_left_03).setBadgeNumber(myCardBeans.get(2).number);
        // The right-column badges are set out of index order: right_02 takes entry 4 and right_01
        // takes entry 3.
        new QBadgeView(this).bindTarget(relv_img_back_right_02).setBadgeNumber(myCardBeans.get(4).number);
        new QBadgeView(this).bindTarget(relv_img_back_right_01).setBadgeNumber(myCardBeans.get(3).number);

        // A slot whose count is 0 shows its relv_0N overlay and calls clearState to reset all slot
        // highlights; a positive count hides the overlay. Example: counts 2,0,1,3,1 show only
        // relv_02 and call clearState once.
        if(myCardBeans.get(0).number == 0 ){
            relv_01.setVisibility(View.VISIBLE);
            clearState();
        }else{
            relv_01.setVisibility(View.GONE);
        }
        if(myCardBeans.get(1).number == 0 ){
            relv_02.setVisibility(View.VISIBLE);
            clearState();
        }else{
            relv_02.setVisibility(View.GONE);
        }
        if(myCardBeans.get(2).number == 0 ){
            clearState();
            relv_03.setVisibility(View.VISIBLE);
        }else{
            relv_03.setVisibility(View.GONE);
        }
        if(myCardBeans.get(3).number == 0 ){
            clearState();
            relv_04.setVisibility(View.VISIBLE);
        }else{
            relv_04.setVisibility(View.GONE);
        }
        if(myCardBeans.get(4).number == 0 ){
            clearState();
            relv_05.setVisibility(View.VISIBLE);
        }else{
            relv_05.setVisibility(View.GONE);
        }
    }

    @Override
    public void setToFriendSuccess(ShareModel shareModel) {
        // The dialog's pay callback reports the chosen target as type: 1 shares to friends, and
        // any other value shares to moments. The disId and id arguments are not read.
        DialogUtil.getInstance().showCardShareDialog(MyCardActivity.this, new DialogUtil.PayInterface() {
            @Override
            public void pay(int type, long disId, long id) {
                if(type == 1){
                    ShareThridManager.getInstance().wechatShare(shareModel);
                }else{
                    ShareThridManager.getInstance().WechatMomentsShare(shareModel);
                }
            }
        });
    }

    @Override
    public void setTopShareDataSuccess(ShareModel shareModel) {
        // showShare sets shareType from the menu tap just before calling getCardShare. A value of
        // 1 goes to friends; 2, or the default 0, goes to moments.
        if(shareType == 1){
            ShareThridManager.getInstance().wechatShare(shareModel);
        }else{
            ShareThridManager.getInstance().WechatMomentsShare(shareModel);
        }

    }
    /**
     * Every branch except ll_setting reads myCardBeanList, which stays null until
     * getMyCardViewData has run; a tap before the data arrives is ignored.
     */
    @Override
    public void onClick(View v) {
        if (myCardBeanList == null && v.getId() != R.id.ll_setting) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_setting:
                finish();
                break;
            case R.id.ll_message:
                // Uses the activityId of entry 0 as the share target.
                showShare(myCardBeanList.get(0).activityId);
                break;
            // Each slot case acts only when that card's count is nonzero. It clears all
            // highlights, highlights the tapped slot, and shows the card's count, title and image.
            // It also stores the index, id and count for the send flow. Example: tapping left_03
            // when entry 2 has id 7 and number 3 sets position 2, selectedId 7, number 3 and
            // header text 3.
            case R.id.relv_img_back_left_03:
                if(myCardBeanList.get(2).number != 0){
                    clearState();
                    position = 2;
                    tv_title_content.setText(""+myCardBeanList.get(2).number);
                    tv_right.setText("张"+myCardBeanList.get(2).title);
                    save_head_icon.setImageResource(R.mipmap.card_three);
                    relv_img_back_left_03.setBackgroundResource(R.drawable.card_select_back);
                    selectedId = myCardBeanList.get(2).id;
                    number = myCardBeanList.get(2).number;
                }
                break;
            case R.id.relv_img_back_left_01:
                if(myCardBeanList.get(0).number != 0){
                    clearState();
                    position = 0;
                    tv_title_content.setText(""+myCardBeanList.get(0).number);
                    tv_right.setText("张"+myCardBeanList.get(0).title);
                    save_head_icon.setImageResource(R.mipmap.card_one);
                    relv_img_back_left_01.setBackgroundResource(R.drawable.card_select_back);
                    selectedId = myCardBeanList.get(0).id;
                    number = myCardBeanList.get(0).number;
                }
                break;
            case R.id.relv_img_back_left_02:
                if(myCardBeanList.get(1).number != 0){
                    clearState();
                    position = 1;
                    tv_title_content.setText(""+myCardBeanList.get(1).number);
                    tv_right.setText("张"+myCardBeanList.get(1).title);
                    save_head_icon.setImageResource(R.mipmap.card_tow);
                    relv_img_back_left_02.setBackgroundResource(R.drawable.card_select_back);
                    selectedId = myCardBeanList.get(1).id;
                    number = myCardBeanList.get(1).number;
                }
                break;
            case R.id.relv_img_back_right_01:
                if(myCardBeanList.get(3).number != 0){
                    clearState();
                    position = 3;
                    tv_title_content.setText(""+myCardBeanList.get(3).number);
                    tv_right.setText("张"+myCardBeanList.get(3).title);
                    save_head_icon.setImageResource(R.mipmap.card_four);
                    relv_img_back_right_01.setBackgroundResource(R.drawable.card_select_back);
                    selectedId = myCardBeanList.get(3).id;
                    number = myCardBeanList.get(3).number;
                }
                break;
            case R.id.relv_img_back_right_02:
                if(myCardBeanList.get(4).number != 0){
                    clearState();
                    position = 4;
                    tv_title_content.setText(""+myCardBeanList.get(4).number);
                    tv_right.setText("张"+myCardBeanList.get(4).title);
                    save_head_icon.setImageResource(R.mipmap.card_five);
                    relv_img_back_right_02.setBackgroundResource(R.drawable.card_select_back);
                    selectedId = myCardBeanList.get(4).id;
                    number = myCardBeanList.get(4).number;
                }
                break;
            case R.id.btn_give_redbag_can:
                // The dialog shows the message from entry 0.
                CardTipReciveDiamondDlg chatDialog = new CardTipReciveDiamondDlg();
                chatDialog.setMessage(myCardBeanList.get(0).message);
                chatDialog.showDialog(this);
                break;
            case R.id.btn_seng_to_friend:
                // An empty list ends here with a toast. selectedId stays 0 until a slot with a
                // nonzero count is tapped, because only those taps assign it.
                if(myCardBeanList.size() == 0){
                    showToast("您还未集到卡片哦");
                    return;
                }
                if(selectedId == 0){
                    showToast("请选择卡片");
                    return;
                }
                // Once setSendCardInterface registers this activity, the dialog reports back
                // through sendCardClickYes or sendCardClickNo.
                CardTipDiamondDlg cardTipDiamondDlg = new CardTipDiamondDlg();
                cardTipDiamondDlg.showDialog(this);
                cardTipDiamondDlg.setSendCardInterface(this);
                break;
        }
    }

    /**
     * Resets every selectable slot to the unselected background; relv_img_back_right_03 is not
     * included.
     */
    public void clearState() {
        relv_img_back_left_01.setBackgroundResource(R.drawable.card_collect_back);
        relv_img_back_left_02.setBackgroundResource(R.drawable.card_collect_back);
        relv_img_back_left_03.setBackgroundResource(R.drawable.card_collect_back);
        relv_img_back_right_01.setBackgroundResource(R.drawable.card_collect_back);
        relv_img_back_right_02.setBackgroundResource(R.drawable.card_collect_back);
    }

    @Override
    public void sendCardClickYes() {
        // Gives away the card last chosen in onClick. The send button opens this dialog only when
        // selectedId is nonzero.
        courseDetailPresenter.actvitygiveCard(selectedId);
    }

    @Override
    public void sendCardClickNo() {

    }

    /**
     * Both menu items request the same share data for the given activity id. They differ only in
     * the shareType they record first, which setTopShareDataSuccess reads when the presenter
     * replies. Any other item id does nothing.
     */
    private void showShare(final long id){
        new BottomDialog(this)
                .title("分享到").layout(1).orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()){
                            case R.id.friend:
                                shareType  = 1;
                                courseDetailPresenter.getCardShare("Activity",id);
                                break;
                            case R.id.circle:
                                shareType = 2;
                                courseDetailPresenter.getCardShare("Activity",id);
                                break;
                        }
                    }
                }).show();
    }

}
