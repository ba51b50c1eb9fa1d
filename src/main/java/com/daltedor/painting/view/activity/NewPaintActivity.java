/*
 * Runs a home screen with a vertical list of grouped entries under drawn group headers, and a
 * header area that animates open or closed as the list scrolls. Buttons lead to history, settings
 * and search screens. initData injects the presenter and requests the home list, which comes back
 * through getHomeDataView to be stored and passed to the adapter. Tapping a child entry stores it
 * in a local greenDAO database unless a row with the same request id already exists. Back must be
 * pressed twice within two seconds to finish, tracked by the static isQuit.
 */
package com.daltedor.painting.view.activity;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.DaoMaster;
import com.daltedor.painting.bean.DaoSession;
import com.daltedor.painting.bean.DbNewPaintBean;
import com.daltedor.painting.bean.DbNewPaintBeanDao;
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.bean.NewHomeList;
import com.daltedor.painting.db.Note;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.Car;
import com.daltedor.painting.utils.CarsList;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.NormalDecoration;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.utils.ViewAnimationUtils;
import com.daltedor.painting.view.NewHomeDataView;
import com.daltedor.painting.view.adapter.RecCarAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.greendao.query.Query;

public class NewPaintActivity extends BaseActivity implements RecCarAdapter.OnItemClick, NewHomeDataView {


