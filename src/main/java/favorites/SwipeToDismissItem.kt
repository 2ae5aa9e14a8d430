/*
 * Composes one swipeable favorites row: it builds or reuses its click and location handlers from
 * the composer's remembered slots, then renders a weather card with them. The handlers are
 * remembered in a fixed order, item click first and location second, so each composition reads the
 * same slots. Changing that order, or adding conditional reads, would mix them up. When
 * shouldExecute allows skipping, the whole row is skipped.
 */
package favorites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.analytics.TrackingSource
import app.ui.compose2.WeatherCard
import forecast.ForecastDay
import location.LocationSelection
import weather.favorites.FavoriteWeatherContainer

class SwipeToDismissItem(
    private val item: FavoriteWeatherContainer,
    private val position: Int,
    private val onClick: (String, ForecastDay, TrackingSource) -> Unit,
    private val onLocationSelected: (LocationSelection) -> Unit,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val isHighlighted: Boolean,
    private val isCompact: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(swipeToDismissBoxScope: RowScope, parentComposition: Composer, changed: Int) {
        if (parentComposition.shouldExecute(
                (changed and 17) != 16,
                changed and 1
            )
        ) {
            val z = parentComposition.changedInstance(this.item)
            // The non-short-circuit or makes every changed call run on each composition, since
            // each one records its value in a slot.
            val z2 = z or parentComposition.changed(
                this.position
            )
            val z3 = parentComposition.changed(this.onClick)
            val value = parentComposition.rememberedValue()
            val listItemClickHandler: (ForecastDay) -> Unit
            // The click handler is rebuilt when item, position or onClick changed, or when the
            // slot is still empty. For example, a row moving from position 2 to 1 gets a new
            // handler with the new tracking position; otherwise the stored handler is reused.
            if (z3 or z2 || value === Composer.Companion.Empty) {
                listItemClickHandler = ListItemClickHandler(
                    item = this.item,
                    position = this.position,
                    onSelected = this.onClick
                )
                parentComposition.updateRememberedValue(listItemClickHandler)
            } else {
                @Suppress("UNCHECKED_CAST")
                listItemClickHandler = value as (ForecastDay) -> Unit
            }
            val z4 = parentComposition.changed(this.onLocationSelected)
            val value2 = parentComposition.rememberedValue()
            val locationSelectedHandler: (String, String) -> Unit
            // The location handler depends only on onLocationSelected, so it survives item and
            // position changes.
            if (z4 || value2 === Composer.Companion.Empty) {
                locationSelectedHandler = LocationSelectedHandler(this.onLocationSelected)
                parentComposition.updateRememberedValue(locationSelectedHandler)
            } else {
                @Suppress("UNCHECKED_CAST")
                locationSelectedHandler = value2 as (String, String) -> Unit
            }
            // Only the first list entry gets the extra bottom spacing
            val dp = if ((this.position == 0)) BottomSpacing else 0.dp
            WeatherCard.WeatherCardContent(
                this.item,
                null,
                listItemClickHandler,
                locationSelectedHandler,
                this.isSelected,
                this.isEnabled,
                this.isHighlighted,
                this.isCompact,
                false,
                dp,
                parentComposition,
                8,
                258
            )
        } else {
            parentComposition.skipToGroupEnd()
        }
    }
}
