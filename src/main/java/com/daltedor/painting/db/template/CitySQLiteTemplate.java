/*
 * Reads every city row from the helper's readable database and maps each one into a YiXiuCity
 * object. Rows are sorted by name_sort, so cities with the same initial come out next to each
 * other.
 */
package com.daltedor.painting.db.template;

import android.database.Cursor;

import com.daltedor.painting.bean.YiXiuCity;
import com.daltedor.painting.db.helper.CityDataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the city list of cityName.db.
 */
public class CitySQLiteTemplate {
    private final CityDataBaseHelper helper;

    private CitySQLiteTemplate(CityDataBaseHelper helper) {
        this.helper = helper;
    }

    public static CitySQLiteTemplate getInstance(CityDataBaseHelper helper) {
        return new CitySQLiteTemplate(helper);
    }

    /** All cities: id, name and the first letter of the name's pinyin (nameSort). */
    public List<YiXiuCity> getMapFromDB() {
        List<YiXiuCity> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select city_id, city_name, name_sort from city order by name_sort", null);
        try {
            while (cursor.moveToNext()) {
                YiXiuCity city = new YiXiuCity();
                // Column indexes 0 to 2 follow the order of the select list, so changing that list
                // means changing these reads.
                city.cityId = cursor.getInt(0);
                city.cityName = cursor.getString(1);
                city.nameSort = cursor.getString(2);
                list.add(city);
            }
        } finally {
            // Closing in finally releases the cursor even if mapping a row throws; an empty table
            // yields an empty list.
            cursor.close();
        }
        return list;
    }
}
