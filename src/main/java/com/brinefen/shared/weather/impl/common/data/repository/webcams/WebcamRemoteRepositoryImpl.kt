/*
 * Fetches webcam archive image descriptors through FetchWebcamArchiveImageDescriptorsUseCase. A
 * successful response is converted into domain descriptors using the webcam's id and timezone.
 */
package com.brinefen.shared.weather.impl.common.data.repository.webcams

import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import com.brinefen.shared.weather.impl.common.data.domain.FetchWebcamArchiveImageDescriptorsUseCase
import com.brinefen.shared.weather.impl.common.data.model.legacy.toExternalModels
import network.response.ApiResult
import kotlinx.datetime.LocalDate

internal class WebcamRemoteRepositoryImpl(
    private val fetchWebcamArchiveImageDescriptorsUseCase: FetchWebcamArchiveImageDescriptorsUseCase,
) : WebcamRemoteRepository {

    override suspend fun fetchWebcamArchiveImageDescriptors(
        webcam: Webcam,
        day: LocalDate,
    ): List<WebcamArchiveImageDescriptor> {
        return when (val response = fetchWebcamArchiveImageDescriptorsUseCase(webcam, day)) {
            is ApiResult.Success -> response.data.toExternalModels(
                id = webcam.id,
                timezone = webcam.timezone,
            )

            is ApiResult.Error -> emptyList()
        }
    }
}
