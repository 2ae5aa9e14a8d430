package app.migration

import timber.log.Timber

/** Logs each migration that ran after the app was updated. */
val logAppUpdateMigration: (MigrationResult) -> Unit = { migrationResult ->
    Timber.tag("AppUpdateReceiver")
        .d("[AppUpdateReceiver][onAppUpdated] Migration ${migrationResult.version}: ${migrationResult::class.java.simpleName}")
}
