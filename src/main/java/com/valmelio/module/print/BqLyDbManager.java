/*
 * Stores LyBean rows in a local SQLite database through greenDAO, behind a process-wide singleton.
 * Each public method opens the database through one shared DevOpenHelper and wraps it in a new
 * DaoMaster and session. It then performs a single insert, delete, update or full-table read on
 * the LyBean table. Nothing besides the helper is kept between calls.
 */
package com.valmelio.module.print;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.gpsmap.LyBean;
import com.valmelio.greendao.gen.DaoMaster;
import com.valmelio.greendao.gen.DaoSession;
import com.valmelio.greendao.gen.LyBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BqLyDbManager {
    private final static String dbName = "bq_ly_db";
    /**
     * Created on the first getInstance call; the Context from that call is kept for later calls
     * and any later context is ignored.
     */
    private static BqLyDbManager mInstance;
    private Context context;
    private DaoMaster.DevOpenHelper openHelper;

    public BqLyDbManager(Context context) {
        this.context = context;
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored rows do not survive such an upgrade.
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);

    }

    public static BqLyDbManager getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (BqLyDbManager.class) {
                if (mInstance == null) {
                    mInstance = new BqLyDbManager(context);
                }
            }
        }
        return mInstance;
    }

    private SQLiteDatabase getReadableDatabase() {
        // Recreates the helper if it is missing; SQLiteOpenHelper hands back its cached database
        // object on repeated calls.
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }


    /*-----------------------------------------------------------------------
                                        领用数据
      ----------------------------------------------------------------------*/


    /**
     * 插入数据
     *
     * @param lyBean
     */
    public void insertBqInfo(LyBean lyBean) {
        // A new DaoMaster and session are built on every call, so entities from different calls
        // share no session cache.
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao gpsBeanDao = daoSession.getLyBeanDao();//此处gpsBeanDao 自动会生成
        gpsBeanDao.insert(lyBean);
    }

    /**
     * 删除全部
     */
    public void deleteAllBqInfo() {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao gpsBeanDao = daoSession.getLyBeanDao();//此处gpsBeanDao 自动会生成
        gpsBeanDao.deleteAll();
    }

    /**
     * 删除这一条
     *
     * @param lyBean
     */
    public void deleteBqInfo(LyBean lyBean) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao gpsBeanDao = daoSession.getLyBeanDao();//此处gpsBeanDao 自动会生成
        // greenDAO deletes the row matching the entity's key, regardless of its other fields.
        gpsBeanDao.delete(lyBean);
    }

    /**
     * 更新领用
     *
     * @param lyBean
     */
    public void updateBqInfo(LyBean lyBean) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao gpsBeanDao = daoSession.getLyBeanDao();//此处gpsBeanDao 自动会生成
        // Update likewise writes all columns to the row with the entity's key.
        gpsBeanDao.update(lyBean);
    }

    /**
     * 数据库中的列表数据
     *
     * @return
     */
    public List<LyBean> queryBqList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        LyBeanDao gpsBeanDao = daoSession.getLyBeanDao();
        QueryBuilder<LyBean> qb = gpsBeanDao.queryBuilder();
        // No conditions are set, so this returns every stored row, or an empty list when the table
        // is empty.
        List<LyBean> list = qb.list();
        return list;
    }


}
