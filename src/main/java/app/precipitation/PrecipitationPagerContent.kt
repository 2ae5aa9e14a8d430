/*
 * Renders one page of the precipitation pager: the page index selects a tab from tabs, and the tab
 * decides which of the three UI states is drawn. The analysis page gets the overview composable
 * with a remembered navigation callback built from the composition-local value, legend and state.
 * Both forecast pages share the forecast composable and contentWrapper, differing only in their
 * state and whether the trust message shows.
 */
package app.precipitation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.adapters.ConverterAdapterHolder
import app.navigation.NavigatePrecipitationLambda
import app.navigation.SnowForecastPaywallAction

internal class PrecipitationPagerContent(
    private val tabs: List<PrecipitationTab>,
    private val analysisPage: PrecipitationUiState,
    private val legend: NavigatePrecipitationLambda?,
    private val state: SnowForecastPaywallAction,
    private val commonForecastPage: PrecipitationUiState,
    private val contentWrapper: @Composable () -> Unit,
    private val cumulativePage: PrecipitationUiState,
) : @Composable PagerScope.(@ParameterName(name = "page") Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, value: Int) {
        val tabs = tabs
        val analysisPage = analysisPage
        val legend = legend
        val state = state
        val commonForecastPage = commonForecastPage
        val contentWrapper = contentWrapper
        val cumulativePage = cumulativePage
        // Reading the composition local here makes this page recompose whenever its value changes.
        val isExpandedWidth = ConverterAdapterHolder.converterAdapter.current
        // tabs[value] throws IndexOutOfBoundsException for a page index outside tabs, so the
        // pager's page count and tabs must agree.
        val tab = tabs[value]
        when (tab) {
            PrecipitationTab.ANALYSIS -> {
                // Keyed on the three captured values, so the DurationCallbackLambda is rebuilt
                // only when one of them changes and stays the same object across other
                // recompositions.
                val scrollToItem = remember(isExpandedWidth, legend, state) {
                    DurationCallbackLambda(isExpandedWidth, legend, state)
                }
                PrecipitationOverviewContent(precipitationUiState = analysisPage, onNavigateToPrecipitationPagerScreen = scrollToItem::invoke)
            }

            PrecipitationTab.COMMON_FORECASTS -> {
                // Only the common forecast page shows the trust message.
                PrecipitationForecastContent(precipitationUiState = commonForecastPage, showTrustMessage = true, content = contentWrapper)
            }

            PrecipitationTab.CUMULATIVE_FORECASTS -> {
                PrecipitationForecastContent(precipitationUiState = cumulativePage, showTrustMessage = false, content = contentWrapper)
            }
        }
    }
}
