/*
 * Renders the widget background settings: a title, a horizontal row of colour swatches that
 * receives onSetBackgroundColor, and an always-visible opacity slider inside a container. The
 * slider keeps its own remembered position, seeded from the configured background opacity, and
 * forwards every change to onSetSelectedBackgroundOpacity. ColorOption draws one square swatch
 * from a hex string, adds a border in the theme's primary colour and a check mark when it is
 * selected, and calls onClick on tap.
 */
@file:JvmName("BackgroundSettingsKt")

package app.widget.config

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.SettingsTitle
import app.components.TextFieldContainer
import app.ui.modifier.selectionBorder
import app.widget.FavoritesUiState
import app.widget.WidgetColor
import com.brinefen.mobile.weather.R
import androidx.compose.ui.graphics.Color as ComposeColor

@Composable
fun BackgroundSettingsSection(
    uiState: FavoritesUiState.SuccessState,
    onSetBackgroundColor: (String) -> Unit,
    onSetSelectedBackgroundOpacity: (Int) -> Unit,
    modifier: Modifier
) {
    // Seeded once from the stored opacity, so the slider moves at once while the caller persists
    // the value; remember has no key, so a later change to uiState's opacity does not reset it.
    var transparencyState by remember { mutableIntStateOf(uiState.widgetConfiguration.backgroundOpacity) }
    Column(modifier = modifier.fillMaxWidth()) {
        SettingsTitle(stringResource(R.string.widget_config_choose_background))
        // The colour choices, one swatch per widget colour.
        LazyRow(content = FavoritesLazyRowContent(uiState, onSetBackgroundColor))
        TextFieldContainer(
            modifier = Modifier.fillMaxWidth()
        ) {
            // visible is fixed to true, so the slider is always shown here, unlike the
            // location-name slider, whose visibility follows a flag.
            AnimatedVisibility(visible = true, modifier = Modifier.fillMaxWidth()) {
                OpacitySliderSection(
                    value = transparencyState,
                    enabled = true,
                    title = stringResource(R.string.widget_config_background_transparency),
                    onSetOpacity = { newTransparency ->
                        transparencyState = newTransparency
                        onSetSelectedBackgroundOpacity(newTransparency)
                    }
                )
            }
        }
    }
}

@Composable
fun ColorOption(
    selected: Boolean,
    color: WidgetColor,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException for anything it cannot parse.
    val parsedColor = Color.parseColor(color.hexValue)
    // Captured during composition so that the lambda passed to selectionBorder only returns a
    // plain value.
    val primaryColor = MaterialTheme.colorScheme.primary
    Box(
        modifier = modifier
            .size(120.dp)
            .background(ComposeColor(parsedColor))
            .clickable { onClick() }
            .selectionBorder(selected, { primaryColor }),
        contentAlignment = Alignment.Center
    ) {
        // Only the selected swatch gets the light-grey check mark; the others show just their
        // colour.
        if (selected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = ComposeColor.LightGray)
        }
    }
}
