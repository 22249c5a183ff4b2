/*
 * Binds Zone to the ZONE table by filling CodeTreeDao's hooks with Zone's fields, with ZONEBH and
 * ZONEMC as the code and name columns.
 */
package bokerDb;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class ZoneDao extends CodeTreeDao<Zone> {

    public static final String TABLENAME = "ZONE";

    /**
     * Ordinals 0 to 4 must match the positions CodeTreeDao binds and reads. FATHERBH and LEVEL
     * must match the names createTable hard-codes.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Zonebh = new Property(1, String.class, "zonebh", false, "ZONEBH");
        public final static Property Zonemc = new Property(2, String.class, "zonemc", false, "ZONEMC");
        public final static Property Fatherbh = new Property(3, String.class, "fatherbh", false, "FATHERBH");
        public final static Property Level = new Property(4, String.class, "level", false, "LEVEL");
    }

    public ZoneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db) {
        createTable(db, TABLENAME, "ZONEBH", "ZONEMC");
    }

    @Override
    Zone newEntity(Long id, String code, String name, String fatherbh, String level) {
        return new Zone(id, code, name, fatherbh, level);
    }

    @Override
    String[] columnValues(Zone entity) {
        // The order code, name, fatherbh, level becomes bind slots 2 to 5 and must not change.
        return new String[] {entity.getZonebh(), entity.getZonemc(), entity.getFatherbh(), entity.getLevel()};
    }

    @Override
    void setKey(Zone entity, Long key) {
        entity.setId(key);
    }

    @Override
    public Long getKey(Zone entity) {
        // A null entity gives a null key, the same as one never inserted.
        return entity == null ? null : entity.getId();
    }
}
