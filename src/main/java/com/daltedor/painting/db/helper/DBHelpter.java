/*
 * Wraps SQLiteOpenHelper so the caller supplies the database name, version and table-creation
 * statement. The statement is kept in createSql and run once, when the database file is first
 * created.
 */
package com.daltedor.painting.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelpter extends SQLiteOpenHelper {

    private static final String dbName = "gdcd";
    private String createSql="";

    public DBHelpter(Context context) {
        super(context, dbName, null, 1);
    }

    public DBHelpter(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version,String _createSql) {
        super(context, name, cursorFactory, version);
        createSql=_createSql;
    }

    /**
    * 创建数据表
    * */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist, so a changed createSql has no
        // effect on an already created database.
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
