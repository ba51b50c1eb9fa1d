/*
 * Shows a course's appraisals (comments) in a list and lets a logged-in user post a new one. The
 * course id travels in the arguments under "tid". onCreate injects the presenter. onCreateView
 * binds the views, creates the list adapter and asks the presenter for the appraisal data,
 * registering this fragment as both the appraisal view and the comment view. The presenter answers
 * through renderPageByInitData, which fills the list or shows the empty-state image and text.
 * Posting goes through onClick to the presenter, and showSuccessDialog reloads the list after a
 * successful post.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.AppRaiseDataBean;
import com.daltedor.painting.bean.BotrhAllbean;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.CoursePageData;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.view.CourseAppraiseView;
import com.daltedor.painting.view.CourseCommentView;
import com.daltedor.painting.view.adapter.CourseAppraiseAdapter;

import java.util.List;

import javax.inject.Inject;

public class CourseAppraiseFragment extends BaseFragment implements CourseAppraiseView, View.OnClickListener, CourseCommentView {

    @Bind(R.id.appraise_list)
    ListView mListView;

    @Bind(R.id.image_nosearch)
    ImageView image_nosearch;

    @Bind(R.id.tv_nosearch)
    TextView tv_nosearch;

    @Bind(R.id.btn_comment)
    Button btn_comment;

    @Bind(R.id.img_comment_input_recoder)
    SimpleDraweeView img_comment_input_recoder;

    //评论文本框
    @Bind(R.id.et_comment_input)
    EditText et_comment_input;

    @Bind(R.id.ll_input_layout)
    LinearLayout ll_input_layout;

    @Bind(R.id.ll_input_comment)
    LinearLayout ll_input_comment;  //输入框的父控件

    //判断是否登录的
    @Bind(R.id.ll_input)
    LinearLayout linearLayout;


    /**
     * Course id taken from the "tid" argument; it is used for the first load, every comment post
     * and the reload after a post.
     */
    private long id;

    private Context mContext;

    private View view;

    @Inject
    CourseDetailPresenter courseDetailPresenter;  //引入CourseDetailPresenter

    private boolean join;
    private ClassFixBean classFixBean = new ClassFixBean();

    CourseAppraiseAdapter courseAppraiseAdapter = null;

    private final int PAGE_NUM = 10;

    protected boolean isInit = false;

    protected boolean isLoad = false;

    private CoursePageData bean;

    /**
     * The id is boxed to a Long and stored as a Serializable under "tid", which is where initData
     * reads it back.
     */
    public static CourseAppraiseFragment newInstance(long tid) {
        CourseAppraiseFragment courseIntroduceFragment = new CourseAppraiseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tid", tid);
        courseIntroduceFragment.setArguments(bundle);
        return courseIntroduceFragment;
    }

    public void setDataBean(long tid,boolean join) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because initData dereferences
        // courseDetailPresenter as soon as the view is built.
        getComponent(CourseDetailComponent.class).inject(this);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initFragView runs before initData, so the adapter already exists when the load starts
        // and the presenter's result has an adapter to receive it.
        view = inflater.inflate(R.layout.course_appraise_fragment, null);
        ButterKnife.bind(this, view);
        initFragView(view);
        initData();
        return view;
    }


    private void initData() {
        // Both callbacks point at this fragment: appraisal data comes back through
        // renderPageByInitData, and post success comes back through showSuccessDialog.
        courseDetailPresenter.setAppraiseView(this);
        courseDetailPresenter.setCommentView(this);
        Bundle args = getArguments();
        if (args != null) {
            if (args.getSerializable("tid") != null) {
                // Casting the Serializable to long unboxes the Long that newInstance stored. No
                // load is requested when the arguments or the "tid" entry are missing.
                id = (long) args.getSerializable("tid");
                courseDetailPresenter.getAppraiseData(id, null);
            }
        }
        btn_comment.setOnClickListener(this);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    private void initFragView(View view) {
        courseAppraiseAdapter = new CourseAppraiseAdapter(mContext);
        mListView.setAdapter(courseAppraiseAdapter);

        //判断是否登录
        if(AppApplication.getInstance().getUserInfo().userId ==0){
           ll_input_comment.setVisibility(View.GONE);
            ll_input_layout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }
        // The avatar next to the input box is loaded from the user's avatar URI whenever user info
        // is present.
        YiXiuUser yiXiuUser=AppApplication.getInstance().getUserInfo();
        if(yiXiuUser!=null){
            img_comment_input_recoder.setImageURI(yiXiuUser.avatar);
        }
    }


    @Override
    public void renderPageByInitData(List<BotrhAllbean> appRaiseDataBeen) {
        // Only the first element's list is rendered; any further entries in appRaiseDataBeen are
        // ignored.
        BotrhAllbean botrhAllbean = appRaiseDataBeen.get(0);
        List<AppRaiseDataBean> list = botrhAllbean.list;
        // With an empty list the empty-state image and text appear, and otherwise they are hidden;
        // either way the adapter gets the list, so an empty result also clears earlier rows.
        if(list.size() == 0){
            tv_nosearch.setVisibility(View.VISIBLE);
            image_nosearch.setVisibility(View.VISIBLE);
        }else{
            tv_nosearch.setVisibility(View.GONE);
            image_nosearch.setVisibility(View.GONE);
        }
        courseAppraiseAdapter.setData(list);
    }


    @Override
    public void onClick(View v) {
      //提交评论
        if (checkUserLogin()) {
            //填写的内容
            if(!TextUtils.isEmpty(et_comment_input.getText().toString())) {
                 courseDetailPresenter.sendJoinInCourse(id,et_comment_input.getText().toString());
                et_comment_input.setText("");
            }
    }
    }


    @Override
    public void showSuccessDialog() {   //提交评论成功
        // The list is reloaded with the same arguments as the first load, so the new comment
        // appears, and then a success toast is shown.
        courseDetailPresenter.getAppraiseData(id, null);
        showToast("评论成功");
    }

}
