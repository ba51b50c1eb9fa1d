/*
 * Gives access to the city list held in the database opened by CityDataBaseHelper, through one
 * shared instance. queryCity hands that helper to CitySQLiteTemplate and returns what its
 * getMapFromDB produces.
 */
package com.daltedor.painting.db.manager;

import android.content.Context;

import com.daltedor.painting.bean.YiXiuCity;
import com.daltedor.painting.db.helper.CityDataBaseHelper;
import com.daltedor.painting.db.template.CitySQLiteTemplate;

import java.util.List;

public class CityManager {

    private Context context;
    private static CityManager noticeManager = null;
    /**
     * Static and set in the constructor, so only the first context passed to getInstance is ever
     * used.
     */
    private static CityDataBaseHelper manager = null;
    private CityManager(Context context){
        manager = CityDataBaseHelper.getInstance(context);
        this.context = context;
    }

    public static CityManager getInstance(Context context) {
        if (noticeManager == null) {
            noticeManager = new CityManager(context);
        }
        return noticeManager;
    }

    /**
     * 查询城市列表
     */
    public List<YiXiuCity> queryCity(){
        CitySQLiteTemplate st = CitySQLiteTemplate.getInstance(manager);
        return st.getMapFromDB();
    }


}
