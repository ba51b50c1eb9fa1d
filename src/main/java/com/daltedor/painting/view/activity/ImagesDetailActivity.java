/*
 * Shows a swipeable, zoomable pager of images passed as the "images" extra, opening at index "i".
 * The "edit" extra shows the delete and complete controls and makes the adapter load each entry as
 * a local file path. Otherwise each entry is turned into a remote URL through YIXIUImageUtil.
 * Deleting removes the current index from both mData and the shared
 * ImageListContent.SELECTED_IMAGES, so the two lists must hold the same items in the same order.
 */
package com.daltedor.painting.view.activity;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.multiselect.models.ImageListContent;
import com.daltedor.painting.view.component.photodraweeview.MultiTouchViewPager;
import com.daltedor.painting.view.component.photodraweeview.PhotoDraweeView;

import java.util.ArrayList;

public class ImagesDetailActivity extends BaseActivity {
    @Bind(R.id.view_pager)
    MultiTouchViewPager viewPager;
    @Bind(R.id.btn_complete)
    TextView btnComplete;
    @Bind(R.id.rl_complete)
    RelativeLayout rl_complete;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rl_right_01)
    RelativeLayout rl_right_01;
    DraweePagerAdapter mAdapter = null;
    /**
     * Replaced by the intent's list when one is given. mData and images then refer to the same
     * object, so onPageSelected's images.size() reflects removals.
     */
    private ArrayList<String> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.images_detail_activity);
        ButterKnife.bind(this);

        setupTopBar();
        setupViews();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.image_view_title);
        // All setup is done here, and setupViews and the other hooks are empty.
        final boolean edit = getIntent().getBooleanExtra("edit", false);
       final int positiotPage = getIntent().getIntExtra("i",0);
        final ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        rl_right_01.setVisibility(edit ? View.VISIBLE : View.INVISIBLE);

        rl_complete.setVisibility(!edit ? View.INVISIBLE : View.VISIBLE);
        if (images != null) {
            mData = images;
        }

        // The edit flag doubles as the adapter's isFile switch.
        mAdapter = new DraweePagerAdapter(edit);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position. For example, page index 2 of 5 images shows "3/5".
                tv_title.setText(((position + 1) + "/" + images.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (images != null && images.size() > 0) {
            tv_title.setText((positiotPage+1) + "/" + images.size());
        }
        // Called after the adapter is attached so the pager can move to the starting page.
        viewPager.setCurrentItem(positiotPage);
    }


    @Override
    protected void setupViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl_right_01, R.id.rl_back, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right_01:
                // Checks the shared selection rather than mData. When one selected image is left,
                // deleting it empties the selection and the screen closes.
                if (ImageListContent.SELECTED_IMAGES.size() == 1) {
                    removeImage(viewPager.getCurrentItem());
                    finish();
                } else {
                    removeImage(viewPager.getCurrentItem());
                }
                break;
            case R.id.btn_complete:
                // Finishes with result code 102. The back button finishes with no result set.
                setResult(102);
                finish();

                break;
        }
    }

    /**
     * Moves the pager before removing. If a later page exists, it stays at the same index, where
     * the next image slides in. Otherwise it steps back one. For example, with 3 images, deleting
     * index 2 selects 1 and the title becomes "2/2". Deleting index 0 keeps 0 and the title
     * becomes "1/2".
     */
    private void removeImage(int position) {
        //当前item之前
        int prePosition = position-1;
        int afterPosition = position+1;
        if (afterPosition < mData.size()){
            viewPager.setCurrentItem(position);
        }else {
            viewPager.setCurrentItem(prePosition);
        }

        mData.remove(position);
        // Together with getItemPosition returning POSITION_NONE, this makes every page rebuild
        // from the shortened list.
        mAdapter.notifyDataSetChanged();

        // Removes by the same index as mData, relying on both lists being aligned.
        ImageListContent.SELECTED_IMAGES.remove(position);
        tv_title.setText((viewPager.getCurrentItem() + 1) + "/" + mData.size());
    }

    public class DraweePagerAdapter extends PagerAdapter {
        private boolean isFile = false;

        public DraweePagerAdapter(boolean isFile) {
            this.isFile = isFile;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so the pager destroys and recreates them all on
            // notifyDataSetChanged. Without this, removed images could stay on screen.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The PhotoDraweeView, not the inflated root, is added to the container and returned.
         * isViewFromObject then matches it by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.image_detail_item, null);
            final PhotoDraweeView photoDraweeView = (PhotoDraweeView) view.findViewById(R.id.photo_drawee_view);
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            if (isFile) {
                controller.setUri(Uri.parse("file:///" + mData.get(position)));
            } else {
                // A remote entry gets a fixed processing query appended to the stored key before
                // getLoadImgUrl turns it into a URL.
                controller.setUri(Uri.parse(YIXIUImageUtil.getLoadImgUrl(mData.get(position) + "?x-oss-process=image/resize,m_lfit,h_500,w_500/watermark,image_ZGFzaHVpeWluXzAzLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,g_center")));
            }
            // Passes the view's current controller to the builder so it can be reused.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // With no image info there is no size, so the view is left as is. Otherwise
                    // the final width and height are passed to the view.
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            // An exception from addView is printed, and the drawee is still returned as the page
            // object.
            try {
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }
    }

}
