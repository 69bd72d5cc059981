/*
 * Stores and reads LyBean records in the local SQLite database "pj_ly_db" through greenDAO. A
 * shared instance from getInstance owns one open helper. Each public method gets a readable or
 * writable database from that helper, wraps it in a new DaoMaster and session, and makes a single
 * LyBeanDao call.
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

public class PlLyDbManager {

    /**
     * Kept so the open helper can be rebuilt. On the shared instance this is the Context from the
     * first getInstance call.
     */
    private Context context;
    private DaoMaster.DevOpenHelper openHelper;
    private static PlLyDbManager mInstance;
    private final static String dbName = "pj_ly_db";

    public PlLyDbManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context,dbName,null);
    }
    /**
     * Double-checked creation: once the instance exists, later calls return it and their Context
     * argument is ignored.
     */
    public static PlLyDbManager getInstance(Context context){
        if(mInstance==null){
            synchronized (PlLyDbManager.class){
                if(mInstance==null){
                    mInstance=new PlLyDbManager(context);
                }
            }
        }
        return mInstance;
    }
    /**
     * The constructor already sets openHelper. The null check rebuilds it with the same database
     * name, so callers always get a database.
     */
    private SQLiteDatabase getReadableDatabase(){
        if(openHelper==null){
            openHelper = new DaoMaster.DevOpenHelper(context,dbName,null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }
    private SQLiteDatabase getWritableDatabase(){
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }



    /**
     * 插入LyBean
     */
    public void insertPjInfo(LyBean lyBean) {
        // A fresh DaoMaster and session is built on every call, so entities loaded here are not
        // shared through one session cache.
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        LyBeanDao gpsBeanDao = mDaoSession.getLyBeanDao();
        gpsBeanDao.insert(lyBean);
    }

    /**
     * 删除所有数据
     */
    public void deleteAllPjInfo() {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        LyBeanDao gpsBeanDao = mDaoSession.getLyBeanDao();
        gpsBeanDao.deleteAll();
    }

    /**
     * 删除制定数据
     */
    public void deletePjInfo(LyBean lyBean) {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        LyBeanDao lyBeandao = mDaoSession.getLyBeanDao();
        // deleteInTx runs this single delete inside a transaction.
        lyBeandao.deleteInTx(lyBean);
    }

    /**
     * 修改制定数据
     */
    public void updatePjInfo(LyBean lyBean) {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        LyBeanDao gpsBeanDao = mDaoSession.getLyBeanDao();
        // update finds the row to overwrite by the bean's key, so the bean must already be stored.
        gpsBeanDao.update(lyBean);
    }

    /**
     * 查询所有LyBean
     */
    public List<LyBean> queryPjList() {
        DaoMaster mDaoMaster = new DaoMaster(getReadableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        LyBeanDao gpsBeanDao = mDaoSession.getLyBeanDao();
        // No conditions are added, so list returns every stored row.
        QueryBuilder<LyBean> qb = gpsBeanDao.queryBuilder();
        List<LyBean> list = qb.list();
        return list;
    }
}
