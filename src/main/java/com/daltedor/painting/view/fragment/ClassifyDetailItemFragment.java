/*
 * Shows a paged list of courses for one category and opens a course detail screen when an item is
 * tapped. The first request runs once the fragment is both visible and has built its view. It
 * reads the category id and a ClassFixBean from its arguments and asks the presenter for ten
 * items. Results come back through renderFragByListData, which replaces or extends the adapter's
 * list. The refresh layout's pull-down reloads the list, and its pull-up fetches the next batch
 * using the cursor (borderId) from the last response. A filter dialog supplies age, purpose,
 * difficulty and price ids, which later refreshes and load-more requests reuse.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.DialogUtils.DialogUtil;
import com.daltedor.painting.R;
import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.ClassMycustomBean;
import com.daltedor.painting.bean.ClassfyForBorid;
import com.daltedor.painting.internal.components.ClassifyDetailComponent;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.presenter.ClassifyDetailFragmentPresenter;
import com.daltedor.painting.view.ClassifyDetailFragView;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.adapter.ClassDetailAdapternew;
import com.daltedor.painting.view.adapter.ClassifyDetailPagerAdapter;
import com.daltedor.painting.view.component.cptr.AutoLoadListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyDetailItemFragment extends BaseFragment implements ClassifyDetailFragView, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, AutoLoadListener.AutoLoadCallBack {
    @Bind(R.id.classify_detail_item_grid)
    ListView classifyDetailGrid;
    @Bind(R.id.classify_detail_swipe)
    TwinklingRefreshLayout swipeRefreshLayout;
    @Inject
    ClassifyDetailFragmentPresenter classifyDetailFragmentPresenter;
    @Inject
    ClassifyDetailUseCase useCase;
    @Inject
    ClassifyDetailDataMapper dataMapper;
    private ClassDetailAdapternew classDetailAdapternew;
    ClassifyDetailPagerAdapter classifyDetailPagerAdapter;
    /**
     * Cursor taken from the last response's borderId. It is null until the first result arrives,
     * and load-more does nothing while it is null.
     */
    private Integer borderId1;
    private int currentPage = 1;
    private List<ClassFixBean> list = new ArrayList<>();
    private Handler handler = new Handler();
    private View mFooterView = null;
    protected boolean isInit = false;
    protected boolean isLoad = false;
    /**
     * Set when a pull-to-refresh request is sent, so the next result replaces the list;
     * renderFragByListData clears it.
     */
    private boolean isRefesh;
    /**
     * Set when a load-more request is sent, so the next result is appended unless a refresh or
     * filter flag takes precedence.
     */
    private boolean isLoadMore;
    private View view;
    private Context mContext;
    private int catagroryId;
    private ClassFixBean classFixBean;
    /**
     * Filter ids chosen in the dialog. They stay 0 until the user picks a filter, and refresh and
     * load-more send them unchanged.
     */
    int priceId, dificultId, ageId, purposeId;
    private KProgressHUD hud;
    /**
     * Marks a request made from the filter dialog so its result replaces the list; it is reset
     * after each rendered result.
     */
    boolean thSelect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, because initPresenter reads the injected
        // useCase and dataMapper.
        this.getComponent(ClassifyDetailComponent.class).inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads only when the view exists and no adapter has been built yet. A later visibility
        // change therefore does not reload. A hint set before onCreateView is skipped here and
        // picked up again in onStart.
        if (isVisibleToUser && isInit && classDetailAdapternew == null) {
            requestDataByPage(1);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned again on later calls, so binding and presenter
        // setup happen only once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.classify_detail_item_fragment, null);
            ButterKnife.bind(this, view);
            // initPresenter replaces the injected presenter with a new one built from the injected
            // use case and mapper.
            initPresenter();
            isInit = true;
            mContext = getActivity();
        }
        return view;
    }


    private void initView() {

        classDetailAdapternew = new ClassDetailAdapternew(mContext);
    }

    private void initData() {
        showLoadingDialog("");

    }

    private void scheduleDismiss() {
        hiddenLoadingDialog();
    }

    /**
     * Acts only when the arguments carry a "bean" entry. It installs a fresh adapter, reads
     * "categoryId" (default 0) and the "gyb" bean, and wires the list and refresh listeners. It
     * then requests the first ten items with all filters at 0 and no cursor.
     */
    private void requestDataByPage(final int page) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getSerializable("bean") != null) {
                initData();
                classDetailAdapternew = new ClassDetailAdapternew(mContext);
                ClassMycustomBean serializable = (ClassMycustomBean) arguments.getSerializable("bean");
                catagroryId = arguments.getInt("categoryId", 0);
                classFixBean = (ClassFixBean) arguments.getSerializable("gyb");
                classifyDetailGrid.setOnItemClickListener(this);
                classifyDetailGrid.setAdapter(classDetailAdapternew);
                reRfeshLayout(classFixBean, catagroryId);

                // Categories 25, 26 and 27 are all requested as category 4. Every other id is sent
                // as it is.
                if (catagroryId == 25) {
                    classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, 0, 0, 0, 0, null, 10);
                    thSelect=false;
                } else if (catagroryId == 26) {
                    classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, 0, 0, 0, 0, null, 10);
                    thSelect=false;
                } else if (catagroryId == 27) {
                    classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, 0, 0, 0, 0, null, 10);
                    thSelect=false;
                } else {
                    classifyDetailFragmentPresenter.getClassifyDetailData(catagroryId, classFixBean.id, 0, 0, 0, 0, null, 10);
                    thSelect=false;
                }

            }

        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the current hint now that the view exists, so a fragment that was already
        // visible before onCreateView still loads its first page.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * The listeners capture the bean and category id passed in, while the filter ids and borderId1
     * are read from fields each time they run.
     */
    private void reRfeshLayout(final ClassFixBean classFixBean, final int catagroryId) {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                showLoadingDialog("");
                // The request is sent 2000 ms after the pull, on a new main-thread Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (catagroryId == 25) {
                            // A refresh keeps the current filters but sends a null cursor, so it
                            // fetches the first batch again.
                            classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                            isRefesh = true;
                        } else if (catagroryId == 26) {
                            classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                            isRefesh = true;
                        } else if (catagroryId == 27) {
                            classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                            isRefesh = true;
                        } else {
                            classifyDetailFragmentPresenter.getClassifyDetailData(catagroryId, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                            isRefesh = true;
                        }

                        // The refresh indicator is closed right after the request is sent, not
                        // when the data arrives; the loading dialog is hidden separately through
                        // stopRefreshBar.
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                showLoadingDialog("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without a cursor (no response yet) no request is sent; only the loading
                        // dialog is dismissed.
                        if (borderId1 != null) {
                            if (catagroryId == 25) {
                                classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, borderId1, 10);
                                isLoadMore = true;
                            } else if (catagroryId == 26) {
                                classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, borderId1, 10);
                                isLoadMore = true;
                            } else if (catagroryId == 27) {
                                classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, borderId1, 10);
                                isLoadMore = true;
                            } else {
                                classifyDetailFragmentPresenter.getClassifyDetailData(catagroryId, classFixBean.id, ageId, purposeId, dificultId, priceId, borderId1, 10);
                                isLoadMore = true;
                            }
                        } else {
                            scheduleDismiss();
                        }

                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isInit stops setUserVisibleHint from requesting data after the view is
        // destroyed.
        isInit = false;
        isLoad = false;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

    }

    private void initPresenter() {
        // The presenter must have this view attached before any request, because results are
        // delivered through ClassifyDetailFragView.
        this.classifyDetailFragmentPresenter = new ClassifyDetailFragmentPresenter(useCase, dataMapper);
        this.classifyDetailFragmentPresenter.setClassifyDetailFragView(this);
    }


    @Override
    public void showRefreshBar() {

    }

    @Override
    public void stopRefreshBar() {
        // View callback that hides the loading dialog shown before each request.
        scheduleDismiss();
    }


    @Override
    public void renderFragByListData(final ClassfyForBorid classfixbean) {
        // Registers the filter-dialog callback on the shared DialogUtil instance each time a
        // result is rendered. A selection stores the four ids and requests the first batch with
        // them, setting thSelect so that result replaces the list.
        DialogUtil.getInstance().setOnDialogclick(new DialogUtil.LiveroomInterface() {
            @Override
            public void ondialog(int ageId, int purposeId, int dificultId, int priceId) {
                ClassifyDetailItemFragment.this.ageId = ageId;
                ClassifyDetailItemFragment.this.purposeId = purposeId;
                ClassifyDetailItemFragment.this.dificultId = dificultId;
                ClassifyDetailItemFragment.this.priceId = priceId;
                if (catagroryId == 25) {
                    classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                    thSelect=true;
                    showLoadingDialog("");
                } else if (catagroryId == 26) {
                    classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                    thSelect=true;
                    showLoadingDialog("");
                } else if (catagroryId == 27) {
                    classifyDetailFragmentPresenter.getClassifyDetailData(4, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                    thSelect=true;
                    showLoadingDialog("");
                } else {
                    classifyDetailFragmentPresenter.getClassifyDetailData(catagroryId, classFixBean.id, ageId, purposeId, dificultId, priceId, null, 10);
                    thSelect=true;
                    showLoadingDialog("");
                }
            }
        });
        if (classfixbean != null) {
            // The new cursor is stored even when the list is empty, so the next load-more
            // continues from the server's value.
            borderId1 = classfixbean.borderId;
            // Precedence is refresh, then filter, then load-more, otherwise replace. For example,
            // with isRefesh and isLoadMore both true, the result replaces the list and only
            // isRefesh is cleared.
            if (isRefesh) {
                classDetailAdapternew.clearList(classfixbean.classfixbeanList);
                isRefesh = false;
            } else if(thSelect) {
                classDetailAdapternew.clearList(classfixbean.classfixbeanList);
            }else if (isLoadMore) {
                classDetailAdapternew.addList(classfixbean.classfixbeanList);
            } else
                classDetailAdapternew.clearList(classfixbean.classfixbeanList);
            thSelect=false;
            // An empty batch keeps the adapter change made above and shows a toast.
            if (classfixbean.classfixbeanList.size() == 0) {
                showToast("没更多内容啦");
            }
        }
    }

    @Override
    public void renderFragByAddData(ClassfyForBorid list) {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Indexes the adapter's current list by the clicked position. The size check skips clicks
        // while the list is empty.
        List<ClassFixBean> beanList= classDetailAdapternew.getList();
        if(beanList.size()>0){
            ClassFixBean classFixBean= beanList.get(position);
            skipToCourseActivity(classFixBean);
        }
    }

    public void skipToCourseActivity(ClassFixBean classifyDetailBean) {
        // The bean is nested in a Bundle stored under the "data" extra with key "bean", so the
        // receiving activity must unwrap both levels.
        Intent it=new Intent(mContext, CourseDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",classifyDetailBean);
        it.putExtra("data",bundle);
        startActivity(it);
    }


    @Override
    public void execute() {

    }


}
