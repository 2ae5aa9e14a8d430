/*
 * Shows a modal bottom sheet that lists countries as selectable buttons and stores the one picked.
 * CountriesBottomSheet reads the country state and the selected id from PrecipitationViewModel and
 * passes them to CountriesContent. CountriesContent chooses what to draw for each state and hands
 * a Success list to CountryList. A click flows back up: the sheet hides, the view model is
 * updated, the caller's dismiss callback runs, and an analytics event is sent.
 */
package ui.weather.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalytics
import app.components.ActionButton
import app.components.ActionRow
import app.components.Placeholder
import app.components.TitleText
import app.geo2.Country
import app.theme2.SpacingLocals.LocalSpacing
import app.ui.compose3.WeatherIcons
import com.brinefen.mobile.weather.R
import kotlinx.coroutines.launch
import precipitation.PrecipitationEvent

@Composable
fun CountriesContent(
  label: Long,
  uiState: CountriesState,
  onCountryClick: (Long) -> Unit,
  modifier: Modifier = Modifier
) {

  // Empty draws nothing, so the sheet stays blank when upstream delivered an empty list.
  when (uiState) {
    CountriesState.Empty -> {}
    CountriesState.Error -> TitleText()
    CountriesState.Loading -> Placeholder()
    is CountriesState.Success -> {
      val countries = uiState.countries

      // label is the selected country id; the row whose id equals it is drawn as selected.
      CountryList(label, countries, onCountryClick)
    }
  }

}

@Composable
fun CountryList(label: Long, countries: List<Country>, onCountryClick: (Long) -> Unit) {
  val spacing = LocalSpacing.current

  LazyColumn(
    Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(spacing.normal),
    verticalArrangement = Arrangement.spacedBy(spacing.small)
  ) {

    // Keying by id ties each row's remembered icon to its country when the list changes.
    // LazyColumn throws if two countries share an id.
    items(countries, key = { it.id }) { country ->
      val id = country.id
      // Countries missing from the icon map fall back to R.drawable.ic_country_0. The lookup
      // reruns only when the row's id changes.
      val iconRes = remember(id) { WeatherIcons.countryFlagIcons[id] ?: R.drawable.ic_country_0 }

      ActionButton(
        name = country.name,
        selected = id == label,
        onClick = { onCountryClick(country.id) },
        icon = {
          if (iconRes != 0) {
            // Reached only for a non-zero resource id, since 0 names no drawable; otherwise the
            // icon slot stays empty.
            ActionRow(
              resId = iconRes,
              modifier = Modifier.padding(end = 10.dp)
            )
          }
        }
      )
    }

  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountriesBottomSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: PrecipitationViewModel = hiltViewModel(),
) {
  // Both values are collected only while the lifecycle is at least STARTED.
  val uiState by viewModel.countries.collectAsStateWithLifecycle()
  val selectedCountryId by viewModel.selectedCountryId.collectAsStateWithLifecycle()

  val sheetState = rememberModalBottomSheetState()
  val scope = rememberCoroutineScope()

  val analytics = LocalAnalytics.current

  ModalBottomSheet(
    modifier = modifier
      .fillMaxWidth()
      .padding(top = LocalSpacing.current.huge),
    onDismissRequest = onDismissRequest,
    sheetState = sheetState,
    containerColor = MaterialTheme.colorScheme.primaryContainer,
    contentColor = MaterialTheme.colorScheme.onBackground
  ) {
    CountriesContent(
      label = selectedCountryId,
      uiState = uiState,
      onCountryClick = { countryId ->
        scope.launch {
          // hide() suspends until the sheet has animated out, so the selection is stored and
          // onDismissRequest runs only afterwards. If the scope is cancelled during the animation,
          // none of the later steps run.
          sheetState.hide()

          viewModel.setCountry(countryId)

          onDismissRequest()

          analytics.onEvent(
            PrecipitationEvent(
              "precipitation_country_click",
              mapOf("selection" to countryId.toString())
            )
          )
        }
      })
  }
}
