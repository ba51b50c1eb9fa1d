/*
 * Opens area.db read-only and lists one level of regions at a time in a plain ArrayAdapter. Its
 * state is level, currentList and the chosen country and province. A tap at the country or
 * province level asks RegionDao for the children and shows them, or finishes when there are none;
 * a tap at the city level finishes. Back and the rl_back button move up one level and reload that
 * level's list, and only the country list leaves the screen.
 */
package com.daltedor.painting.view.regionselect;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.regionselect.db.RegionDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择: country, then province, then city, read from the area.db copied out of the assets at
 * start. The choice goes back with result code 1004 in the extras region_country,
 * region_province, region_city and REGION_DISTRICT (levels not chosen stay null; there is no
 * district level, so it is empty).
 */
public class RegionSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Used as the result code instead of RESULT_OK, so a caller has to compare against 1004.
     */
    private static final int RESULT_REGION = 1004;
    private static final int LEVEL_COUNTRY = 0;
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;

    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.listView)
    ListView listView;

    private SQLiteDatabase db;
    private RegionDao regionDao;
    private ArrayAdapter<String> mAdapter;

    private int level = LEVEL_COUNTRY;
    /**
     * Always the list shown in the adapter, in the same order, so a tapped position indexes it
     * directly.
     */
    private List<RegionModel> currentList = new ArrayList<>();
    private RegionModel country;
    private RegionModel province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_select);
        // Binding comes before setupTopBar, which writes to titleText.
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        titleText.setText(R.string.area);
    }

    @Override
    protected void setupViews() {
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // getDatabasePath only gives the location. If the file is not there, the open throws
            // SQLiteException and the screen closes with a toast.
            db = SQLiteDatabase.openDatabase(getDatabasePath("area.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            e.printStackTrace();
            showToast("地区数据加载失败");
            finish();
            return;
        }
        regionDao = new RegionDao(this, db);
        showLevel(LEVEL_COUNTRY, regionDao.loadCountryList());
    }

    private void showLevel(int level, List<RegionModel> list) {
        this.level = level;
        // The adapter rows are rebuilt from the names in list order, which keeps positions aligned
        // with currentList.
        currentList = list;
        mAdapter.clear();
        for (RegionModel regionModel : list) {
            mAdapter.add(regionModel.getName());
        }
        mAdapter.notifyDataSetChanged();
        // Scrolls back to the top whenever the level changes.
        listView.setSelection(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RegionModel selected = currentList.get(position);
        switch (level) {
            case LEVEL_COUNTRY:
                country = selected;
                // A country's pid is its code, which its provinces carry as countryId.
                List<RegionModel> provinces = regionDao.loadProvinceList(country.getPid());
                // A country with no provinces ends the selection at once, with province and city
                // null.
                if (provinces.isEmpty()) {
                    finishWithRegion(null);
                } else {
                    showLevel(LEVEL_PROVINCE, provinces);
                }
                break;
            case LEVEL_PROVINCE:
                province = selected;
                List<RegionModel> cities = regionDao.loadCityList(province.getProId());
                // A province with no cities returns country and province, with city null.
                if (cities.isEmpty()) {
                    finishWithRegion(null);
                } else {
                    showLevel(LEVEL_CITY, cities);
                }
                break;
            case LEVEL_CITY:
                finishWithRegion(selected);
                break;
        }
    }

    private void finishWithRegion(RegionModel city) {
        Intent data = new Intent();
        // country is never null here, because every path to this method first passes the country
        // level. province is null when finishing from the country level, because going back clears
        // it.
        data.putExtra("region_country", country.getName());
        data.putExtra("region_province", province == null ? null : province.getName());
        data.putExtra("region_city", city == null ? null : city.getName());
        data.putExtra("REGION_DISTRICT", "");
        setResult(RESULT_REGION, data);
        finish();
    }

    /**
     * Back goes up one level; from the country list it leaves without a result.
     */
    @Override
    public void onBackPressed() {
        // Each step back clears the choice of the level being left and re-queries the parent list.
        // From cities, for example, province is dropped and the chosen country's provinces reload.
        if (level == LEVEL_CITY) {
            province = null;
            showLevel(LEVEL_PROVINCE, regionDao.loadProvinceList(country.getPid()));
        } else if (level == LEVEL_PROVINCE) {
            country = null;
            showLevel(LEVEL_COUNTRY, regionDao.loadCountryList());
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The top-bar button uses the same level-by-level back as the system back key.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // db is null when opening failed in initData, which had already finished the activity.
        if (db != null) {
            db.close();
        }
    }
}
