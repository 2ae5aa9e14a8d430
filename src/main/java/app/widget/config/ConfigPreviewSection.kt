package app.widget.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import app.widget.FavoritesUiState
import app.widget.WidgetUiState
import app.favorites.ui.FavoritesSection
import app.components.Caption
import app.components.TextFieldContainer

/**
 * Fixed dark background for the preview card, independent of the theme.
 */
private val PreviewCardBackground = Color(0xFF2C2C2E)

@Composable
fun ConfigPreview(
    uiState: FavoritesUiState.SuccessState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Caption(stringResource(R.string.widget_config_preview))

        // The outer modifier is applied again here, so its padding or size also reach the inner
        // container. It holds the widget as configured; a state other than success passes null.
        TextFieldContainer(
            modifier = modifier.fillMaxWidth(),
            color = PreviewCardBackground,
        ) {
            FavoritesSection(uiState.widgetConfiguration, uiState.widgetUiState as? WidgetUiState.Success)
        }
    }
}
