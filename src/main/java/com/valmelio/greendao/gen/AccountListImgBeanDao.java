/*
 * Maps AccountListImgBean to its one-column table for greenDAO: the static methods create and drop
 * the table, the bind methods copy the key into an insert statement, and the read methods build or
 * refill a bean from a cursor row starting at a given column offset. After an insert, the key the
 * database assigns is written back into the bean.
 */
package com.valmelio.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.gpsmap.AccountListImgBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_LIST_IMG_BEAN".
 */
public class AccountListImgBeanDao extends AbstractDao<AccountListImgBean, Long> {

    public static final String TABLENAME = "ACCOUNT_LIST_IMG_BEAN";

    /**
     * Columns of the table; DaoConfig reads these by reflection, in ordinal order.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary key, field id stored in column _id; the ordinal matches bind index 1
         * and cursor position offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public AccountListImgBeanDao(DaoConfig config) {
        super(config);
    }

    public AccountListImgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table exists is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_LIST_IMG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_LIST_IMG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountListImgBean entity) {
        // Clears values left from an earlier use of the same statement; a null id then binds
        // nothing, leaving the column NULL so SQLite assigns the next key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountListImgBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountListImgBean readEntity(Cursor cursor, int offset) {
        AccountListImgBean entity = new AccountListImgBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AccountListImgBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(AccountListImgBean entity, long rowId) {
        // Writes the new row id into the bean, so a bean inserted with a null id holds its key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountListImgBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountListImgBean entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
