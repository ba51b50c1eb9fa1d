/*
 * Process-wide SQLiteOpenHelper for area.db, created once from the application context so the
 * static field never keeps an Activity alive. It builds no schema and performs no upgrades, so it
 * depends entirely on the tables already inside the file.
 */
package com.daltedor.painting.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens area.db (table area: provinces, cities and counties linked by f_parent), which the
 * application copies from the assets into the databases folder at start.
 */
public class AreaDataBaseHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "area.db";
    private static AreaDataBaseHelper mInstance = null;

    private AreaDataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized AreaDataBaseHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AreaDataBaseHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * If the file was not copied first, Android creates an empty area.db here, and later queries
     * fail with a missing-table error.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // the tables come with the copied file
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
