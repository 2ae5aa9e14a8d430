/*
 * Defines two SQLite tables, `WebcamItem` and `WebcamMappingItem`, with three indexes on the
 * mapping table, and the callback that creates, drops and checks them against expected table info.
 * The check step spells out every column and index that the create SQL declares, so the two must
 * change together or opening fails the comparison. The remaining methods report the table names,
 * the converter lists and empty migration lists. The two DAO getters each create their DAO once
 * per database instance, under a lock they share.
 */
package brinefen.webcams.db;

import androidx.room.j0_2;
import androidx.room.j_2;
import androidx.room.p_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import webcamdao.WebcamDao;
import webcamdao.WebcamDao_Impl;
import webcamdao.WebcamMappingDao;
import webcamdao.WebcamMappingDao_Impl;

import w0.g_2;
import w0.h_2;

public final class WebcamDatabase_Impl extends WebcamDatabase {
    /**
     * Null until webcamDao first runs; volatile so an unlocked read sees a fully built DAO.
     */
    private volatile WebcamDao _webcamDao;

    /**
     * Created lazily by webcamMappingDao, under the same lock as the field above.
     */
    private volatile WebcamMappingDao _webcamMappingDao;

    @Override
    protected h_2 h(j_2 config) {
        // The hash string passed after this callback equals the one the create step stores in
        // room_master_table, so a schema edit must keep both in step.
        final j0_2 _openCallback = new j0_2(config, new j0_2.a_2(3) {
            @Override
            public void a(final g_2 db) {
                // `WebcamItem` has no index, and every column except `idWebcam` accepts NULL,
                // including `distanceKm`.
                db.q("CREATE TABLE IF NOT EXISTS `WebcamItem` (`idWebcam` INTEGER NOT NULL, `elevation` INTEGER, `description` TEXT, `location` TEXT, `copyright` TEXT, `copyrightLink` TEXT, `timestamp` INTEGER, `image` TEXT, `thumbnail` TEXT, `videoLink` TEXT, `videoDateTime` TEXT, `videoTrackingLink` TEXT, `archiveBaseLink` TEXT, `archiveImageBaseLink` TEXT, `distanceKm` INTEGER, PRIMARY KEY(`idWebcam`))");
                // `distanceKm` and `position` are nullable, while the other columns are NOT NULL.
                // `idWebcam` has no foreign key, so mapping rows may hold ids that are not stored
                // in `WebcamItem`.
                db.q("CREATE TABLE IF NOT EXISTS `WebcamMappingItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idWebcam` INTEGER NOT NULL, `idReference` TEXT NOT NULL, `reference` TEXT NOT NULL, `distanceKm` INTEGER, `position` INTEGER)");
                // Serves filters on `idReference`, or on `idReference` and `reference` together; a
                // filter on `reference` alone cannot use it.
                db.q("CREATE INDEX IF NOT EXISTS `index_WebcamMappingItem_idReference_reference` ON `WebcamMappingItem` (`idReference`, `reference`)");
                // Separate single-column indexes on `distanceKm` and `position` let filters or
                // sorts on either column avoid a full scan.
                db.q("CREATE INDEX IF NOT EXISTS `index_WebcamMappingItem_distanceKm` ON `WebcamMappingItem` (`distanceKm`)");
                db.q("CREATE INDEX IF NOT EXISTS `index_WebcamMappingItem_position` ON `WebcamMappingItem` (`position`)");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // One fixed row, overwritten each time this step runs, holds the schema hash.
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50ad7a8c7ea2f868b6dfd9cb9acd404b')");
            }

            @Override
            public void b(final g_2 db) {
                // Only the two data tables are dropped, so all their rows are lost;
                // room_master_table stays.
                db.q("DROP TABLE IF EXISTS `WebcamItem`");
                db.q("DROP TABLE IF EXISTS `WebcamMappingItem`");
                // Skipped when h is null; otherwise b(db) is called on each entry of h in order,
                // after the drops.
                if (WebcamDatabase_Impl.this.h != null) {
                    final int _size = WebcamDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WebcamDatabase_Impl.this.h.get(_i).b(db);
                    }
                }
            }

            @Override
            protected void c(final g_2 db) {
                // Calls a(db) on every entry of h, if h is set; this step runs no SQL of its own.
                if (WebcamDatabase_Impl.this.h != null) {
                    final int _size = WebcamDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WebcamDatabase_Impl.this.h.get(_i).a(db);
                    }
                }
            }

            @Override
            public void d(final g_2 db) {
                // a is set to db before w(db) and the loop over h run.
                WebcamDatabase_Impl.this.a = db;
                WebcamDatabase_Impl.this.w(db);
                if (WebcamDatabase_Impl.this.h != null) {
                    final int _size = WebcamDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        WebcamDatabase_Impl.this.h.get(_i).c(db);
                    }
                }
            }

