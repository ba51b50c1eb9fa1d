/*
 * Stores and reads app users in the local "user_table" through a singleton that hands its database
 * helper to UserSQLiteTemplate for every call. Writes turn a User into ContentValues, hashing the
 * password on the way in; reads map each cursor row back into a User with the same column names.
 * The is_current column marks the active user: alterCurrentUser clears it on every row and then
 * sets it on one.
 */
package com.daltedor.painting.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.bean.User;
import com.daltedor.painting.db.helper.UserDataBaseHelper;
import com.daltedor.painting.db.template.UserSQLiteTemplate;
import com.daltedor.painting.multiselect.utilities.StringUtils;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserDaoManager {

    /**
     * Static, so the helper set by the first constructor call is shared by every method of the
     * single instance.
     */
    private static UserDataBaseHelper dataBaseHelper = null;
    private static UserDaoManager noticeManager = null;

    private UserDaoManager(Context context) {
        dataBaseHelper = UserDataBaseHelper.getInstance(context);
    }

    /**
     * Synchronized so two threads cannot both see null and build two managers; needs
     * AppApplication to be initialised before the first call.
     */
    public synchronized static UserDaoManager getInstance() {
        if (noticeManager == null) {
            noticeManager = new UserDaoManager(AppApplication.getInstance().getApplicationContext());
        }

        return noticeManager;
    }

    /**
     * 插入一条
     */
    public boolean add(User user) {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        // The password is hashed with a fresh random salt on every insert, so the same password
        // gives a different stored value each time.
        return st.insert("user_table", convertBeanToCV(user)) != -1;
    }

    /**
     * 更新
     */
    public boolean update(String userId, ContentValues values) {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        // Values go in unchanged, with no hashing. Any result other than -1 counts as success,
        // while updateByField requires at least one affected row.
        return st.update("user_table", values, "user_id=?", new String[]{userId}) != -1;
    }

    /**
     * 删除一条
     */
    public void delete(String userId) {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        st.deleteByCondition("user_table", "user_id=?", new String[]{userId});
    }

    /**
     * 清空掉
     */
    public void deleteAllUser() {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        st.deleteAll("user_table");
    }


    /**
     * 根据用户id 查出数据
     */
    public User query(String userId) {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        return st.queryForObject(new UserSQLiteTemplate.RowMapper<User>() {
            @Override
            public User mapRow(Cursor cursor, int index) {
                return convertCSToBean(cursor);
            }
        }, "select * from user_table where user_id=?", new String[]{userId});
    }


    /**
     * 通过指定条件修改某一列数值
     * whereClause 为条件，如 userId+"=?"，whereArgs 为条件的值
     * key value 为key值 和修改的值
     */
    public boolean updateByField(String whereClause, String whereArgs, String key, String value) {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        ContentValues value1 = new ContentValues();
        value1.put(key, value);
        // whereClause must hold exactly one '?' placeholder, because whereArgs is bound as a
        // single-element array.
        int result = st.update("user_table", value1, whereClause, new String[]{whereArgs});
        return result > 0;
    }

    /**
     * 通过指定条件修改某一列数值
     * whereClause 为条件，如 userId+"=?"，whereArgs 为条件的值
     * key value 为key值 和修改的值
     */
    public boolean updateByFieldInt(String whereClause, String whereArgs, String key, int value) {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        ContentValues value1 = new ContentValues();
        value1.put(key, value);
        // Same as updateByField, but the value is put as an int, so it is stored as an integer
        // rather than as text.
        int result = st.update("user_table", value1, whereClause, new String[]{whereArgs});
        return result > 0;
    }

    /**
     * 查询当前用户
     */
    public User queryByisCurrent() {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        // Matches the string "1", the marker written by alterCurrentUser.
        return st.queryForObject(new UserSQLiteTemplate.RowMapper<User>() {
            @Override
            public User mapRow(Cursor cursor, int index) {
                return convertCSToBean(cursor);
            }
        }, "select * from user_table where is_current=?", new String[]{"1"});
    }


    /**
     * 查询所有用户
     */
    public List<User> findAll() {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        // Passing null selection args means the SQL must contain no placeholders. The newest
        // login_time comes first.
        return st.queryForList(new UserSQLiteTemplate.RowMapper<User>() {
            @Override
            public User mapRow(Cursor cursor, int index) {
                return convertCSToBean(cursor);
            }
        }, "select * from user_table order by login_time desc", null);
    }

    /**
     * 将javaBean转成ContentValues
     */
    private ContentValues convertBeanToCV(User user) {
        ContentValues values = new ContentValues();
        values.put("user_id", user.userId);
        values.put("psw", hashPassword(user.password));
        values.put("user_name", user.userName);
        values.put("user_icon", user.userPhoto);
        values.put("user_telephone", user.phone);
        values.put("user_gender", user.gender);
        values.put("login_type", user.loginType);
        values.put("login_time", user.loginTime);
        values.put("is_current", user.isCurrent);
        values.put("is_first_login", user.isFirstLogin);
        values.put("un_read_message_count", user.unreadMessageCount);
        return values;
    }

    /**
     * 密码不以明文入库：存 PBKDF2 加盐散列，形如 "盐:散列"（十六进制）
     */
    private static String hashPassword(String password) {
        // A null password is stored as null rather than hashed.
        if (password == null) {
            return null;
        }
        // The 16 random bytes go in front of the hash, so a later check can rebuild the same key
        // from salt and password.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // PBKDF2 with 10000 iterations and a 256-bit key length gives a 32-byte derived key.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return StringUtils.bytes2HexString(salt) + ":" + StringUtils.bytes2HexString(hash);
        } catch (GeneralSecurityException e) {
            // Wrapped as unchecked, so add() callers need no checked-exception handling if the
            // algorithm is unavailable.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 将Cursor转成javaBean
     */
    private User convertCSToBean(Cursor cursor) {
        User user = new User();
        // Relies on "select *" returning every named column. getColumnIndex gives -1 for a missing
        // one.
        user.userId = cursor.getString(cursor.getColumnIndex("user_id"));
        // Gives back the stored "salt:hash" string, not the plaintext that add() received.
        user.password = cursor.getString(cursor.getColumnIndex("psw"));
        user.userName = cursor.getString(cursor.getColumnIndex("user_name"));
        user.userPhoto = cursor.getString(cursor.getColumnIndex("user_icon"));
        user.phone = cursor.getString(cursor.getColumnIndex("user_telephone"));
        user.gender = cursor.getString(cursor.getColumnIndex("user_gender"));
        user.loginType = cursor.getInt(cursor.getColumnIndex("login_type"));
        user.loginTime = cursor.getString(cursor.getColumnIndex("login_time"));
        user.isCurrent = cursor.getString(cursor.getColumnIndex("is_current"));
        user.isFirstLogin = cursor.getInt(cursor.getColumnIndex("is_first_login"));
        user.unreadMessageCount = cursor.getInt(cursor.getColumnIndex("un_read_message_count"));

        return user;
    }


    /**
     * 将所有用户的iscurrent修改为非当前用户
     */
    public int alterAllNotCurrent() {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        ContentValues value = new ContentValues();
        value.put("is_current", "0");
        // No where clause, so every row is reset to "0". The returned count is the template's
        // update result.
        return st.update("user_table", value, null, null);
    }

    /**
     * 将userId用户设置为当前用户
     */
    public int alterCurrentUser(String userId) {
        UserSQLiteTemplate st = UserSQLiteTemplate.getInstance(dataBaseHelper);
        ContentValues value = new ContentValues();
        value.put("is_current", "1");
        // Clearing all flags before setting this one keeps an earlier current user from staying
        // marked. If userId matches no row, no user is left current.
        alterAllNotCurrent();
        return st.update("user_table", value, "user_id=?", new String[]{userId});
    }


}
