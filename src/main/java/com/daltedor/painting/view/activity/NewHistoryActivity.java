/*
 * Full-screen history gallery that reads every DbNewPaintBean row from the local "newpaintnew.db"
 * database through greenDAO and shows them in a two-column grid. onCreate styles the window,
 * inflates and binds the layout, opens the database session, and then builds the list, so the DAO
 * exists before setupViews queries it. The back image finishes the activity.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.DaoMaster;
import com.daltedor.painting.bean.DaoSession;
import com.daltedor.painting.bean.DbNewPaintBean;
import com.daltedor.painting.bean.DbNewPaintBeanDao;
import com.daltedor.painting.view.adapter.NewHistoryAdapter;

import java.util.List;

public class NewHistoryActivity extends BaseActivity {
    @Bind(R.id.id_recyclerview)
    RecyclerView id_recyclerview;
    private DbNewPaintBeanDao stuDao;
    private DaoMaster daoMaster;
    private DaoSession daoSession;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because Android requires requestWindowFeature to be called
        // before content is added, and throws otherwise.
        setupTopBar();
        setContentView(R.layout.activity_new_history);
        ButterKnife.bind(this);

        // DevOpenHelper opens or creates the named database file; the writable handle backs the
        // session and DAO used below.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "newpaintnew.db", null);

        daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
        stuDao = daoSession.getDbNewPaintBeanDao();

        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        Window window = this.getWindow();
        //设置无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setFlags(flag,flag);

    }

    @Override
    protected void setupViews() {
        GridLayoutManager manager=new GridLayoutManager(this,2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        id_recyclerview.setLayoutManager(manager);

        NewHistoryAdapter newHistoryAdapter=new NewHistoryAdapter(this,null);
        // Loads every stored row in one query with no filter or order, so the grid shows the
        // database's full contents.
        List<DbNewPaintBean> stuList = stuDao.queryBuilder().list();
        // The adapter starts with null and is filled here through clearList with the queried rows.
        newHistoryAdapter.clearList(stuList);
        id_recyclerview.setAdapter(newHistoryAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        // img_left is not a bound field, so it is found by id here; a layout without that id would
        // make this call return null.
        ImageView  imageView=(ImageView)findViewById(R.id.img_left);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
