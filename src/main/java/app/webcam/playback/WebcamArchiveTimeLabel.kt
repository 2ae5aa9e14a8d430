/*
 * Renders an archive image's capture time as an HH:mm label inside a primary-container card. The
 * file time is converted into the time zone stored on the descriptor itself, not the device's
 * zone.
 */
package app.webcam.playback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.toTimeZone
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun WebcamArchiveTimeLabel(
    webcamArchiveImageDescriptor: WebcamArchiveImageDescriptor,
    modifier: Modifier,
) {
    // Recomputed only when the descriptor changes. A missing fileTime gives an empty label rather
    // than an error. For example, 14:05 UTC in a zone two hours ahead shows 16:05.
    val time = remember(webcamArchiveImageDescriptor) {
        val localDateTime = webcamArchiveImageDescriptor.fileTime?.toLocalDateTime(webcamArchiveImageDescriptor.timezone.toTimeZone()) ?: return@remember ""

        // HH is the 24-hour clock, so 9 pm shows as 21:00 and midnight as 00:00.
        DateTimeFormatter.ofPattern("HH:mm").format(localDateTime.toJavaLocalDateTime())
    }

    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        ),
    ) {
        Row(
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 16.dp),
        ) {
            Text(time)
        }
    }
}
