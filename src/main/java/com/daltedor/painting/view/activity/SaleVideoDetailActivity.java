/*
 * Shows the detail of one sale book video as a vertical list and lets the user share it, join it
 * with a code, publish homework, and delete, share or praise entries shown by the adapter.
 * onCreate reads the "id" extra, binds the views, and calls setupTopBar, which injects the
 * presenter with Dagger and requests the detail. The presenter answers through
 * getSaleBookVideoData, which keeps the course id, may open the join-code dialog and installs a
 * fresh adapter. Sharing records a target in shareType and then asks for share data;
 * onShareEntitySuccess reads that target. Delete, join-code and publish results all reload the
 * detail with the same id.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.CourseGuideBean;
import com.daltedor.painting.bean.SaleBookVideoDetailBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.GetSaleBookVideoDetailView;
import com.daltedor.painting.view.adapter.SaleVideoDetailAdapter;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

public class SaleVideoDetailActivity extends BaseActivity implements View.OnClickListener, SaleVideoDetailAdapter.SaleVideDetailBottomViewInterface, GetSaleBookVideoDetailView {
    @Bind(R.id.id_recyclerview)
    RecyclerView mRecyclerView;

    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;

    @Bind(R.id.imageButton_right_02)
    ImageView imageButton_right_02;

    @Bind(R.id.img_publish)
    ImageView img_publish;
    @Inject
    UserCenterPresenter mPresenter;

    /**
     * Course id copied from the last loaded detail; it stays 0 until the first response arrives,
     * and both the top-bar share and the join-code request send it.
     */
    private long needRequestId;
    /**
     * Set to 1 for the friend item and 2 for the circle item before share data is requested, and
     * read back when that data arrives.
     */
    private int shareType;
    private int shareTypeData;
    /**
     * Video id from the launching intent, 0 when the extra is missing; every detail reload and the
     * publish screen use it.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_video_detail);
        // Has to be read before setupTopBar, which sends the first detail request with this id.
        id = getIntent().getLongExtra("id",0);
        // Binding comes before initData, setListeners and showAnimation because all three touch
        // the bound view fields.
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        setupTopBar();
        initData();
        setListeners();
        showAnimation();
    }

    @Override
    protected void setupTopBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
        // mPresenter is only set once this injection runs, so nothing may call the presenter
        // before setupTopBar.
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // Starts loading the detail; the response comes back through getSaleBookVideoData and
        // replaces the list adapter.
        this.mPresenter.getSaleBookVideoDetail(id,0);
        this.mPresenter.setGetSaleBookVideogView(this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void setListeners() {
        imageButton_back.setOnClickListener(this);
        imageButton_right_02.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageButton_back:
                finish();
                break;
            case R.id.imageButton_right_02:
                // Passes the course id, not the video id; before the first detail load this is
                // still 0.
                showShare(needRequestId, true);
                break;
        }
    }

    // flag: true shares the book video, false shares a student work
    private void showShare(long id, boolean flag) {
        // Builds a bottom sheet from R.menu.menu_share; each item sets shareType and then requests
        // share content, which the presenter delivers to onShareEntitySuccess.
        new BottomDialog(this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {

                        switch (item.getId()) {
                            // Circle maps to shareType 2, which onShareEntitySuccess sends to
                            // WeChat Moments.
                            case R.id.circle: {
                                shareType = 2;
                                if (flag){
                                    SaleVideoDetailActivity.this.mPresenter.bookVideoShare(id);
                                }else {
                                    SaleVideoDetailActivity.this.mPresenter.getShareData(id, "StudentWork");
                                }
                            }
                            break;

                            case R.id.friend: {
                                shareType = 1;
                                if (flag){
                                    SaleVideoDetailActivity.this.mPresenter.bookVideoShare(id);
                                }else {
                                    SaleVideoDetailActivity.this.mPresenter.getShareData(id, "StudentWork");
                                }
                            }
                            break;
                        }
                    }
                })
                .show();
    }

    @Override
    public void onDelete(final long id) {
        // Deletion is sent only from deleteClick; cancel just closes the dialog. After a delete,
        // deleteProductionSuccess reloads the list.
        DialogUtil.getInstance().showPattingDeleteDialog(this, new DialogUtil.CommentDialogPattingInterface(){
            @Override
            public void cancelClick(int position, long id) {
                DialogUtil.getInstance().disMissDialog();
            }

            @Override
            public void deleteClick() {
                SaleVideoDetailActivity.this.mPresenter.deleteProduction(id);
                DialogUtil.getInstance().disMissDialog();
            }
        },id,0);
    }

    @Override
    public void onShare(long id) {
        showShare(id, false);
    }

    @Override
    public void onPrise(long id) {
        mPresenter.praiseProduction(id);
    }

    @Override
    public void getSaleBookVideoData(SaleBookVideoDetailBean saleBookVideoDetailBean) {
        // Stored before showCodeDialog, because the code dialog's callback sends needRequestId
        // together with the entered code.
        needRequestId = saleBookVideoDetailBean.course;
        showCodeDialog(saleBookVideoDetailBean);
        // A new adapter is built on every load, so each reload redraws the whole list from the new
        // bean.
        SaleVideoDetailAdapter saleBookAdapter = new SaleVideoDetailAdapter(this, saleBookVideoDetailBean);
        saleBookAdapter.setSaleVideoDetailBottomViewInterface(this);
        mRecyclerView.setAdapter(saleBookAdapter);
    }

    @Override
    public void getData(List<CourseGuideBean> courseGuideBeanList) {

    }

    @Override
    public void onShareEntitySuccess(ShareModel shareModel) {
        // Picking friend gives shareType 1 and takes the first branch; picking circle gives 2 and
        // falls through to the Moments branch.
        if (shareType == 1||shareTypeData == 1) {
            ShareThridManager.getInstance().wechatShare(shareModel);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(shareModel);
        }
    }
    private void showAnimation(){
        // Scales from 1.0 to 1.2 on both axes with the pivot at 1.0 of the view's own size, so it
        // grows toward the top-left from its bottom-right corner.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(300);
        // One repeat in REVERSE mode grows for 300 ms and then shrinks back for 300 ms, a 600 ms
        // pulse.
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        img_publish.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting the same animation when it ends makes the pulse loop for as long as
                // the activity runs.
                img_publish.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish screen opens only when checkUserLogin returns true.
                if (checkUserLogin()){
                    Intent intent = PublishActivity.getCallingIntent(SaleVideoDetailActivity.this,"提交作业", id);
                    // onActivityResult checks result codes only, not this request code 100.
                    startActivityForResult(intent , 100);
                }
            }
        });
    }

    @Override
    public void deleteProductionSuccess() {
        // Reloads the detail so the list drops the deleted entry.
        mPresenter.getSaleBookVideoDetail(id,0);

    }

    @Override
    public void showProgress() {
        showLoadingDialog("");

    }

    @Override
    public void hideProgress() {
        hiddenLoadingDialog();

    }

    @Override
    public void sendCodeSuccess() {
        // Reloads the detail after a code is accepted, so the join state and list reflect it.
        mPresenter.getSaleBookVideoDetail(id,0);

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
    public void deleteSuccess() {
        // Same reload as after deleting a production, keeping the list in step with the server.
        mPresenter.getSaleBookVideoDetail(id,0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both 2018 and 2019 trigger the same reload; any other result code leaves the list
        // unchanged.
        if (resultCode == 2018){
            mPresenter.getSaleBookVideoDetail(id,0);
        }
        if (resultCode == 2019){
            mPresenter.getSaleBookVideoDetail(id,0);
        }
    }

    private void showCodeDialog(SaleBookVideoDetailBean saleBookVideoDetailBean){
        // Only details whose join flag is false get the code dialog; the entered code goes to the
        // presenter with the stored course id.
        if (!saleBookVideoDetailBean.join){
            DialogUtil.getInstance().showCodeScleDialog(this, new DialogUtil.CommentDialogInterface(){
                @Override
                public void commetClick(String conetnt) {
                    mPresenter.getCodeJoinData(needRequestId, conetnt);
                }
            });
        }
    }
}
