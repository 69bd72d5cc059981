package com.gpsmap;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.valmelio.greendao.gen.DaoMaster;
import com.valmelio.greendao.gen.DaoSession;
import com.valmelio.greendao.gen.GPSBeanDao;

/**
 * Stores the uploaded location points of GPSService through greenDAO in the database file
 * "gps_db".
 */
public class DBGPSManager {
    private final static String dbName = "gps_db";
    private Context context;
    private DaoMaster.DevOpenHelper openHelper;

    public DBGPSManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    /**
     * 插入一条定位数据
     *
     * @param gpsBean
     */
    public void insertGPSInfo(GPSBean gpsBean) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        GPSBeanDao gpsBeanDao = daoSession.getGPSBeanDao();
        // The bean carries no id, so the row gets the next autoincrement key.
        gpsBeanDao.insert(gpsBean);
    }

    /**
     * 删除全部定位数据
     */
    public void deleteGPSInfo() {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        GPSBeanDao gpsBeanDao = daoSession.getGPSBeanDao();
        gpsBeanDao.deleteAll();
    }
}
