/*
 * Shows a centered prompt asking the user to add favorites, with a button that hands the click to
 * the caller so it can open the search bottom sheet. The theme's normal spacing serves both as the
 * column's padding and as the gap below the prompt text.
 */
package app.widget.config

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brinefen.mobile.weather.R
import app.theme2.SpacingLocals.LocalSpacing

@Composable
fun AddFavoritesSection(
    onShowSearchBottomSheetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so full width and normal padding are always added on top
    // of it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(LocalSpacing.current.normal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.weather_widget_config_add_favorites),
            modifier = Modifier.padding(bottom = LocalSpacing.current.normal),
            textAlign = TextAlign.Center,
        )

        // The callback is passed through unchanged, and the section holds no state of its own.
        Button(onClick = onShowSearchBottomSheetClick) {
            // This label is a literal rather than a string resource, so it reads the same in every
            // locale.
            Text("Standort hinzufuegen")
        }
    }
}
