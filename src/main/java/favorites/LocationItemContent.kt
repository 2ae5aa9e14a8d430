/*
 * Renders one favourite-location row of a lazy list as a swipe-to-dismiss box around the item
 * content, followed by an advertisement at some positions for users who are not pro. Swipe
 * progress is a float state shared by the dismiss handler and a launched effect, so the handler
 * removes the item only after the swipe passes halfway. Gestures are switched off for the current
 * location.
 */
package favorites

import advertisement.AdvertisementState
import advertisement.ui.AdvertisementListItem
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.Location
import weather.favorites.FavoriteWeatherContainer
import kotlinx.datetime.LocalDate
import app.locals.LocalIsPro
import app.analytics.TrackingSource
import java.util.ArrayList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.LocationItemContent(
    items: ArrayList<FavoriteWeatherContainer>,
    onSwipe: (String) -> Unit,
    anchorOffset: Float,
    adState: AdvertisementState,
    view: View,
    itemContent: (String, LocalDate?, TrackingSource) -> Unit,
    onOpenSearchForMigration: (FavoriteWeatherContainer) -> Unit,
    showCompactView: Boolean,
    showFiveDayForecast: Boolean,
    showSunPrecipitationTrend: Boolean,
    showTemperatureLine: Boolean,
    index: Int
) {
    // index must be valid for items, or get throws.
    val item = items.get(index)
    // Passed to updateSwipeVisibility, and read and reset to 0 by DismissHandler.
    val swipeProgress = remember { mutableFloatStateOf(0f) }
    val visible = remember { mutableStateOf(true) }
    val textVisible = remember { mutableStateOf(true) }
    val isCurrentLocation = item.favoriteWeather?.location == Location.CurrentLocation
    // Keyed on onSwipe and item so that a row showing a different item gets a handler bound to
    // that item's id.
    val dismissHandler =
        remember(onSwipe, item) {
            DismissHandler(
                onSelect = onSwipe,
                item = item,
                swipeState = swipeProgress
            )
        }
    // Keyed on anchorOffset so the threshold is rebuilt whenever the offset changes.
    val constantFloatFunction =
        remember(anchorOffset) {
            ConstantFloatFunction(value = anchorOffset)
        }
    // Dismissal depends on both the box threshold of anchorOffset and the handler's halfway check
    // on swipeProgress.
    val swipeState = rememberSwipeToDismissBoxState(
        confirmValueChange = dismissHandler,
        positionalThreshold = constantFloatFunction,
    )
    Column(modifier = Modifier.animateItem()) {
        SwipeToDismissBox(
            state = swipeState,
            backgroundContent = {
                UnderlayContent(textVisible = textVisible)
            },
            enableDismissFromStartToEnd = false,
            // The current location cannot be swiped away
            gesturesEnabled = !isCurrentLocation
        ) {
            ItemContent(
                item = item,
                index = index,
                itemContent = itemContent,
                onOpenSearchForMigration = onOpenSearchForMigration,
                showCompactView = showCompactView,
                showFiveDayForecast = showFiveDayForecast,
                showSunPrecipitationTrend = showSunPrecipitationTrend,
                showTemperatureLine = showTemperatureLine,
            )
        }
    }
    // isAdPosition chooses which indices may carry an ad, and pro users never get one.
    val showAd = if (isAdPosition(index)) !LocalIsPro.current else false
    if (showAd) {
        AdvertisementListItem(adState)
    }
    // Restarts on every change of swipe progress, keeping the shared progress and visibility flags
    // in step with the gesture.
    LaunchedEffect(swipeState.progress) {
        updateSwipeVisibility(swipeState, swipeProgress, visible, textVisible)
    }
    // Runs on the first composition and again each time visible changes.
    LaunchedEffect(visible.value) {
        performHapticFeedback(view, visible)
    }
}
