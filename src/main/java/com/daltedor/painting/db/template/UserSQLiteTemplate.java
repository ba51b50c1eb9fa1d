/*
 * Thin wrapper over the user database helper. Write methods pass straight to the writable
 * SQLiteDatabase, and queryForList walks a raw-query cursor through a caller-supplied RowMapper,
 * closing it in finally.
 */
package com.daltedor.painting.db.template;

import android.content.ContentValues;
import android.database.Cursor;

import com.daltedor.painting.db.helper.UserDataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the user database (user_table); where clauses take their values as arguments.
 */
public class UserSQLiteTemplate {
    private final UserDataBaseHelper helper;

    private UserSQLiteTemplate(UserDataBaseHelper helper) {
        this.helper = helper;
    }

    public static UserSQLiteTemplate getInstance(UserDataBaseHelper helper) {
        return new UserSQLiteTemplate(helper);
    }

    /** Returns the new row id, or -1 on failure. */
    public long insert(String table, ContentValues values) {
        // With a null column hack, an empty ContentValues produces invalid SQL, which Android's
        // insert catches and reports as -1.
        return helper.getWritableDatabase().insert(table, null, values);
    }

    /** Returns the number of rows changed. */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // A null whereClause updates every row of the table.
        return helper.getWritableDatabase().update(table, values, whereClause, whereArgs);
    }

    public void deleteByCondition(String table, String whereClause, String[] whereArgs) {
        // The count of deleted rows is dropped; a null whereClause, as deleteAll passes, removes
        // every row.
        helper.getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    public void deleteAll(String table) {
        helper.getWritableDatabase().delete(table, null, null);
    }

    public <T> List<T> queryForList(RowMapper<T> rowMapper, String sql, String[] selectionArgs) {
        List<T> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(sql, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                // index is the cursor's zero-based row position when the mapper is called.
                list.add(rowMapper.mapRow(cursor, cursor.getPosition()));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** First row of sql, or null when there is none. */
    public <T> T queryForObject(RowMapper<T> rowMapper, String sql, String[] selectionArgs) {
        List<T> list = queryForList(rowMapper, sql, selectionArgs);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * This is a separate type from SQLiteTemplate.RowMapper, so a mapper written for one template
     * cannot be passed to the other.
     */
    public interface RowMapper<T> {
        T mapRow(Cursor cursor, int index);
    }
}
