/*
 * Concrete Room database behind LegacyPersistenceDatabase. It supplies the hooks Room calls when
 * building the database: the 3→4 migration, table invalidation tracking, the open delegate and the
 * converter and spec lookups. It also creates the favorites DAO on first use.
 */
package com.brinefen.mobile.weather.core.database_legacy

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import oh.FavoriteDao
import oh.FavoriteDao_Impl
import oh.FavoriteMigration3To4
import oh.OpenDelegate

internal class LegacyPersistenceDatabase_Impl : LegacyPersistenceDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so all getFavoriteDao calls share one
     * FavoriteDao_Impl, created on first access.
     */
    private val _favoriteDao: Lazy<FavoriteDao> =
        lazy {
            FavoriteDao_Impl(this)
        }

    override fun clearAllTables() {
        performClear(false, "FavoriteItem")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> {
        val autoMigrations = mutableListOf<Migration>()
        // The 3→4 pair matches the AutoMigration declared on LegacyPersistenceDatabase.
        autoMigrations.add(FavoriteMigration3To4(3, 4))
        return autoMigrations
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowsMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        // With no shadow tables and no views, only changes to FavoriteItem notify observers.
        return InvalidationTracker(
            this,
            shadowsMap,
            viewTables,
            "FavoriteItem",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val openDelegate = OpenDelegate(this)
        return openDelegate
    }

    override fun getFavoriteDao(): FavoriteDao = _favoriteDao.value

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Converters are listed per DAO, so Room can check that each required converter was
        // provided when the database was built.
        _typeConvertersMap.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        // An empty set means the builder need not be given any AutoMigrationSpec instances.
        return _autoMigrationSpecsSet
    }
}
