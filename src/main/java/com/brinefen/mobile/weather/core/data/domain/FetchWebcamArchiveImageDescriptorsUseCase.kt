/*
 * Fetches a webcam's archive image list for one date and retries only while the server answers
 * 503. Any success or other error ends the loop at once. After three 503 answers the last one is
 * returned.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.model.Webcam
import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.shared.weather.core.network.model.WebcamArchiveImageDto
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate
import kotlin.time.Duration.Companion.seconds

class FetchWebcamArchiveImageDescriptorsUseCase(
    private val networkDataSource: WeatherNetworkDataSource,
) {

    companion object {
        private const val MAX_503_RESULT_RETRIES = 3
        private val DELAY_FOR_503_RESULT = 5.seconds
    }

    suspend operator fun invoke(
        webcam: Webcam,
        date: LocalDate,
    ): ApiResult<List<WebcamArchiveImageDto>> {
        // This is set on each 503 pass. The return below is reached only when all three attempts
        // got 503, so the value is always initialized there.
        lateinit var last503Result: ApiResult<List<WebcamArchiveImageDto>>

        // For example, the answers 503, 503, Success return that Success after two five-second
        // pauses.
        for (i in 0 until MAX_503_RESULT_RETRIES) {
            val result = networkDataSource.fetchWebcamArchiveImages(webcam.archiveBaseLink.orEmpty(), date)
            when (result) {
                is ApiResult.Success -> return result
                is ApiResult.Error -> {
                    if (result.code != 503) return result
                    // Service unavailable: remember the result and retry after a pause
                    last503Result = result
                    delay(DELAY_FOR_503_RESULT)
                }
            }
        }

        return last503Result
    }
}
