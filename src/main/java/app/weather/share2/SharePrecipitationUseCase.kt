package app.weather.share2

import android.widget.Toast
import app.di.BaseWeatherApplication
import app.image.ImageCacheStrategy
import app.image.ImageRequest
import app.media.GetTempFileUriForImageRequestUseCase
import app.media.ShareImageUseCase
import app.time.TimeZones
import app.time.TimestampConverter
import app.time.Weekday
import app.util.TextJoiner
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

        // A missing start or end timestamp formats as an empty string, leaving only the dash on
        // that side.
        val text = TextJoiner.join(
            formatTimestamp(precipitation.startTimestamp),
            " - ",
            formatTimestamp(precipitation.endTimestamp),
        )

        val request = ImageRequest.Builder(context)
            .url(detailImageUrl)
            .previewUrl(detailImageUrl)
            .originalUrl(detailImageUrl)
            .cacheStrategy(ImageCacheStrategy.DEFAULT)
            .build()

        val imageUri = getTempFileUriForImageRequestUseCase(request)

        // A null uri means the image could not be written to a temp file; the user gets a short
        // toast instead.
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
        /**
         * 24-hour clock, e.g. 14:05.
         */
        val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm")

        fun formatTimestamp(timestamp: Instant?): String {
            if (timestamp == null) return ""

            val zonedDateTime = TimestampConverter.toLocalDateTime(timestamp, TimeZones.Default.current())
            // dayOfWeek value runs 1 (Monday) to 7, so subtracting 1 indexes Weekday.entries; this
            // assumes Weekday names match DayOfWeek names and order.
            val dayName = DayOfWeek.valueOf(Weekday.entries[zonedDateTime.day.dayOfWeek.value - 1].name)
                .getDisplayName(TextStyle.FULL, Locale.getDefault())
            val time = TIME_FORMATTER.format(
                TimestampConverter.toLocalDateTime(timestamp, TimeZones.Default.current()).toLocal().time
            )

            // Example result: a weekday name, a space, then a time such as 14:05.
            return TextJoiner.join(
                dayName,
                " ",
                time,
            )
        }
    }
}
