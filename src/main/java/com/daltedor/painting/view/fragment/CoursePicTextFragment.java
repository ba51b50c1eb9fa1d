/*
 * Shows picture-and-text course items as an expandable list whose groups stay expanded. Each group
 * is an InfoBean with a date and a list of InfoTitleBean entries. ClassifyPresenter is injected in
 * onCreate and asked for data in onCreateView. It answers through renderCourseTextFragView, which
 * stores the list and installs a new adapter. A pull on the swipe layout asks for more data and
 * puts the result before the shown items. Tapping an entry opens InformationDetailActivity with
 * the entry's id as the "id" extra.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.DateUtils;
import com.daltedor.painting.bean.InfoBean;
import com.daltedor.painting.bean.InfoTitleBean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.ClassifyPresenter;
import com.daltedor.painting.view.CourseTextFragView;
import com.daltedor.painting.view.activity.InformationDetailActivity;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CoursePicTextFragment extends BaseFragment implements CourseTextFragView ,SwipeRefreshLayout.OnRefreshListener {
    private ExpandableListView listview;
    private MyExpandableListViewAdapter adapter;
    /**
     * Holds the groups the adapter shows. It starts empty, so the first adapter, built before any
     * data arrives, shows zero groups. Later it is replaced by, or extended with, the presenter's
     * lists.
     */
    private List<InfoBean> mListData = new ArrayList<>();
    /**
     * Set during onCreate by injection; it must be set before onCreateView calls requestData.
     */
    @Inject
    ClassifyPresenter classifyPresenter;
    /**
     * Assigned by ButterKnife.bind in onCreateView, so it is null before the view exists.
     */
    @Bind(R.id.my_product_swipe)
    NoConflictSwipeRefresh mSwipeRefreshLayout;

    public static CoursePicTextFragment newInstance(Bundle args) {
        CoursePicTextFragment fragment = new CoursePicTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, because requestData there dereferences
        // classifyPresenter.
        getComponent(HomeFragComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_pictext, null);
        // Binding must come before setOnRefreshListener, which would otherwise hit a null
        // mSwipeRefreshLayout.
        ButterKnife.bind(this, view);
        listview = (ExpandableListView) view.findViewById(R.id.expandablelistview);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // listview is assigned above before the request, so an answer from the presenter can
        // already rebuild the list. initFragView right after shows the current, possibly empty,
        // mListData.
        requestData(false);
        initFragView();
        return view;
    }

    /**
     * Registers this fragment as the presenter's view before fetching, so the result reaches
     * renderCourseTextFragView. With isLoadMore false, the result replaces the list.
     */
    private void requestData(boolean isLoadMore) {

        classifyPresenter.setCourseTextView(this);
        classifyPresenter.getCourseTextFragData(isLoadMore);
    }


    /**
     * Builds and sets a new adapter over mListData on each call. That resets expansion, so every
     * group is expanded again below.
     */
    private void initFragView() {
        adapter = new MyExpandableListViewAdapter();
        listview.setAdapter(adapter);
        // Read once, right after setAdapter and before any group is expanded, so it equals the
        // group count. For example, three groups give count 3, and groups 0, 1 and 2 are expanded.
        int count = listview.getCount();
        for (int i = 0; i < count; i++) {
            listview.expandGroup(i);
        }
        listview.setGroupIndicator(null);//当前的Group不自带指示符，有自定的项目定
        // Returning true consumes header taps, so a group can never be collapsed by tapping it.
        listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                //跳转到新的界面，同时传递一个id作为唯一标识
                Intent intent = new Intent(getActivity(), InformationDetailActivity.class);
                // The positions index mListData directly, so the list must match what the current
                // adapter shows.
                intent.putExtra("id", mListData.get(groupPosition).list.get(childPosition).id);
                startActivity(intent);
                return true;
            }
        });
        // The long press is consumed and nothing else happens.
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return true;
            }
        });
    }


    @Override
    public void renderCourseTextFragView(List<InfoBean> mlist, boolean isLoadMore) {
        // Reverses only the newly delivered items, so items already shown keep their order.
        Collections.reverse(mlist);
        // Example: with [C, D] shown and a page delivered as [B, A], the reverse gives [A, B] and
        // the list becomes [A, B, C, D]. Without load-more, the list becomes just [A, B].
        if (isLoadMore) {
            // The next page holds earlier items, so they go before those already shown.
            mListData.addAll(0, mlist);
        } else {
            // Replaces the reference with the presenter's list, so later addAll calls
            // mutate that same list object.
            mListData = mlist;
        }
        // Installs a new adapter so the replaced or extended list is shown with all groups
        // expanded.
        initFragView();
    }

    @Override
    public void showProgressBar() {
        // Stops the swipe layout's own spinner so that only the loading dialog shows progress.
        mSwipeRefreshLayout.setRefreshing(false);
        showLoadingDialog("");
    }

    @Override
    public void disMissProgressBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void onRefresh() {
        showProgressBar();
        // A pull uses load-more mode, so results are prepended rather than replacing the list. It
        // relies on requestData having already registered this fragment with the presenter.
        classifyPresenter.getCourseTextFragData(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used in onPause, so the start and end calls pair up for each
        // visit.
        StatService.onPageStart(getActivity(), "主页课堂-图文教程");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "主页课堂-图文教程");
    }
    /**
     * Reads the outer mListData field on every call instead of holding a copy. It is never
     * notified of changes; initFragView installs a new instance after each update instead.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {


        @Override
        public Object getGroup(int groupPosition) {
            return mListData.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // A null list reference gives zero groups.
            return mListData == null ? 0 : mListData.size();
        }


        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A null group counts as having no children.
            return mListData.get(groupPosition) == null ? 0 : mListData.get(groupPosition).list.size();
        }

        @Override
        public InfoTitleBean getChild(int groupPosition, int childPosition) {
            return mListData.get(groupPosition).list.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }


        /**
         * Ids are plain positions, and these shift whenever items are prepended, so they are not
         * stable.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
            // Reuses a recycled row when one is given, and inflates parent_item only when there is
            // none.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.parent_item, null);
            }
            // Tags the row with its group position and -1 as the child position, using layout ids
            // as keys. The -1 marks a header; child rows store their real child position under the
            // same keys.
            convertView.setTag(R.layout.parent_item, groupPosition);
            convertView.setTag(R.layout.child_item, -1);
            TextView title = (TextView) convertView.findViewById(R.id.parent_title);
            title.setText(mListData.get(groupPosition).date);

            return convertView;
        }


        @Override
        public View getChildView(final int groupPosition, final int childPosition, final boolean b, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.child_item, null);
            }
            convertView.setTag(R.layout.parent_item, groupPosition);
            convertView.setTag(R.layout.child_item, childPosition);
            LinearLayout layout_single = (LinearLayout) convertView.findViewById(R.id.layout_single);
            FrameLayout layout_one = (FrameLayout) convertView.findViewById(R.id.layout_one);
            RelativeLayout layout_two = (RelativeLayout) convertView.findViewById(R.id.layout_two);
            TextView single_title = (TextView) convertView.findViewById(R.id.info_title_single);
            TextView single_create_time = (TextView) convertView.findViewById(R.id.info_time_single);
            TextView single_conent = (TextView) convertView.findViewById(R.id.info_conent_single);
            SimpleDraweeView single_pic = (SimpleDraweeView) convertView.findViewById(R.id.info_pic_single);
            SimpleDraweeView one_player_pic = (SimpleDraweeView) convertView.findViewById(R.id.info_pic);
            SimpleDraweeView two_player_pic = (SimpleDraweeView) convertView.findViewById(R.id.child_pic);
            TextView player_two_title = (TextView) convertView.findViewById(R.id.child_title);
            TextView player_one_title = (TextView) convertView.findViewById(R.id.info_title);

            // A group with exactly one entry uses the single layout, with title, formatted time,
            // subtitle and poster. Otherwise the first entry uses layout_one and the rest use
            // layout_two. For example, three entries show layout_one, layout_two, layout_two.
            if (mListData.get(groupPosition).list.size() == 1) {
                // 总共有一个子节点 是单例的
                layout_single.setVisibility(View.VISIBLE);
                // Every branch sets the visibility of all three layouts, because a recycled row
                // keeps whatever the previous row showed.
                layout_two.setVisibility(View.GONE);
                layout_one.setVisibility(View.GONE);
                single_title.setText(mListData.get(groupPosition).list.get(childPosition).title);
                single_create_time.setText(DateUtils.formatDate(mListData.get(groupPosition).list.get(childPosition).createTime));
                single_conent.setText(mListData.get(groupPosition).list.get(childPosition).subtitle);
                single_pic.setImageURI(mListData.get(groupPosition).list.get(childPosition).poster);

            } else {
                // 不是单例的，有多个子节点
                layout_single.setVisibility(View.GONE);

                if (childPosition == 0) {
                    layout_two.setVisibility(View.GONE);
                    layout_one.setVisibility(View.VISIBLE);
                    player_one_title.setText(mListData.get(groupPosition).list.get(childPosition).title);
                    one_player_pic.setImageURI(mListData.get(groupPosition).list.get(childPosition).poster);

                } else {
                    // 图片文字view

                    layout_two.setVisibility(View.VISIBLE);
                    layout_one.setVisibility(View.GONE);
                    two_player_pic.setImageURI(mListData.get(groupPosition).list.get(childPosition).poster);
                    player_two_title.setText(mListData.get(groupPosition).list.get(childPosition).title);
                }
            }
            // Listeners are set on every bind, replacing the one a recycled row carried, so the
            // captured positions match the current row. This picture is visible only in
            // layout_one, which holds the first entry of a multi-entry group.
            one_player_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), InformationDetailActivity.class);
                    intent.putExtra("id", mListData.get(groupPosition).list.get(childPosition).id);
                    startActivity(intent);
                }
            });

            // This title is visible only in layout_two, so it opens the later entries of
            // multi-entry groups; only the id is put in the intent.
            player_two_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到新的界面，同时传递一个id作为唯一标识
                    Intent intent = new Intent(getActivity(), InformationDetailActivity.class);
                    long id = mListData.get(groupPosition).list.get(childPosition).id;
                    String url = mListData.get(groupPosition).list.get(childPosition).url;
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            });
            return convertView;
        }


        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }
    }

}
