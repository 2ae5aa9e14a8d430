/*
 * Holds the back action and draws the back button when invoked.
 */
package app.weather.precipitation2

import androidx.compose.runtime.Composable
import app.components.BackButton

/**
 * The pager's navigation icon: a back button.
 */
class PrecipitationNavigationIcon(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        BackButton(onBack)
    }
}
