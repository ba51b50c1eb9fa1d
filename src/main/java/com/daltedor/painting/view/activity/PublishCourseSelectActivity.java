/*
 * Lets the user pick one of five tutorials shown as circle images with a label under each, then go
 * on to the next publishing step. onCreate reads the tutorial list from the intent extra "list",
 * and initData writes the names of its first five entries into the labels. Tapping an image marks
 * it with publish_course_no and resets the other four to publish_has_back. The same tap stores
 * that entry's id and index, sets isFlag and restyles tv_next. tv_next opens
 * PublishPreDayCourseActivity with the stored id and position only once isFlag is set, and
 * ll_setting closes the screen.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.component.CircleImageView;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

public class PublishCourseSelectActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.img_top_left)
    CircleImageView img_top_left;
    @Bind(R.id.img_bottom_left)
    CircleImageView img_bottom_left;
    @Bind(R.id.img_bottom)
    CircleImageView img_bottom;
    @Bind(R.id.img_bot_right)
    CircleImageView img_bot_right;
    @Bind(R.id.img_top_right)
    CircleImageView img_top_right;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.tv_top_left)
    TextView tv_top_left;
    @Bind(R.id.tv_bottom_left)
    TextView tv_bottom_left;
    @Bind(R.id.tv_bottom)
    TextView tv_bottom;
    @Bind(R.id.tv_bot_right)
    TextView tv_bot_right;
    @Bind(R.id.tv_top_right)
    TextView tv_top_right;
    @Bind(R.id.tv_next)
    TextView tv_next;
    /**
     * The id of the tutorial chosen last, copied from its list entry when its image is tapped. It
     * is 0 until a choice is made.
     */
    private long id;
    /**
     * The list index, 0 to 4, of the chosen tutorial, sent on together with id.
     */
    private int position;
    /**
     * Set to true by any image tap and never reset. It is the only guard that keeps tv_next from
     * opening the next page before a tutorial is picked.
     */
    private boolean isFlag=false;

   /**
    * Filled from the "list" extra in onCreate. Index 0 goes with the top-left image and label, 1
    * with bottom-left, 2 with bottom, 3 with bottom-right and 4 with top-right.
    */
   List<TurtorialDataBean>turtorialDataBeanList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_course_select);
        // Binding must come before setListeners and initData, since both dereference the bound
        // view fields.
        ButterKnife.bind(this);
        // The extra must hold a List of at least five TurtorialDataBean entries. initData and
        // onClick read indices 0 to 4 directly, so a shorter list throws
        // IndexOutOfBoundsException.
        turtorialDataBeanList= (List<TurtorialDataBean>) getIntent().getSerializableExtra("list");
        setListeners();
        setupTopBar();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(mStatusView,this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {
        // Only the first five names are shown. Any entries past index 4 are never displayed or
        // selectable.
        tv_top_left.setText(turtorialDataBeanList.get(0).name);
        tv_bottom_left.setText(turtorialDataBeanList.get(1).name);
        tv_bottom.setText(turtorialDataBeanList.get(2).name);
        tv_bot_right.setText(turtorialDataBeanList.get(3).name);
        tv_top_right.setText(turtorialDataBeanList.get(4).name);

    }

    @Override
    protected void setListeners() {
        img_top_left.setOnClickListener(this);
        img_bottom_left.setOnClickListener(this);
        img_bottom.setOnClickListener(this);
        img_bot_right.setOnClickListener(this);
        img_top_right.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        ll_setting.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Each image case applies the same pattern with its own index. For example, tapping
        // img_bottom reads entry 2's id, sets position to 2, gives img_bottom the
        // publish_course_no image and gives the other four publish_has_back.
        switch (v.getId()){
            case R.id.ll_setting:
                finish();
                break;
            case R.id.img_top_left:
                position=0;
                // The tapped image gets publish_course_no, and every other image is reset, so only
                // one image shows as chosen at a time.
                img_top_left.setImageResource(R.mipmap.publish_course_no);
                img_bottom_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom.setImageResource(R.mipmap.publish_has_back);
                img_bot_right.setImageResource(R.mipmap.publish_has_back);
                img_top_right.setImageResource(R.mipmap.publish_has_back);
                isFlag=true;
                id=turtorialDataBeanList.get(0).id;
                // Every image case applies this same background and text colour to tv_next, so it
                // shows as active once any tutorial is chosen.
                tv_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.preday_add_back));
                tv_next.setTextColor(getResources().getColor(R.color.w5));
                break;
            case R.id.img_bottom_left:
                id=turtorialDataBeanList.get(1).id;
                img_top_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom_left.setImageResource(R.mipmap.publish_course_no);
                img_bottom.setImageResource(R.mipmap.publish_has_back);
                img_bot_right.setImageResource(R.mipmap.publish_has_back);
                img_top_right.setImageResource(R.mipmap.publish_has_back);
                tv_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.preday_add_back));
                tv_next.setTextColor(getResources().getColor(R.color.w5));
                position=1;
                isFlag=true;
                break;
            case R.id.img_bottom:
                id=turtorialDataBeanList.get(2).id;
                img_top_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom.setImageResource(R.mipmap.publish_course_no);
                img_bot_right.setImageResource(R.mipmap.publish_has_back);
                img_top_right.setImageResource(R.mipmap.publish_has_back);
                tv_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.preday_add_back));
                tv_next.setTextColor(getResources().getColor(R.color.w5));
                position=2;
                isFlag=true;
                break;
            case R.id.img_bot_right:
                id=turtorialDataBeanList.get(3).id;

                img_top_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom.setImageResource(R.mipmap.publish_has_back);
                img_bot_right.setImageResource(R.mipmap.publish_course_no);
                img_top_right.setImageResource(R.mipmap.publish_has_back);
                tv_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.preday_add_back));
                tv_next.setTextColor(getResources().getColor(R.color.w5));
                position=3;
                isFlag=true;
                break;
            case R.id.img_top_right:
                id=turtorialDataBeanList.get(4).id;
                img_top_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom_left.setImageResource(R.mipmap.publish_has_back);
                img_bottom.setImageResource(R.mipmap.publish_has_back);
                img_bot_right.setImageResource(R.mipmap.publish_has_back);
                img_top_right.setImageResource(R.mipmap.publish_course_no);
                position=4;
                tv_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.preday_add_back));
                tv_next.setTextColor(getResources().getColor(R.color.w5));
                isFlag=true;
                break;
            case R.id.tv_next:
                // Without a prior image tap, a click here does nothing.
                if (isFlag) {
                    QuickOpenActUtil.openNexCardPage(PublishCourseSelectActivity.this, PublishPreDayCourseActivity.class,id,position);
                }

                break;
        }
    }
}
