/*
 * Lays the empty-favorites content over the full area and, in portrait for non-pro users, overlays
 * an advertisement at the bottom. The advertisement's measured height is fed back as a spacer at
 * the end of the scrollable content, so the last items can scroll clear of the advertisement
 * rather than stay hidden under it.
 */
package app.weather.search

import advertisement.AdvertisementState
import advertisement.ui.AdvertisementListItem
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.locals.LocalIsPro
import app.webcam.playback.VerticalSpacer

/**
 * Advertisement section composable.
 */
@Composable
internal fun AdvertisementSection(
    advertisementState: AdvertisementState,
    onOpenSearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the advertisement height in whole dp. It starts at 0, so the spacer has no height
    // until the first size callback runs, and only that callback changes it.
    val bottomMarginHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Content fills the Box and is painted with the background color; the advertisement is
        // composed after it, so it draws on top.
        Content(
            onOpenSearch = onOpenSearch,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background, shape = RectangleShape),
            content = {
                VerticalSpacer(bottomMarginHeight.intValue.dp)
            },
        )

        val configuration = LocalConfiguration.current
        // The advertisement is only shown in portrait orientation
        val showAdvertisement = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the advertisement is hidden for pro users.
            !LocalIsPro.current
        } else {
            false
        }
        if (showAdvertisement) {
            // Keyed on density so the pixel-to-dp conversion uses the current density. Example: a
            // height of 151 px at density 2.0 gives 75.5 dp, truncated to 75, so the spacer is
            // 75.dp.
            val onAdvertisementSizeChanged = remember(density) {
                { size: IntSize ->
                    bottomMarginHeight.intValue = with(density) { size.height.toDp().value.toInt() }
                }
            }
            // Bottom-center alignment pins the advertisement to the lower edge of the Box.
            AdvertisementListItem(
                state = advertisementState,
                modifier = Modifier
                    .onSizeChanged(onAdvertisementSizeChanged)
                    .align(Alignment.BottomCenter),
            )
        }
    }
}
