/*
 * Reads a region hierarchy from a single area table in which every row has f_id, f_name, f_parent
 * and f_order. Provinces are the rows whose f_parent is 0, cities point to a province id, and
 * counties point to a city id, so every list query is a lookup by f_parent. Each method asks
 * SQLiteTemplate for an instance bound to the shared AreaDataBaseHelper, then passes an SQL
 * string, its arguments and a RowMapper that turns the current cursor row into a bean.
 */
package com.daltedor.painting.db.manager;

import android.content.Context;
import android.database.Cursor;

import com.daltedor.painting.bean.City;
import com.daltedor.painting.bean.County;
import com.daltedor.painting.bean.Province;
import com.daltedor.painting.db.helper.AreaDataBaseHelper;
import com.daltedor.painting.db.template.SQLiteTemplate;

import java.util.List;

public class AreaManager {

    private Context context;
    /**
     * One instance per process, created by the first getInstance call and reused afterwards.
     */
    private static AreaManager noticeManager = null;
    /**
     * Static and set in the constructor, so every query uses the helper obtained with the first
     * context.
     */
    private static AreaDataBaseHelper manager = null;
    private AreaManager(Context context){
        manager = AreaDataBaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * A later call with a different context still returns the first instance, built with the first
     * context.
     */
    public static AreaManager getInstance(Context context) {
        if (noticeManager == null) {
            noticeManager = new AreaManager(context);
        }
        return noticeManager;
    }

    /**
     * 查询省份列表
     */
    public List<Province> queryProvinces(){
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        return st.queryForList(new SQLiteTemplate.RowMapper<Province>() {
            // Copies the four area columns of the current row into a new Province. Columns are
            // found by name, so the column order in the table does not matter.
            @Override
            public Province mapRow(Cursor cursor, int index) {
                Province province = new Province();
                province.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                province.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                province.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                province.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return province;
            }
        },"select * from area where f_parent=?",new String[]{"0"});
    }

    /**
     * 查找省份下的城市列表
     */
    public List<City> queryCityByProvinceId(Integer provinceId){
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        return st.queryForList(new SQLiteTemplate.RowMapper<City>() {
            @Override
            public City mapRow(Cursor cursor, int index) {
                City city = new City();
                city.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                city.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                city.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                city.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return city;
            }
        },"select * from area where f_parent=?",new String[]{""+provinceId});
    }

    /**
     * 查询省份下面的区县列表
     */
    public List<County> queryCountyByProvinceId(Integer provinceId){
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        // Same mapping as the city list, but the rows come from two levels below the province.
        return st.queryForList(new SQLiteTemplate.RowMapper<County>() {
            @Override
            public County mapRow(Cursor cursor, int index) {
                County county = new County();
                county.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                county.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                county.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                county.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return county;
            }
        },"select * from area where f_parent in (select f_id from area where f_parent = ?)",new String[]{""+provinceId});
    }

    /**
     * 查找城市下面的区县列表
     */
    public List<County> queryCountyByCityId(Integer cityId){
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        return st.queryForList(new SQLiteTemplate.RowMapper<County>() {
            @Override
            public County mapRow(Cursor cursor, int index) {
                County county = new County();
                county.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                county.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                county.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                county.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return county;
            }
        },"select * from area where f_parent=?",new String[]{""+cityId});
    }


    /**
     * 根据城市id查找城市对象
     */
    public City queryCityById(String cityId) {
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        // Returns a single mapped row rather than a list.
        return st.queryForObject(new SQLiteTemplate.RowMapper<City>() {
            @Override
            public City mapRow(Cursor cursor, int index) {
                City city = new City();
                city.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                city.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                city.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                city.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return city;
            }
        }, "select * from area where f_id=?", new String[]{cityId});
    }

    /**
     * 根据省份id查找省份对象
     */
    public Province queryProvinceById(String provinceId){
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        return st.queryForObject(new SQLiteTemplate.RowMapper<Province>() {
            @Override
            public Province mapRow(Cursor cursor, int index) {
                Province p = new Province();
                p.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                p.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                p.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                p.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return p;
            }
        },"select * from area where f_id=?",new String[]{provinceId});
    }

    /**
     * 根据区县id查找区县对象
     */
    public County queryCountyById(String countyId){
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        return st.queryForObject(new SQLiteTemplate.RowMapper<County>() {
            @Override
            public County mapRow(Cursor cursor, int index) {
                County c = new County();
                c.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                c.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                c.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                c.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return c;
            }
        },"select * from area where f_id=?",new String[]{countyId});
    }

    /**
     * 根据区县名称查找区县对象
     */
    public County queryCountyByName(String name){
        SQLiteTemplate st = SQLiteTemplate.getInstance(manager);
        return st.queryForObject(new SQLiteTemplate.RowMapper<County>() {
            @Override
            public County mapRow(Cursor cursor, int index) {
                County c = new County();
                c.setF_id(cursor.getInt(cursor.getColumnIndex("f_id")));
                c.setF_name(cursor.getString(cursor.getColumnIndex("f_name")));
                c.setF_parent(cursor.getInt(cursor.getColumnIndex("f_parent")));
                c.setF_order(cursor.getInt(cursor.getColumnIndex("f_order")));
                return c;
            }
        },"select * from area where f_name=?",new String[]{name});
    }


}
