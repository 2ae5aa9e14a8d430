/*
 * Version 1 migration, flagged as required. It opens the default shared preferences of the
 * application context taken from the injected MigrationContext, and uses them to decide whether to
 * invoke the V3 migration use case.
 */
package app.migration2

import android.preference.PreferenceManager
import app.migration.Migration
import app.migration.MigrationContext
import app.migration.RunV3MigrationUseCase

internal class MigrationTo1(
    private val isMigrationToV3PossibleUseCase: MigrationContext,
    private val runV3MigrationUseCase: RunV3MigrationUseCase,
) : Migration {
    override val version: Int = 1

    override val isRequired: Boolean = true

    override suspend fun migrate() {
        val applicationContext = isMigrationToV3PossibleUseCase.applicationContext
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The V3 migration only runs when a "uuid" preference is present.
        if (sharedPreferences.contains("uuid")) {
            runV3MigrationUseCase()
        }
    }
}
