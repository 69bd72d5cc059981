/*
 * Maps LyBean records to the four-column LY_BEAN table and back for greenDAO's AbstractDao. The
 * Properties ordinals, the CREATE TABLE order, the bind indices in both bindValues overloads and
 * the cursor offsets in readEntity share one layout, so a column change belongs in all of them.
 * The key is a primitive long on a plain INTEGER PRIMARY KEY, so inserts always write the id the
 * entity holds. updateKeyAfterInsert then copies the resulting row id back into the entity.
 */
package com.valmelio.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.gpsmap.LyBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LY_BEAN": connected printers with their mode.
 */
public class LyBeanDao extends AbstractDao<LyBean, Long> {

    public static final String TABLENAME = "LY_BEAN";

    /**
     * Columns of the table; DaoConfig reads these by reflection, in ordinal order.
     */
    public static class Properties {
        /**
         * Primitive long primary key, matching the NOT NULL _id column and the unconditional bind
         * in bindValues.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Mode = new Property(3, String.class, "mode", false, "MODE");
    }

    public LyBeanDao(DaoConfig config) {
        super(config);
    }

    public LyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster's onCreate passes false here, so a table that is already present makes this
        // CREATE fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ADDRESS\" TEXT ," + // 1: address
                "\"NAME\" TEXT ," + // 2: name
                "\"MODE\" TEXT );"); // 3: mode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LyBean entity) {
        // Clearing before binding turns each null field skipped below into SQL NULL rather than a
        // value left over from the entity bound before.
        stmt.clearBindings();
        // id is always bound at index 1. An entity still at 0 is written as _id 0, and a second
        // one like it collides on the primary key.
        stmt.bindLong(1, entity.getId());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mode = entity.getMode();
        if (mode != null) {
            // mode has ordinal 3 and so fills parameter 4, the last placeholder.
            stmt.bindString(4, mode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LyBean entity) {
        // Same bindings on the platform statement type; keep both overloads in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String mode = entity.getMode();
        if (mode != null) {
            stmt.bindString(4, mode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row, and the key is the
        // first of them.
        return cursor.getLong(offset + 0);
    }

    @Override
    public LyBean readEntity(Cursor cursor, int offset) {
        LyBean entity = new LyBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // mode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LyBean entity, int offset) {
        // Every field is reassigned, so an entity refreshed in place keeps nothing from its
        // earlier state.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(LyBean entity, long rowId) {
        // For an explicit INTEGER PRIMARY KEY value SQLite reports that same value as rowId, so
        // this normally leaves the id unchanged and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LyBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LyBean entity) {
        // A primitive key is always set, so whether the row exists cannot be told from it.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao issue updates for this table.
        return true;
    }

}
