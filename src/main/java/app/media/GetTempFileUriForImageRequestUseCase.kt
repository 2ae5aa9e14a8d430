/*
 * Loads an image through the application's Coil image loader, turns a successful result into a
 * Bitmap, and passes it to CacheFileUtils with the authority from AppConfig to get a Uri for a
 * cached file. A failed load or a failed conversion is logged and gives null instead of a Uri.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import app.di.BaseWeatherApplication
import coil3.imageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import androidx.core.graphics.drawable.toBitmap
import coil3.asDrawable
import app.ui.compose3.CacheFileUtils
import timber.log.Timber

class GetTempFileUriForImageRequestUseCase(
    private val context: BaseWeatherApplication,
    private val getFileProviderAuthorityUseCase: AppConfig,
) {
    suspend fun getTempFileUri(imageRequest: ImageRequest): Uri? {
        val imageResult = context.imageLoader.execute(imageRequest)

        // The try covers only the conversion, not the load above; a null bitmap returns early so
        // getUriFromBitmap never receives null.
        val bitmap = try {
            when (imageResult) {
                is SuccessResult -> {
                    imageResult.image.asDrawable(context.resources).toBitmap()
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

        return CacheFileUtils.getUriFromBitmap(context, getFileProviderAuthorityUseCase.fileProviderAuthority, bitmap)
    }
}
