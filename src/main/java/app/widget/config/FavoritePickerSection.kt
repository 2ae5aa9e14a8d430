/*
 * Lets the user choose which saved favorite the widget shows, or go to search to add a new one. A
 * button shows the chosen location's name and toggles a dropdown. The dropdown lists every
 * favorite in the success state, followed by an add entry. Choosing a favorite hands it to the
 * caller and closes the menu. The add entry closes the menu first and then opens the search sheet.
 */
package app.widget.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import app.widget.FavoritesUiState
import app.components.Caption
import app.components.TextButton

@Composable
fun FavoritePicker(
    uiState: FavoritesUiState.SuccessState,
    onSetSelectedUserFavorite: (UserFavorite?) -> Unit,
    onShowSearchBottomSheetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local menu state that starts closed and survives recomposition, but it is not saved across
    // process death.
    var isExpanded by remember { mutableStateOf(false) }

    // This is keyed only on the widget configuration, so a change to weatherFavorites alone keeps
    // the old label. Example: if locationId is 7 and no favorite has id 7, the label is empty.
    val selectedLocationName = remember(uiState.widgetConfiguration) {
        uiState.weatherFavorites.firstOrNull { it.locationId == uiState.widgetConfiguration.locationId }
            ?.locationName ?: ""
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Caption(stringResource(R.string.widget_config_choose_favorite))

        // expanded follows isExpanded, so the arrow points up while the menu is open.
        TextButton(
            text = selectedLocationName,
            expanded = isExpanded,
            onClick = { isExpanded = !isExpanded },
            modifier = Modifier.fillMaxWidth()
        )

        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
        ) {
            uiState.weatherFavorites.forEach { favorite ->
                ClickableCard(
                    content = { Text(text = favorite.locationName) },
                    onClick = {
                        onSetSelectedUserFavorite(favorite)
                        isExpanded = false
                    },
                )
            }

            ClickableCard(
                content = { Text(text = stringResource(R.string.weather_widget_config_add_favorites)) },
                onClick = {
                    isExpanded = false
                    onShowSearchBottomSheetClick()
                },
            )
        }
    }
}
