/*
 * Provides the key, content-type and item-content functions for a lazy list of mixed precipitation
 * analyses and forecasts. All of them read the same untyped item list by index.
 */
package app.weather.forecast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

/** The key of one precipitation in [PrecipitationList]: its id. */
class ForecastSummary : (Any?) -> Any {
    /**
     * Any item that is not an IPrecipitation, null included, makes the cast throw. Ids must be
     * unique in the list, as lazy list keys must be.
     */
    override fun invoke(item: Any?): Any = (item as IPrecipitation).id
}

/** The key at an index of [PrecipitationList]: [key] of the item there. */
class BillingClientWrapper(
    val key: (Any?) -> Any,
    val items: List<*>,
) : (Int) -> Any {
    /**
     * The index must be within items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

/** The content type at an index of [PrecipitationList]: none, one type for all. */
class MigrationAction(
    val items: List<*>,
) : (Int) -> Any? {
    /**
     * Returning null for every index puts all items in one content type.
     */
    override fun invoke(index: Int): Any? = null
}

/**
 * The item at an index of [PrecipitationList]: an analysis as [PrecipitationAnalysisItem], a
 * forecast as [PrecipitationForecastItem]; a tap hands the item to [onClick].
 */
fun ConfigLayout(
    items: List<*>,
    onClick: (Any?) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val modifier = Modifier.clickable { onClick(item) }
    when (item) {
        is PrecipitationAnalysis -> PrecipitationAnalysisItem.showAnalysis(item, modifier)
        is PrecipitationForecast -> PrecipitationForecastItem.showForecast(item, modifier)
    }
}
