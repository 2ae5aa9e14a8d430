/*
 * Draws one state as an action button, highlighted only when the selected forecast region is a
 * state with this id.
 */
package app.weather.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.components.ActionButton
import app.components.ActionRow
import app.theme2.SpacingLocals
import app.geo2.State
import app.ui.compose3.WeatherIcons
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion

@Composable
fun StateRow(
    selectedWeatherForecastRegion: WeatherForecastRegion,
    state: State,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Requiring the STATE type keeps a country sharing this numeric id from also marking the state
    // as selected.
    val isStateSelected =
        selectedWeatherForecastRegion.referenceType == ReferenceType.STATE && selectedWeatherForecastRegion.referenceId == state.id
    ActionButton(
        icon = { WeatherIcons.stateIcons[state.id]?.let { ActionRow(it, Modifier.padding(end = SpacingLocals.LocalSpacing.current.medium)) } },
        name = state.name.orEmpty(),
        selected = isStateSelected,
        modifier = modifier,
        onClick = onClick,
    )
}
