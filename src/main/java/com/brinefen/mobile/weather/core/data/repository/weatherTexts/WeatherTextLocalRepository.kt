/*
 * Local contract for stored weather texts: observe them by reference and id, and purge outdated
 * ones in a suspending call.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTexts

import kotlinx.coroutines.flow.Flow
import M4.Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherText

interface WeatherTextLocalRepository {
    fun getWeatherTexts(reference: String, idReference: Long): Flow<Resource<List<WeatherText>>>
    suspend fun deleteOutdatedWeatherTexts()
}
