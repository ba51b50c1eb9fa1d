/*
 * Maps DbNewPaintBean objects to rows of the DB_NEW_PAINT_BEAN SQLite table through greenDAO,
 * keyed by a nullable Long. The static methods create and drop the schema, bindValues writes an
 * entity into a statement, and readEntity rebuilds one from a cursor row. Columns 0 to 3 (_id,
 * REQUSET_ID, TITLE, POSTER) must keep the same order in Properties, in the bind slots 1 to 4 and
 * in the cursor offsets.
 */
package com.daltedor.painting.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_NEW_PAINT_BEAN".
*/
public class DbNewPaintBeanDao extends AbstractDao<DbNewPaintBean, Long> {

    public static final String TABLENAME = "DB_NEW_PAINT_BEAN";

    /**
     * Properties of entity DbNewPaintBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property StuId = new Property(0, Long.class, "stuId", true, "_id");
        /**
         * Primitive long maps to the NOT NULL column, so this value is bound and read with no null
         * check.
         */
        public final static Property RequsetId = new Property(1, long.class, "requsetId", false, "REQUSET_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Poster = new Property(3, String.class, "poster", false, "POSTER");
    }


    public DbNewPaintBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DbNewPaintBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A unique index on REQUSET_ID follows, so inserting two rows with the same requsetId
        // fails; ifNotExists applies to both statements.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_NEW_PAINT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: stuId
                "\"REQUSET_ID\" INTEGER NOT NULL ," + // 1: requsetId
                "\"TITLE\" TEXT," + // 2: title
                "\"POSTER\" TEXT);"); // 3: poster
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DB_NEW_PAINT_BEAN_REQUSET_ID" +
                " ON \"DB_NEW_PAINT_BEAN\"" +
                " (\"REQUSET_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_NEW_PAINT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbNewPaintBean entity) {
        // Null fields are simply not bound, so clearing first makes them NULL instead of keeping a
        // value from the statement's previous use.
        stmt.clearBindings();
 
        Long stuId = entity.getStuId();
        // A null stuId leaves slot 1 NULL, so AUTOINCREMENT assigns the key.
        if (stuId != null) {
            stmt.bindLong(1, stuId);
        }
        stmt.bindLong(2, entity.getRequsetId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(4, poster);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbNewPaintBean entity) {
        // Binds the same way as the DatabaseStatement overload; keep both in step.
        stmt.clearBindings();
 
        Long stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindLong(1, stuId);
        }
        stmt.bindLong(2, entity.getRequsetId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(4, poster);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbNewPaintBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its Properties ordinal; for example, with offset 0
        // the title is column 2.
        DbNewPaintBean entity = new DbNewPaintBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // stuId
            cursor.getLong(offset + 1), // requsetId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // poster
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbNewPaintBean entity, int offset) {
        // Refills an existing instance using the same offsets as the constructor path.
        entity.setStuId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRequsetId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPoster(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbNewPaintBean entity, long rowId) {
        // Writes back the row id SQLite assigned, so the inserted object now has its key.
        entity.setStuId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbNewPaintBean entity) {
        if(entity != null) {
            return entity.getStuId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DbNewPaintBean entity) {
        // A key exists only once stuId is set, for instance after updateKeyAfterInsert.
        return entity.getStuId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates for this entity.
        return true;
    }
    
}
