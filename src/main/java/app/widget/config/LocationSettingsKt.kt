/*
 * Renders the location-name settings: a title, then a container holding a switch for showing the
 * location name and an opacity slider below it. The switch state and the slider's visibility come
 * straight from uiState, so they change only after the caller updates the configuration. The
 * slider instead keeps its own remembered value, seeded from locationNameOpacity, and forwards
 * every change to onSetSelectedLocationNameOpacity, so it tracks a drag before the stored
 * configuration catches up.
 */
package app.widget.config

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.SettingsTitle
import app.components.TextFieldContainer
import app.widget.FavoritesUiState
import com.brinefen.mobile.weather.R

@Composable
fun LocationSettingsSection(
    uiState: FavoritesUiState.SuccessState,
    onSetIsLocationNameDisplayed: (Boolean) -> Unit,
    onSetSelectedLocationNameOpacity: (Int) -> Unit,
    modifier: Modifier
) {
    // Remembered outside AnimatedVisibility, so the value survives while the slider is hidden and
    // shown again; it has no key, so a changed locationNameOpacity in uiState does not reseed it.
    var transparencyState by remember { mutableIntStateOf(uiState.widgetConfiguration.locationNameOpacity) }
    Column(modifier = modifier.fillMaxWidth()) {
        SettingsTitle(stringResource(R.string.widget_config_title_settings))
        TextFieldContainer(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The switch row above the slider, as the first commit's content lambdas lay out their
            // rows in a column (the container itself stacks its content).
            Column {
                // Toggling this flips isShowingLocationName, which drives the visibility below.
                IsLocationNameDisplayed(uiState.widgetConfiguration.isShowingLocationName, onSetIsLocationNameDisplayed)

                // Follows the stored flag, not local state, so hiding or showing the slider waits
                // for the caller's configuration update.
                AnimatedVisibility(visible = uiState.widgetConfiguration.isShowingLocationName, modifier = Modifier.fillMaxWidth()) {
                    // enabled is left at its default of true here, and the default range is 0 to
                    // 100.
                    OpacitySliderSection(
                        value = transparencyState,
                        title = stringResource(R.string.widget_config_location_name_transparency),
                        onSetOpacity = { newTransparency ->
                            transparencyState = newTransparency
                            onSetSelectedLocationNameOpacity(newTransparency)
                        }
                    )
                }
            }
        }
    }
}
