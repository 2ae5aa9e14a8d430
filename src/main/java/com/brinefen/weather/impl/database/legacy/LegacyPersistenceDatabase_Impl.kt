/*
 * Supplies the concrete Room database behind the legacy declaration, wiring in the favorites
 * schema callback, the DAO and the single 3-to-4 migration. Room calls the create methods while it
 * builds the database. The invalidation tracker and the clear operation both work on the one
 * FavoriteItem table. The DAO is built lazily against this instance the first time it is
 * requested.
 */
package com.brinefen.weather.impl.database.legacy

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.favorites.FavoriteDao
import app.favorites.FavoriteDaoImpl
import app.favorites.FavoritesMigration
import app.favorites.FavoritesSchemaCallback
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
internal class LegacyPersistenceDatabase_Impl : LegacyPersistenceDatabase() {
  /**
   * Built once, on the first favoriteDao() call; the default lazy is synchronized, so concurrent
   * callers share one instance.
   */
  private val favoriteDaoLazy: Lazy<FavoriteDaoImpl> = lazy {
    FavoriteDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return FavoritesSchemaCallback(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or views, so only writes to FavoriteItem notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteItem")
  }

  public override fun clearAllTables(): Unit {
    super.performClear(false, "FavoriteItem")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FavoriteDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No spec classes are required, and createAutoMigrations below builds its migration without
   * reading the specs map.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(FavoritesMigration(3, 4))
    return _autoMigrations
  }

  public override fun favoriteDao(): FavoriteDao = favoriteDaoLazy.value

  /**
   * Lets the open delegate, which lives outside this class, set up the invalidation tracker.
   */
  fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
