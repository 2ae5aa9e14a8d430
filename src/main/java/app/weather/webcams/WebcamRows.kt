/*
 * Lays webcams out as a grid of equal-width rows. WebcamGrid trims the list to itemsPerRow times
 * lines, splits it into rows and reports whether anything was cut. WebcamRow pads a short row with
 * nulls so every tile gets the same weighted width. Both take itemsPerRow from the scaled screen
 * width in the same way, so they agree on row length.
 */
package app.weather.webcams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.currentComposer
import app.ui.sizes.ScaleUtils
import app.ui.sizes.scalePadding
import app.adapters.ErrorAdapterHolder
import com.brinefen.shared.weather.domain.webcams.model.Webcam

@Composable
fun WebcamGrid(
    webcams: List<Webcam>,
    lines: Int,
    onWebcamClick: (Webcam) -> Unit,
    onHasMoreWebcamsThanVisible: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Items per row based on screen width
    val screenWidthDp = ScaleUtils.rememberScaledSize(LocalConfiguration.current.screenWidthDp, currentComposer)
    val itemsPerRow = screenWidthDp
    // For example, 3 per row and 2 lines give 6. With 8 webcams, rows of 3 and 3 are shown and the
    // callback gets true.
    val totalItemsToShow = itemsPerRow * lines

    // Split webcams into rows
    val rows = remember(webcams, totalItemsToShow) {
        // chunked throws if itemsPerRow is not positive.
        webcams.take(totalItemsToShow).chunked(itemsPerRow)
    }

    // This is keyed on the list size rather than its contents, so replacing webcams without
    // changing the count does not report again.
    LaunchedEffect(webcams.size, itemsPerRow, lines) {
        onHasMoreWebcamsThanVisible(webcams.size > totalItemsToShow)
    }

    Column(
        modifier = modifier.padding(horizontal = ErrorAdapterHolder.errorAdapter.current),
        verticalArrangement = Arrangement.spacedBy(scalePadding),
    ) {
        rows.forEach { rowWebcams ->
            WebcamRow(
                webcams = rowWebcams,
                onWebcamClick = onWebcamClick
            )
        }
    }
}

@Composable
fun WebcamRow(
    webcams: List<Webcam?>,
    onWebcamClick: (Webcam) -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenWidthDp = ScaleUtils.rememberScaledSize(LocalConfiguration.current.screenWidthDp, currentComposer)
    val itemsPerRow = screenWidthDp
    val displayWebcams = remember(itemsPerRow, webcams) {
        if (webcams.size >= itemsPerRow) webcams else {
            // Fill the row with placeholders (nulls) to keep alignment
            val filled = webcams.toMutableList()
            // With 3 per row and a last row of 2, one null is added. WebcamItem draws it as an
            // empty Box, so the two real tiles keep the width of full rows.
            repeat(itemsPerRow - webcams.size) { filled.add(null) }
            filled
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(scalePadding),
    ) {
        displayWebcams.forEach { webcam ->
            WebcamItem(
                webcam = webcam,
                onWebcamClick = onWebcamClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
