/*
 * Copies favorite ids from the legacy Room database into the current data source and logs the
 * start and finish. It opens the legacy database by name, reads favorites through its DAO, trims
 * each id and stores the list only when it is non-empty. Any exception is caught and logged at
 * debug level, so failures are not thrown to the caller.
 */
package app.favorites

import android.content.Context
import androidx.room.Room
import app.di.BaseWeatherApplication
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.weather.impl.database.legacy.LegacyPersistenceDatabase
import timber.log.Timber

class MigrateFavoritesUseCase(
    val context: BaseWeatherApplication,
    val wetterDataSource: WetterDataSourceImpl,
) {
    suspend operator fun invoke() {
        val context: Context = context

        Timber
            .tag("MigrateFavoritesUseCase")
            .i("[MigrateFavoritesUseCase] Start")

        try {
            if (context.getDatabasePath("brinefen_persistence") == null) return

            val db =
                Room
                    .databaseBuilder(
                        context = context,
                        klass = LegacyPersistenceDatabase::class.java,
                        name = "brinefen_persistence",
                    ).build()
            val favorites = db.favoriteDao().getFavorites()

            // Trimming removes surrounding whitespace from each stored id, and a null DAO result
            // becomes an empty list.
            val favoriteIds =
                favorites
                    ?.map { it.favoriteId.trim() }
                    ?: emptyList()

            if (favoriteIds.isNotEmpty()) {
                wetterDataSource.setFavoriteIds(favoriteIds)
            }

            Timber
                .tag("MigrateFavoritesUseCase")
                .i("[MigrateFavoritesUseCase] Finish")
        } catch (e: Exception) {
            Timber
                .tag("MigrateFavoritesUseCase")
                .d(e, "[MigrateFavoritesUseCase] Could not migrate old favorites")
        }
    }
}
