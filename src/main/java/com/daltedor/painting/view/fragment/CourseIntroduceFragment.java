/*
 * Shows the introduction page of a course from a CoursePageData: the first teacher, the course and
 * teacher descriptions, price, title, learner count, suitable age, purpose and the catalog list.
 * newInstance stores the data in the arguments under "bean". onCreateView inflates and binds the
 * layout, builds the join-button footer and then calls initFragView, which reads the data back and
 * renders it through renderViewByData. The footer joins the catalog list only while the user has
 * not joined the course. Clicking a catalog row opens CourseDetailActivity for that row's id, and
 * the join button checks login before calling the OnJoinCourse callback.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.BriefAdpater;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.CourseCatalogBean;
import com.daltedor.painting.bean.CoursePageData;
import com.daltedor.painting.bean.YiXiuTeacher;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.utils.FoldTextView;
import com.daltedor.painting.utils.ViewMesuUtil;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.LoginActivity;
import com.daltedor.painting.view.component.MeasureListView;

import java.util.List;

/**
 * 课程介绍
 */
public class CourseIntroduceFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.tv_teacher_name)
    TextView teacherName;

    @Bind(R.id.tv_teacher_brief)
    FoldTextView teacherBrief;

    @Bind(R.id.teacher_icon)
    SimpleDraweeView teacherIcon;

    @Bind(R.id.tv_courseBrief)
    FoldTextView courseBrief;

    @Bind(R.id.tv_buy_type)
    TextView buyType;

    @Bind(R.id.tv_course_title)
    TextView courseTitle;

    @Bind(R.id.tv_learnNum)
    TextView learnNum;

    @Bind(R.id.title_teacther)
    TextView title_teacther;

    @Bind(R.id.tv_adapt_people)
    TextView tv_adapt_people;

    @Bind(R.id.tv_vip)
    TextView tv_vip;

    @Bind(R.id.tv_discount)
    TextView tv_discount;

    @Bind(R.id.course_img_jinping)
    ImageView course_img_jinping;

    @Bind(R.id.purpose)
    TextView purpose;

    /**
     * Starts as an empty CoursePageData and is replaced by the argument data in initFragView or by
     * setDataBean. renderViewByData and the catalog click handler both read it.
     */
    private CoursePageData mCoursePageData = new CoursePageData();
    private ClassFixBean classFixBean;

    @Bind(R.id.listView)
    MeasureListView listView;


    private Button joinBtn;
    private Button joinBtnhas;
    private View footview;
    private Context mContext;
    private View view;

    private View viewButtom;
    private RelativeLayout relv_forAll;

    /**
     * The data travels as a Serializable in the arguments bundle, so initFragView can read it back
     * when the view is created.
     */
    public static CourseIntroduceFragment newInstance(CoursePageData coursePageData) {
        CourseIntroduceFragment circleFragment = new CourseIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", coursePageData);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects this fragment through the CourseDetailComponent returned by getComponent.
        getComponent(CourseDetailComponent.class).inject(this);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.course_introduce_fragment, null);
        ButterKnife.bind(this, view);
        // The footer holding the join buttons, the divider and their container is inflated on its
        // own so renderViewByData can attach it below the catalog rows.
        footview = LayoutInflater.from(mContext).inflate(R.layout.course_join_btnorkefu_item, null);
        relv_forAll = (RelativeLayout)footview.findViewById(R.id.relv_forAll);
        joinBtn = (Button) footview.findViewById(R.id.bt_join);
        joinBtnhas = (Button) footview.findViewById(R.id.bt_join1);
        viewButtom = footview.findViewById(R.id.view_divder);
        // onClick below reacts to this button's id.
        joinBtn.setOnClickListener(this);
        // Runs after binding, because rendering writes to the bound fields, and after the footer
        // lookups, because rendering may attach the footer.
        initFragView(view);
        return view;
    }

    /**
     * Works only after onCreateView, which sets these three fields; before that call they are
     * null.
     */
    public void hideOrshouwBtn(){
        joinBtn.setVisibility(View.GONE);
        relv_forAll.setVisibility(View.GONE);
        viewButtom.setVisibility(View.GONE);
    }


    private void initFragView(View view) {

        Bundle bundle = getArguments();

        // Missing arguments leave the layout as inflated and skip the footer, the adapter and the
        // click handler.
        if (bundle != null && bundle.getSerializable("bean") != null) {

            CoursePageData beanbean = (CoursePageData) bundle.getSerializable("bean");

            if (beanbean == null) return;

            mCoursePageData = beanbean;
            int type = mCoursePageData.degree;
            renderViewByData();
        }
    }

    /**
     * Only swaps the stored data and does not redraw. The catalog click handler reads
     * mCoursePageData at click time, so a later call changes which ids the rows open. Null is
     * ignored.
     */
    public void setDataBean(CoursePageData bean) {
        if (bean == null) return;
        mCoursePageData = bean;
        List<CourseCatalogBean> course = bean.catalogList;
        List<YiXiuTeacher> teacher = bean.teacherList;
    }

    /**
     * Keeps the given bean in classFixBean; a null argument leaves the previous bean in place.
     */
    public void ClassFixBean(ClassFixBean bean) {
        if (bean == null) return;
        classFixBean = bean;
    }

    /**
     * 根据课程数据填充界面
     */
    private void renderViewByData() {
        if (mCoursePageData != null) {
            boolean isShow = mCoursePageData.join;
            // The footer is added before setAdapter further down, an order that older ListView
            // versions require for footers.
            if (!mCoursePageData.join) {
                listView.addFooterView(footview);
            }

        }
        // Only the first teacher in the list is shown; an empty list leaves the teacher views
        // unchanged.
        if (mCoursePageData.teacherList.size()>0){
            YiXiuTeacher teacherone =  mCoursePageData.teacherList.get(0);
            teacherName.setText(teacherone.name == null ? "" :teacherone.name );
            teacherBrief.setText(teacherone.introduction == null ? "" : teacherone.introduction);
            String title = teacherone.title;
            // A title such as Senior shows as (Senior); a null title shows nothing, without the
            // parentheses.
            title_teacther.setText(teacherone.title == null ? "" :  "(" +teacherone.title +")");
            // picPath is turned into a load URL by YIXIUImageUtil, parsed, and handed to the
            // drawee view.
            teacherIcon.setImageURI(Uri.parse(YIXIUImageUtil.getLoadImgUrl(teacherone.picPath)));
        }

        courseBrief.setText(mCoursePageData.description == null ? "" :mCoursePageData.description);

        // A price of exactly zero shows 免费 and hides tv_vip and tv_discount. Any other price, e.g.
        // 99.0, shows as ￥99.0, with vipPrice in tv_discount.
        if (mCoursePageData.price ==0.0){
            buyType.setText("免费");
            tv_vip.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
        }else {
            tv_vip.setVisibility(View.VISIBLE);
            tv_discount.setVisibility(View.VISIBLE);
            buyType.setText("￥" + mCoursePageData.price);
            tv_discount.setText("￥" + mCoursePageData.vipPrice);
        }

        //精品课程
        if (mCoursePageData.degree == 1) {
            // degree 1 shows the course_img_jinping image; every other degree hides it.
            course_img_jinping.setVisibility(View.VISIBLE);
        } else {
            course_img_jinping.setVisibility(View.GONE);
        }
        courseTitle.setText(mCoursePageData.title == null ? "" : mCoursePageData.title);
        // ste holds only the number, so its length marks where the colour changes. For 25 the text
        // is "25 人学习过": the first two characters get status_color and the rest get
        // status_colorggg.
        String ste = mCoursePageData.studentNumber + "";
        String ste1 = mCoursePageData.studentNumber + " 人学习过";
        SpannableStringBuilder spanString = new SpannableStringBuilder(ste1);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, ste.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), ste.length(), ste1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        learnNum.setText(spanString);
        //适合年龄
        String stn = mCoursePageData.age + "";
        // Uses the same two-colour split as the learner count, with the age digits coloured apart
        // from the suffix.
        String stn1 = mCoursePageData.age + " 岁小朋友";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(stn1);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, stn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), stn.length(), stn1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_adapt_people.setText(spannableString);
        purpose.setText(mCoursePageData.purpose == null ? "" : mCoursePageData.purpose);
        // With an empty catalog, no adapter is set and the list height is not recomputed.
        if (mCoursePageData.catalogList.size()>0){
            BriefAdpater adapter = new BriefAdpater(mContext,mCoursePageData.catalogList);
            listView.setAdapter(adapter);
            ViewMesuUtil.setListViewHeightBasedOnChildren(listView);
        }

        // Set even when the catalog is empty; the handler reads mCoursePageData when the click
        // happens, not when the handler is set.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent(mContext, CourseDetailActivity.class);
                // Position indexes catalogList directly. This assumes no header views come before
                // the items, and a click on the footer, past the end of the list, is ignored.
                if (position >= mCoursePageData.catalogList.size()) return;
                intent.putExtra("beanbean", mCoursePageData.catalogList.get(position).id);
                startActivity(intent);

            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_join:
                if (checkUserLogin()) {
                    // onJoinCourse is the callback given through setOnJoinCourse; it runs only for
                    // a logged-in user.
                    onJoinCourse.onjoin();
                }
                break;
        }
    }

    @Override
    public boolean checkUserLogin() {
        boolean isLogin = true;
        long userId = SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId;
        if (userId == 0) {
            isLogin = false;
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return isLogin;
        }
        return isLogin;
    }

    private OnJoinCourse onJoinCourse;

    public void setOnJoinCourse(OnJoinCourse onJoinCourse) {
        this.onJoinCourse = onJoinCourse;
    }

    /**
     * Implemented by the host to act on a join tap; the fragment calls onjoin only after
     * checkUserLogin returns true.
     */
    public interface OnJoinCourse {
        void onjoin();
    }
}
