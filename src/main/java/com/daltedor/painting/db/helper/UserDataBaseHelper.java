/*
 * Opens the single user.db database that holds the locally stored user accounts in user_table. A
 * single instance is shared through getInstance, and onCreate builds the table from a statement
 * assembled in createUserTable. Because that statement uses IF NOT EXISTS, calling it again on
 * upgrade leaves an existing table untouched.
 */
package com.daltedor.painting.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDataBaseHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "user.db";
    private static final String CREATE = "CREATE TABLE IF NOT EXISTS ";

    /**
     * Shared by every caller; only the context from the first getInstance call is ever used.
     */
    private static UserDataBaseHelper mInstance = null;

    private UserDataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so that two threads calling it at once cannot build two helpers for the same
     * file.
     */
    public static synchronized UserDataBaseHelper getInstance(Context context) {
        if (mInstance == null){
            mInstance = new UserDataBaseHelper(context);
        }
        return mInstance;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createUserTable());
    }


    /**
     * Any version change just reruns onCreate; an existing user_table keeps its old columns and
     * rows, and only a missing table is created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (oldVersion != newVersion) {
            onCreate(db);
        }
    }

    /**
     * Produces one statement that starts "CREATE TABLE IF NOT EXISTS user_table (_id INTEGER NOT
     * NULL PRIMARY KEY AUTOINCREMENT, user_id VARCHAR NOT NULL, ..." and ends with the
     * un_read_message_count column.
     */
    private String createUserTable() {
        StringBuffer sql = new StringBuffer();
        sql.append(CREATE);
        sql.append("user_table");
        sql.append(" (");
        // 主键ID
        sql.append("_id").append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, ");
        // 用户ID
        sql.append("user_id").append(" VARCHAR NOT NULL, ");
        // 用户密码
        sql.append("psw").append(" VARCHAR, ");
        // 用户昵称
        sql.append("user_name").append(" VARCHAR, ");
        // 用户头像
        sql.append("user_icon").append(" VARCHAR, ");
        // 用户电话
        sql.append("user_telephone").append(" VARCHAR, ");
        // 用户性别
        sql.append("user_gender").append(" INTEGER, ");
        // 用户角色
        sql.append("user_role").append(" VARCHAR, ");
        // 登录类型
        sql.append("login_type").append(" INTEGER, ");
        // 登录时间
        sql.append("login_time").append(" VARCHAR, ");
        // 是否是当前账户
        sql.append("is_current").append(" VARCHAR, ");
        // 是否首次登录
        sql.append("is_first_login").append(" INTEGER, ");
        // 未读消息条数
        sql.append("un_read_message_count").append(" INTEGER");
        // The last column has no trailing comma, so the closing parenthesis can follow directly.
        sql.append(")");
        return sql.toString();
    }

    /**
     * LIMIT 0 returns no rows, but the cursor still carries the table's column names, so
     * getColumnIndex gives -1 exactly when the column is missing. Any error, such as a missing
     * table, yields false.
     */
    private boolean checkColumnExist1(SQLiteDatabase db, String tableName,
                                      String columnName) {
        boolean result = false;
        Cursor cursor = null;
        try {
            //查询一行
            cursor = db
                    .rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            result = cursor != null && cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released even when the query throws.
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }
}
