/*
 * Defines the schema of two SQLite tables, `WeatherStationItem` and `WeatherStationMappingItem`,
 * and the callback that creates, drops and checks them, then wraps that callback in the helper
 * that h returns. The create step describes the columns and indexes as SQL, and the check step
 * describes them again as expected table info, so a change to one must be made to the other or the
 * comparison fails. g lists both tables by name, and q, p and j report the converter, spec and
 * migration lists. The two DAO getters each build their DAO lazily, once per database instance,
 * passing this database in.
 */
package brinefen.weather_stations.db;

import androidx.room.j0_2;
import androidx.room.j_2;
import androidx.room.p_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weatherstationdao.WeatherStationDao;
import weatherstationdao.WeatherStationDao_Impl;
import weatherstationdao.WeatherStationMappingDao;
import weatherstationdao.WeatherStationMappingDao_Impl;

import w0.g_2;
import w0.h_2;

public final class WeatherStationDatabase_Impl extends WeatherStationDatabase {
    /**
     * Null until weatherStationDao first runs, then reused; volatile so a thread that reads it
     * without the lock sees a fully constructed DAO.
     */
    private volatile WeatherStationDao _weatherStationDao;

    /**
     * Filled lazily by weatherStationMappingDao, under the same lock as the field above.
     */
    private volatile WeatherStationMappingDao _weatherStationMappingDao;

    @Override
    protected h_2 h(j_2 config) {
        // The first string passed after this callback is the same hash that the create step writes
        // into room_master_table, so the two must stay equal.
        final j0_2 _openCallback = new j0_2(config, new j0_2.a_2(1) {
            @Override
            public void a(final g_2 db) {
                // Every column but `id` accepts NULL, and the check step mirrors this with false
                // flags.
                db.q("CREATE TABLE IF NOT EXISTS `WeatherStationItem` (`id` INTEGER NOT NULL, `name` TEXT, `idRegion` INTEGER, `elevation` INTEGER, `symbol` TEXT, `timestamp` INTEGER, `t` REAL, `rrr1` TEXT, `sun` INTEGER, `link` TEXT, PRIMARY KEY(`id`))");
                // The check step expects this exact index name and column, so renaming it here
                // alone makes validation fail.
                db.q("CREATE INDEX IF NOT EXISTS `index_WeatherStationItem_idRegion` ON `WeatherStationItem` (`idRegion`)");
                // `idWeatherStationItem` has no unique constraint and no foreign key, so the same
                // station id may appear in many rows and is not checked against
                // `WeatherStationItem`.
                db.q("CREATE TABLE IF NOT EXISTS `WeatherStationMappingItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idWeatherStationItem` INTEGER NOT NULL, `idReference` TEXT NOT NULL, `reference` TEXT NOT NULL, `distanceKm` INTEGER NOT NULL)");
                // Column order matters: the index serves filters on `idReference` alone or on both
                // columns, but not on `reference` alone.
                db.q("CREATE INDEX IF NOT EXISTS `index_WeatherStationMappingItem_idReference_reference` ON `WeatherStationMappingItem` (`idReference`, `reference`)");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id with INSERT OR REPLACE keeps a single row, which is overwritten
                // each time this step runs.
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2fb08e6a5de450a8452fc5a030f0dba0')");
            }

            @Override
            public void b(final g_2 db) {
                // All stored rows are lost here; only the two data tables are dropped, and
                // room_master_table stays.
                db.q("DROP TABLE IF EXISTS `WeatherStationItem`");
                db.q("DROP TABLE IF EXISTS `WeatherStationMappingItem`");
                // If h is null the loop is skipped; otherwise each entry of h gets b(db) in list
                // order, after both drops.
                if (WeatherStationDatabase_Impl.this.h != null) {
                    final int _size = WeatherStationDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WeatherStationDatabase_Impl.this.h.get(_i).b(db);
                    }
                }
            }

            @Override
            protected void c(final g_2 db) {
                // This is the same null-tolerant pass over h as in the drop step, calling a(db) on
                // each entry; no SQL runs here.
                if (WeatherStationDatabase_Impl.this.h != null) {
                    final int _size = WeatherStationDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WeatherStationDatabase_Impl.this.h.get(_i).a(db);
                    }
                }
            }

            @Override
            public void d(final g_2 db) {
                // a is assigned before w(db) and the loop over h run, so both run with a already
                // holding db.
                WeatherStationDatabase_Impl.this.a = db;
                WeatherStationDatabase_Impl.this.w(db);
                if (WeatherStationDatabase_Impl.this.h != null) {
                    final int _size = WeatherStationDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WeatherStationDatabase_Impl.this.h.get(_i).c(db);
                    }
                }
            }

