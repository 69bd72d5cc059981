/*
 * Maps ZhBean records to the four-column ZH_BEAN table and back for greenDAO's AbstractDao. Column
 * positions are fixed in places that must agree: the Properties ordinals, the CREATE TABLE order,
 * the bind indices in both bindValues overloads and the cursor offsets in readEntity. The key is a
 * primitive long that is always bound on insert. updateKeyAfterInsert writes the row id that
 * SQLite reports back into the entity.
 */
package com.valmelio.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valmelio.db.ZhBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ZH_BEAN": saved login accounts.
 */
public class ZhBeanDao extends AbstractDao<ZhBean, Long> {

    public static final String TABLENAME = "ZH_BEAN";

    /**
     * Columns of the table; DaoConfig reads these by reflection, in ordinal order.
     */
    public static class Properties {
        /**
         * Only this property carries the primary-key flag. Its primitive type means every entity
         * holds some id value.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Pwd = new Property(2, String.class, "pwd", false, "PWD");
        /**
         * The Java name headImg maps to the column HEAD_IMG.
         */
        public final static Property HeadImg = new Property(3, String.class, "headImg", false, "HEAD_IMG");
    }

    public ZhBeanDao(DaoConfig config) {
        super(config);
    }

    public ZhBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster's onCreate passes false, so this CREATE fails if ZH_BEAN already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ZH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ACCOUNT\" TEXT ," + // 1: account
                "\"PWD\" TEXT ," + // 2: pwd
                "\"HEAD_IMG\" TEXT );"); // 3: headImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZhBean entity) {
        // A null account, pwd or headImg is skipped below. Clearing first means it is stored as
        // SQL NULL and not as the value bound for the previous entity.
        stmt.clearBindings();
        // Parameter numbers are ordinal plus one, so id goes to 1 and headImg, ordinal 3, goes to
        // 4.
        stmt.bindLong(1, entity.getId());

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(3, pwd);
        }

        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(4, headImg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZhBean entity) {
        // Identical bindings for the platform statement; a column change has to be made in both
        // overloads.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(3, pwd);
        }

        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(4, headImg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which starts at offset in
        // the cursor row.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ZhBean readEntity(Cursor cursor, int offset) {
        // Each text column passes through isNull, so a NULL reaches the constructor as null.
        ZhBean entity = new ZhBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pwd
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // headImg
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ZhBean entity, int offset) {
        // Every field is overwritten, so refreshing a loaded entity in place discards its old
        // values.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPwd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ZhBean entity, long rowId) {
        // An explicit INTEGER PRIMARY KEY value becomes the rowId, so after inserting id 7 this
        // sets 7 and returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ZhBean entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ZhBean entity) {
        // A primitive key is always set, so whether the row exists cannot be told from it.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows of this table.
        return true;
    }

}
