/*
 * Shows the radar screen with a transparent top app bar drawn above the radar content, and logs a
 * screen view to analytics each time the screen resumes. The bar measures its own height in pixels
 * and stores it in state. That height is converted to dp and passed to RadarScreen as its
 * elevation, so the content can allow for the strip the bar covers.
 */
package app.weather.radar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.analytics.LocalAnalytics
import app.analytics.TrackingSource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncaRadarScreen(
    incaUiState: IncaRadarUiState,
    trackingSource: TrackingSource,
    onBackClick: () -> Unit,
) {
    TrackScreenResume(trackingSource.source)
    // Starts at 0, so RadarScreen gets an elevation of zero on the first frame, before
    // onGloballyPositioned reports the bar's real height.
    val heightPx = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Keyed on the pixel height, so the dp value is recomputed only when the measured height
    // changes; for example, 168 px at density 2.0 gives 84 dp.
    val sliderHeight = remember(heightPx.intValue) {
        with(density) {
            heightPx.intValue.toDp()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.navigationBars),
    ) {
        // zIndex(1f) draws the bar above RadarScreen even though RadarScreen comes later in the
        // Box, and the gradient fades from the surface color to transparent so the map stays
        // visible beneath the bar.
        TopAppBar(
            title = {},
            modifier = Modifier
                .onGloballyPositioned { heightPx.intValue = it.size.height }
                .zIndex(1f)
                .background(
                    Brush.verticalGradient(
                        listOf(MaterialTheme.colorScheme.surface, Color.Transparent),
                    ),
                ),
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                RadarTopAppBarContent(
                    uiState = incaUiState,
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
        // Elevation is the bar height as a raw dp float; it is 0 until the bar has been measured.
        RadarScreen(
            incaUiState = incaUiState,
            modifier = Modifier.statusBarsPadding(),
            elevation = sliderHeight.value,
        )
    }
}

@Composable
fun TrackScreenResume(source: String) {
    val tracker = LocalAnalytics.current
    // Fires on every ON_RESUME, so coming back to the screen from the background logs another view
    // with the same source.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        RadarDetailShowTracker(tracker, source)()
    }
}
