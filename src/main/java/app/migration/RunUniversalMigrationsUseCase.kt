package app.migration

import timber.log.Timber

/**
 * Runs only migrations numbered 9 or lower whose isRequired holds, in ascending version order;
 * each one is handed to the caller's action.
 */
public class RunUniversalMigrationsUseCase(private val migrations: Set<Migration>) {

    public suspend operator fun invoke(action: MigrationAction) {
        val sortedMigrations = migrations.filter {
            it.version <= 9
        }.filter {
            val versionFlag = it.isRequired
            versionFlag
        }.sortedBy { it.version }.toSet()

        // Nothing applicable means nothing is logged or run.
        if (sortedMigrations.isEmpty()) return
        Timber.tag("RunUniversalMigrationsUseCase").i("Running ${sortedMigrations.size} universal migrations")
        sortedMigrations.forEach {
            action.invoke(it)
        }
    }
}
