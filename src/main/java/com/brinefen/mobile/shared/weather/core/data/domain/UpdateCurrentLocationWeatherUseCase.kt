package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository
import datasource.WeatherDataSource
import kotlin.math.roundToInt
import result.UploadResult

class UpdateCurrentLocationWeatherUseCase constructor(
	private val wetterDataSource: WeatherDataSource,
	private val weatherRepository: WeatherRepository,
) {
	suspend operator fun invoke(
		lat: Double,
		lng: Double,
		alt: Double?,
	): Boolean {
		// Update the weather in the repo for the specified coordinates
		val altInt = alt?.roundToInt()
		val updateResult = weatherRepository.updateWeatherForLocation(lat, lng, altInt)

		// On success with null data, an empty string is stored as the last used id.
		if (updateResult is UploadResult.UploadSuccess) {
			// Remember the returned location id in the data source
			wetterDataSource.setLastUsedLocationId(updateResult.data ?: "")
		}

		// True only for success that carries a location id, so success without an id still returns
		// false.
		return updateResult is UploadResult.UploadSuccess && updateResult.data != null
	}
}
