/*
 * Builds one ZoneDao and one SubwayLineDao per session from the master's configs. Each is
 * registered under its entity class so the session's generic methods can find the right DAO.
 */
package bokerDb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final ZoneDao zoneDao;
    private final SubwayLineDao subwayLineDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each config is cloned before its identity scope is set. Sessions get their own caches,
        // and the master's configs stay untouched.
        DaoConfig zoneDaoConfig = daoConfigMap.get(ZoneDao.class).clone();
        zoneDaoConfig.initIdentityScope(type);
        DaoConfig subwayLineDaoConfig = daoConfigMap.get(SubwayLineDao.class).clone();
        subwayLineDaoConfig.initIdentityScope(type);
        zoneDao = new ZoneDao(zoneDaoConfig, this);
        subwayLineDao = new SubwayLineDao(subwayLineDaoConfig, this);
        registerDao(Zone.class, zoneDao);
        registerDao(SubwayLine.class, subwayLineDao);
    }

    public ZoneDao getZoneDao() {
        return zoneDao;
    }

    public SubwayLineDao getSubwayLineDao() {
        return subwayLineDao;
    }
}
