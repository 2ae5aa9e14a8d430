package app.media

import android.graphics.Bitmap
import android.net.Uri
import app.di.BaseWeatherApplication
import app.image.ErrorResult
import app.image.ImageLoaders
import app.image.ImageRequest
import app.image.SuccessResult
import app.image.toBitmap
import app.ui.compose3.CacheFileUtils
import timber.log.Timber

class GetTempFileUriForImageRequestUseCase(
    private val context: BaseWeatherApplication,
    private val getFileProviderAuthorityUseCase: AppConfig,
) {
    /**
     * Returns null when loading fails, throws, or yields no drawable result; otherwise the URI of
     * a cached copy of the bitmap.
     */
    suspend fun getTempFileUri(imageRequest: ImageRequest): Uri? {
        val imageResult = context.imageLoader.execute(imageRequest)

        val bitmap = try {
            when (imageResult) {
                is SuccessResult -> {
                    imageResult.drawable.toBitmap()
                }

                is ErrorResult -> {
                    Timber.d("Could not download file url: ${imageResult.throwable}")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Could not download file url: ${e.message}")
            null
        } ?: return null

        // The authority must match the FileProvider declared for the app, or the URI cannot be
        // resolved.
        return CacheFileUtils.getUriFromBitmap(context, getFileProviderAuthorityUseCase.fileProviderAuthority, bitmap)
    }
}
