/*
 * Glance composables for a five-day forecast widget. FiveDayForecastWidgetContent builds a launch
 * intent for the app, makes the whole widget a tap target for it, and picks the inner layout from
 * the WidgetUiState. The placeholder, no-data and error boxes share one pattern: a full-size
 * centred Box whose content lambda comes from WidgetLambdas.
 */
package widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.WidgetUiState
import forecast.SuccessContent

@Composable
fun NoDataWidget(modifier: GlanceModifier = GlanceModifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
        content = WidgetLambdas.noDataContent,
    )
}

@Composable
fun ErrorWidget(modifier: GlanceModifier = GlanceModifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
        content = WidgetLambdas.errorContent,
    )
}

@Composable
fun FiveDayForecastWidgetContent(
    state: WidgetUiState,
    context: Context,
    backgroundColor: Color,
    locationId: String?,
    config: FiveDayForecastWidgetConfiguration,
    modifier: GlanceModifier = GlanceModifier,
) {
    // If the package has no launch intent, the function returns early and draws nothing, not even
    // the background.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return

    // Tapping the widget opens the app, at the widget's location when one is set
    if (state !is WidgetUiState.NeedsMigration && locationId != null && !locationId.isBlank()) {
        // Blank ids and NeedsMigration leave the intent without an extra, so the app opens at
        // its default screen.
        intent.putExtra("locationId", locationId)
    }
    val action = actionStartActivity(intent)

    // Background and click action sit on the outer Box, so every state, error and empty included,
    // still opens the app when tapped.
    Box(
        modifier = modifier
            .background(backgroundColor)
            .appWidgetBackground()
            .fillMaxSize()
            .clickable(action),
        contentAlignment = Alignment.Center,
    ) {
        // NeedsMigration shows the placeholder, whose content is empty, so only the background and
        // tap action remain in that state.
        when (state) {
            WidgetUiState.NeedsMigration -> PlaceholderWidget()
            WidgetUiState.Empty -> NoDataWidget()
            WidgetUiState.Error -> ErrorWidget()
            is WidgetUiState.Success -> SuccessContent(context, state, config)
        }
    }
}

@Composable
fun PlaceholderWidget(modifier: GlanceModifier = GlanceModifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
        content = WidgetLambdas.placeholderContent,
    )
}
