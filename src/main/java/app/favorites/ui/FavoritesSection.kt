/*
 * Renders the widget preview by composing Glance content into RemoteViews off the main composition
 * and inflating them into a plain Android frame. The composed views are recomputed whenever the
 * configuration or forecast changes, and the frame is rebuilt from them on each update.
 */
package app.favorites.ui

import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.glance.appwidget.ExperimentalGlanceRemoteViewsApi
import androidx.glance.appwidget.GlanceRemoteViews
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.WidgetUiState
import app.widget.theme.WidgetTheme
import widget.FiveDayForecastWidgetContent

/**
 * The size the preview draws the widget at: a five-by-one row of a phone's home screen.
 */
private val PreviewSize = DpSize(320.dp, 110.dp)

/**
 * The widget configuration's preview: the five-day widget's own content for the chosen settings
 * and forecast, composed by Glance into remote views as the home screen would show them. Nothing
 * is drawn until the forecast is there.
 */
@OptIn(ExperimentalGlanceRemoteViewsApi::class)
@Composable
fun FavoritesSection(
    widgetConfiguration: FiveDayForecastWidgetConfiguration,
    widgetUiState: WidgetUiState.Success?,
) {
    // The context is needed both to compose the remote views and to inflate them.
    val context = LocalContext.current
    // Keyed on the configuration and the forecast, so any change restarts the producer; the
    // preview stays null until the first composition finishes.
    val remoteViews by produceState<RemoteViews?>(null, widgetConfiguration, widgetUiState) {
        // A null forecast sets the value back to null, which removes the preview.
        value = widgetUiState?.let { state ->
            // The background as the widget draws it: the colour at the opacity in percent.
            val background = Color(android.graphics.Color.parseColor(widgetConfiguration.backgroundColor))
                .copy(alpha = widgetConfiguration.backgroundOpacity / 100f)
            // The compose call suspends, which is why it runs inside produceState's coroutine
            // rather than directly in composition.
            GlanceRemoteViews().compose(context, PreviewSize) {
                // The widget theme is applied here because the Glance content does not inherit the
                // app's Compose theme.
                WidgetTheme {
                    // The same content function the real widget uses, so the preview matches what
                    // the home screen would show. For example, an opacity of 80 gives an alpha of
                    // 0.8.
                    FiveDayForecastWidgetContent(state, context, background, widgetConfiguration.locationId, widgetConfiguration)
                }
            }.remoteViews
        }
    }
    // The old children are removed before the new views are added, so repeated updates do not
    // stack previews. apply inflates the remote views into the frame's context.
    remoteViews?.let { views ->
        AndroidView(
            factory = { FrameLayout(it) },
            update = { frame ->
                frame.removeAllViews()
                frame.addView(views.apply(frame.context, frame))
            },
            modifier = Modifier.fillMaxWidth().height(PreviewSize.height),
        )
    }
}
