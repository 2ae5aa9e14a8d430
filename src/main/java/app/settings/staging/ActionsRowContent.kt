/*
 * Holds three click callbacks and, when invoked from a composable, emits three link rows, each
 * wired to one callback by position. The titles come from string resources, and the rows go
 * straight into the caller's layout.
 */
package app.settings.staging

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.choice.ChoiceLinkItem
import com.brinefen.mobile.weather.R

/**
 * The rows of the settings menu's first card, in the order ActionsRowItem passes its callbacks:
 * edit favourites, forecast information, customise look. Each row opens its screen.
 */
class ActionsRowContent(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        // All three callbacks share one type, so swapping arguments at the call site still
        // compiles but swaps which screen each row opens.
        ChoiceLinkItem(title = { Text(stringResource(R.string.button_edit_favorites)) }, onClick = onPrimaryClick)
        ChoiceLinkItem(title = { Text(stringResource(R.string.settings_menu_forecast_information)) }, onClick = onSecondaryClick)
        ChoiceLinkItem(title = { Text(stringResource(R.string.title_customize_look)) }, onClick = onTertiaryClick)
    }
}
