package favorites

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.TrackingSource
import com.brinefen.mobile.weather.R
import kotlinx.datetime.LocalDate
import weather.favorites.FavoriteWeatherContainer

/** Position in the favourites list after which the list advertisement is shown. */
private const val AdPosition = 0

internal fun isAdPosition(index: Int): Boolean = index == AdPosition

/**
 * Behind a row swiped towards the start: the remove colour with its icon; the label shows while the
 * swipe has not yet passed halfway.
 */
@Composable
internal fun UnderlayContent(textVisible: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.error)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (textVisible.value) {
            Text(stringResource(R.string.part4_remove_favorite), color = MaterialTheme.colorScheme.onError)
        }
        Icon(Icons.Default.Delete, contentDescription = null, tint = MaterialTheme.colorScheme.onError)
    }
}

/**
 * Keeps the tracked swipe progress (read by [DismissHandler]) and the two flags in step with the
 * gesture: visible once an end-to-start swipe has passed halfway, the label until then.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun updateSwipeVisibility(
    swipeState: SwipeToDismissBoxState,
    swipeProgress: MutableFloatState,
    visible: MutableState<Boolean>,
    textVisible: MutableState<Boolean>,
) {
    val progress = if (swipeState.targetValue == SwipeToDismissBoxValue.EndToStart) swipeState.progress else 0f
    swipeProgress.floatValue = progress
    visible.value = progress >= 0.5f
    textVisible.value = progress < 0.5f
}

/** A short confirming vibration when the swipe passes halfway. */
internal suspend fun performHapticFeedback(view: View, visible: MutableState<Boolean>) {
    HapticFeedbackEffect(view, visible).invoke()
}

/**
 * One favourite's card: its name and current temperature open its detail; each forecast day opens
 * the detail on that day; a legacy favourite that should be replaced offers the search for its
 * replacement.
 */
@Composable
internal fun ItemContent(
    item: FavoriteWeatherContainer,
    index: Int,
    itemContent: (String, LocalDate?, TrackingSource) -> Unit,
    onOpenSearchForMigration: (FavoriteWeatherContainer) -> Unit,
    showCompactView: Boolean,
    showFiveDayForecast: Boolean,
    showSunPrecipitationTrend: Boolean,
    showTemperatureLine: Boolean,
) {
    val weather = item.favoriteWeather
    val onDayClick = ListItemClickHandler(item, index, itemContent)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clickable { itemContent(item.weatherLocationId, null, TrackingSource("list", index)) }
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = weather?.locationName ?: item.locationName,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            if (weather != null) {
                Text(weather.temperatureFormatted, style = MaterialTheme.typography.headlineSmall)
            }
        }
        if (weather != null && !showCompactView) {
            Text(weather.elevationFormatted, style = MaterialTheme.typography.bodySmall)
        }
        if (weather != null && showFiveDayForecast) {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                weather.nextFiveForecasts.forEach { forecast ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { forecast.localDate?.let(onDayClick) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(forecast.localDate?.dayOfWeek?.name?.take(2) ?: "", style = MaterialTheme.typography.labelSmall)
                        Text(forecast.maxTemperatureFormatted, style = MaterialTheme.typography.bodyMedium)
                        if (showTemperatureLine) {
                            Text(forecast.minTemperatureFormatted, style = MaterialTheme.typography.bodySmall)
                        }
                        if (showSunPrecipitationTrend) {
                            Text(forecast.sunString, style = MaterialTheme.typography.labelSmall)
                            Text(forecast.rainSnowString, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
        if (item.shouldBeReplaced) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                TextButton(onClick = { onOpenSearchForMigration(item) }) {
                    Text(stringResource(R.string.action_replace_favorite))
                }
            }
        }
    }
}
