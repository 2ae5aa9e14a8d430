/*
 * Reads favorites from the legacy brinefen_persistence database, if that file exists, and saves
 * their trimmed ids through preferencesDataSource. Every exception is caught and logged, so
 * callers never see one.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase

import android.content.Context
import androidx.room.Room
import preferences.PreferencesDataSource
import timber.log.Timber

/**
 * Copies the favorite ids from the legacy Room database into the preferences data source.
 */
class MigrateFavoritesUseCase(
    private val context: Context,
    private val preferencesDataSource: PreferencesDataSource,
) {

    suspend operator fun invoke() {
        Timber.tag(TAG).i("[MigrateFavoritesUseCase] Start")

        try {
            // Checking the file first keeps Room from creating an empty database when none
            // existed. In that case the method returns without logging Finish.
            val hasLegacyDatabase = context.getDatabasePath("brinefen_persistence").exists()
            if (!hasLegacyDatabase) return

            val legacyDatabase = Room
                .databaseBuilder(
                    context,
                    LegacyPersistenceDatabase::class.java,
                    "brinefen_persistence",
                )
                .build()

            val legacyFavorites = legacyDatabase.favoriteItemDao().getFavorites()
            // A null result becomes an empty list, and ids are trimmed, e.g. " 123 " becomes
            // "123".
            val legacyFavoritesStrings = legacyFavorites?.map { it.favoriteId.trim().toString() } ?: emptyList()

            // Nothing is saved when there are no favorites, so any stored ids are left untouched.
            if (legacyFavoritesStrings.isNotEmpty()) {
                preferencesDataSource.saveFavoriteIds(legacyFavoritesStrings)
            }

            Timber.tag(TAG).i("[MigrateFavoritesUseCase] Finish")
        } catch (exception: Exception) {
            Timber.tag(TAG).e(exception, "[MigrateFavoritesUseCase] Could not migrate old favorites")
        }
    }

    companion object {
        private const val TAG = "MigrateFavoritesUseCase"
    }
}
