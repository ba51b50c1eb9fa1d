/*
 * Keeps a history of search words in its own SQLite database, with one row per word and an integer
 * id. initSearchDb must run before any other method, because every method reads the static
 * searchHelper it creates. Rows come back newest first as MessageTypeBean objects, and clearText
 * empties the table.
 */
package com.daltedor.painting.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daltedor.painting.bean.MessageTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHandler {
    public static final String TABLE_SEARCH="searchworddd";
    public static final String TABLE_ID="_id";
    public static final String TABLE_CLOUD_PRICE="price";
    public static final String TABLE_SEARCH_TEXT="textWord";
    private static DBHelpter searchHelper;
    /**
     * The price column holds the id passed to addText, not a price; getTexts reads it back into
     * thId.
     */
    private static String createSqlSearch= "CREATE TABLE " + TABLE_SEARCH + " (" +
            TABLE_ID +" integer PRIMARY KEY AUTOINCREMENT NOT NULL,"+
            TABLE_SEARCH_TEXT + " varChar(255)," +
            TABLE_CLOUD_PRICE + " integer(20)" +")";
    /**
     * The first call only builds the helper, and the table is created lazily on first open. Later
     * calls run the CREATE statement directly on the writable database.
     */
    public static boolean initSearchDb(Context mContext){

        if (searchHelper == null) {
            searchHelper = new DBHelpter(mContext,"searchDb",null,1,createSqlSearch);
        }else{
            searchHelper.getWritableDatabase().execSQL(createSqlSearch);
        }
        return true;
    }
    /**
     * The int id is bound as text, for example 7 becomes "7", and the integer column stores it as
     * a number.
     */
    public static void addText(String searchText,int id){
        SQLiteDatabase db = searchHelper.getReadableDatabase();
        db.execSQL("insert into "+TABLE_SEARCH+"("+ TABLE_SEARCH_TEXT+","
                +TABLE_CLOUD_PRICE+") values (?,?)", new String[]{searchText,""+id});
        db.close();
    }
    public static boolean check(String text){
        SQLiteDatabase db = searchHelper.getReadableDatabase();
        String sql = "select * from "+TABLE_SEARCH+" where "+TABLE_SEARCH_TEXT+" = ?";
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(text)});
        // True when at least one stored word equals text exactly; duplicates are never prevented
        // by addText.
        return c.moveToNext();
    }
    public static  List<MessageTypeBean> getTexts(){
        List<MessageTypeBean> stringArrayList = new ArrayList<MessageTypeBean>();
        // Ordering by _id descending puts the most recently added word first.
        String sql = "select * from "+TABLE_SEARCH+ " order by _id desc";
        SQLiteDatabase db = searchHelper.getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);
        while (c.moveToNext()) {
            MessageTypeBean messageTypeBean = new MessageTypeBean();
            messageTypeBean.thId=c.getInt(c.getColumnIndex(TABLE_CLOUD_PRICE));
            messageTypeBean.title=c.getString(c.getColumnIndex(TABLE_SEARCH_TEXT));
            stringArrayList.add(messageTypeBean);
        }
        c.close();
        db.close();
        return  stringArrayList;
    }

    /**
     * Always returns true. With AUTOINCREMENT, ids of deleted rows are not reused, so new words
     * keep getting higher _id values.
     */
    public static boolean clearText(){
        SQLiteDatabase db = searchHelper.getReadableDatabase();
        db.execSQL("delete from " + TABLE_SEARCH);
        db.close();
        return true;
    }
}
