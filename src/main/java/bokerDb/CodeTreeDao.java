/*
 * Maps an entity onto a five-column table for greenDAO. Each subclass supplies the column names
 * and the conversion between entity and a String array, and this class binds and reads by
 * position. Columns sit in fixed order: key, code, name, parent code, level. So binding uses slot
 * i + 2 and reading uses offset + 1 to offset + 4. Inserts write the new row id back through
 * setKey.
 */
package bokerDb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Shared body of ZoneDao and SubwayLineDao: both tables hold a tree of coded names,
 * columns _id, code, name, parent code, level.
 */
abstract class CodeTreeDao<T> extends AbstractDao<T, Long> {

    CodeTreeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * IF NOT EXISTS makes a repeat call do nothing. FATHERBH and LEVEL are fixed names that each
     * subclass's Properties must match.
     */
    static void createTable(Database db, String table, String code, String name) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"" + code
                + "\" TEXT,\"" + name + "\" TEXT,\"FATHERBH\" TEXT,\"LEVEL\" TEXT);");
    }

    abstract T newEntity(Long id, String code, String name, String fatherbh, String level);

    /** code, name, fatherbh, level */
    abstract String[] columnValues(T entity);

    abstract void setKey(T entity, Long key);

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // A null key or value is skipped rather than bound. Clearing first leaves those slots NULL
        // instead of holding the previous entity's value.
        stmt.clearBindings();
        Long id = getKey(entity);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String[] values = columnValues(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // values[0], the code, goes to slot 2, and level goes to slot 5.
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        return newEntity(readKey(cursor, offset), cursor.getString(offset + 1), cursor.getString(offset + 2),
                cursor.getString(offset + 3), cursor.getString(offset + 4));
    }

    /** Only refresh(entity) reads into an existing entity, and the app never refreshes one. */
    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        throw new UnsupportedOperationException("refresh");
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        // Stores the id so that hasKey turns true and later updates target this row.
        setKey(entity, rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
