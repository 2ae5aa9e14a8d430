/*
 * Applies a chosen widget type. HOURLY, when hourly is not allowed, calls the pro upsell instead
 * and leaves widgetTypeState unchanged. Any other choice is written directly.
 */
package app.widget.configuration

import app.widget.FiveDayForecastWidgetType

class WidgetTypeSelectedHandler(
    private val hourlyAllowed: Boolean,
    private val onProUpsell: () -> Unit,
    private val viewModel: ConfigurationViewModel,
) : (FiveDayForecastWidgetType) -> Unit {
    override fun invoke(widgetType: FiveDayForecastWidgetType) {
        if (!hourlyAllowed && widgetType == FiveDayForecastWidgetType.HOURLY) {
            onProUpsell.invoke()
        } else {
            viewModel.widgetTypeState.value = widgetType
        }
    }
}
