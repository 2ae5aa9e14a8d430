/*
 * Dagger qualifier that selects the DataStore built on the older preferences file.
 */
package com.brinefen.shared.weather.impl.common.datastore

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LegacyWetterDataStore
