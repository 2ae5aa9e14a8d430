/*
 * Supplies the pieces of a swipe-to-remove favourite row: the advertisement-slot test, the
 * coloured underlay, the swipe tracking, the haptic trigger and the row's card content.
 * updateSwipeVisibility writes the shared state the other parts read: textVisible drives
 * UnderlayContent's label and visible is handed to performHapticFeedback. Each call recomputes
 * every value from the swipe state alone, so it can run on every change.
 */
package favorites

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.TrackingSource
import app.ui.compose2.WeatherCard
import com.brinefen.mobile.weather.R
import kotlinx.datetime.LocalDate
import weather.favorites.FavoriteWeatherContainer

/** Position in the favourites list after which the list advertisement is shown. */
private const val AdPosition = 0

/**
 * Because AdPosition is 0, only index 0 matches, so the ad comes after the first favourite.
 */
internal fun isAdPosition(index: Int): Boolean = index == AdPosition

/**
 * Behind a row swiped towards the start: the remove colour with its icon; the label shows while the
 * swipe has not yet passed halfway.
 */
@Composable
internal fun UnderlayContent(textVisible: MutableState<Boolean>) {
    // Arrangement.End keeps the label and icon at the trailing edge, which an end-to-start swipe
    // uncovers first.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.error)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is removed from composition rather than hidden, so past halfway only the icon
        // remains.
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
    // Progress counts only while the target is EndToStart; a start-to-end swipe or a settled row
    // reads 0, which clears visible and shows the label.
    val progress = if (swipeState.targetValue == SwipeToDismissBoxValue.EndToStart) swipeState.progress else 0f
    swipeProgress.floatValue = progress
    // Example: progress 0.5 sets visible and hides the label, and 0.49 does the reverse; the two
    // flags are always opposite.
    visible.value = progress >= 0.5f
    textVisible.value = progress < 0.5f
}

/** A short confirming vibration when the swipe passes halfway. */
internal suspend fun performHapticFeedback(view: View, visible: MutableState<Boolean>) {
    // Builds a new HapticFeedbackEffect on each call and invokes it at once.
    HapticFeedbackEffect(view, visible).invoke()
}

/**
 * One favourite's row content, as the first commit's SwipeToDismissItem builds it: the card
 * (app.ui.compose2.WeatherCard) with a day's tap through [ListItemClickHandler] and the replace
 * prompt's through [LocationSelectedHandler] to the search for a replacement; the first row keeps
 * clear of the top gradient. A tap elsewhere on the card opens the favourite's detail (also one
 * whose weather has not loaded).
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
    // Remembered per item, index and callback, so a recomposition with the same inputs reuses the
    // handler and any change builds a new one.
    val listItemClickHandler = remember(item, index, itemContent) { ListItemClickHandler(item, index, itemContent) }
    // Keyed only on the callback, it copies the id and name of the location the card reports into
    // a new FavoriteWeatherContainer.
    val locationSelectedHandler = remember(onOpenSearchForMigration) {
        LocationSelectedHandler { onOpenSearchForMigration(FavoriteWeatherContainer(it.weatherLocationId, it.locationName)) }
    }
    // The card-wide tap passes a null date and the row index, e.g. row 2 calls itemContent(id,
    // null, TrackingSource("list", 2)).
    WeatherCard.WeatherCardContent(
        item,
        Modifier.clickable { itemContent(item.weatherLocationId, null, TrackingSource("list", index)) },
        listItemClickHandler,
        locationSelectedHandler,
        showCompactView,
        showFiveDayForecast,
        showSunPrecipitationTrend,
        showTemperatureLine,
        false,
        if (index == 0) BottomSpacing else 0.dp,
    )
}
