/*
 * Shows a finish button that passes its click to the caller. It is enabled only when the widget
 * configuration has a non-null location id, and its label is a fixed literal.
 */
package app.widget.config

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.widget.FavoritesUiState

@Composable
internal fun FinishConfigurationButton(
    uiState: FavoritesUiState.SuccessState,
    onFinishConfiguration: () -> Unit,
    modifier: Modifier = Modifier
) {
    val enabled = remember(uiState) { uiState.widgetConfiguration.locationId != null }

    Button(
        onClick = onFinishConfiguration,
        modifier = modifier,
        enabled = enabled,
    ) {
        Text("Fertig")
    }
}