            // Empty: nothing happens in this step.
            @Override
            public void e(final g_2 db) {
            }

            @Override
            public void f(final g_2 db) {
                u0.c_2.b(db);
            }

            @Override
            protected j0_2.b_2 g(final g_2 db) {
                // Capacity 15 matches the fifteen entries below; a column added to the CREATE
                // statement needs an entry here too, or the comparison fails.
                final HashMap<String, u0.g_2.a_2> _columnsWebcamItem = new HashMap<String, u0.g_2.a_2>(15);
                // Only `idWebcam` has true and 1, matching its NOT NULL and PRIMARY KEY; every
                // other entry has false and 0.
                _columnsWebcamItem.put("idWebcam", new u0.g_2.a_2("idWebcam", "INTEGER", true, 1, null, 1));
                _columnsWebcamItem.put("elevation", new u0.g_2.a_2("elevation", "INTEGER", false, 0, null, 1));
                _columnsWebcamItem.put("description", new u0.g_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("location", new u0.g_2.a_2("location", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("copyright", new u0.g_2.a_2("copyright", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("copyrightLink", new u0.g_2.a_2("copyrightLink", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("timestamp", new u0.g_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
                _columnsWebcamItem.put("image", new u0.g_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("thumbnail", new u0.g_2.a_2("thumbnail", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("videoLink", new u0.g_2.a_2("videoLink", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("videoDateTime", new u0.g_2.a_2("videoDateTime", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("videoTrackingLink", new u0.g_2.a_2("videoTrackingLink", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("archiveBaseLink", new u0.g_2.a_2("archiveBaseLink", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("archiveImageBaseLink", new u0.g_2.a_2("archiveImageBaseLink", "TEXT", false, 0, null, 1));
                _columnsWebcamItem.put("distanceKm", new u0.g_2.a_2("distanceKm", "INTEGER", false, 0, null, 1));
                final HashSet<u0.g_2.b_2> _foreignKeysWebcamItem = new HashSet<u0.g_2.b_2>(0);
                // An empty index set is expected because no CREATE INDEX targets `WebcamItem`;
                // adding an index there means adding it here as well.
                final HashSet<u0.g_2.d_2> _indicesWebcamItem = new HashSet<u0.g_2.d_2>(0);
                final u0.g_2 _infoWebcamItem = new u0.g_2("WebcamItem", _columnsWebcamItem, _foreignKeysWebcamItem, _indicesWebcamItem);
                final u0.g_2 _existingWebcamItem = u0.g_2.a(db, "WebcamItem");
                // On a mismatch the method returns at once, so `WebcamMappingItem` is checked only
                // after `WebcamItem` passes.
                if (!_infoWebcamItem.equals(_existingWebcamItem)) {
                    return new j0_2.b_2(false, "WebcamItem(brinefen.webcams.model.WebcamItem).\n"
                            + " Expected:\n" + _infoWebcamItem + "\n"
                            + " Found:\n" + _existingWebcamItem);
                }
                final HashMap<String, u0.g_2.a_2> _columnsWebcamMappingItem = new HashMap<String, u0.g_2.a_2>(6);
                _columnsWebcamMappingItem.put("id", new u0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsWebcamMappingItem.put("idWebcam", new u0.g_2.a_2("idWebcam", "INTEGER", true, 0, null, 1));
                _columnsWebcamMappingItem.put("idReference", new u0.g_2.a_2("idReference", "TEXT", true, 0, null, 1));
                _columnsWebcamMappingItem.put("reference", new u0.g_2.a_2("reference", "TEXT", true, 0, null, 1));
                // false here mirrors the nullable `distanceKm`, while `id` through `reference`
                // above carry true.
                _columnsWebcamMappingItem.put("distanceKm", new u0.g_2.a_2("distanceKm", "INTEGER", false, 0, null, 1));
                _columnsWebcamMappingItem.put("position", new u0.g_2.a_2("position", "INTEGER", false, 0, null, 1));
                final HashSet<u0.g_2.b_2> _foreignKeysWebcamMappingItem = new HashSet<u0.g_2.b_2>(0);
                // Three indexes are expected, each with the same name, column list and ASC order
                // as its CREATE INDEX statement; the comparison fails if any one differs.
                final HashSet<u0.g_2.d_2> _indicesWebcamMappingItem = new HashSet<u0.g_2.d_2>(3);
                _indicesWebcamMappingItem.add(new u0.g_2.d_2("index_WebcamMappingItem_idReference_reference", false, Arrays.asList("idReference","reference"), Arrays.asList("ASC","ASC")));
                _indicesWebcamMappingItem.add(new u0.g_2.d_2("index_WebcamMappingItem_distanceKm", false, Arrays.asList("distanceKm"), Arrays.asList("ASC")));
                _indicesWebcamMappingItem.add(new u0.g_2.d_2("index_WebcamMappingItem_position", false, Arrays.asList("position"), Arrays.asList("ASC")));
                final u0.g_2 _infoWebcamMappingItem = new u0.g_2("WebcamMappingItem", _columnsWebcamMappingItem, _foreignKeysWebcamMappingItem, _indicesWebcamMappingItem);
                final u0.g_2 _existingWebcamMappingItem = u0.g_2.a(db, "WebcamMappingItem");
                if (!_infoWebcamMappingItem.equals(_existingWebcamMappingItem)) {
                    return new j0_2.b_2(false, "WebcamMappingItem(brinefen.webcams.model.WebcamMappingItem).\n"
                            + " Expected:\n" + _infoWebcamMappingItem + "\n"
                            + " Found:\n" + _existingWebcamMappingItem);
                }
                // Both tables matched, so the passing result carries no message.
                return new j0_2.b_2(true, null);
            }
        }, "50ad7a8c7ea2f868b6dfd9cb9acd404b", "bd2963fc8b60f15f64f58cabf903e49c");
        // Builds the helper configuration from config.b, config.c and the callback, then config.a
        // produces the helper that h returns.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
        final h_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected p_2 g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Passes both table names with empty shadow-table and view maps, because the schema
        // defines no views.
        return new p_2(this, _shadowTablesMap, _viewTables, "WebcamItem","WebcamMappingItem");
    }

    // Each DAO mapped to the type converters it requires
    @Override
    protected Map<Class<?>, List<Class<?>>> q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WebcamDao.class, WebcamDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WebcamMappingDao.class, WebcamMappingDao_Impl.getRequiredConverters());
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
        // An empty fixed-size list: no migrations are supplied, and adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList();
    }

    @Override
    public WebcamDao webcamDao() {
        // Fast path: once the DAO is built, it is returned without taking the lock.
        if (_webcamDao != null) {
            return _webcamDao;
        } else {
            // Locks on this, which webcamMappingDao shares. The null check repeats inside the lock
            // so that two threads that both saw null do not build two DAOs.
            synchronized(this) {
                if(_webcamDao == null) {
                    _webcamDao = new WebcamDao_Impl(this);
                }
                return _webcamDao;
            }
        }
    }

    @Override
    public WebcamMappingDao webcamMappingDao() {
        // Uses the same double-checked creation as webcamDao, on the same lock.
        if (_webcamMappingDao != null) {
            return _webcamMappingDao;
        } else {
            synchronized(this) {
                if(_webcamMappingDao == null) {
                    _webcamMappingDao = new WebcamMappingDao_Impl(this);
                }
                return _webcamMappingDao;
            }
        }
    }
}
