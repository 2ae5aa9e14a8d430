package app.migration

import timber.log.Timber

class RunMigrationsUseCase(
    private val migrations: Set<@JvmSuppressWildcards Migration>,
) {

    suspend fun runMigrations(from: Int, migrate: suspend (Migration)->Boolean) {
        // Keeps only versions above from and at most 9, in ascending version order; toSet keeps
        // that order and drops equal entries.
        val migrationsToRun = migrations
            .filter { it.version > from && it.version <= 9 }
            .sortedWith(MigrationVersionComparator<Migration>())
            .toSet()

        when {
            // At or past version 9 the filtered set is already empty, so this branch only logs.
            from >= 9 -> {
                Timber.tag("RunMigrationsUseCase").d("No migrations to run. Current version (${9}) is up to date.")
            }
            else -> {
                Timber.tag("RunMigrationsUseCase").d("Running ${migrationsToRun.size} migrations from version $from to ${9}")

                // Each migration is awaited before the next starts; a failed one (false or a thrown
                // exception) stops the remaining ones, so it runs again first on the next start.
                migrationsToRun.forEach { migration ->
                    if (!migrate(migration)) return
                }
            }
        }
    }

}