            // Left empty: this step does nothing for this database.
            @Override
            public void e(final g_2 db) {
            }

            @Override
            public void f(final g_2 db) {
                u0.c_2.b(db);
            }

            @Override
            protected j0_2.b_2 g(final g_2 db) {
                // Rebuilds the expected description of `WeatherStationItem` and compares it with
                // what u0.g_2.a returns for db and the table name; the map capacity of 10 matches
                // the ten columns.
                final HashMap<String, u0.g_2.a_2> _columnsWeatherStationItem = new HashMap<String, u0.g_2.a_2>(10);
                // In each entry, true lines up with a NOT NULL column and 1 in the fourth position
                // with the primary key; for example `id` is INTEGER, true, 1 while `name` is TEXT,
                // false, 0.
                _columnsWeatherStationItem.put("id", new u0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsWeatherStationItem.put("name", new u0.g_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsWeatherStationItem.put("idRegion", new u0.g_2.a_2("idRegion", "INTEGER", false, 0, null, 1));
                _columnsWeatherStationItem.put("elevation", new u0.g_2.a_2("elevation", "INTEGER", false, 0, null, 1));
                _columnsWeatherStationItem.put("symbol", new u0.g_2.a_2("symbol", "TEXT", false, 0, null, 1));
                _columnsWeatherStationItem.put("timestamp", new u0.g_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
                _columnsWeatherStationItem.put("t", new u0.g_2.a_2("t", "REAL", false, 0, null, 1));
                _columnsWeatherStationItem.put("rrr1", new u0.g_2.a_2("rrr1", "TEXT", false, 0, null, 1));
                _columnsWeatherStationItem.put("sun", new u0.g_2.a_2("sun", "INTEGER", false, 0, null, 1));
                _columnsWeatherStationItem.put("link", new u0.g_2.a_2("link", "TEXT", false, 0, null, 1));
                // No foreign keys are expected, matching the CREATE statement, which declares
                // none.
                final HashSet<u0.g_2.b_2> _foreignKeysWeatherStationItem = new HashSet<u0.g_2.b_2>(0);
                final HashSet<u0.g_2.d_2> _indicesWeatherStationItem = new HashSet<u0.g_2.d_2>(1);
                // The name, column list and ASC order must equal the CREATE INDEX statement for
                // the comparison to pass.
                _indicesWeatherStationItem.add(new u0.g_2.d_2("index_WeatherStationItem_idRegion", false, Arrays.asList("idRegion"), Arrays.asList("ASC")));
                final u0.g_2 _infoWeatherStationItem = new u0.g_2("WeatherStationItem", _columnsWeatherStationItem, _foreignKeysWeatherStationItem, _indicesWeatherStationItem);
                final u0.g_2 _existingWeatherStationItem = u0.g_2.a(db, "WeatherStationItem");
                // The first mismatch returns at once, so `WeatherStationMappingItem` is checked
                // only after `WeatherStationItem` passes.
                if (!_infoWeatherStationItem.equals(_existingWeatherStationItem)) {
                    // The message names the table, then prints the expected and found descriptions
                    // on separate lines so the differing column or index can be read off.
                    return new j0_2.b_2(false, "WeatherStationItem(brinefen.weather_stations.model.WeatherStationItem).\n"
                            + " Expected:\n" + _infoWeatherStationItem + "\n"
                            + " Found:\n" + _existingWeatherStationItem);
                }
                final HashMap<String, u0.g_2.a_2> _columnsWeatherStationMappingItem = new HashMap<String, u0.g_2.a_2>(5);
                // Every mapping column carries true, matching NOT NULL on all five; only `id` has
                // 1, as the key.
                _columnsWeatherStationMappingItem.put("id", new u0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsWeatherStationMappingItem.put("idWeatherStationItem", new u0.g_2.a_2("idWeatherStationItem", "INTEGER", true, 0, null, 1));
                _columnsWeatherStationMappingItem.put("idReference", new u0.g_2.a_2("idReference", "TEXT", true, 0, null, 1));
                _columnsWeatherStationMappingItem.put("reference", new u0.g_2.a_2("reference", "TEXT", true, 0, null, 1));
                _columnsWeatherStationMappingItem.put("distanceKm", new u0.g_2.a_2("distanceKm", "INTEGER", true, 0, null, 1));
                final HashSet<u0.g_2.b_2> _foreignKeysWeatherStationMappingItem = new HashSet<u0.g_2.b_2>(0);
                final HashSet<u0.g_2.d_2> _indicesWeatherStationMappingItem = new HashSet<u0.g_2.d_2>(1);
                // `idReference` stays before `reference`; swapping them would no longer equal the
                // index created above.
                _indicesWeatherStationMappingItem.add(new u0.g_2.d_2("index_WeatherStationMappingItem_idReference_reference", false, Arrays.asList("idReference","reference"), Arrays.asList("ASC","ASC")));
                final u0.g_2 _infoWeatherStationMappingItem = new u0.g_2("WeatherStationMappingItem", _columnsWeatherStationMappingItem, _foreignKeysWeatherStationMappingItem, _indicesWeatherStationMappingItem);
                final u0.g_2 _existingWeatherStationMappingItem = u0.g_2.a(db, "WeatherStationMappingItem");
                if (!_infoWeatherStationMappingItem.equals(_existingWeatherStationMappingItem)) {
                    return new j0_2.b_2(false, "WeatherStationMappingItem(brinefen.weather_stations.model.WeatherStationMappingItem).\n"
                            + " Expected:\n" + _infoWeatherStationMappingItem + "\n"
                            + " Found:\n" + _existingWeatherStationMappingItem);
                }
                // Reached only when both tables match; a passing result carries a null message.
                return new j0_2.b_2(true, null);
            }
        }, "2fb08e6a5de450a8452fc5a030f0dba0", "3d4962827d38a2076a24be048c20a471");
        // Builds the helper configuration from config.b, config.c and the open callback, then
        // config.a produces the helper returned from h.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
        final h_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected p_2 g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Passes both table names with empty shadow-table and view maps; the schema defines no
        // views.
        return new p_2(this, _shadowTablesMap, _viewTables, "WeatherStationItem","WeatherStationMappingItem");
    }

    // Each DAO mapped to the type converters it requires
    @Override
    protected Map<Class<?>, List<Class<?>>> q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WeatherStationDao.class, WeatherStationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WeatherStationMappingDao.class, WeatherStationMappingDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends t0.a_2>> p() {
        // A new, empty set is returned on each call because no specs are declared.
        final HashSet<Class<? extends t0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends t0.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<t0.b_2> j(
            final Map<Class<? extends t0.a_2>, t0.a_2> autoMigrationSpecs) {
        // Arrays.asList() with no arguments is an empty fixed-size list, so no migrations are
        // supplied and an add would throw UnsupportedOperationException.
        return Arrays.asList();
    }

    @Override
    public WeatherStationDao weatherStationDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (_weatherStationDao != null) {
            return _weatherStationDao;
        } else {
            // Locks on this, the same monitor that weatherStationMappingDao uses, so the two
            // getters never build their DAOs at the same time.
            synchronized(this) {
                // Checked again under the lock because two threads may both have seen null;
                // without this check, each could build its own DAO.
                if(_weatherStationDao == null) {
                    _weatherStationDao = new WeatherStationDao_Impl(this);
                }
                return _weatherStationDao;
            }
        }
    }

    @Override
    public WeatherStationMappingDao weatherStationMappingDao() {
        // Uses the same double-checked creation as weatherStationDao, sharing the lock on this.
        if (_weatherStationMappingDao != null) {
            return _weatherStationMappingDao;
        } else {
            synchronized(this) {
                if(_weatherStationMappingDao == null) {
                    _weatherStationMappingDao = new WeatherStationMappingDao_Impl(this);
                }
                return _weatherStationMappingDao;
            }
        }
    }
}
