/*
 * Holds three composable row-content lambdas, each rendering a single composable, so callers can
 * pass them directly as RowScope slot content.
 */
package paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val PlaceholderContent: @Composable RowScope.() -> Unit = {
    TitleTextContent()
}

val HeaderContent: @Composable RowScope.() -> Unit = {
    ComposableWeatherSectionLambda()
}

val OkButtonContent: @Composable RowScope.() -> Unit = {
    PaywallOkButton()
}
