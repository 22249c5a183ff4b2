/*
 * Registers both DAO classes under schema version 1 and creates their tables. It also hands out
 * DaoSession objects that share this master's database and per-DAO configs.
 */
package bokerDb;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(ZoneDao.class);
        registerDaoClass(SubwayLineDao.class);
    }

    public static void createAllTables(Database db) {
        ZoneDao.createTable(db);
        SubwayLineDao.createTable(db);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so within one session a row read twice gives
        // the same cached object.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
