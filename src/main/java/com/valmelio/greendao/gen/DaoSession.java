/*
 * Builds the data-access session that hands out one DAO per stored entity type:
 * AccountListImgBean, GPSBean, LyBean, EnterpriseDbBean and ZhBean. The constructor copies each
 * entity's DaoConfig out of the shared map and gives the copy an identity scope of the requested
 * type. It then builds the DAO on that copy with this session as owner, and registers it against
 * its entity class in the base session. The getters return those same five instances for the life
 * of the session, and clear() empties the five identity scopes without touching the database.
 */
package com.valmelio.greendao.gen;

import com.gpsmap.AccountListImgBean;
import com.gpsmap.GPSBean;
import com.gpsmap.LyBean;
import com.valmelio.db.EnterpriseDbBean;
import com.valmelio.db.ZhBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig accountListImgBeanDaoConfig;
    private final DaoConfig gPSBeanDaoConfig;
    private final DaoConfig lyBeanDaoConfig;
    private final DaoConfig enterpriseDbBeanDaoConfig;
    private final DaoConfig zhBeanDaoConfig;

    private final AccountListImgBeanDao accountListImgBeanDao;
    private final GPSBeanDao gPSBeanDao;
    private final LyBeanDao lyBeanDao;
    private final EnterpriseDbBeanDao enterpriseDbBeanDao;
    private final ZhBeanDao zhBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps identity-scope state per session, so two sessions built from the same map
        // don't share cached entities. A class missing from the map makes get return null, and the
        // constructor then throws on clone.
        accountListImgBeanDaoConfig = daoConfigMap.get(AccountListImgBeanDao.class).clone();
        accountListImgBeanDaoConfig.initIdentityScope(type);

        gPSBeanDaoConfig = daoConfigMap.get(GPSBeanDao.class).clone();
        gPSBeanDaoConfig.initIdentityScope(type);

        lyBeanDaoConfig = daoConfigMap.get(LyBeanDao.class).clone();
        lyBeanDaoConfig.initIdentityScope(type);

        enterpriseDbBeanDaoConfig = daoConfigMap.get(EnterpriseDbBeanDao.class).clone();
        enterpriseDbBeanDaoConfig.initIdentityScope(type);

        zhBeanDaoConfig = daoConfigMap.get(ZhBeanDao.class).clone();
        zhBeanDaoConfig.initIdentityScope(type);

        // Each DAO takes the already-scoped config built above, so these lines must stay after the
        // initIdentityScope calls.
        accountListImgBeanDao = new AccountListImgBeanDao(accountListImgBeanDaoConfig, this);
        gPSBeanDao = new GPSBeanDao(gPSBeanDaoConfig, this);
        lyBeanDao = new LyBeanDao(lyBeanDaoConfig, this);
        enterpriseDbBeanDao = new EnterpriseDbBeanDao(enterpriseDbBeanDaoConfig, this);
        zhBeanDao = new ZhBeanDao(zhBeanDaoConfig, this);

        registerDao(AccountListImgBean.class, accountListImgBeanDao);
        registerDao(GPSBean.class, gPSBeanDao);
        registerDao(LyBean.class, lyBeanDao);
        registerDao(EnterpriseDbBean.class, enterpriseDbBeanDao);
        registerDao(ZhBean.class, zhBeanDao);
    }

    /**
     * Drops the cached entities from every identity scope, so later loads read rows from the
     * database again.
     */
    public void clear() {
        accountListImgBeanDaoConfig.clearIdentityScope();
        gPSBeanDaoConfig.clearIdentityScope();
        lyBeanDaoConfig.clearIdentityScope();
        enterpriseDbBeanDaoConfig.clearIdentityScope();
        zhBeanDaoConfig.clearIdentityScope();
    }

    public AccountListImgBeanDao getAccountListImgBeanDao() {
        return accountListImgBeanDao;
    }

    public GPSBeanDao getGPSBeanDao() {
        return gPSBeanDao;
    }

    public LyBeanDao getLyBeanDao() {
        return lyBeanDao;
    }

    public EnterpriseDbBeanDao getEnterpriseDbBeanDao() {
        return enterpriseDbBeanDao;
    }

    public ZhBeanDao getZhBeanDao() {
        return zhBeanDao;
    }

}
