/*
 * Exposes connectivity as a Flow of Boolean values for collectors to observe.
 */
package com.brinefen.shared.weather.domain.common.util

import kotlinx.coroutines.flow.Flow

interface NetworkMonitor {
    val isOnline: Flow<Boolean>
}
