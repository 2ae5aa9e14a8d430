/*
 * Emits two link rows when invoked from composition, wiring the first callback to the about row
 * and the second to the rate app row. Both callbacks have the same type, so swapping them at the
 * call site compiles and swaps the rows' actions.
 */
package app.settings.staging

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.choice.ChoiceLinkItem
import com.brinefen.mobile.weather.R

/**
 * The rows of the settings menu's second card, in the order SecondaryActionItem passes its
 * callbacks: about, then rating.
 */
class SecondaryActionContent(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        ChoiceLinkItem(title = { Text(stringResource(R.string.settings_menu_about)) }, onClick = onPrimaryClick)
        ChoiceLinkItem(title = { Text(stringResource(R.string.settings_menu_rate_app)) }, onClick = onSecondaryClick)
    }
}
