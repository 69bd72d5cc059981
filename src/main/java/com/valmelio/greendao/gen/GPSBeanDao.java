/*
 * Maps GPSBean location records to rows of the GPSBEAN table and back for greenDAO's AbstractDao.
 * Twenty-two columns share one layout across the Properties ordinals, the CREATE TABLE column
 * order, the bind indices in both bindValues overloads and the cursor offsets in both readEntity
 * methods, so any change has to be made in all of them. Unlike the other tables here, the key is a
 * nullable Long on an AUTOINCREMENT column. An entity inserted with a null id gets its id from
 * SQLite, and updateKeyAfterInsert stores that id back. time and distance are primitives in NOT
 * NULL columns and are always bound, while each text field is bound only when it is non-null.
 */
package com.valmelio.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.gpsmap.GPSBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GPSBEAN": uploaded location points.
 */
public class GPSBeanDao extends AbstractDao<GPSBean, Long> {

    /**
     * Table name, matching the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "GPSBEAN";

    /**
     * Columns of the table; DaoConfig reads these by reflection, in ordinal order.
     */
    public static class Properties {
        /**
         * Boxed Long rather than long, so null can stand for "no row yet"; hasKey and the insert
         * path rely on this.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        /**
         * Primitive long, backed by a NOT NULL INTEGER column.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Latitude = new Property(3, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, String.class, "longitude", false, "LONGITUDE");
        public final static Property Interval = new Property(5, String.class, "interval", false, "INTERVAL");
        /**
         * Primitive float, stored in a REAL column and widened to double when bound.
         */
        public final static Property Distance = new Property(6, float.class, "distance", false, "DISTANCE");
        public final static Property Spare1 = new Property(7, String.class, "spare1", false, "SPARE1");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property Spare2 = new Property(9, String.class, "spare2", false, "SPARE2");
        public final static Property Spare3 = new Property(10, String.class, "spare3", false, "SPARE3");
        public final static Property Spare4 = new Property(11, String.class, "spare4", false, "SPARE4");
        public final static Property Spare5 = new Property(12, String.class, "spare5", false, "SPARE5");
        public final static Property Spare6 = new Property(13, String.class, "spare6", false, "SPARE6");
        public final static Property Spare7 = new Property(14, String.class, "spare7", false, "SPARE7");
        public final static Property Spare8 = new Property(15, String.class, "spare8", false, "SPARE8");
        public final static Property Spare9 = new Property(16, String.class, "spare9", false, "SPARE9");
        public final static Property Spare10 = new Property(17, String.class, "spare10", false, "SPARE10");
        public final static Property Spare11 = new Property(18, String.class, "spare11", false, "SPARE11");
        public final static Property Spare12 = new Property(19, String.class, "spare12", false, "SPARE12");
        public final static Property Spare13 = new Property(20, String.class, "spare13", false, "SPARE13");
        /**
         * Ordinal 21 is the last column, so a full row spans cursor positions offset+0 through
         * offset+21.
         */
        public final static Property Spare14 = new Property(21, String.class, "spare14", false, "SPARE14");
    }

