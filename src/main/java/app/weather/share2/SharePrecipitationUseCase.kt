/*
 * Shares a precipitation's detail image with a caption giving its start and end times. invoke
 * builds a disk-cached Coil request for the image and asks GetTempFileUriForImageRequestUseCase
 * for a file URI. It then hands the URI and caption to ShareImageUseCase, or shows a short error
 * toast when no URI comes back. formatTimestamp renders each time as a full weekday name and a
 * 24-hour time in the device's zone and locale.
 */
package app.weather.share2

import android.widget.Toast
import app.di.BaseWeatherApplication
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import app.media.GetTempFileUriForImageRequestUseCase
import app.media.ShareImageUseCase
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toLocalDateTime
import app.bridge.TextJoiner
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.time.Instant

class SharePrecipitationUseCase(
    val context: BaseWeatherApplication,
    val getTempFileUriForImageRequestUseCase: GetTempFileUriForImageRequestUseCase,
    val shareImageUseCase: ShareImageUseCase,
) {
    suspend operator fun invoke(precipitation: IPrecipitation) {
        // Without a detail image nothing is shared and no message is shown.
        val detailImageUrl = precipitation.detailImageUrl ?: return

        // The result reads, for example, "Monday 14:05 - Monday 15:30"; a missing start gives " -
        // Monday 15:30".
        val text = TextJoiner.join3(
            formatTimestamp(precipitation.startTimestamp),
            " - ",
            formatTimestamp(precipitation.endTimestamp),
        )

        val request = ImageRequest.Builder(context)
            .data(detailImageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()

        val imageUri = getTempFileUriForImageRequestUseCase.getTempFileUri(request)

        if (imageUri == null) {
            Toast.makeText(
                context,
                context.getString(R.string.title_image_loading_error),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            shareImageUseCase.share(imageUri, text)
        }
    }

    companion object {
        val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm")

        fun formatTimestamp(timestamp: Instant?): String {
            if (timestamp == null) return ""

            val localDateTime = timestamp.toLocalDateTime(TimeZone.currentSystemDefault())
            // The weekday name in the default locale.
            val dayName = DayOfWeek.valueOf(localDateTime.date.dayOfWeek.name)
                .getDisplayName(TextStyle.FULL, Locale.getDefault())
            val time = TIME_FORMATTER.format(
                timestamp.toLocalDateTime(TimeZone.currentSystemDefault()).time.toJavaLocalTime()
            )

            return TextJoiner.join3(
                dayName,
                " ",
                time,
            )
        }
    }
}
