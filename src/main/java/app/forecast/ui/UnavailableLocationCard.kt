/*
 * Shows a column for a location that is no longer available. It passes the location name and a
 * localized label to drawInfoCard, then calls drawReplaceFavoriteLabel below it, with both spaced
 * by theme tokens.
 */
package app.forecast.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.brinefen.mobile.weather.R
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals.LocalSpacing

internal object UnavailableLocationCard {
    @Composable
    fun UnavailableLocation(
        locationName: String,
        modifier: Modifier
    ) = Column(modifier) {
        val label = androidx.compose.ui.res.stringResource(R.string.label_no_longer_available)
        drawInfoCard(locationName, label, Modifier.padding(vertical = LocalSpacing.current.small))
        // Two padding modifiers are chained here, so this label gets horizontal padding on top of
        // the same small vertical padding used for the card.
        drawReplaceFavoriteLabel(
            Modifier
                .padding(horizontal = LocalSpacing.current.horizontalPadding)
                .padding(vertical = LocalSpacing.current.small)
        )
    }
}
