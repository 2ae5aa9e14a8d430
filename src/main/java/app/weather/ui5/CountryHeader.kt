/*
 * Draws a country as an action button with its flag, highlighted when the selected forecast region
 * is this country.
 */
package app.weather.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.components.ActionButton
import app.components.ActionRow
import app.theme2.SpacingLocals
import app.geo2.CountryWithStates
import app.theme2.TypographyDefaults
import app.ui.compose3.WeatherIcons
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion

@Composable
fun CountryHeader(
    selectedWeatherForecastRegion: WeatherForecastRegion,
    countryWithStates: CountryWithStates,
    onCountryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both type and id must match, so a selected state whose id equals this country's id does not
    // highlight the country.
    val isCountrySelected = countryWithStates.country.run {
        selectedWeatherForecastRegion.referenceType == ReferenceType.COUNTRY && selectedWeatherForecastRegion.referenceId == id
    }
    // Countries with no entry in the flag map fall back to one default drawable, so every country
    // gets an icon.
    val countryFlagIcon = WeatherIcons.countryFlagIcons[countryWithStates.country.id] ?: R.drawable.ic_country_0
    ActionButton(
        icon = { ActionRow(countryFlagIcon, Modifier.padding(horizontal = SpacingLocals.LocalSpacing.current.small)) },
        name = countryWithStates.country.name,
        selected = isCountrySelected,
        modifier = modifier,
        textStyle = TypographyDefaults.defaultTypography.title,
        onClick = onCountryClick,
    )
}
