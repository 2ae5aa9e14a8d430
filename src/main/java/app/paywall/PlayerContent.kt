/*
 * Draws the radar timeline bar: while the state is Idle it shows a spinner with loading text, and
 * once Loaded it shows a time label, a slider over the available maps and a play button. Slider
 * moves and play presses do not change anything here directly. They go back as WeatherRadarAction
 * values through the Loaded state's eventSink. Releasing the slider logs an analytics event
 * through LocalAnalytics. Play clicks are wrapped in PlayEventTracker together with that listener.
 */
package app.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R
import app.analytics.LocalAnalytics
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider.LocalDarkTheme
import app.weather.model.WeatherMap
import events.EventListener
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import radar.RadarEvent

@Composable
fun playButton(
    state: WeatherRadarSliderState.Loaded,
    onClick: () -> Unit,
) {
    val listener = LocalAnalytics.current
    val myEventListener : EventListener = listener
    // Keyed on isPlaying, so the drawable id is only recomputed when play state flips; the button
    // shows pause while playing and play otherwise.
    val playButtonIcon = remember(state.isPlaying) {
        if (state.isPlaying) R.drawable.ic_pause_fill else R.drawable.ic_play_fill
    }
    // Clipping to a full-round shape before clickable keeps the touch ripple circular. The click
    // handler is a PlayEventTracker built from onClick and the listener, and it is rebuilt only
    // when either of them changes.
    Icon(
        modifier = Modifier
            .clip(RoundedCornerShape(percent = 100))
            .clickable(onClick = remember(onClick, myEventListener) { PlayEventTracker(onClick, myEventListener) })
            .padding(8.dp)
            .size(24.dp),
        painter = painterResource(id = playButtonIcon),
        contentDescription = null,
        tint =  if (LocalDarkTheme.current) BrinefenColors.darkColors.primary else BrinefenColors.lightColors.primary,
    )
}

@ExperimentalTime
@Composable
fun timeLabel(time: Instant, isCurrent: Boolean) {
    // Created once and kept across recompositions, so it keeps the zone that was the system
    // default when first composed; the 24-hour pattern renders e.g. 14:05.
    val formatter = remember {
        DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
    }
    // The current frame gets the secondary colour with white text; every other frame uses surface
    // with onSurface, picked from the dark or light palette.
    val background = if (isCurrent) {
        (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).secondary
    } else {
        (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).surface
    }
    val color = if (isCurrent) {
        Color.White
    } else {
        (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).onSurface
    }
    Row(
        Modifier
            .clip(RoundedCornerShape(percent = 100))
            .background(background, RectangleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_clock),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color
        )
        // A 40dp minimum width with end alignment stops the pill from resizing as the digits
        // change.
        Text(
            text = formatter.format(time.toJavaInstant()),
            modifier = Modifier.widthIn(min = 40.dp),
            color = color,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@ExperimentalTime
@Composable
fun RowScope.contentView(state: WeatherRadarSliderState.Loaded) {
    // The label is highlighted when the selected map equals the last non-forecast map, i.e. the
    // latest observed frame; for maps [obs1, obs2, fc1] only obs2 counts. If every map is a
    // forecast, lastOrNull yields null and no frame is highlighted.
    timeLabel(state.selectedWeatherMap.time, state.selectedWeatherMap == state.possibleWeatherMaps.lastOrNull { !it.isForecast })
    // The slider takes all width left over between label and button via weight(1f).
    progressSlider(
        state,
        onSelect = { weatherMap ->
            state.eventSink(
                WeatherRadarAction.OnSelectWeatherMap(weatherMap)
            )
        },
        modifier = Modifier.weight(1f),
    )
    // The play button emits OnBackPressed through eventSink; PaywallEventHandler, for example,
    // toggles its expanded flag on that action.
    playButton(state, onClick = { state.eventSink(WeatherRadarAction.OnBackPressed) })
}

@Composable
fun loadingIndicator() {
    CircularProgressIndicator(
        Modifier.size(24.dp),
    )
    Text(
        stringResource(R.string.prompt_currently_loading),
        color = (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

@ExperimentalTime
@Composable
fun modelContent(modifier: Modifier, model: WeatherRadarSliderState) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (model) {
            // The spinner and the loading text sit side by side in the same 8dp-spaced row.
            WeatherRadarSliderState.Idle -> loadingIndicator()

            is WeatherRadarSliderState.Loaded -> contentView(model)
        }
    }
}

@Composable
fun progressSlider(
    weatherRadarSliderState: WeatherRadarSliderState.Loaded,
    onSelect: (WeatherMap) -> Unit,
    modifier: Modifier,
) {
    val possibleWeatherMaps = weatherRadarSliderState.possibleWeatherMaps
    // indexOf gives -1 when the selected map is not in the list; coercing to 0 puts the thumb at
    // the start instead.
    val selectedIndex = possibleWeatherMaps.indexOf(
        weatherRadarSliderState.selectedWeatherMap
    )
        .toFloat()
        .coerceAtLeast(0.0F)
    val analytics = LocalAnalytics.current

    // The range spans one unit per map and size-2 steps add a tick at each inner index: 5 maps
    // give 0..4 with 3 steps, so positions 0,1,2,3,4. onValueChange truncates with toInt, and with
    // 2 maps the forced single step at 0.5 maps back to index 0. The remembered finish callback
    // logs one radar_timeline_engagement event per drag release.
    Slider(
        modifier = modifier,
        value = selectedIndex,
        onValueChange = { index ->
            onSelect(possibleWeatherMaps[index.toInt()])
        },
        valueRange = 0F..(possibleWeatherMaps.size.toFloat() - 1).coerceAtLeast(0F),
        steps = (possibleWeatherMaps.size - 2).coerceAtLeast(1),
        onValueChangeFinished = remember(analytics) { { analytics.onEvent(RadarEvent(name = "radar_timeline_engagement", extras = mapOf("selection" to "slider"))) } },
        colors = SliderDefaults.colors(
            thumbColor = MaterialTheme.colorScheme.primary,
            activeTrackColor = MaterialTheme.colorScheme.surface,
            activeTickColor = MaterialTheme.colorScheme.primary,
            inactiveTrackColor = MaterialTheme.colorScheme.outline,
        ),
    )
}
