/*
 * Maps Student entities to the STUDENT SQLite table through greenDAO's AbstractDao, keyed by the
 * Long stuId. createTable and dropTable manage the schema. The column order set by Properties
 * (indexes 0 to 4) must match the bind positions used by both bindValues overloads (1 to 5) and
 * the cursor offsets read by readEntity (offset + 0 to offset + 4), so all of them change
 * together. After an insert, greenDAO passes the new row id to updateKeyAfterInsert, which stores
 * it in the entity.
 */
package com.daltedor.painting.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StudentDao extends AbstractDao<Student, Long> {

    public static final String TABLENAME = "STUDENT";

    /**
     * Properties of entity Student.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key maps to SQLite's _id column; index 0 matches cursor offset + 0 and bind position
         * 1.
         */
        public final static Property StuId = new Property(0, Long.class, "stuId", true, "_id");
        public final static Property StuNo = new Property(1, String.class, "stuNo", false, "STU_NO");
        public final static Property StuName = new Property(2, String.class, "stuName", false, "STU_NAME");
        public final static Property StuSex = new Property(3, String.class, "stuSex", false, "STU_SEX");
        public final static Property StuScore = new Property(4, String.class, "stuScore", false, "STU_SCORE");
    }


    public StudentDao(DaoConfig config) {
        super(config);
    }
    
    public StudentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the unique index get IF NOT EXISTS, so a
        // repeat call leaves the schema as it is; with false, a second call makes SQLite raise an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert with a null stuId lets
        // SQLite assign the id. The unique index on STU_NO rejects a second row with the same
        // non-null number, while SQLite still allows several NULLs.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: stuId
                "\"STU_NO\" TEXT," + // 1: stuNo
                "\"STU_NAME\" TEXT," + // 2: stuName
                "\"STU_SEX\" TEXT," + // 3: stuSex
                "\"STU_SCORE\" TEXT);"); // 4: stuScore
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_STUDENT_STU_NO" +
                " ON \"STUDENT\"" +
                " (\"STU_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table; SQLite removes its index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Student entity) {
        // Clears first because fields that are null are skipped below: their slots must read as
        // NULL, not keep values from the previous entity bound to a reused statement.
        stmt.clearBindings();
 
        Long stuId = entity.getStuId();
        if (stuId != null) {
            // Bind positions are 1-based, one above the Properties index, so stuId at index 0
            // binds to position 1 and stuScore at index 4 to position 5.
            stmt.bindLong(1, stuId);
        }
 
        String stuNo = entity.getStuNo();
        if (stuNo != null) {
            stmt.bindString(2, stuNo);
        }
 
        String stuName = entity.getStuName();
        if (stuName != null) {
            stmt.bindString(3, stuName);
        }
 
        String stuSex = entity.getStuSex();
        if (stuSex != null) {
            stmt.bindString(4, stuSex);
        }
 
        String stuScore = entity.getStuScore();
        if (stuScore != null) {
            stmt.bindString(5, stuScore);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, but for a raw Android SQLiteStatement;
     * the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Student entity) {
        stmt.clearBindings();
 
        Long stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindLong(1, stuId);
        }
 
        String stuNo = entity.getStuNo();
        if (stuNo != null) {
            stmt.bindString(2, stuNo);
        }
 
        String stuName = entity.getStuName();
        if (stuName != null) {
            stmt.bindString(3, stuName);
        }
 
        String stuSex = entity.getStuSex();
        if (stuSex != null) {
            stmt.bindString(4, stuSex);
        }
 
        String stuScore = entity.getStuScore();
        if (stuScore != null) {
            stmt.bindString(5, stuScore);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(Student entity, long rowId) {
        // Writes SQLite's row id back as stuId, so an entity inserted with a null stuId that lands
        // in row 7 afterwards has stuId 7.
        entity.setStuId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Student entity) {
        // Returns null for a null entity as well as for an entity that has no key yet.
        if(entity != null) {
            return entity.getStuId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Student entity) {
        // Dereferences the entity directly, so it needs a non-null one; it turns true once stuId
        // is set, either by the caller or by updateKeyAfterInsert.
        return entity.getStuId() != null;
    }

    /**
     * Returning true lets greenDAO update Student rows that are already stored.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Student readEntity(Cursor cursor, int offset) {
        // The offset lets a Student be read from a wider cursor whose Student columns start later;
        // with offset 3, stuName comes from column 5. Each SQL NULL becomes a Java null, never 0
        // or "".
        Student entity = new Student( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // stuId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stuNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stuName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stuSex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // stuScore
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Student entity, int offset) {
        // Refills an existing entity in place, using the same column order and NULL handling as
        // the constructor path above.
        entity.setStuId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStuNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStuSex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStuScore(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and gives null when it holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
