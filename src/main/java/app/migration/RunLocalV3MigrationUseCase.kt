/*
 * Runs the local V3 migration as a fixed sequence: shared preferences, then favorites, then
 * deleting the old databases, then the daily forecast widgets. Any exception from a step is logged
 * and not rethrown. The remaining steps are then skipped, and the caller does not learn of the
 * failure.
 */
package app.migration

import com.brinefen.mobile.weather.core.database.legacyDatabase.DeleteOldDatabasesUseCase
import app.favorites.MigrateFavoritesUseCase
import app.widget.migration.MigrateDailyForecastWidgetsUseCase
import com.brinefen.shared.weather.impl.common.datastore.settingsMigration.MigrateSharedPreferencesUseCase
import timber.log.Timber

class RunLocalV3MigrationUseCase(
    private val deleteOldDatabasesUseCase: DeleteOldDatabasesUseCase,
    private val migrateSharedPreferencesUseCase: MigrateSharedPreferencesUseCase,
    private val migrateFavoritesUseCase: MigrateFavoritesUseCase,
    private val migrateDailyForecastWidgetsUseCase: MigrateDailyForecastWidgetsUseCase,
    private val setFakeInAppProStatusUseCase: SetFakeInAppProStatusUseCase,
    private val setFakeSubscriptionProStatusUseCase: SetFakeSubscriptionProStatusUseCase,
) {
    suspend operator fun invoke() {
        try {
            Timber.tag("RunLocalV3MigrationUseCase").d("[RunLocalV3MigrationUseCase] Start")

            // The two lambdas set the fake pro statuses, and they run only if
            // migrateSharedPreferencesUseCase calls them.
            migrateSharedPreferencesUseCase(
                { setFakeInAppProStatusUseCase() },
                { setFakeSubscriptionProStatusUseCase() },
            )

            // This runs before the old databases are deleted, so any data it reads from them is
            // still there.
            migrateFavoritesUseCase()

            // Delete the old databases without migrating their data
            deleteOldDatabasesUseCase()

            migrateDailyForecastWidgetsUseCase()

            Timber.tag("RunLocalV3MigrationUseCase").d("[RunLocalV3MigrationUseCase] Finish")
        } catch (exception: Exception) {
            // CancellationException is an Exception, so a cancelled coroutine is also caught and
            // logged here.
            Timber.tag("RunLocalV3MigrationUseCase").e(exception, "[RunLocalV3MigrationUseCase] Could not finish local migration to V3")
        }
    }
}