    /**
     * Passes only the config to AbstractDao; no session is given to this DAO.
     */
    public GPSBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to AbstractDao together with the config.
     */
    public GPSBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster's onCreate passes false, so on a fresh database an existing GPSBEAN table
        // makes the CREATE fail instead of being skipped silently.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from handing out the id of a deleted row again. The two NOT
        // NULL columns match the two primitive fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"GPSBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUMBER\" TEXT ," + // 1: number
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"LATITUDE\" TEXT ," + // 3: latitude
                "\"LONGITUDE\" TEXT ," + // 4: longitude
                "\"INTERVAL\" TEXT ," + // 5: interval
                "\"DISTANCE\" REAL NOT NULL ," + // 6: distance
                "\"SPARE1\" TEXT ," + // 7: spare1
                "\"ADDRESS\" TEXT ," + // 8: address
                "\"SPARE2\" TEXT ," + // 9: spare2
                "\"SPARE3\" TEXT ," + // 10: spare3
                "\"SPARE4\" TEXT ," + // 11: spare4
                "\"SPARE5\" TEXT ," + // 12: spare5
                "\"SPARE6\" TEXT ," + // 13: spare6
                "\"SPARE7\" TEXT ," + // 14: spare7
                "\"SPARE8\" TEXT ," + // 15: spare8
                "\"SPARE9\" TEXT ," + // 16: spare9
                "\"SPARE10\" TEXT ," + // 17: spare10
                "\"SPARE11\" TEXT ," + // 18: spare11
                "\"SPARE12\" TEXT ," + // 19: spare12
                "\"SPARE13\" TEXT ," + // 20: spare13
                "\"SPARE14\" TEXT );"); // 21: spare14
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, which DevOpenHelper's upgrade passes, dropping a table that is
        // missing is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPSBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GPSBean entity) {
        // The statement is reused across entities. Clearing first makes every field skipped below
        // go in as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id is left unbound, so _id receives NULL and SQLite assigns the next id. A
        // non-null id is written as given, and inserting one that already exists violates the
        // primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
        // time is primitive and its column is NOT NULL, so it is bound at parameter 3 without any
        // null check.
        stmt.bindLong(3, entity.getTime());

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }

        String interval = entity.getInterval();
        if (interval != null) {
            stmt.bindString(6, interval);
        }
        // The float is widened to double for bindDouble; for example, 12.5f is stored exactly as
        // 12.5.
        stmt.bindDouble(7, entity.getDistance());

        // Index 8 follows from ordinal 7; from here on each text column is bound at ordinal plus
        // one, up to spare14 at 22.
        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(8, spare1);
        }

        // address sits between spare1 and spare2 in the column order, so its parameter is 9 and
        // the spare fields continue at 10.
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }

        String spare2 = entity.getSpare2();
        if (spare2 != null) {
            stmt.bindString(10, spare2);
        }

        String spare3 = entity.getSpare3();
        if (spare3 != null) {
            stmt.bindString(11, spare3);
        }

        String spare4 = entity.getSpare4();
        if (spare4 != null) {
            stmt.bindString(12, spare4);
        }

        String spare5 = entity.getSpare5();
        if (spare5 != null) {
            stmt.bindString(13, spare5);
        }

        String spare6 = entity.getSpare6();
        if (spare6 != null) {
            stmt.bindString(14, spare6);
        }

        String spare7 = entity.getSpare7();
        if (spare7 != null) {
            stmt.bindString(15, spare7);
        }

        String spare8 = entity.getSpare8();
        if (spare8 != null) {
            stmt.bindString(16, spare8);
        }

        String spare9 = entity.getSpare9();
        if (spare9 != null) {
            stmt.bindString(17, spare9);
        }

        String spare10 = entity.getSpare10();
        if (spare10 != null) {
            stmt.bindString(18, spare10);
        }

        String spare11 = entity.getSpare11();
        if (spare11 != null) {
            stmt.bindString(19, spare11);
        }

        String spare12 = entity.getSpare12();
        if (spare12 != null) {
            stmt.bindString(20, spare12);
        }

        String spare13 = entity.getSpare13();
        if (spare13 != null) {
            stmt.bindString(21, spare13);
        }

        String spare14 = entity.getSpare14();
        if (spare14 != null) {
            stmt.bindString(22, spare14);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on the platform SQLiteStatement with identical
     * indices; the two must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GPSBean entity) {
        stmt.clearBindings();

        // Same null-id rule as above: leaving the id unbound lets SQLite assign the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
        stmt.bindLong(3, entity.getTime());

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }

        String interval = entity.getInterval();
        if (interval != null) {
            stmt.bindString(6, interval);
        }
        // distance is widened to double here too, matching the other overload.
        stmt.bindDouble(7, entity.getDistance());

        String spare1 = entity.getSpare1();
        if (spare1 != null) {
            stmt.bindString(8, spare1);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }

        String spare2 = entity.getSpare2();
        if (spare2 != null) {
            stmt.bindString(10, spare2);
        }

        String spare3 = entity.getSpare3();
        if (spare3 != null) {
            stmt.bindString(11, spare3);
        }

        String spare4 = entity.getSpare4();
        if (spare4 != null) {
            stmt.bindString(12, spare4);
        }

        String spare5 = entity.getSpare5();
        if (spare5 != null) {
            stmt.bindString(13, spare5);
        }

        String spare6 = entity.getSpare6();
        if (spare6 != null) {
            stmt.bindString(14, spare6);
        }

        String spare7 = entity.getSpare7();
        if (spare7 != null) {
            stmt.bindString(15, spare7);
        }

        String spare8 = entity.getSpare8();
        if (spare8 != null) {
            stmt.bindString(16, spare8);
        }

        String spare9 = entity.getSpare9();
        if (spare9 != null) {
            stmt.bindString(17, spare9);
        }

        String spare10 = entity.getSpare10();
        if (spare10 != null) {
            stmt.bindString(18, spare10);
        }

        String spare11 = entity.getSpare11();
        if (spare11 != null) {
            stmt.bindString(19, spare11);
        }

        String spare12 = entity.getSpare12();
        if (spare12 != null) {
            stmt.bindString(20, spare12);
        }

        String spare13 = entity.getSpare13();
        if (spare13 != null) {
            stmt.bindString(21, spare13);
        }

        String spare14 = entity.getSpare14();
        if (spare14 != null) {
            stmt.bindString(22, spare14);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. Because the key type is a
        // boxed Long, a NULL there yields null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GPSBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Each nullable column is checked with isNull so that NULL
        // stays null, while time and distance come straight from their NOT NULL columns.
        GPSBean entity = new GPSBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
            cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // latitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // longitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // interval
            cursor.getFloat(offset + 6), // distance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // spare1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // spare2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // spare3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // spare4
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // spare5
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // spare6
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // spare7
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // spare8
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // spare9
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // spare10
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // spare11
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // spare12
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // spare13
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // spare14
        );
        return entity;
    }

    /**
     * Overwrites an existing entity in place, as when a loaded object is refreshed. Every one of
     * the 22 fields is assigned, so none keeps its former value.
     */
    @Override
    public void readEntity(Cursor cursor, GPSBean entity, int offset) {
        // id is set as well, even to null, so the entity ends up matching the row it was read
        // from.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setLatitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInterval(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getFloat narrows the REAL value back to float, the inverse of the bindDouble widening on
        // write.
        entity.setDistance(cursor.getFloat(offset + 6));
        entity.setSpare1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpare2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSpare3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSpare4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSpare5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpare6(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSpare7(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpare8(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSpare9(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpare10(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSpare11(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSpare12(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSpare13(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // spare14 at offset 21 closes the row; a column added later would be read from offset 22.
        entity.setSpare14(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    @Override
    protected final Long updateKeyAfterInsert(GPSBean entity, long rowId) {
        // Stores the id SQLite assigned, so an entity inserted with a null id can afterwards be
        // updated or deleted by key. For example, if SQLite assigns 42, the entity's id becomes 42
        // and 42 is returned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GPSBean entity) {
        // A null entity gives a null key; a non-null entity whose id is still null also returns
        // null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GPSBean entity) {
        // A null id means the entity has not been inserted yet; any other value counts as having a
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates against this table.
        return true;
    }

}
