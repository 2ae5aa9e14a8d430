/*
 * Exposes a Preferences flow as a WeatherTextPosition flow. Each collect runs the source once
 * through a new WeatherTextPositionCollector for the given item, emitting one position per
 * snapshot.
 */
package com.brinefen.shared.weather.impl.common.datastore

import androidx.datastore.preferences.core.Preferences
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import app.datastore.EnumPreferenceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherTextPositionFlow(
    private val source: Flow<Preferences>,
    private val item: EnumPreferenceItem<WeatherTextPosition>,
) : Flow<WeatherTextPosition> {
    override suspend fun collect(collector: FlowCollector<WeatherTextPosition>) {
        source.collect(WeatherTextPositionCollector(collector, item))
    }
}
