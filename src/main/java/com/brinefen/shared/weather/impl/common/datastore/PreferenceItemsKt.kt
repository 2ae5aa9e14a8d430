/*
 * Migration version that migrationVersionItem reads when none is stored.
 */
package com.brinefen.shared.weather.impl.common.datastore

internal const val DEFAULT_MIGRATION_VERSION = 0
