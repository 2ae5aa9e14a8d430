/*
 * Maps each Preferences snapshot to a WeatherTextPosition by matching the stored string exactly
 * against enum constant names. A missing key, a null constant array or an unknown name yields the
 * item's default.
 */
package com.brinefen.shared.weather.impl.common.datastore

import androidx.datastore.preferences.core.Preferences
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import app.datastore.EnumPreferenceItem
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherTextPositionCollector(
    private val collector: FlowCollector<WeatherTextPosition>,
    private val item: EnumPreferenceItem<WeatherTextPosition>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val stored = value[item.key]

        val result = stored?.let { raw ->
            item.enumClass.enumConstants?.firstOrNull { it.name == raw }
        } ?: item.defaultValue

        collector.emit(result)
    }
}
