package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WebcamArchiveImageDto
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import network.response.ApiResult
import kotlinx.datetime.LocalDate

internal class FetchWebcamArchiveImageDescriptorsUseCase(
    private val networkDataSource: WeatherNetworkDataSource,
) {
    suspend operator fun invoke(
        webcam: Webcam,
        forecastDay: LocalDate,
    ): ApiResult<List<WebcamArchiveImageDto>> {
        // An ApiResult.Error with response code 503 is retried a few times, with a delay after each one.
        // If we don't get a successful result, we return the last error result we got.
        lateinit var last503Result: ApiResult<List<WebcamArchiveImageDto>>

        repeat(MAX_503_RESULT_RETRIES) {
            val result = networkDataSource.fetchWebcamArchiveImages(
                archiveBaseUrl = webcam.archiveBaseLink.orEmpty(),
                date = forecastDay,
            )

            when (result) {
                is ApiResult.Success -> return result
                is ApiResult.Error -> {
                    if (result.responseCode != 503) return result
                    last503Result = result
                }
            }

            // The delay also runs after the third attempt, so three 503s cost three fetches and 15
            // seconds of waiting before the error is returned.
            delay(DELAY_FOR_503_RESULT)
        }

        // Only a 503 gets past the checks above and sets last503Result. If MAX_503_RESULT_RETRIES
        // were below 1, reading it here would throw.
        return last503Result
    }

    companion object {
        private val DELAY_FOR_503_RESULT = 5.seconds
        private const val MAX_503_RESULT_RETRIES = 3
    }
}
