/*
 * Shows a course's lesson catalog and sends taps on entries to the right screen. The lesson id
 * comes from the "lid" argument. onCreateView starts the video-list load and registers this
 * fragment with the presenter, which delivers rows through showList. A "join" footer is attached
 * when the course is not joined, and setData removes it once data reports a join. Taps go to
 * onItemClick, which branches on the entry's type and lock flag. It always tells the hosting
 * activity (set by setActivityView) the entry's title, and then it plays a video, opens an info,
 * guide or homework screen, or shows a toast for a locked entry.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.CommitBean;
import com.daltedor.painting.bean.CourseCatalogBean;
import com.daltedor.painting.bean.CoursePageData;
import com.daltedor.painting.bean.VideoList;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.view.CourseCatalogView;
import com.daltedor.painting.view.CourseDetailView;
import com.daltedor.painting.view.GetVideoListView;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.CourseGuideActivity;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity;
import com.daltedor.painting.view.adapter.CourseCatalogAdapter;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CourseCatalogFragment extends BaseFragment implements CourseCatalogView,GetVideoListView , AdapterView.OnItemClickListener{

    @Bind(R.id.catalog_list)
    ListView mListView;   //<!--课程目录List-->

    @Bind(R.id.image_nosearch)
    ImageView image_nosearch;

    @Bind(R.id.tv_nosearch)
    TextView tv_nosearch;

    @Inject
    CourseDetailPresenter courseDetailPresenter;  //完成activity和mvp的联络

    private View view;

    /**
     * Host activity callback set by setActivityView; every branch of onItemClick calls it, so it
     * must be set before the first tap.
     */
    private CourseDetailView mActivityView;

    /**
     * Id from the "lid" argument; it is used for loading, refreshing and as CommitBean.addId for
     * homework.
     */
    private long id;
    //是否试学的标志
    private boolean isJoin;
    /**
     * Only the join state at view creation decides whether the footer is attached, so isJoinCourse
     * has to be called before onCreateView to take effect there.
     */
    private Context mContext;
    private CourseCatalogAdapter mAdapter;
    /**
     * Footer holding the join button; the reference is kept so setData can remove it later.
     */
    private View footview;

    /**
     * The id is stored as a boxed Long under "lid" and read back and unboxed in initData.
     */
    public static CourseCatalogFragment newInstance(long lid) {
        CourseCatalogFragment courseIntroduceFragment = new CourseCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("lid", lid);   //打包
        courseIntroduceFragment.setArguments(bundle);
        return courseIntroduceFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CourseDetailComponent.class).inject(this);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData starts the load before initFragView registers this fragment as the list view,
        // and this order is the one the presenter sees.
        view = inflater.inflate(R.layout.course_catalog_fragment, null);
        ButterKnife.bind(this, view);
        initData();
        initFragView(view);
        return view;
    }

    public void isJoinCourse(boolean isJoinCourse) {
        isJoin = isJoinCourse;
    }

    /**
     * Removal only happens after the footer has been inflated and only when join is true; a later
     * false value does not add the footer back.
     */
    public void setData(CoursePageData data) {
        isJoinCourse(data.join);
        // Once the course is joined its 加入学习 footer goes.
        if (isJoin && footview != null) {
            mListView.removeFooterView(footview);
        }
    }

    public void setActivityView(CourseDetailView activityView) {
        mActivityView = activityView;
    }

    private void initData() {
        Bundle args = getArguments();//接收打包的数据
        if (args != null) {
            if (args.getSerializable("lid") != null) {
                id = (long) args.getSerializable("lid");
                courseDetailPresenter.getVideoListData(id);
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    private void initFragView(View view) {

        courseDetailPresenter.GetVideoListView(this);   //接收获取到的list
        // The footer's join button checks login and then casts the host activity to
        // CourseIntroduceFragment.OnJoinCourse, so the host must implement that interface.
        footview = LayoutInflater.from(mContext).inflate(R.layout.course_join_btnorkefu_item, null);
        footview.findViewById(R.id.bt_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins as the intro's 加入学习 does.
                if (checkUserLogin()) {
                    ((CourseIntroduceFragment.OnJoinCourse) getActivity()).onjoin();
                }
            }
        });

        // The adapter is set before the footer decision; a footer that is not attached is also set
        // to GONE.
        mAdapter = new CourseCatalogAdapter(mContext);
        mListView.setAdapter(mAdapter);
        //判断如果试看就把底部的footview隐藏
        if (!isJoin) {
            // Not selectable, so a tap on the footer never reaches onItemClick.
            mListView.addFooterView(footview, null, false);
        } else {
            footview.setVisibility(View.GONE);
        }

        mListView.setOnItemClickListener(this);

    }


    @Override
    public void renderCatalogViewByData(List<CourseCatalogBean> data) {

        if (data != null && data.size() > 0) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The tapped row is marked selected before any branch runs, including locked entries.
        mAdapter.setSelection(position);

        // For videos, a locked entry sends a null url with the play flag false, and an unlocked
        // one sends its url with true.
        boolean islock=mAdapter.getData().get(position).islock;   //锁住是true
        String url = mAdapter.getData().get(position).url;  //点击的url

        // Branch on entry type: 0 is video; 2 and 3 open the info detail screen; 4 and 5 open the
        // guide screen; any other type is treated as homework.
        if(mAdapter.getData().get(position).type==0){  //播放视频
            //或者点击的课程的详情

            if (islock){ //上锁了
                mActivityView.startPlayVideo(null,mAdapter.getItem(position).name, false,islock,mAdapter.getData().get(position).type);
            }else{   //未上锁
                mActivityView.startPlayVideo(mAdapter.getData().get(position).url,mAdapter.getItem(position).name, true,islock,mAdapter.getData().get(position).type);
            }
        }else if(mAdapter.getData().get(position).type==2){   //点击的课程的详情 图文的

            mActivityView.startPlayVideo(null,mAdapter.getItem(position).name, false,islock,mAdapter.getData().get(position).type); //正常初始化标题
            if(mAdapter.getData().get(position).islock){
                showToast("解锁才能观看图文详情哦");
            }else{
                // The entry is posted on the default EventBus and its id is put in the intent
                // before the detail activity is started.
                Intent intent=new Intent(mContext,CourseInformationDetailActivity.class);
                long listId=mAdapter.getData().get(position).id;
                //利用eventbus
                EventBus.getDefault().post(mAdapter.getData().get(position));
                intent.putExtra("id",mAdapter.getData().get(position).id);
                startActivity(intent);
            }
            //点击目录的课程图文信息
        }else if(mAdapter.getData().get(position).type==3){
            mActivityView.startPlayVideo(null,mAdapter.getItem(position).name, false,islock,mAdapter.getData().get(position).type); //正常初始化标题
            if(mAdapter.getData().get(position).islock){
                showToast("解锁才能观看图文详情哦");
            }else{
                Intent intent=new Intent(mContext,CourseInformationDetailActivity.class);
                long id=mAdapter.getData().get(position).id;
                intent.putExtra("id",mAdapter.getData().get(position).id);
                EventBus.getDefault().post(mAdapter.getData().get(position));
                startActivity(intent);
            }

        }
        else if(mAdapter.getData().get(position).type==4){  //点击的课程的详情 PDF的
            mActivityView.startPlayVideo(null,mAdapter.getItem(position).name, false,islock,mAdapter.getData().get(position).type); //正常初始化标题
            if(mAdapter.getData().get(position).islock){   //上锁了
                showToast("解锁才能观看图文详情哦");
            }else{
                //跳转PDF
                Intent intent=new Intent(mContext,CourseGuideActivity.class);
                // The whole catalog entry is cast to Serializable and passed under
                // "courseGuideList".
                intent.putExtra("courseGuideList",(Serializable) mAdapter.getData().get(position));

                startActivity(intent);
            }
        }else if(mAdapter.getData().get(position).type==5){  //PT教程
            mActivityView.startPlayVideo(null,mAdapter.getItem(position).name, false,islock,mAdapter.getData().get(position).type); //正常初始化标题
            if(mAdapter.getData().get(position).islock){   //上锁了
                showToast("解锁才能观看图文详情哦");
            }else{
                //跳转PDF
                Intent intent=new Intent(mContext,CourseGuideActivity.class);
                intent.putExtra("courseGuideList",(Serializable) mAdapter.getData().get(position));

                startActivity(intent);
            }
         }
        else{
            //没有播放视频，只是点击课程的时候

            //点击目录的课程作业提交
            mActivityView.startPlayVideo(null,mAdapter.getItem(position).name, false,islock,mAdapter.getData().get(position).type); //正常初始化标题
            // A locked homework entry only shows a toast, and nothing is launched.
            if(mAdapter.getData().get(position).islock){   //上锁了
                showToast("请先提交作业");
            }else{
                //跳转homework作业目录
                Intent intent = new Intent(mContext, CourseCatalogHomeWorkActivity.class);
                CommitBean commitBean=new CommitBean();
                commitBean.addId=id;
                commitBean.listId=mAdapter.getData().get(position).id;
                // Started for result with request code 985 through a cast to CourseDetailActivity,
                // so this only works when the context is that activity.
                intent.putExtra("id",commitBean);
                ((CourseDetailActivity)mContext).startActivityForResult(intent,985);

                // Saves which entry to play next: the next row if it is a video, or else the row
                // after it. Example: tapping row 3 of 6 where row 4 is type 2 and row 5 is type 0
                // stores 5. Nothing is stored when neither row is a video or the tapped row is
                // last.
                if(position+1<mAdapter.getData().size()){   //点击的视频课程的下一节课程
                    if(mAdapter.getData().get(position+1).type==0){
                        SharePreferenceManager.setVideNext(mContext,position+1);
                    }else if(position+2<mAdapter.getData().size()&&mAdapter.getData().get(position+2).type==0){
                        SharePreferenceManager.setVideNext(mContext,position+2);
                    }
                }
            }
        }

    }


    public void refresData(int position) {   //刷新当前页面的数据

           // Reloads the list for the same lesson id and reselects the given row; the new rows
           // arrive later through showList.
           courseDetailPresenter.getVideoListData(id);
           mAdapter.setSelection(position);

    }

    @Override
    public void showList(List<VideoList> videoLists) {
        //判断没有数据
        if(videoLists.size()==0){
            // An empty list shows the empty-state image and text, and a non-empty one hides them.
            image_nosearch.setVisibility(View.VISIBLE);
            tv_nosearch.setVisibility(View.VISIBLE);
        }else{
            image_nosearch.setVisibility(View.GONE);
            tv_nosearch.setVisibility(View.GONE);
        }

        // The adapter always gets the list, so an empty result also clears the rows shown before.
        mAdapter.setData(videoLists);  //底部的那个选择课程的数据展示
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
