/*
 * Runs the view model's migration and publishes through isMigrating whether it is in progress,
 * logging the version of each reported result.
 */
package app.weather.main

import com.brinefen.weather.ui.main.MainActivityViewModel
import timber.log.Timber

suspend fun MainActivityViewModel.initializeApp() {
    val migrationChecker = migrationChecker
    val isMigrating = isMigrating
    Timber.tag("MainActivityViewModel").d("Starting migration manager")

    isMigrating.emit(migrationChecker.needsMigration())
    migrationChecker.migrate { result -> MigrationLogFunction(0).invoke(result.version) }
    // Reset after migrate returns, whether or not migration was needed.
    isMigrating.emit(false)
}
