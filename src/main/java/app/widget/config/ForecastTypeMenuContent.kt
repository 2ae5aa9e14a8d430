/*
 * Supplies the items of a dropdown menu as a composable function object, with one item per
 * FiveDayForecastWidgetType entry, labelled by ForecastTypeMenuLabel. Clicking an item first
 * reports its type and then writes false into the shared expanded state. Each item's trailing slot
 * receives a flag computed for its type.
 */
package app.widget.config

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.adapters.ConverterAdapterHolder.converterAdapter as LocalFeatureFlags
import app.widget.FiveDayForecastWidgetType

@Suppress("FunctionName")
internal class ForecastTypeMenuContent(
    private val onSelectForecastType: (type: FiveDayForecastWidgetType) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        FiveDayForecastWidgetType.entries.forEach { type ->
            val typeEnabled = when (type) {
                FiveDayForecastWidgetType.HOURLY -> !LocalFeatureFlags.current
                // FIVE_DAY always passes false; HOURLY passes the negation of
                // LocalFeatureFlags.current, so when current is false, HOURLY passes true.
                FiveDayForecastWidgetType.FIVE_DAY -> false
            }
            DropdownMenuItem(
                text = {
                    ForecastTypeMenuLabel(type)
                },
                onClick = {
                    onSelectForecastType(
                        type
                    )
                    expandedState.value = false
                },
                trailingIcon = { ForecastTypeMenuTrailing(typeEnabled) }
            )
        }
    }
}
