/*
 * Renders one webcam archive thumbnail as a clickable image, with its capture date drawn over it
 * in a translucent strip. ArchiveThumbnailItem formats the thumbnail's date for the device locale.
 * It then loads the image with Coil and passes the same formatted text to LocationLabel as the
 * overlay, and also uses it as the image's content description.
 */
package app.webcam.ui

import android.icu.util.Calendar
import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import com.brinefen.shared.weather.domain.webcams.model.ArchiveThumbnail
import java.util.Locale
import app.theme2.SpacingLocals

/**
 * Two thirds of minGridCellSize, because dividing by 1.5 is the same as multiplying by 2/3.
 */
val smallSpacing = minGridCellSize / 1.5f

/**
 * Fills the full width with the theme background at 70% alpha, so the image underneath stays
 * partly visible. The text is kept to one line and cut off with an ellipsis instead of wrapping.
 */
@Composable
fun LocationLabel(location: String, modifier: Modifier = Modifier) = Box(
    Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.background.copy(alpha = 0.7f), RectangleShape),
) {
    Text(
        location,
        modifier = Modifier.padding(SpacingLocals.LocalSpacing.current.small),
        color = MaterialTheme.colorScheme.onBackground,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * The pattern argument is a skeleton, not a literal format, so callers choose which date fields
 * appear but not their order or separators.
 */
@Composable
fun ArchiveThumbnailItem(
    archiveThumbnail: ArchiveThumbnail,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    pattern: String = "EEEE, dd.MM.",
) {
    val localDate = archiveThumbnail.date
    // The pattern is a skeleton; the locale decides the actual field order.
    val formattedDate = with(pattern) {
        val bestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), this)
        // Calendar months are zero-based, so monthNumber is reduced by one; for example, March (3)
        // is set as 2. The time-of-day fields keep the current time, but the pattern only formats
        // date fields.
        val date = Calendar.getInstance().apply {
            set(localDate.year, localDate.monthNumber - 1, localDate.dayOfMonth)
        }
        DateFormat.format(bestPattern, date.timeInMillis).toString()
    }

    Box(
        contentAlignment = Alignment.BottomStart,
    ) {
        // The URL is used as both the disk and the memory cache key, so the same thumbnail is
        // shared from cache across items and recompositions.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(archiveThumbnail.thumbnailUrl)
                .diskCacheKey(archiveThumbnail.thumbnailUrl)
                .memoryCacheKey(archiveThumbnail.thumbnailUrl)
                .build(),
            contentDescription = formattedDate,
            modifier = Modifier
                .clickable { onClick() }
                .padding(horizontal = SpacingLocals.LocalSpacing.current.small)
                .fillMaxWidth(),
            loading = {
                Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
            },
            error = {
                Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
            },
            contentScale = ContentScale.Crop,
        )

        // The label is declared after the image, so it is drawn on top of it, and the Box's
        // BottomStart alignment pins it to the image's lower edge.
        LocationLabel(formattedDate)
    }
}
