/*
 * Binds SubwayLine to the SUBWAY_LINE table by filling CodeTreeDao's hooks with SubwayLine's
 * fields, with SUBWAYBH and SUBWAYMC as the code and name columns.
 */
package bokerDb;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class SubwayLineDao extends CodeTreeDao<SubwayLine> {

    public static final String TABLENAME = "SUBWAY_LINE";

    /**
     * Ordinals 0 to 4 must match the positions CodeTreeDao binds and reads. FATHERBH and LEVEL
     * must match the names createTable hard-codes.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Subwaybh = new Property(1, String.class, "subwaybh", false, "SUBWAYBH");
        public final static Property Subwaymc = new Property(2, String.class, "subwaymc", false, "SUBWAYMC");
        public final static Property Fatherbh = new Property(3, String.class, "fatherbh", false, "FATHERBH");
        public final static Property Level = new Property(4, String.class, "level", false, "LEVEL");
    }

    public SubwayLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db) {
        createTable(db, TABLENAME, "SUBWAYBH", "SUBWAYMC");
    }

    @Override
    SubwayLine newEntity(Long id, String code, String name, String fatherbh, String level) {
        return new SubwayLine(id, code, name, fatherbh, level);
    }

    @Override
    String[] columnValues(SubwayLine entity) {
        // The order code, name, fatherbh, level becomes bind slots 2 to 5 and must not change.
        return new String[] {entity.getSubwaybh(), entity.getSubwaymc(), entity.getFatherbh(), entity.getLevel()};
    }

    @Override
    void setKey(SubwayLine entity, Long key) {
        entity.setId(key);
    }

    @Override
    public Long getKey(SubwayLine entity) {
        // A null entity gives a null key, the same as one never inserted.
        return entity == null ? null : entity.getId();
    }
}
