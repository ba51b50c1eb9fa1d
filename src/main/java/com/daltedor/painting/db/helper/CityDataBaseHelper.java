/*
 * Singleton SQLiteOpenHelper for cityName.db, built on the application context so the static
 * instance never pins an Activity. onCreate and onUpgrade do nothing, so every table must already
 * exist in the file before the first open.
 */
package com.daltedor.painting.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens cityName.db (table city: id, name and first letter of each city), which the
 * application copies from the assets into the databases folder at start.
 */
public class CityDataBaseHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "cityName.db";
    private static CityDataBaseHelper mInstance = null;

    private CityDataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized CityDataBaseHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CityDataBaseHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Reached only when no cityName.db exists yet; the new file then has no city table, and
     * CitySQLiteTemplate's query fails.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // the tables come with the copied file
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