    @Inject
    UserInfoPresenter mPresenter;
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.img_animation)
    ImageView img_animation;
    @Bind(R.id.imageButton_setting)
    ImageView imageButton_setting;
    @Bind(R.id.relv_img_animation)
    RelativeLayout relv_img_animation;
    @Bind(R.id.img_msg)
    ImageView img_msg;
    @Bind(R.id.aacc)
    LinearLayout aacc;

    private Animation menuOpen;
    private Animation menuClose;
    private Animator openAnimator;
    private Animator closeAnimator;
    /**
     * Because it is static, every instance of this activity shares it.
     */
    public static Boolean isQuit = false;
    /**
     * Tasks scheduled on this Timer run on the Timer's own thread, not the UI thread.
     */
    private Timer timer = new Timer();
    private RecCarAdapter adapter;

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DbNewPaintBeanDao stuDao;

    private Query<Note> notesQuery;
    /**
     * Holds the groups from the latest delivery, and onItemClick indexes into it by group
     * position.
     */
    private List<MessageTypeBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because requestWindowFeature is only accepted
        // before the content is set.
        setupTopBar();
        setContentView(R.layout.activity_new_paint);
        ButterKnife.bind(this);
        initData();
        setupViews();
        // The animators are built after binding because they capture relv_img_animation. The
        // scroll listener in setListeners starts them, so that call comes last.
        createOpneAnimator();
        createCloseAnimator();
        menuOpen = AnimationUtils.loadAnimation(this, R.anim.menu_open);
        // Fill-after keeps both views in each animation's end state instead of snapping back.
        menuOpen.setFillAfter(true);
        menuClose = AnimationUtils.loadAnimation(this, R.anim.menu_close);
        menuClose.setFillAfter(true);
        setListeners();


    }

    @Override
    protected void setupTopBar() {
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void setupViews() {
        // Header names are looked up in the CarsList list at the pos the decoration passes in.
        List<Car> carList = CarsList.getCars();
        adapter = new RecCarAdapter(this);
        adapter.setOnItemClick(this);
        NormalDecoration decoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                //获取对应位置头部内容
                return carList.get(pos).getHeaderName();
            }
        };
        decoration.setOnHeaderClickListener(new NormalDecoration.OnHeaderClickListener() {
            @Override
            public void headerClick(int pos) {
                //头部的点击事件
            }
        });
        decoration.setOnDecorationHeadDraw(new NormalDecoration.OnDecorationHeadDraw() {
            @Override
            public View getHeaderView(int pos) {
                //decoration的自定义头部
                View headView = LayoutInflater.from(NewPaintActivity.this).inflate(R.layout.decoration_car_head_view, null);
                TextView tvAvatar=(TextView) headView.findViewById(R.id.header_tv_avatar);
                tvAvatar.setText(carList.get(pos).getHeaderName());
                return headView;
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.getNewHomeList();
        mPresenter.setNewHomeDataView(this);

    }

    @Override
    protected void setListeners() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scroll deltas beyond 32 pixels switch the header area: dy of 40 while closed
                // opens it, dy of -40 while open closes it, and dy of 20 does nothing. While
                // isAnimating is set, no new animation starts.
                if (!NewPaintActivity.this.isAnimating) {
                    if (dy > 32 && !isSearchOpened)
                        openSearchBox();
                    if (dy < -32 && isSearchOpened)
                        closeSearchBox();
                }
            }

        });
        imageButton_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexCardPage(NewPaintActivity.this, NewHistoryActivity.class, 0);

            }
        });
        img_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexCardPage(NewPaintActivity.this, NewSettingActivity.class, 0);

            }
        });
        aacc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickOpenActUtil.openNexCardPage(NewPaintActivity.this, NewSearchActivity.class, 0);

            }
        });
    }

    /**
     * The view animations and the animator start together, but isAnimating and isSearchOpened
     * change only in the animator's end callback.
     */
    public void openSearchBox() {
        isAnimating = true;
        relv_img_animation.startAnimation(menuOpen);
        mRecyclerView.startAnimation(menuOpen);
        openAnimator.start();
    }

    public void closeSearchBox() {
        isAnimating = true;
        relv_img_animation.startAnimation(menuClose);
        mRecyclerView.startAnimation(menuClose);
        closeAnimator.start();
    }

    private void createOpneAnimator() {
        // The animator is created once; the null check keeps any existing one.
        if (openAnimator == null) {
            openAnimator = ViewAnimationUtils.createCircularReveal(relv_img_animation, relv_img_animation.getLeft(),
                    relv_img_animation.getTop(), 0, -10);

            // The hit rectangle is read when the animator is built, and that same area is
            // invalidated when opening finishes.
            final Rect bounds = new Rect();
            relv_img_animation.getHitRect(bounds);
            openAnimator.addListener(new ViewAnimationUtils.SimpleAnimationListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    relv_img_animation.invalidate(bounds);
                    isSearchOpened = true;
                    isAnimating = false;
                }
            });
        }
    }

    private void createCloseAnimator() {
        if (closeAnimator == null) {
            closeAnimator = ViewAnimationUtils.createCircularReveal(relv_img_animation, relv_img_animation.getLeft(),
                    relv_img_animation.getTop(), -10, 0);

            closeAnimator.addListener(new ViewAnimationUtils.SimpleAnimationListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isSearchOpened = false;
                    isAnimating = false;
                }
            });
        }
    }
    /**
     * These flags are shared by the scroll listener and both animators' end callbacks, which use
     * them to avoid starting an animation while another is running.
     */
    public boolean isSearchOpened = false;
    public boolean isAnimating = false;

    @Override
    public void onItemClick(int position, int childPosition) {
        // A helper, DAO master and session are opened on each click, all against the same
        // newpaintnew.db file.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "newpaintnew.db", null);
        daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
        stuDao = daoSession.getDbNewPaintBeanDao();
        // position selects the group in this.list and childPosition the entry in that group's own
        // list. From here on the local variable list shadows the field.
        MessageTypeBean messageTypeBean = list.get(position);
        List<NewHomeList> list = messageTypeBean.list;
         DbNewPaintBean dbNewPaintBean_=new DbNewPaintBean(null,list.get(childPosition).id,list.get(childPosition).title,list.get(childPosition).poster);
        // Duplicates are matched on RequsetId. If any stored row has this entry's id, the click
        // only logs; otherwise the prepared bean is inserted, so repeated taps keep one row per
        // id.
        List<DbNewPaintBean>  stuList=stuDao.queryBuilder().where(DbNewPaintBeanDao.Properties.RequsetId.eq(list.get(childPosition).id)).list();
        if(stuList.size()>0){
            Log.e("已插入过","");
        }else{
            stuDao.insert(dbNewPaintBean_);
        }





    }

    @Override
    public void getHomeDataView(List<MessageTypeBean> list) {
        // The groups are kept so onItemClick can look up the tapped group.
        this.list=list;
        adapter.addDatas(list);


    }

    @Override
    public void showProgressBar() {

    }
    @Override
    public void hideProgressBar() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press sets isQuit, shows a toast and schedules a task 2000 ms later that
        // calls SharePreferenceManager.cleaStringNew and resets isQuit. A second press within that
        // window cancels the toast and finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isQuit) {
                isQuit = true;
                CustomToast.showToast(getBaseContext(),
                        "再次点击退出" + getString(R.string.app_name), Toast.LENGTH_SHORT);
                TimerTask task = null;
                task = new TimerTask() {
                    @Override
                    public void run() {
                        SharePreferenceManager.cleaStringNew(NewPaintActivity.this);
                        isQuit = false;
                    }
                };
                timer.schedule(task, 2000);
            } else {
                CustomToast.cancel();
                finish();
            }
        }
        return false;
    }
}
