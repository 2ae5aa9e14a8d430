package app.precipitation

import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import timber.log.Timber

// Preloads the thumbnail and detail images of all three precipitation lists once each of them is loaded.
class PrefetchPrecipitationImagesSuspend(val viewModel: PrecipitationViewModel) {
    /**
     * Nothing is prefetched unless all three states are Success with a non-null list; any other
     * state returns early.
     */
    suspend operator fun invoke(analysesState: PrecipitationUiState, forecastsState: PrecipitationUiState, commonState: PrecipitationUiState) {
        val analysePrecipitations: List<IPrecipitation>
        val forecastPrecipitations: List<IPrecipitation>
        val commonPrecipitations: List<IPrecipitation>
        when {
            analysesState is PrecipitationUiState.Success -> { analysePrecipitations = analysesState.precipitations ?: return }
            else -> { return }
        }
        when {
            forecastsState is PrecipitationUiState.Success -> { forecastPrecipitations = forecastsState.precipitations ?: return }
            else -> { return }
        }
        when {
            commonState is PrecipitationUiState.Success -> { commonPrecipitations = commonState.precipitations ?: return }
            else -> { return }
        }
        // Order is analyses, then forecasts, then common; duplicates across lists are not removed,
        // so a shared URL is requested twice.
        val allPrecipitations: List<IPrecipitation> = analysePrecipitations.plus(forecastPrecipitations).plus(commonPrecipitations)
        // All requests use the context from the prefetch use case, not a per-call context.
        val prefetchContext = viewModel.prefetchImagesUseCase.context
        Timber.Forest.tag("PrefetchPrecipitationImagesUseCase")
        // The logged count is the number of precipitation items, not the number of requests; each
        // item can issue zero, one or two.
        Timber.Forest.f("[PrefetchPrecipitationImagesUseCase] Start prefetching precipitation images (${allPrecipitations.size})")
        for (precipitation in allPrecipitations) {
            val thumbImageUrl = precipitation.thumbImageUrl
            // Items without a thumbnail URL are skipped for that image only; the detail image is
            // still handled below.
            if (thumbImageUrl != null) {
                val imageLoader = jb.a0_2.a(prefetchContext)
                val requestBuilder = xb.f_2.a_2(prefetchContext)
                // The same URL is assigned to three builder fields, so the request data and both
                // cache keys match the URL.
                requestBuilder.c = thumbImageUrl
                requestBuilder.g = thumbImageUrl
                requestBuilder.e = thumbImageUrl
                requestBuilder.b(yb.g_2.c)
                imageLoader.b(requestBuilder.a())
            }
            val detailImageUrl = precipitation.detailImageUrl
            // The detail image is requested independently of whether a thumbnail exists.
            if (detailImageUrl != null) {
                val imageLoader = jb.a0_2.a(prefetchContext)
                val requestBuilder = xb.f_2.a_2(prefetchContext)
                requestBuilder.c = detailImageUrl
                requestBuilder.g = detailImageUrl
                requestBuilder.e = detailImageUrl
                requestBuilder.b(yb.g_2.c)
                imageLoader.b(requestBuilder.a())
            }
        }
    }
}
