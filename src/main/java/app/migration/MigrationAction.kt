package app.migration

/**
 * What RunUniversalMigrationsUseCase does with each migration it selects.
 */
typealias MigrationAction = suspend (Migration) -> Unit
