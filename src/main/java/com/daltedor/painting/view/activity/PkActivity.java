/*
 * Runs an animated head-to-head screen between two users and lets the user share it. onCreate
 * reads the other user's id from the intent, injects a presenter, asks it for both users' info and
 * starts the entrance animations. Two images slide in from opposite sides and then reveal and fade
 * in the avatar panels. After a 300 ms delay, a centre image shrinks and regrows while an audio
 * clip plays. The presenter reports back through getPkUserInforData, which fills the avatars and
 * title and stores shareId, and through onShareEntitySuccess, which sends the share. shareType is
 * chosen in the share menu before the request and read in that callback. Leaving the screen posts
 * a refresh string on the default EventBus.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PkUserInforBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.PkUserInforView;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PkActivity extends BaseActivity implements PkUserInforView{
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.img_pk_down)
    ImageView img_pk_down;
    @Bind(R.id.img_pk_up)
    ImageView img_pk_up;
    @Bind(R.id.relv_bottom_avavter)
    RelativeLayout relv_bottom_avavter;
    @Bind(R.id.relv_bottom_indrouce)
    RelativeLayout relv_bottom_indrouce;
    @Bind(R.id.relv_top_avater)
    RelativeLayout relv_top_avater;
    @Bind(R.id.img_bottom_avavter)
    SimpleDraweeView img_bottom_avavter;
    @Bind(R.id.img_top_avavter)
    SimpleDraweeView img_top_avavter;
    @Bind(R.id.btn_play)
    AudioPlayItem btn_play;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.ll_message)
    LinearLayout ll_message;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_pk_center)
    ImageView img_pk_center;
    /**
     * Read from the intent extra "id", and 0 when the extra is absent. It is passed to
     * getToPkOthers.
     */
    private long id;
    /**
     * Filled from entry 0 of the presenter's list, and 0 until that callback arrives. Both share
     * menu items send it.
     */
    private long shareId;
    /**
     * Set to 1 or 2 by the share menu. At the default 0 it takes the same branch as 2 in
     * onShareEntitySuccess.
     */
    private int shareType;
    /**
     * Null until the Dagger inject call in resultRequest.
     */
    @Inject
    UserInfoPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because binding looks up views in it.
        // Binding in turn must happen before setupViews, initData and setListeners, which all use
        // the bound fields.
        setContentView(R.layout.activity_pk);
        // Initialises the share SDK before any share can be requested from the menu.
        ShareSDK.initSDK(this);
        ButterKnife.bind(this);
        //获取其他人的ID
        id = getIntent().getLongExtra("id", 0);
        resultRequest();
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }
    @Override
    protected void setupTopBar() {
        setCommStatus(mStatusView, this);
    }
    private void resultRequest() {
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // The request is issued right after injection, so mPresenter is non-null here.
        mPresenter.getToPkOthers(id);
        mPresenter.setPkInforView(this);
    }
    @Override
    protected void setupViews() {
        // Created on the UI thread, so the delayed runnable can touch views. It runs 300 ms after
        // onCreate.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置缩放动画
                img_pk_center.setVisibility(View.VISIBLE);
                // Scales from full size to zero about the view's centre. With one repeat in
                // REVERSE mode, it plays a 600 ms shrink and then a 600 ms grow back.
                ScaleAnimation animation =new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,
                                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
                animation.setDuration(600);
                animation.setRepeatCount(1);
                animation.setRepeatMode(ScaleAnimation.REVERSE);
                img_pk_center.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The clip starts as the centre animation starts, while the play control
                        // stays hidden.
                        btn_play.setVisibility(View.INVISIBLE);
                        btn_play.setAudioDate("http://media.example/9362.mp3",20);
                        btn_play.startPlay();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Fires after both passes. Counted from onCreate, that is about 1500 ms (a
                        // 300 ms delay plus 2 × 600 ms).
                        relv_bottom_indrouce.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        },300);

    }

    /**
     * Starts both slides at once, and each listener chains the next step when its slide ends.
     */
    @Override
    protected void initData() {
        //头像PK 图动画打出
        TranslateAnimation animationUp =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0);
        animationUp.setDuration(800);
        img_pk_up.startAnimation(animationUp);
        // 底部图动画
        TranslateAnimation  animationDown =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0);
        animationDown.setDuration(800);
        img_pk_down.startAnimation(animationDown);
        //顶部动画监听
        animationUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                relv_top_avater.setVisibility(View.VISIBLE);
                showUpAvater();
                showBottomIndrouce();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        //底部动画监听
        animationDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is made visible before its fade starts, so the fade is seen.
                relv_bottom_avavter.setVisibility(View.VISIBLE);
                showBottomAvater();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    protected void setListeners() {
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen and broadcasts a refresh string, the same as onBackPressed.
                finish();
                EventBus.getDefault().post("请刷新界面");
            }
        });
        ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This item and the intro panel open the same share menu for shareId.
                showShare(shareId);
            }
        });
        relv_bottom_indrouce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(shareId);
            }
        });
    }

    //上部头像动画
    private void showUpAvater(){
        // Fades from transparent to opaque over 1200 ms. Every listener method is empty.
        AlphaAnimation animation=new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1200);
        relv_top_avater.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    //底部头像动画
    private void showBottomAvater(){
        AlphaAnimation animation=new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1200);
        relv_bottom_avavter.startAnimation(animation);
    }
    //底部文字动画
    private void showBottomIndrouce(){
        // Slides in from one width to the left over 600 ms, starting when the top slide ends.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(600);
        relv_bottom_indrouce.startAnimation(animation);
    }
    @Override
    public void getPkUserInforData(List<PkUserInforBean> pkUserInforBeanList) {
        // Needs at least two entries. Entry 0 gives shareId, the top avatar and the first name,
        // and entry 1 gives the bottom avatar and the second name. With the names "A" and "B", the
        // title reads "AvsB".
        shareId = pkUserInforBeanList.get(0).id;
        img_bottom_avavter.setImageURI(pkUserInforBeanList.get(1).avatar);
        img_top_avavter.setImageURI(pkUserInforBeanList.get(0).avatar);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(pkUserInforBeanList.get(0).username + "vs" +pkUserInforBeanList.get(1).username);
    }
    @Override
    public void onShareEntitySuccess(ShareModel shareModel) {
        String content = shareModel.content;

        showToast("正在分享...");
        // 1 (friend item) calls wechatShare. Any other value, including 2 from the circle item,
        // calls WechatMomentsShare.
        if(shareType == 1) {
            ShareThridManager.getInstance().wechatShare(shareModel);
        }else{
            ShareThridManager.getInstance().WechatMomentsShare(shareModel);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so that a back press posts the same refresh event as
        // the setting button.
        finish();
        EventBus.getDefault().post("请刷新界面");
    }

    private void showShare(long id) {
        new BottomDialog(PkActivity.this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        // shareType is set before getShare, so onShareEntitySuccess sees the
                        // user's choice. Both items request a "Pk" share for shareId, and any
                        // other item does nothing.
                        switch (item.getId()){
                            case R.id.friend:
                                shareType = 1;
                                //分享Pk
                                mPresenter.getShare(shareId,"Pk");
                                break;
                            case R.id.circle:
                                shareType = 2;
                                mPresenter.getShare(shareId,"Pk");
                                break;
                        }
                    }
                }).show();
    }
}
