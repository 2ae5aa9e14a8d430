/*
 * Screen composable that gets the precipitation view model from Koin and collects its four
 * forecast flows as Compose state. It passes those values, the navigation and paywall callbacks
 * and the view model itself into FooterContent inside a Scaffold.
 */
package app.weather.precipitation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.NavigateToItemLambda
import app.navigation.NavigatePrecipitationLambda
import app.navigation.SnowForecastPaywallAction
import app.precipitation.PrecipitationViewModel
import app.ui.common.Scaffold
import org.koin.androidx.compose.koinViewModel

@Composable
fun PrecipitationPager(
  content: (Any?, Any?, Any?) -> Unit,
  navigateToItem: NavigateToItemLambda,
  navigatePrecipitation: NavigatePrecipitationLambda,
  paywall: SnowForecastPaywallAction,
  enabled: Boolean = true,
  onClose: () -> Unit = {},
) {
  // koinViewModel ties the instance to the current ViewModelStoreOwner, so it is reused across
  // recompositions.
  val viewModel: PrecipitationViewModel = koinViewModel()

  // The no-argument collectAsState starts from each StateFlow's current value, and any later
  // emission recomposes the readers of that value.
  val analysisForecasts by viewModel.analysisForecasts.collectAsState()
  val commonForecasts by viewModel.commonForecasts.collectAsState()
  val cumulativeForecasts by viewModel.cumulativeForecasts.collectAsState()
  val countryForecasts by viewModel.countryForecasts.collectAsState()

  // The footer also gets the view model, so it can call it directly.
  Scaffold { _ ->
    FooterContent(
      countryForecasts = countryForecasts,
      analysisForecasts = analysisForecasts,
      commonForecasts = commonForecasts,
      cumulativeForecasts = cumulativeForecasts,
      onClose = onClose,
      navigateToItem = navigateToItem,
      navigatePrecipitation = navigatePrecipitation,
      viewModel = viewModel,
      paywall = paywall,
    )
  }
}
