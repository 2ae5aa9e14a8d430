/*
 * Adds one lazy list item per element of items. Keys, content types and item content come from
 * helper objects built from that same list and the click handler.
 */
package app.weather.forecast

import androidx.compose.foundation.lazy.LazyListScope

import java.util.ArrayList

class PrecipitationList(
    val items: ArrayList<*>,
    val onClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = items.size,
            key = BillingClientWrapper(ForecastSummary(), items),
            contentType = MigrationAction(items),
            itemContent = ConfigLayout(items, onClick),
        )
    }
}
