package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.WebcamArchiveImageDto
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate
import kotlin.time.Duration.Companion.seconds
import lk.UploadResult
import ud.Webcam

public class FetchWebcamArchiveImageDescriptorsUseCase(
    private val networkDataSource: WeatherNetworkDataSource,
) {
    /**
     * Returns the first success or non-503 failure at once; after three 503s returns the last one,
     * worst case three requests and 15 seconds of delay.
     */
    public suspend operator fun invoke(
        webcam: Webcam,
        date: LocalDate,
    ): UploadResult<List<WebcamArchiveImageDto>> {
        // Assigned on every 503; the loop only falls through after three 503s, so it is always set
        // when read.
        lateinit var last503Result: UploadResult<List<WebcamArchiveImageDto>>

        // if we receive a transient server error (503), we will retry a few times.
        // we allow max. 3 attempts with a 5-second delay after each 503
        repeat(times = MAX_503_RESULT_RETRIES) {
            val result: UploadResult<List<WebcamArchiveImageDto>> =
                networkDataSource.fetchWebcamArchiveImages(webcam.archiveImageBaseLink ?: "", date)

            when (result) {
                is UploadResult.UploadSuccess -> return result
                is UploadResult.UploadFailure -> {
                    val uploadFailure = result as UploadResult.UploadFailure
                    if (uploadFailure.statusCode == 503) {
                        // store last known 503 result in case we do not receive a successful response and retry is finished
                        last503Result = result

                        // delay for 5 seconds and retry
                        delay(DELAY_FOR_503_RESULT)
                    } else {
                        return result
                    }
                }
            }
        }

        // we know, it's a 503 result for sure:
        // return last known result as the retry procedure is finished
        return last503Result
    }

    private companion object {
        private const val MAX_503_RESULT_RETRIES = 3
        private val DELAY_FOR_503_RESULT = 5.seconds
    }
}
