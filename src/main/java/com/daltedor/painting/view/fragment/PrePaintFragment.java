/*
 * Lists a course's videos and opens a screen for the tapped one. onCreateView builds the view
 * once, registers the fragment with TurtorialPresenter and requests the video list using the id
 * that newInstance stored. The presenter returns data through getTurtailActiBean, which keeps the
 * list and installs a fresh adapter. onItemClick then looks up the kept list by position and picks
 * the target activity from the item's type.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.CourseGuideBean;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.bean.VideoList;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.TurtorialPresenter;
import com.daltedor.painting.view.TurtailActiView;
import com.daltedor.painting.view.activity.CourseGuideActivity;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity;
import com.daltedor.painting.view.activity.PublishUpCourseActivity;
import com.daltedor.painting.view.adapter.TurFragPrePaintAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrePaintFragment extends BaseFragment implements TurtailActiView, TurFragPrePaintAdapter.OnItemLongClickListener {
    private View view;
    private Context mContext;
    private boolean isInit;
    @Inject
    TurtorialPresenter turtorialPresenter;
    @Bind(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    private TurFragPrePaintAdapter turtorialFragAdapter;
    /**
     * Kept so onItemClick can look items up by adapter position. It is null until the first result
     * arrives.
     */
    private List<VideoList> turtailActivityBeanList;

    /**
     * putSerializable boxes the long to a Long under "bean", and initData reads the same key back
     * and unboxes it with a cast.
     */
    public static PrePaintFragment newInstance(long lid) {
        PrePaintFragment tutorialFragment = new PrePaintFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", lid);
        tutorialFragment.setArguments(bundle);
        return tutorialFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets turtorialPresenter, which onCreateView uses right away.
        getComponent(HomeFragComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the view is cached, presenter registration and the video request happen only on
        // the first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_prepaint, null);
            isInit = true;
            ButterKnife.bind(this, view);
            mContext = getActivity();
            // Registered before the request so the presenter's callbacks reach this fragment.
            turtorialPresenter.setTurActiView(this);
            ininViewData();
            initData();
        }
        return view;
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments or a "bean" entry, no request is made and the list stays empty.
            if (arguments.getSerializable("bean") != null) {
                long lid = (long) arguments.getSerializable("bean");
                turtorialPresenter.getVideoList(lid);
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

    }

    private void ininViewData() {
    }

    @Override
    public void showProBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void getTurtailActiBean(List<VideoList> turtailActivityBeanList) {
        this.turtailActivityBeanList = turtailActivityBeanList;
        // A new adapter and layout manager are installed on every result, so each delivery fully
        // replaces what was shown.
        turtorialFragAdapter = new TurFragPrePaintAdapter(mContext, turtailActivityBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        turtorialFragAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(turtorialFragAdapter);
    }

    /**
     * Routes by type. Types 0 and 1 to 3 open the information detail with the item id, and 4 and 5
     * open the guide with the whole item. Every other value opens the publish screen with the
     * item's guide steps converted.
     */
    @Override
    public void onItemClick(int position) {
        int type = turtailActivityBeanList.get(position).type;
        if (type == 0) {
            Intent intent = new Intent(mContext, CourseInformationDetailActivity.class);
            long id = turtailActivityBeanList.get(position).id;
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            if (type == 4 || type == 5) {
                Intent intent = new Intent(mContext, CourseGuideActivity.class);
                intent.putExtra("courseGuideList", turtailActivityBeanList.get(position));
                startActivity(intent);
            } else {
                if (type == 1 || type == 2 || type == 3) {
                    Intent intent = new Intent(mContext, CourseInformationDetailActivity.class);
                    long id = turtailActivityBeanList.get(position).id;
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PublishUpCourseActivity.class);
                    VideoList videosList = turtailActivityBeanList.get(position);
                    List<CourseGuideBean> courseGuideBeanList = videosList.courseGuideBeanList;
                    List<PublishCourseBean> publishCourseBeanList = new ArrayList<>();
                    // Each guide step becomes one PublishCourseBean with its picture, voice and
                    // duration plus the parent item's id. A video with three steps gives a
                    // three-element list, all sharing that id.
                    for (int i = 0; i < courseGuideBeanList.size(); i++) {
                        CourseGuideBean courseGuideBean = courseGuideBeanList.get(i);
                        PublishCourseBean publishCourseBean = new PublishCourseBean();
                        publishCourseBean.picture = courseGuideBean.picture;
                        publishCourseBean.voice = courseGuideBean.voice;
                        publishCourseBean.duration = courseGuideBean.duration;
                        publishCourseBean.id = videosList.id;
                        publishCourseBeanList.add(publishCourseBean);
                    }
                    // The cast selects the Serializable overload of putExtra. ArrayList itself
                    // implements Serializable.
                    intent.putExtra("publishCourseBeanList", (Serializable) publishCourseBeanList);
                    startActivity(intent);
                }

            }

        }
    }
}
