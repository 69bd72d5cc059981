/*
 * Stores EnterpriseDbBean rows in a greenDAO SQLite database named enterprise_db, reached through
 * one shared manager. getInstance creates that manager once, so only the context from the first
 * call is kept. Each insert, delete, update and query asks the DevOpenHelper for a writable or
 * readable database. It then builds a fresh DaoMaster and DaoSession on that database and makes
 * one DAO call. As a result, no entity cache carries over from one call to the next.
 */
package com.valmelio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.valmelio.greendao.gen.DaoMaster;
import com.valmelio.greendao.gen.DaoSession;
import com.valmelio.greendao.gen.EnterpriseDbBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EnterpriseDbManager {
    /**
     * 数据库名称
     */
    private static final String dbName = "enterprise_db";

    /**
     * 单例对象
     */
    private static EnterpriseDbManager mInstance;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 数据库帮助类
     */
    private DaoMaster.DevOpenHelper openHelper;

    /**
     * Building the helper does not open the file; SQLiteOpenHelper opens it on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public EnterpriseDbManager(Context context) {
        this.context = context;
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive a schema upgrade.
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    /**
     * 获取单例
     */
    public static EnterpriseDbManager getInstance(Context context) {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating a manager.
        if (mInstance == null) {
            synchronized (EnterpriseDbManager.class) {
                if (mInstance == null) {
                    mInstance = new EnterpriseDbManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取可读数据库
     */
    private SQLiteDatabase getReadableDatabase() {
        // Re-creates the helper if it is missing; on repeated calls the helper hands back its
        // already opened database.
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }

    /**
     * 获取可写数据库
     */
    private SQLiteDatabase getWritableDatabase() {
        // Same lazy helper creation as the readable path; every mutating method below goes through
        // here.
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    /**
     * 插入一条企业数据
     *
     * @param enterpriseDbBean
     */
    public void insertEnterprise(EnterpriseDbBean enterpriseDbBean) {
        // A new DaoMaster and session per call means the write goes straight to the table without
        // sharing an identity scope with other calls.
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        EnterpriseDbBeanDao zhBeanDao = mDaoSession.getEnterpriseDbBeanDao();//获取表对象
        // Uses plain insert rather than insertOrReplace, so a bean whose key already exists in the
        // table is not overwritten.
        zhBeanDao.insert(enterpriseDbBean);
    }

    /**
     * 按主键删除企业数据
     *
     * @param id
     */
    public void deleteZh(long id) {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        EnterpriseDbBeanDao enterpriseDbDao = mDaoSession.getEnterpriseDbBeanDao();//获取表对象
        // Removes the row whose primary key equals id; if no row matches, nothing changes.
        enterpriseDbDao.deleteByKey(id);
    }

    /**
     * 删除所有企业数据
     */
    public void deleteAllZh() {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        EnterpriseDbBeanDao enterpriseDbDao = mDaoSession.getEnterpriseDbBeanDao();//获取表对象
        // Empties the whole table in one call.
        enterpriseDbDao.deleteAll();
    }

    /**
     * 修改企业数据
     *
     * @param enterpriseDbBean
     */
    public void updateLctjd(EnterpriseDbBean enterpriseDbBean) {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        EnterpriseDbBeanDao enterpriseDbDao = mDaoSession.getEnterpriseDbBeanDao();//获取表对象
        // The row is matched by the bean's primary key, so the bean must carry the key of a stored
        // row, for example one returned by queryZhList.
        enterpriseDbDao.update(enterpriseDbBean);
    }

    /**
     * 获取所有企业数据
     *
     * @return
     */
    public List<EnterpriseDbBean> queryZhList() {
        DaoMaster mDaoMaster = new DaoMaster(getReadableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        EnterpriseDbBeanDao enterpriseDbDao = mDaoSession.getEnterpriseDbBeanDao();//获取表对象
        // The builder has no conditions, so list returns every row; an empty table yields an empty
        // list.
        QueryBuilder<EnterpriseDbBean> qb = enterpriseDbDao.queryBuilder();
        List<EnterpriseDbBean> list = qb.list();
        return list;
    }
}
