/*
 * The screen reads title and workId from the intent, injects PublishPresenter through
 * DaggerPublishComponent and registers itself as the presenter's PublishView. Tapping the picture
 * opens ImagePicker for one uncropped image and keeps its local path. Tapping publish checks the
 * input and the login, disables the button and passes workId, a one-path list, the trimmed text
 * and a moment flag to the presenter. The presenter answers through showLoading, publishSuccess or
 * publishFailor, and both success and back end the screen with a result code for the caller.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaveHomeWorkPictureBean;
import com.daltedor.painting.internal.components.DaggerPublishComponent;
import com.daltedor.painting.presenter.PublishPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.PicassoImageLoader;
import com.daltedor.painting.view.PublishView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 发布作业: one picture plus text. With a homework id (workId >= 0) the post is submitted as that
 * homework's student work; without one (workId -1) it is published as a moment. The presenter
 * uploads the picture first and then posts.
 */
public class PublishActivity extends BaseActivity implements PublishView {

    /**
     * Request code for the picker grid; onActivityResult only reacts to results carrying it.
     */
    private static final int PICK_PHOTO = 5;
    /**
     * Result sent back after a successful publish, with the SaveHomeWorkPictureBean under "id".
     */
    private static final int RESULT_PUBLISHED = 211;
    /**
     * Result sent back when leaving without publishing; the caller reloads its page.
     */
    private static final int RESULT_BACK = 2018;

    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Bind(R.id.img_camera)
    SimpleDraweeView img_camera;
    @Bind(R.id.editContent)
    EditText editContent;

    @Inject
    PublishPresenter mPresenter;

    private String title;
    private long workId;
    /**
     * Local path of the picked picture; null until one is picked.
     */
    private String imagePath;

    /**
     * Builds the start intent. onCreate reads workId with a default of -1, so an intent without
     * the extra becomes a moment publish.
     */
    public static Intent getCallingIntent(Context context, String title, long workId) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("workId", workId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        // Extras are read before setupTopBar, which shows title.
        title = getIntent().getStringExtra("title");
        workId = getIntent().getLongExtra("workId", -1L);
        ButterKnife.bind(this);
        // Injection must run before setListeners, which calls mPresenter.setPublishView; until
        // then mPresenter is null.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        initData();
        setupViews();
        setListeners();
    }

    private void initializeInjector() {
        DaggerPublishComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        // A null or empty title falls back to the default header text.
        titleText.setText(TextUtils.isEmpty(title) ? "发布" : title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setListeners() {
        mPresenter.setPublishView(this);
    }

    @OnClick({R.id.rl_back, R.id.img_camera, R.id.tv_publish})
    public void onClick(View view) {
        // ClickUtil.isFastDoubleClick filters rapid repeats for all three views, on top of the
        // binder's debouncing.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    onBackPressed();
                    break;
                case R.id.img_camera:
                    // ImagePicker.getInstance returns a shared picker, so these settings are
                    // reapplied on each open: camera tile on, no crop, at most one image.
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new PicassoImageLoader());
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSelectLimit(1);
                    startActivityForResult(new Intent(this, ImageGridActivity.class), PICK_PHOTO);
                    break;
                case R.id.tv_publish:
                    String content = editContent.getText().toString().trim();
                    // Example: no picture and blank text stops at the first toast. Text without a
                    // picture passes this check but stops at the next one, so a picture is
                    // required either way.
                    if (imagePath == null && TextUtils.isEmpty(content)) {
                        showToast("请添加图片或文字");
                        break;
                    }
                    // A moment goes out with its picture, as a homework's work does.
                    if (imagePath == null) {
                        showToast("请上传作品图片");
                        break;
                    }
                    // When checkUserLogin returns false, nothing is sent and the button stays
                    // enabled.
                    if (!checkUserLogin()) {
                        break;
                    }
                    ArrayList<String> imageList = new ArrayList<>();
                    if (imagePath != null) {
                        imageList.add(imagePath);
                    }
                    // The button is disabled before the call so a second tap cannot start another
                    // upload; publishFailor is the only place that enables it again.
                    tv_publish.setEnabled(false);
                    // The last argument is derived from the id: workId -1 gives true (a moment),
                    // and workId 42 gives false (a work for homework 42).
                    mPresenter.publishHomeWorkInfo(workId, imageList, content, workId < 0);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other result leaves imagePath and the preview unchanged.
        if (requestCode == PICK_PHOTO && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // Only the first item is used, which matches the select limit of 1.
                imagePath = images.get(0).path;
                // The preview loads the local file through a file Uri.
                img_camera.setImageURI(Uri.fromFile(new File(imagePath)));
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog("");
    }

    @Override
    public void closeLoading() {
        hiddenLoadingDialog();
    }

    @Override
    public void publishSuccess(SaveHomeWorkPictureBean data) {
        closeLoading();
        showToast("发布成功");
        // The caller reloads the works of this homework from the bean's id.
        data.id = workId;
        Intent intent = new Intent();
        // The bean goes back under "id" with RESULT_PUBLISHED (211). The button stays disabled
        // because the screen finishes.
        intent.putExtra("id", data);
        setResult(RESULT_PUBLISHED, intent);
        finish();
    }

    @Override
    public void publishFailor() {
        closeLoading();
        // The button is enabled again so the user can retry with the same picture and text, which
        // are still in place.
        tv_publish.setEnabled(true);
        showToast("发布失败");
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_BACK (2018) with an empty intent. The rl_back tap routes here
        // too, so every exit without publishing reports the same code.
        setResult(RESULT_BACK, new Intent());
        finish();
    }
}
