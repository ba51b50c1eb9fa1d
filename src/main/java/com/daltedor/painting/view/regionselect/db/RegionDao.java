/*
 * Reads region rows from three SQLite tables into RegionModel lists, one query per level: all
 * countries, the provinces of one country and the cities of one province. Each method runs a raw
 * query on the database passed to the constructor, copies each row into a new model, closes the
 * cursor and returns the list, which is empty rather than null when no row matches. This class
 * never opens or closes the database.
 */
package com.daltedor.painting.view.regionselect.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daltedor.painting.view.regionselect.RegionModel;

import java.util.ArrayList;
import java.util.List;

public class RegionDao {
    /**
     * Stored but not read by any method here.
     */
    private Context mContext;

    private SQLiteDatabase db;

    public RegionDao(Context context, SQLiteDatabase db) {
        mContext = context;
        this.db = db;
    }


    public List<RegionModel> loadCountryList() {

        List<RegionModel> provinceList = new ArrayList<>();

        String sql = "SELECT ID,couId,NAME FROM COUNTRY";

        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("ID"));
            // For countries the couId column fills pid, so pid is not a parent key here as it is
            // in the other two methods.
            String pid = cursor.getString(cursor.getColumnIndex("couId"));
            String name = cursor.getString(cursor.getColumnIndex("NAME"));

            RegionModel regionModel = new RegionModel();
            regionModel.setId(id);
            regionModel.setPid(pid);
            regionModel.setName(name);

            provinceList.add(regionModel);
        }
        cursor.close();

        return provinceList;
    }

    public List<RegionModel> loadProvinceList(String countryId) {

        List<RegionModel> provinceList = new ArrayList<>();

        String sql = "SELECT ID,countryId,proId,NAME FROM PROVINCE WHERE countryId = ?";

        // String.valueOf on a null id yields the text "null", so a null argument binds that
        // literal and usually matches no row.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(countryId)});
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("ID"));
            String pid = cursor.getString(cursor.getColumnIndex("countryId"));
            String proId = cursor.getString(cursor.getColumnIndex("proId"));
            String name = cursor.getString(cursor.getColumnIndex("NAME"));

            RegionModel regionModel = new RegionModel();
            regionModel.setId(id);
            // Provinces are the only level that sets proId, while pid carries the parent
            // countryId.
            regionModel.setProId(proId);
            regionModel.setPid(pid);
            regionModel.setName(name);

            provinceList.add(regionModel);
        }
        cursor.close();

        return provinceList;
    }


    public List<RegionModel> loadCityList(String provinceId) {

        List<RegionModel> provinceList = new ArrayList<>();

        String sql = "SELECT ID,provinceId,NAME FROM CITY WHERE provinceId = ?";

        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(provinceId)});
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("ID"));
            // pid holds the parent provinceId, the same value the query filtered on.
            String pid = cursor.getString(cursor.getColumnIndex("provinceId"));
            String name = cursor.getString(cursor.getColumnIndex("NAME"));

            RegionModel regionModel = new RegionModel();
            regionModel.setId(id);
            regionModel.setPid(pid);
            regionModel.setName(name);

            provinceList.add(regionModel);
        }
        cursor.close();

        return provinceList;
    }


}
