/*
 * Query helper over area.db. queryForList walks a raw-query cursor and lets a caller-supplied
 * RowMapper turn each row into an object, always closing the cursor afterwards. queryForObject
 * reuses it and keeps only the first mapped row.
 */
package com.daltedor.painting.db.template;

import android.database.Cursor;

import com.daltedor.painting.db.helper.AreaDataBaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs read queries on the area database and maps each row with a RowMapper.
 */
public class SQLiteTemplate {
    private final AreaDataBaseHelper helper;

    private SQLiteTemplate(AreaDataBaseHelper helper) {
        this.helper = helper;
    }

    public static SQLiteTemplate getInstance(AreaDataBaseHelper helper) {
        return new SQLiteTemplate(helper);
    }

    /** Maps every row of sql (run with selectionArgs) to a list. */
    public <T> List<T> queryForList(RowMapper<T> rowMapper, String sql, String[] selectionArgs) {
        List<T> list = new ArrayList<>();
        // selectionArgs fill the ? placeholders in order and may be null when sql has none.
        Cursor cursor = helper.getReadableDatabase().rawQuery(sql, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                // The mapper sees the cursor already on the current row, and index is its
                // zero-based position, e.g. 0, 1, 2 for a three-row result.
                list.add(rowMapper.mapRow(cursor, cursor.getPosition()));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Maps the first row of sql, or returns null when there is none. */
    public <T> T queryForObject(RowMapper<T> rowMapper, String sql, String[] selectionArgs) {
        // Every matching row is still read and mapped before the first one is picked.
        List<T> list = queryForList(rowMapper, sql, selectionArgs);
        return list.isEmpty() ? null : list.get(0);
    }

    public interface RowMapper<T> {
        T mapRow(Cursor cursor, int index);
    }
}
