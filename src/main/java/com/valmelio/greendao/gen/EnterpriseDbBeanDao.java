/*
 * Maps EnterpriseDbBean objects to rows of the ENTERPRISE_DB_BEAN table and back for greenDAO's
 * AbstractDao. The seven-column layout is written down in several places that must agree: the
 * Properties ordinals, the column order in createTable, the bind indices in both bindValues
 * overloads and the cursor offsets in both readEntity methods. A column change has to be made in
 * every one of them. Writes go through bindValues and reads go through readKey and readEntity.
 * After an insert, updateKeyAfterInsert copies the row id back into the entity, and because the
 * key is a primitive long, every insert writes whatever id the entity carries.
 */
package com.valmelio.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valmelio.db.EnterpriseDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ENTERPRISE_DB_BEAN": enterprises chosen at login.
 */
public class EnterpriseDbBeanDao extends AbstractDao<EnterpriseDbBean, Long> {

    public static final String TABLENAME = "ENTERPRISE_DB_BEAN";

    /**
     * Columns of the table; DaoConfig reads these by reflection, in ordinal order.
     */
    public static class Properties {
        /**
         * Only this property has the primary-key flag, and its Java type is primitive long, so an
         * entity can never report a missing id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property AreaId = new Property(1, String.class, "areaId", false, "AREA_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Spare1 = new Property(3, String.class, "spare1", false, "SPARE1");
        public final static Property Logo_img = new Property(4, String.class, "logo_img", false, "LOGO_IMG");
        public final static Property Shop_area = new Property(5, String.class, "shop_area", false, "SHOP_AREA");
        public final static Property Spare2 = new Property(6, String.class, "spare2", false, "SPARE2");
    }

    public EnterpriseDbBeanDao(DaoConfig config) {
        super(config);
    }

    public EnterpriseDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster's onCreate passes false, so on a fresh database a table that already exists
        // makes this CREATE fail instead of being skipped.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no AUTOINCREMENT and is NOT NULL, which matches the primitive key that
        // bindValues always supplies.
        db.execSQL("CREATE TABLE " + constraint + "\"ENTERPRISE_DB_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"AREA_ID\" TEXT ," + // 1: areaId
                "\"NAME\" TEXT ," + // 2: name
                "\"SPARE1\" TEXT ," + // 3: spare1
                "\"LOGO_IMG\" TEXT ," + // 4: logo_img
                "\"SHOP_AREA\" TEXT ," + // 5: shop_area
                "\"SPARE2\" TEXT );"); // 6: spare2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ENTERPRISE_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EnterpriseDbBean entity) {
        // AbstractDao reuses its insert and update statements. Clearing first turns each null
        // field skipped below into SQL NULL instead of leaving the value bound for the previous
        // entity.
        stmt.clearBindings();
        // Bind indices are one-based, ordinal plus one. id is always bound, so an entity left at
        // id 0 is written as row _id 0, and a second such plain insert hits the primary-key
        // constraint.
        stmt.bindLong(1, entity.getId());

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(2, areaId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(4, spare1);
        }

        String logo_img = entity.getLogo_img();
        if (logo_img != null) {
            stmt.bindString(5, logo_img);
        }

        String shop_area = entity.getShop_area();
        if (shop_area != null) {
            stmt.bindString(6, shop_area);
        }

        // spare2 has ordinal 6, so it fills parameter 7, the last of the seven placeholders.
        String spare2 = entity.getSpare2();
        if (spare2 != null) {
            stmt.bindString(7, spare2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EnterpriseDbBean entity) {
        // Same bindings as the DatabaseStatement overload, made on the platform statement type;
        // the two overloads must be changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(2, areaId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(4, spare1);
        }

        String logo_img = entity.getLogo_img();
        if (logo_img != null) {
            stmt.bindString(5, logo_img);
        }

        String shop_area = entity.getShop_area();
        if (shop_area != null) {
            stmt.bindString(6, shop_area);
        }

        String spare2 = entity.getSpare2();
        if (spare2 != null) {
            stmt.bindString(7, spare2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read from
        // the first of them.
        return cursor.getLong(offset + 0);
    }

    @Override
    public EnterpriseDbBean readEntity(Cursor cursor, int offset) {
        // Text columns go through isNull so that a NULL stays null in the entity; _id is declared
        // NOT NULL and is read directly.
        EnterpriseDbBean entity = new EnterpriseDbBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // spare1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logo_img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shop_area
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // spare2
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EnterpriseDbBean entity, int offset) {
        // Refreshes an existing object in place; every field is assigned, so nothing from its
        // earlier state survives.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAreaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpare1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogo_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShop_area(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpare2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(EnterpriseDbBean entity, long rowId) {
        // For an explicit INTEGER PRIMARY KEY value SQLite reports that same value as rowId, so
        // after inserting id 5 this sets 5 and returns 5 as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EnterpriseDbBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EnterpriseDbBean entity) {
        // A primitive key is always set, so whether the row exists cannot be told from it.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates against this table.
        return true;
    }

}
