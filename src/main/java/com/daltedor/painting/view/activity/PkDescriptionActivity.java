/*
 * Shows a PK entry list in a two-column staggered grid, with pull-to-refresh and load-more, a
 * publish button that picks, scales and uploads one image, and a share button for WeChat friends
 * or moments. onCreate binds the views and then injects the UserInfoPresenter, which requests the
 * first page, before any listener is attached. The presenter answers through the PkdescriptionView
 * callbacks. getPkDetaliListData reads the isLoadMore flag set by the refresh callbacks to pick
 * setList or clearList on the adapter, and it keeps the first item's borderId as the start point
 * for the next load. showShare stores shareType before asking for share data, and
 * getPkDescriptionShareData later reads it to choose the target.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.compressor.Compressor;
import com.daltedor.painting.bean.PkDescriptionListBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.utils.ImageUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.DialogFragment.PkTipDiamondDlg;
import com.daltedor.painting.view.PkdescriptionView;
import com.daltedor.painting.view.adapter.PkDescriptionAdapter;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yanzhenjie.statusview.StatusView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PkDescriptionActivity extends BaseActivity implements View.OnClickListener, PkdescriptionView {
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.img_pk)
    ImageView img_pk;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.img_publish)
    ImageView img_publish;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_three_content)
    TextView tv_three_content;
    @Bind(R.id.ll_message)
    LinearLayout ll_message;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.image_nosearch)
    ImageView image_nosearch;
    @Bind(R.id.tv_nosearch)
    TextView tv_nosearch;
    @Bind(R.id.classify_detail_swipe)
    TwinklingRefreshLayout swipeRefreshLayout;
    /**
     * Created in setupViews and filled only from getPkDetaliListData.
     */
    private PkDescriptionAdapter pkDescriptionAdapter;
    /**
     * Start point passed to pkGetList on load-more. It starts at 0 and is replaced by item 0's
     * borderId from each non-empty result.
     */
    private float borderId;
    /**
     * True only between a load-more request and the handling of its result. A refresh also resets
     * it to false.
     */
    private boolean isLoadMore;
    //相册
    private static final int PICK_PHOTO = 5;
    /**
     * The most recent list from the presenter. It is null until the first result, and the publish
     * button checks its first entry.
     */
    private List<PkDescriptionListBean> list;
    /**
     * Set to 1 for WeChat friends or 2 for moments in showShare, and read when the share data
     * arrives.
     */
    private int shareType;

    /**
     * Stays null until initData runs the injection, so nothing may call it earlier.
     */
    @Inject
    UserInfoPresenter mPresenter;

    /**
     * ButterKnife.bind must come first because every later step uses the bound fields. initData
     * runs before reRfeshLayout and setListeners, so mPresenter is already set when any listener
     * can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_description);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        // Registers for String events, which onEventMainThread receives. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        initData();
        reRfeshLayout();
        setupTopBar();
        setupViews();
        setListeners();
    }

    /**
     * Matches the register call in onCreate, so EventBus keeps no reference to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void setupTopBar() {
        // Gives tv_content focus when the screen opens.
        setCommStatus(mStatusView, this);
        tv_content.setFocusableInTouchMode(true);
        tv_content.requestFocus();
    }

    @Override
    protected void setupViews() {
        // Two columns laid out vertically, with items stacked by height.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        pkDescriptionAdapter = new PkDescriptionAdapter(this);
        mRecyclerView.setAdapter(pkDescriptionAdapter);

    }

    @Override
    protected void initData() {
        // Injection must come before the next two calls, which dereference mPresenter.
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // Registers this activity so the presenter's list, upload and share results come back to
        // the callbacks below.
        mPresenter.setPkDescriptionView(this);
        //获取pk详情列表
        mPresenter.pkGetList(0, false);
    }

    @Override
    protected void setListeners() {
        img_pk.setOnClickListener(this);
        img_publish.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
        ll_message.setOnClickListener(this);
    }

    /**
     * A pull-down waits 1000 ms and then reloads from 0, while a pull-up waits 500 ms and then
     * loads from borderId. Each callback ends the layout's animation right after sending the
     * request, without waiting for the result.
     */
    private void reRfeshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.pkGetList(0, false);
                        refreshLayout.finishRefreshing();
                        // Clears any load-more state left over, so the reload result goes to
                        // clearList.
                        isLoadMore = false;
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the request so the flag is already true when
                        // getPkDetaliListData handles this result, even if the presenter answers
                        // at once.
                        isLoadMore = true;
                        mPresenter.pkGetList(borderId, true);
                        refreshLayout.finishLoadmore();
                    }
                }, 500);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setting:
                finish();
                break;
            case R.id.ll_message:
                showShare();
                break;
            case R.id.img_publish:
                // When the latest list's first entry has hasUploaded set, a PkTipDiamondDlg asks
                // first and the picker opens only on yes. A null or empty list goes straight to
                // the picker.
                if (list != null && !list.isEmpty() && list.get(0).hasUploaded) {
                    PkTipDiamondDlg cardTipDiamondDlg = new PkTipDiamondDlg();
                    cardTipDiamondDlg.showDialog(PkDescriptionActivity.this);
                    cardTipDiamondDlg.setSendCardInterface(new PkTipDiamondDlg.SendCardInterface() {
                        @Override
                        public void sendCardClickYes() {
                            ImagePicker imagePicker = ImagePicker.getInstance();
                            imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
                            imagePicker.setShowCamera(true);                        //显示拍照按钮
                            imagePicker.setCrop(false);                             //允许裁剪（单选才有效）
                            imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
                            imagePicker.setSelectLimit(1);                          //选中数量限制
                            imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                            imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                            imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                            imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
                            imagePicker.setOutPutY(1000);
                            Intent intentPick = new Intent(PkDescriptionActivity.this, ImageGridActivity.class);
                            // PICK_PHOTO sends the chosen image back to onActivityResult.
                            startActivityForResult(intentPick, PICK_PHOTO);
                        }

                        @Override
                        public void sendCardClickNo() {
                        }
                    });
                } else {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
                    imagePicker.setShowCamera(true);                        //显示拍照按钮
                    imagePicker.setCrop(false);                             //允许裁剪（单选才有效）
                    imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
                    imagePicker.setSelectLimit(1);                          //选中数量限制
                    imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                    imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                    imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                    imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
                    imagePicker.setOutPutY(1000);
                    Intent intentPick = new Intent(PkDescriptionActivity.this, ImageGridActivity.class);
                    startActivityForResult(intentPick, PICK_PHOTO);
                }
                break;
            case R.id.img_pk:
                // Opens PkRankActivity through the project's bottom-to-page transition.
                QuickOpenActUtil.openBottomToPage(this, PkRankActivity.class);
                break;
        }
    }

    //使用EventBus接收广播
    @Subscribe
    public void onEventMainThread(String userLoginMsg) {
        // Any non-null String posted on EventBus reloads the list from 0. The text itself is never
        // read.
        if (userLoginMsg != null) {
            mPresenter.pkGetList(0, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns only when the result code is not 1004 and no data came back. With result code
        // 1004, or with any data, it goes on.
        if (resultCode != 1004 && data == null) {
            return;
        }
        switch (requestCode) {
            case PICK_PHOTO:
                // Uses the first picked item only; the picker was limited to one selection.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                String headPath = images.get(0).path;
                File file = new File(headPath);
                //格式转换
                Uri uri = Uri.fromFile(file);
                // The bitmap is scaled to fit within 612 × 816 pixels using ARGB_8888.
                float maxWidth = 612.0f;
                float maxHeight = 816.0f;
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                //转换为bitmap进行缩放
                Bitmap bitmap = ImageUtil.getScaledBitmap(this, uri, maxWidth, maxHeight, config);
                // Always writes to the same name, headIcon.png, so each pick overwrites the
                // previous file in the cache directory.
                String compressedFilePath = saveFile(bitmap, "headIcon.png");
                // The compression runs on an io thread and reports back on the main thread.
                compressOneImage(compressedFilePath);
                mPresenter.upLoadHeadIcon(compressedFilePath);
                // Shows an upload spinner that closes itself after 800 ms.
                showLoading();
                // The bitmap is no longer needed once saved, so it is recycled here, with a null
                // check in case scaling returned nothing.
                if (bitmap != null && !bitmap.isRecycled())
                    bitmap.recycle();
                break;
            default:
                break;
        }
    }

    /**
     * Makes the temp directory if needed, then writes bm as PNG, where the quality value of 80 has
     * no effect. Any exception, including a null bitmap, is only printed. The path is still
     * returned once the File object exists, so a returned path does not prove the content was
     * written.
     */
    public String saveFile(Bitmap bm, String filename) {
        File myCaptureFile = null;
        File dirFile = new File(getHeadTempPath());
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        try {
            myCaptureFile = new File(getHeadTempPath() + filename);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile == null ? null : myCaptureFile.getAbsolutePath();
    }

    private String getHeadTempPath() {
        // The trailing slash lets saveFile append the file name directly.
        return getCacheDir() + "/temp/img/";
    }

    /**
     * Errors are shown as a toast. The compressed file passed to the success callback is not used.
     */
    private void compressOneImage(final String mCompressedFilePath) {
        Compressor.getDefault(this).compressToFileAsObservable(new File(mCompressedFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getUpLoadPkProduction(String filePath) {
        // The presenter reports a file path here, and this sends it to pkUpLoad with a fixed
        // caption text.
        mPresenter.pkUpLoad(filePath, "我正在参加漫画PK大比拼，大家快来给我投票吧");
    }

    @Override
    public void showPkUploadProgressBar() {

    }

    @Override
    public void hidePkUploadProgressBar() {

    }

    @Override
    public void getPkDetaliListData(List<PkDescriptionListBean> detaliListBean) {
        if (!detaliListBean.isEmpty()) {
            borderId = detaliListBean.get(0).borderId;
        }
        // Replaced even on load-more, so the hasUploaded check in onClick looks at the latest
        // page, not the whole list shown.
        list = detaliListBean;
        if (detaliListBean.size() == 0) {
            image_nosearch.setVisibility(View.GONE);
            tv_nosearch.setVisibility(View.GONE);
            showToast("没有数据啦");
        } else {
            image_nosearch.setVisibility(View.GONE);
            tv_nosearch.setVisibility(View.GONE);
            tv_three_content.setText(detaliListBean.get(0).content);
        }
        if (isLoadMore) {
            pkDescriptionAdapter.setList(detaliListBean);
            // Reset after appending, so later results, such as an EventBus reload, go through
            // clearList.
            isLoadMore = false;
        } else {
            pkDescriptionAdapter.clearList(detaliListBean);
        }

    }

    @Override
    public void showProgressBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProgressBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void upLoadSuccess() {
        // Reloads from 0 so the newly published entry appears.
        closeLoading();
        mPresenter.pkGetList(0, false);
        showToast("发布成功");
    }

    @Override
    public void getPkDescriptionShareData(ShareModel shareModel) {
        String content = shareModel.content;
        showToast("正在分享...");
        // Type 1 goes to WeChat friends; every other value goes to moments.
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(shareModel);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(shareModel);
        }
    }

    public void showLoading() {
        // The HUD can be cancelled by the user and is dismissed after 800 ms whatever the upload
        // state.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("正在上传")
                .show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                hud.dismiss();
            }
        }, 800);
    }

    public void closeLoading() {

    }

    /**
     * Each menu item sets shareType before calling getSharesPkDescription, because the result
     * arrives separately in getPkDescriptionShareData, which reads it.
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
                            case R.id.circle:
                                // 朋友圈
                                shareType = 2;
                                mPresenter.getSharesPkDescription(0);
                                break;
                            case R.id.friend:
                                // 微信好友
                                shareType = 1;
                                mPresenter.getSharesPkDescription(0);
                                break;
                        }
                    }
                })
                .show();
    }
}
