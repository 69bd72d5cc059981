/*
 * Same structure as EnterpriseDbManager, but over a separate greenDAO database file zh_db that
 * holds ZhBean account rows. getInstance keeps the first context it receives. Each public method
 * opens the shared helper's database, wraps it in a new DaoMaster and DaoSession, and makes one
 * ZhBeanDao call, so the two managers share neither files nor sessions.
 */
package com.valmelio.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.valmelio.greendao.gen.DaoMaster;
import com.valmelio.greendao.gen.DaoSession;
import com.valmelio.greendao.gen.ZhBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ZhDbManager {
    /**
     * 数据库名称
     */
    private static final String dbName = "zh_db";

    /**
     * 单例对象
     */
    private static ZhDbManager mInstance;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 数据库帮助类
     */
    private DaoMaster.DevOpenHelper openHelper;

    /**
     * The constructor is public, so an instance made directly with new has its own helper
     * alongside the one held by getInstance.
     */
    public ZhDbManager(Context context) {
        this.context = context;
        // DevOpenHelper drops and recreates the tables when the schema version rises, so saved
        // account rows are lost on such an upgrade.
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    /**
     * 获取单例
     */
    public static ZhDbManager getInstance(Context context) {
        // Double-checked creation: the lock is taken only while mInstance is still null, and the
        // check is repeated inside it.
        if (mInstance == null) {
            synchronized (ZhDbManager.class) {
                if (mInstance == null) {
                    mInstance = new ZhDbManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取可读数据库
     */
    private SQLiteDatabase getReadableDatabase() {
        // Re-creates the helper if it is missing before asking it for a database; repeated calls
        // reuse the database the helper already opened.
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
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    /**
     * 插入一条账号数据
     *
     * @param zhBean
     */
    public void insertZh(ZhBean zhBean) {
        // Fresh master and session per call, so there is no cached ZhBean shared with earlier
        // reads.
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        ZhBeanDao zhBeanDao = mDaoSession.getZhBeanDao();//获取表对象
        // Plain insert, so a bean whose key is already stored is not replaced.
        zhBeanDao.insert(zhBean);
    }

    /**
     * 按主键删除账号数据
     *
     * @param id
     */
    public void deleteZh(long id) {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        ZhBeanDao zhBeanDao = mDaoSession.getZhBeanDao();//获取表对象
        // Deletes by primary key; an id with no row leaves the table unchanged.
        zhBeanDao.deleteByKey(id);
    }

    /**
     * 删除所有账号数据
     */
    public void deleteAllZh() {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        ZhBeanDao zhBeanDao = mDaoSession.getZhBeanDao();//获取表对象
        // Clears every saved account row at once.
        zhBeanDao.deleteAll();
    }

    /**
     * 修改账号数据
     *
     * @param zhBean
     */
    public void updateLctjd(ZhBean zhBean) {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        ZhBeanDao zhBeanDao = mDaoSession.getZhBeanDao();//获取表对象
        // Locates the row by the bean's primary key, so pass a bean that came from the table, such
        // as one from queryZhList, after changing its fields.
        zhBeanDao.update(zhBean);
    }

    /**
     * 获取所有账号数据
     *
     * @return
     */
    public List<ZhBean> queryZhList() {
        DaoMaster mDaoMaster = new DaoMaster(getReadableDatabase());
        DaoSession mDaoSession = mDaoMaster.newSession();
        ZhBeanDao zhBeanDao = mDaoSession.getZhBeanDao();//获取表对象
        // An unconditioned builder, so every stored account is returned, or an empty list when
        // none are saved.
        QueryBuilder<ZhBean> qb = zhBeanDao.queryBuilder();
        List<ZhBean> list = qb.list();
        return list;
    }
}
