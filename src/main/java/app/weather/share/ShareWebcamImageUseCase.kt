/*
 * Shares a webcam image given by URL. It builds an original-size image request, asks for a
 * temporary file URI for that request, and then passes the URI and description to the share use
 * case. If no URI comes back, it shows a short error toast instead.
 */
package app.weather.share

import android.widget.Toast
import coil3.request.ImageRequest
import coil3.size.Size
import com.brinefen.mobile.weather.R
import app.di.BaseWeatherApplication
import app.media.GetTempFileUriForImageRequestUseCase
import app.media.ShareImageUseCase
import javax.inject.Inject
import timber.log.Timber

class ShareWebcamImageUseCase @Inject constructor(
    private val context: BaseWeatherApplication,
    private val getTempFileUriForImageRequestUseCase: GetTempFileUriForImageRequestUseCase,
    private val shareImageUseCase: ShareImageUseCase,
) {
    suspend operator fun invoke(url: String?, imageDescription: String?) {
        // A null URL is only logged, so the user sees no toast or other feedback.
        if (url == null) {
            Timber.tag("ShareWebcamImageUseCase").e("URL is null")
            return
        }

        val request = ImageRequest.Builder(context)
            .data(url)
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .size(Size.ORIGINAL)
            .build()

        val uri = getTempFileUriForImageRequestUseCase.getTempFileUri(request)
        if (uri == null) {
            Toast.makeText(
                context,
                context.getString(R.string.title_image_loading_error),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            shareImageUseCase.invoke(uri, imageDescription)
        }
    }
}
