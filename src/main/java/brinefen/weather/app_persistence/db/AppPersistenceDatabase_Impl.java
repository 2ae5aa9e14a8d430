/*
 * Room database implementation holding four tables: BrandingItem, StatusItem, FavoriteItem and
 * NotificationItem. Four getters each build their DAO lazily on first use and cache it, and every
 * DAO shares this database instance. h plugs an anonymous RoomOpenHelper.Delegate into the SQLite
 * open helper. That delegate's a creates the schema, b drops it, and g checks the on-disk schema
 * column by column and index by index against what a creates. c and d hand the database on to each
 * entry of list h, so the CREATE statements and g's expectations must always be changed together.
 */
package brinefen.weather.app_persistence.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.BrandingDao;
import dao.BrandingDao_Impl;
import dao.FavoriteDao;
import dao.FavoriteDao_Impl;
import dao.NotificationDao;
import dao.NotificationDao_Impl;
import dao.StatusDao;
import dao.StatusDao_Impl;

public final class AppPersistenceDatabase_Impl extends AppPersistenceDatabase {
  /**
   * Each DAO field is volatile, so a reference set inside the synchronized block of its getter is
   * seen by threads that read it without taking the lock.
   */
  private volatile FavoriteDao favoriteDao;

  private volatile StatusDao statusDao;

  private volatile BrandingDao brandingDao;

  private volatile NotificationDao notificationDao;

