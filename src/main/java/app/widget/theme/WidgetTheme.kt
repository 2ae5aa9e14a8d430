/*
 * Wraps the widget content in GlanceTheme with its default colours, so Glance composables inside
 * read their colours from GlanceTheme.colors.
 */
package app.widget.theme

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme

/**
 * The theme of the home-screen widget: Glance's own colour scheme around the widget content.
 */
@Composable
fun WidgetTheme(content: @Composable () -> Unit) {
    GlanceTheme(content = content)
}
