/*
 * Starts background image loads for every thumbnail and detail URL in three precipitation UI
 * states, but only once all three are Success. The states are checked in order, and the first one
 * that is not Success ends the call before anything is queued. The requests go to the app-wide
 * Coil image loader, using the context of the view model's use case.
 */
package app.precipitation

import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.size.Size
import timber.log.Timber

// Preloads the thumbnail and detail images of all three precipitation lists once each of them is loaded.
internal class PrefetchPrecipitationImagesSuspend(val viewModel: PrecipitationViewModel) {
    suspend operator fun invoke(analysesState: PrecipitationUiState, forecastsState: PrecipitationUiState, commonState: PrecipitationUiState) {
        val analysePrecipitations: List<IPrecipitation>
        val forecastPrecipitations: List<IPrecipitation>
        val commonPrecipitations: List<IPrecipitation>
        when {
            // '?: return' also ends the call if the list is null, just as a state other than
            // Success does.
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
        // The lists are joined in the order analyses, forecasts, common, with duplicates kept. A
        // URL that appears in two items is queued twice, and 2 + 3 + 4 items give 9 entries.
        val allPrecipitations: List<IPrecipitation> = analysePrecipitations.plus(forecastPrecipitations).plus(commonPrecipitations)
        val prefetchContext = viewModel.prefetchPrecipitationImagesUseCase.context
        // Timber's tag applies only to the next log call on this thread, which is the line below.
        Timber.Forest.tag("PrefetchPrecipitationImagesUseCase")
        Timber.Forest.d("[PrefetchPrecipitationImagesUseCase] Start prefetching precipitation images (${allPrecipitations.size})")
        for (precipitation in allPrecipitations) {
            val thumbImageUrl = precipitation.thumbImageUrl
            if (thumbImageUrl != null) {
                // Each URL is its own memory and disk cache key, so a later request that uses the
                // same URL and keys can find it in the cache.
                val imageLoader = SingletonImageLoader.get(prefetchContext)
                val requestBuilder = ImageRequest.Builder(prefetchContext)
                requestBuilder.data(thumbImageUrl)
                requestBuilder.memoryCacheKey(thumbImageUrl)
                requestBuilder.diskCacheKey(thumbImageUrl)
                // Size.ORIGINAL loads the image at its own dimensions instead of a target view
                // size.
                requestBuilder.size(Size.ORIGINAL)
                // enqueue returns at once, and this function does not wait for any load to finish
                // or check whether it succeeds.
                imageLoader.enqueue(requestBuilder.build())
            }
            val detailImageUrl = precipitation.detailImageUrl
            // The detail image is handled the same way and on its own, and a null URL is skipped
            // without affecting the thumbnail.
            if (detailImageUrl != null) {
                val imageLoader = SingletonImageLoader.get(prefetchContext)
                val requestBuilder = ImageRequest.Builder(prefetchContext)
                requestBuilder.data(detailImageUrl)
                requestBuilder.memoryCacheKey(detailImageUrl)
                requestBuilder.diskCacheKey(detailImageUrl)
                requestBuilder.size(Size.ORIGINAL)
                imageLoader.enqueue(requestBuilder.build())
            }
        }
    }
}