  @Override
  public FavoriteDao getFavoriteDao() {
    // Double-checked locking: the fast path returns the cached DAO with no lock. Only while it is
    // still null does the code lock this database, check again, and build FavoriteDao_Impl, so two
    // racing first calls receive the same object.
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDao_Impl(this);
        }
        return favoriteDao;
      }
    }
  }

  @Override
  public StatusDao getStatusDao() {
    // Same lazy, locked, one-time creation as getFavoriteDao, applied to StatusDao_Impl.
    if (statusDao != null) {
      return statusDao;
    } else {
      synchronized(this) {
        if(statusDao == null) {
          statusDao = new StatusDao_Impl(this);
        }
        return statusDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Same pattern again, for NotificationDao_Impl.
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDao_Impl(this);
        }
        return notificationDao;
      }
    }
  }

  @Override
  public BrandingDao getBrandingDao() {
    // Same pattern again, for BrandingDao_Impl.
    if (brandingDao != null) {
      return brandingDao;
    } else {
      synchronized(this) {
        if(brandingDao == null) {
          brandingDao = new BrandingDao_Impl(this);
        }
        return brandingDao;
      }
    }
  }

  @Override
  protected InvalidationTracker g() {
    // No shadow tables or views are registered, so the tracker is built from the four table names
    // alone; a new table needs its name added here as well for the tracker to cover it.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, 
      "BrandingItem", "StatusItem", "FavoriteItem", "NotificationItem");
  }

  @Override
  protected SupportSQLiteOpenHelper h(DatabaseConfiguration config) {
    // The delegate is built with 3 and, after it, two hash strings; the first of them is the same
    // value that a writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running a on a database that already has these
        // tables leaves them untouched.
        _db.q("CREATE TABLE IF NOT EXISTS `BrandingItem` (`id` INTEGER, `campaignId` TEXT, `backgroundImage` TEXT, `backgroundImage960` TEXT, `staticImage` TEXT, `staticImage960` TEXT, `contentImage` TEXT, `targetUrlContent` TEXT, `targetUrlStart` TEXT, `trackingUrlContent` TEXT, `trackingUrlStart` TEXT, `adInterval` INTEGER, `adViewTimeout` INTEGER, `startScreenTimeout` INTEGER, PRIMARY KEY(`id`))");
        _db.q("CREATE TABLE IF NOT EXISTS `StatusItem` (`id` INTEGER NOT NULL, `version` TEXT, `apiStatus` TEXT, `remoteLogging` INTEGER, `ratingEnabled` INTEGER, `timestamp` INTEGER, PRIMARY KEY(`id`))");
        _db.q("CREATE TABLE IF NOT EXISTS `FavoriteItem` (`idFavorite` TEXT NOT NULL, `name` TEXT, `nameNormalized` TEXT, `idRegion` INTEGER, `elevation` INTEGER, `lat` REAL, `lng` REAL, `type` INTEGER, `incaOffsetLeft` REAL, `incaOffsetTop` REAL, `isGeoLocated` INTEGER NOT NULL, `isBrowsed` INTEGER, `isFavorite` INTEGER NOT NULL, `position` REAL NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`idFavorite`))");
        // These seven FavoriteItem indexes must match the seven TableInfo.Index entries that g
        // expects, down to name, columns and order, or validation fails.
        _db.q("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_lat_lng` ON `FavoriteItem` (`lat`, `lng`)");
        _db.q("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_idRegion` ON `FavoriteItem` (`idRegion`)");
        _db.q("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isGeoLocated` ON `FavoriteItem` (`isGeoLocated`)");
        _db.q("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isBrowsed` ON `FavoriteItem` (`isBrowsed`)");
        _db.q("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isFavorite` ON `FavoriteItem` (`isFavorite`)");
        _db.q("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_position` ON `FavoriteItem` (`position`)");
        _db.q("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_nameNormalized` ON `FavoriteItem` (`nameNormalized`)");
        _db.q("CREATE TABLE IF NOT EXISTS `NotificationItem` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `message` TEXT, `actions` TEXT, `isNew` INTEGER, `timestampShown` INTEGER, `timestampInserted` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row for the identity hash; INSERT OR REPLACE overwrites
        // that row instead of adding a second one.
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0654dec61d9bde5127b657e756c73c36')");
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        // The drops use IF EXISTS, so a missing table raises no error. Afterwards b is called on
        // each entry of h; when h is null only the drops happen.
        _db.q("DROP TABLE IF EXISTS `BrandingItem`");
        _db.q("DROP TABLE IF EXISTS `StatusItem`");
        _db.q("DROP TABLE IF EXISTS `FavoriteItem`");
        _db.q("DROP TABLE IF EXISTS `NotificationItem`");
        if (AppPersistenceDatabase_Impl.this.h != null) {
          final int _size = AppPersistenceDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppPersistenceDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(SupportSQLiteDatabase _db) {
        // c only calls a on each entry of h, in list order, and does nothing when h is null.
        if (AppPersistenceDatabase_Impl.this.h != null) {
          final int _size = AppPersistenceDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppPersistenceDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        // The database is stored in field a and passed to w before any entry of h receives it
        // through c.
        AppPersistenceDatabase_Impl.this.a = _db;
        AppPersistenceDatabase_Impl.this.w(_db);
        if (AppPersistenceDatabase_Impl.this.h != null) {
          final int _size = AppPersistenceDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppPersistenceDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        // f only removes FTS sync triggers through DBUtil; all four tables created above are plain
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        // Each Column gives name, SQL type, whether it is NOT NULL, position in the primary key (0
        // for none) and default (null here). For example, BrandingItem.id is INTEGER, nullable,
        // key position 1, matching its CREATE with no NOT NULL. StatusItem.id below is marked true
        // because its CREATE says NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBrandingItem = new HashMap<String, TableInfo.Column>(14);
        _columnsBrandingItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBrandingItem.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("backgroundImage960", new TableInfo.Column("backgroundImage960", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("staticImage", new TableInfo.Column("staticImage", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("staticImage960", new TableInfo.Column("staticImage960", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("contentImage", new TableInfo.Column("contentImage", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("targetUrlContent", new TableInfo.Column("targetUrlContent", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("targetUrlStart", new TableInfo.Column("targetUrlStart", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("trackingUrlContent", new TableInfo.Column("trackingUrlContent", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("trackingUrlStart", new TableInfo.Column("trackingUrlStart", "TEXT", false, 0, null, 1));
        _columnsBrandingItem.put("adInterval", new TableInfo.Column("adInterval", "INTEGER", false, 0, null, 1));
        _columnsBrandingItem.put("adViewTimeout", new TableInfo.Column("adViewTimeout", "INTEGER", false, 0, null, 1));
        _columnsBrandingItem.put("startScreenTimeout", new TableInfo.Column("startScreenTimeout", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandingItem = new TableInfo("BrandingItem", _columnsBrandingItem, _foreignKeysBrandingItem, _indicesBrandingItem);
        // TableInfo.read loads what the open database really has for this table, and equals
        // compares columns, foreign keys and indices. The first table that differs ends the check
        // with a false result whose message shows both the expected and the found schema.
        final TableInfo _existingBrandingItem = TableInfo.read(_db, "BrandingItem");
        if (! _infoBrandingItem.equals(_existingBrandingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandingItem(brinefen.weather.app_persistence.model.BrandingItem).\n"
                  + " Expected:\n" + _infoBrandingItem + "\n"
                  + " Found:\n" + _existingBrandingItem);
        }
        // StatusItem: six columns, of which only id is NOT NULL, with no indices, exactly as its
        // CREATE statement defines.
        final HashMap<String, TableInfo.Column> _columnsStatusItem = new HashMap<String, TableInfo.Column>(6);
        _columnsStatusItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStatusItem.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsStatusItem.put("apiStatus", new TableInfo.Column("apiStatus", "TEXT", false, 0, null, 1));
        _columnsStatusItem.put("remoteLogging", new TableInfo.Column("remoteLogging", "INTEGER", false, 0, null, 1));
        _columnsStatusItem.put("ratingEnabled", new TableInfo.Column("ratingEnabled", "INTEGER", false, 0, null, 1));
        _columnsStatusItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusItem = new TableInfo("StatusItem", _columnsStatusItem, _foreignKeysStatusItem, _indicesStatusItem);
        final TableInfo _existingStatusItem = TableInfo.read(_db, "StatusItem");
        if (! _infoStatusItem.equals(_existingStatusItem)) {
          return new RoomOpenHelper.ValidationResult(false, "StatusItem(brinefen.weather.app_persistence.model.StatusItem).\n"
                  + " Expected:\n" + _infoStatusItem + "\n"
                  + " Found:\n" + _existingStatusItem);
        }
        // FavoriteItem is keyed by the TEXT column idFavorite. isGeoLocated, isFavorite, position
        // and isSynced are NOT NULL both here and in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteItem = new HashMap<String, TableInfo.Column>(15);
        _columnsFavoriteItem.put("idFavorite", new TableInfo.Column("idFavorite", "TEXT", true, 1, null, 1));
        _columnsFavoriteItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavoriteItem.put("nameNormalized", new TableInfo.Column("nameNormalized", "TEXT", false, 0, null, 1));
        _columnsFavoriteItem.put("idRegion", new TableInfo.Column("idRegion", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItem.put("elevation", new TableInfo.Column("elevation", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItem.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsFavoriteItem.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsFavoriteItem.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItem.put("incaOffsetLeft", new TableInfo.Column("incaOffsetLeft", "REAL", false, 0, null, 1));
        _columnsFavoriteItem.put("incaOffsetTop", new TableInfo.Column("incaOffsetTop", "REAL", false, 0, null, 1));
        _columnsFavoriteItem.put("isGeoLocated", new TableInfo.Column("isGeoLocated", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("isBrowsed", new TableInfo.Column("isBrowsed", "INTEGER", false, 0, null, 1));
        _columnsFavoriteItem.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsFavoriteItem.put("position", new TableInfo.Column("position", "REAL", true, 0, null, 1));
        _columnsFavoriteItem.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteItem = new HashSet<TableInfo.Index>(7);
        // CREATE INDEX without a sort order yields ASC, so each index lists ASC once per column,
        // e.g. lat_lng gives two.
        _indicesFavoriteItem.add(new TableInfo.Index("index_FavoriteItem_lat_lng", false, Arrays.asList("lat", "lng"), Arrays.asList("ASC", "ASC")));
        _indicesFavoriteItem.add(new TableInfo.Index("index_FavoriteItem_idRegion", false, Arrays.asList("idRegion"), Arrays.asList("ASC")));
        _indicesFavoriteItem.add(new TableInfo.Index("index_FavoriteItem_isGeoLocated", false, Arrays.asList("isGeoLocated"), Arrays.asList("ASC")));
        _indicesFavoriteItem.add(new TableInfo.Index("index_FavoriteItem_isBrowsed", false, Arrays.asList("isBrowsed"), Arrays.asList("ASC")));
        _indicesFavoriteItem.add(new TableInfo.Index("index_FavoriteItem_isFavorite", false, Arrays.asList("isFavorite"), Arrays.asList("ASC")));
        _indicesFavoriteItem.add(new TableInfo.Index("index_FavoriteItem_position", false, Arrays.asList("position"), Arrays.asList("ASC")));
        _indicesFavoriteItem.add(new TableInfo.Index("index_FavoriteItem_nameNormalized", false, Arrays.asList("nameNormalized"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteItem = new TableInfo("FavoriteItem", _columnsFavoriteItem, _foreignKeysFavoriteItem, _indicesFavoriteItem);
        final TableInfo _existingFavoriteItem = TableInfo.read(_db, "FavoriteItem");
        if (! _infoFavoriteItem.equals(_existingFavoriteItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteItem(brinefen.weather.app_persistence.model.FavoriteItem).\n"
                  + " Expected:\n" + _infoFavoriteItem + "\n"
                  + " Found:\n" + _existingFavoriteItem);
        }
        // NotificationItem: eight columns, of which only id is NOT NULL, with no indices.
        final HashMap<String, TableInfo.Column> _columnsNotificationItem = new HashMap<String, TableInfo.Column>(8);
        _columnsNotificationItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotificationItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsNotificationItem.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsNotificationItem.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, 1));
        _columnsNotificationItem.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, 1));
        _columnsNotificationItem.put("timestampShown", new TableInfo.Column("timestampShown", "INTEGER", false, 0, null, 1));
        _columnsNotificationItem.put("timestampInserted", new TableInfo.Column("timestampInserted", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationItem = new TableInfo("NotificationItem", _columnsNotificationItem, _foreignKeysNotificationItem, _indicesNotificationItem);
        final TableInfo _existingNotificationItem = TableInfo.read(_db, "NotificationItem");
        if (! _infoNotificationItem.equals(_existingNotificationItem)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationItem(brinefen.weather.app_persistence.model.NotificationItem).\n"
                  + " Expected:\n" + _infoNotificationItem + "\n"
                  + " Found:\n" + _existingNotificationItem);
        }
        // Reached only when all four tables match; a success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0654dec61d9bde5127b657e756c73c36", "47446989f0f7524c26c5d52bf775f52f");
    // The SQLite configuration takes _openCallback as its callback, so the delegate above drives
    // schema creation and checks for the helper created from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.b).name(config.c).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so the spec map passed in is not used.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> p() {
    // A new empty set is returned on every call.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    // Each DAO interface maps to the converter classes its implementation reports; the map is
    // rebuilt on every call.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandingDao.class, BrandingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
