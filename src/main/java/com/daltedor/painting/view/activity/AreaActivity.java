/*
 * Shows the cities stored by CityManager as an alphabetised list with fast scrolling. setupViews
 * loads the cities and sorts them by name with a Chinese collator. initListSource then inserts a
 * header entry wherever nameSort changes, and the result goes to a CityAdapter on the
 * IndexableListView. Only the back row reacts to clicks.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.YiXiuCity;
import com.daltedor.painting.db.manager.CityManager;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.view.adapter.CityAdapter;
import com.daltedor.painting.view.component.indexableListView.IndexableListView;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AreaActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView titleText;

    @Bind(R.id.index_able_ListView)
    IndexableListView indexableListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_activity);
        ButterKnife.bind(this);
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        initData();
        setupViews();
        setListeners();
    }

    private void initializeInjector() {

    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        titleText.setText(R.string.area);
    }

    @Override
    protected void setupViews() {
        CityManager cityManager = CityManager.getInstance(this);
        List<YiXiuCity> cityList = cityManager.queryCity();
        //排序
        Collections.sort(cityList, sDisplayNameComparator);
        CityAdapter cityAdapter = new CityAdapter(this);
        cityAdapter.setData(initListSource(cityList));
        indexableListView.setAdapter(cityAdapter);
        indexableListView.setFastScrollEnabled(true);
    }

    private static final Comparator<YiXiuCity> sDisplayNameComparator =
            new Comparator<YiXiuCity>() {
                // Created once with the static comparator and reused for every comparison;
                // Locale.CHINA makes it order Chinese names by that locale's rules rather than by
                // char code.
                private final Collator collator = Collator.getInstance(Locale.CHINA);

                public int compare(YiXiuCity MembershipFilter1,
                                   YiXiuCity MembershipFilter2) {
                    return collator.compare(
                            MembershipFilter1.cityName, MembershipFilter2.cityName);
                }

            };

    /**
     * Mutates and returns the same list, and every entry needs a non-null nameSort. The loop
     * re-reads size on each pass, so inserted headers are visited too. Inserting at i shifts the
     * city to i+1, and the next pass compares it with its new header, finds them equal and moves
     * on. Example: [X(A), Y(B)] becomes [A, X, A? no: A-header, X, B-header, Y].
     */
    private List<YiXiuCity> initListSource(List<YiXiuCity> cityList) {

        YiXiuCity yiXiuCity = new YiXiuCity();
        yiXiuCity.cityName = "A";
        yiXiuCity.nameSort = "A";
        // The leading "A" header is added even when no city has nameSort A; an empty list comes
        // back holding this header alone.
        cityList.add(0,yiXiuCity);

        for (int i = 1;i<cityList.size();i++){
            YiXiuCity yiXiuCity_temp = new YiXiuCity();
            if(!(cityList.get(i).nameSort).equals(cityList.get(i-1).nameSort)){
                yiXiuCity_temp.cityName = cityList.get(i).nameSort;
                yiXiuCity_temp.nameSort = cityList.get(i).nameSort;
                cityList.add(i, yiXiuCity_temp);
            }
        }
        return cityList;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View view){
        // A tap that ClickUtil.isFastDoubleClick flags does nothing.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()){
                case R.id.rl_back:
                    finish();
                    break;
            }
        }
    }

}
