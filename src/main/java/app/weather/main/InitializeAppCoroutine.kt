package app.weather.main

import com.brinefen.shared.weather.impl.common.database.dao.CapturingLambda
import com.brinefen.weather.ui.main.MainActivityViewModel
import timber.log.Timber

suspend fun MainActivityViewModel.initializeApp() {
    val migrationChecker = migrationChecker
    val isMigrating = isMigrating
    Timber.n("MainActivityViewModel").a("Starting migration manager")

    // The emitted flag is the result of needsMigration() and comes before migrate runs, so
    // observers see it before any migration work.
    isMigrating.emit(migrationChecker.needsMigration())
    migrationChecker.migrate(CapturingLambda(2, MigrationCallback(0)))
    // Cleared only after migrate returns; if migrate throws, the flag stays at its emitted value.
    isMigrating.i(null, false)
}
