/*
 * Renders the precipitation screen: a top bar with back, legend toggle and country buttons, then a
 * tab row over a horizontal pager, plus a countries bottom sheet. The caller supplies one ui state
 * per tab. The tab list is derived from those states, and the tab row and pager share one pager
 * state so they stay in step. A saveable flag, set by the country button and cleared on dismiss,
 * controls the sheet. An analytics event is logged on every resume.
 */
package app.precipitation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.analytics.LocalAnalytics
import app.forecast.list.PrecipitationViewPagerTabRow
import app.geo2.Country
import app.ui.compose3.WeatherIcons.countryFlagIcons
import precipitation.PrecipitationEvent
import ui.weather.shared.CountriesBottomSheet
import com.brinefen.mobile.weather.R

/**
 * Draws the back arrow with no content description and 16 dp padding.
 */
@Composable
internal fun showIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * Shows a flag image, or a text fallback when no drawable is chosen.
 */
@Composable
internal fun showCountryFlagOrName(country: Country?) {
    // Keyed on country, so the lookup reruns only when the country changes. An id with no entry in
    // countryFlagIcons falls back to R.drawable.ic_country_0, so the result is null only when
    // country is null.
    val countryFlagIcon = remember(country) {
        if (country != null) countryFlagIcons[country.id] ?: R.drawable.ic_country_0 else null
    }
    val countryName = country?.name ?: "-"
    if (countryFlagIcon != null) {
        Image(
            painter = painterResource(id = countryFlagIcon),
            contentDescription = null,
        )
    } else {
        // The icon is non-null for every non-null country, so this branch runs only for a null
        // country and shows "-".
        Text(
            text = countryName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PrecipitationScreen(
    country: Country?,
    analysisPrecipitationUiState: PrecipitationUiState,
    commonPrecipitationUiState: PrecipitationUiState,
    cumulativePrecipitationUiState: PrecipitationUiState,
    onBackClick: () -> Unit,
    onNavigateToPrecipitationDetails: (Long, Int) -> Unit,
    onNavigateToPrecipitationPagerForAnalysis: (Long) -> Unit,
    onTogglePrecipitationLegendVisibility: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OnResumeEffect()
    // Rebuilt whenever any of the three states changes. The analysis tab is appended last, and
    // only for a non-empty Success. A Loading analysis state gives two tabs; a Success with three
    // items gives three, with analysis at index 2.
    val tabs = remember(analysisPrecipitationUiState, commonPrecipitationUiState, cumulativePrecipitationUiState) {
        buildList {
            add(PrecipitationTab.COMMON_FORECASTS)
            add(PrecipitationTab.CUMULATIVE_FORECASTS)
            if (analysisPrecipitationUiState is PrecipitationUiState.Success && analysisPrecipitationUiState.precipitations.isNotEmpty()) {
                add(PrecipitationTab.ANALYSIS)
            }
        }
    }
    // Saveable, so an open sheet stays open across configuration changes.
    val showCountriesSheet = rememberSaveable { mutableStateOf(false) }
    // The count is read through a lambda, so the pager follows tabs.size as the analysis tab
    // appears or disappears.
    val pagerState = rememberPagerState { tabs.size }
    Column(
        modifier = modifier
    ) {
        TopAppBar(
            title = {
                Text(text = stringResource(id = R.string.title_precipitation))
            },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    showIcon()
                }
            },
            actions = {
                ToggleButtonContent(
                    onTogglePrecipitationLegendVisibility = onTogglePrecipitationLegendVisibility,
                )
                IconButton(onClick = { showCountriesSheet.value = true }) {
                    showCountryFlagOrName(country)
                }
            },
        )
        // Shares pagerState with the pager, so tapping a tab and swiping move the same page.
        PrecipitationViewPagerTabRow(
            pagerState = pagerState,
            items = tabs,
        )
        // Pages map to states by index into tabs, so the order built above decides what each page
        // shows.
        HorizontalPager(state = pagerState) { page ->
            when (tabs[page]) {
                // Only the analysis page gets the analysis pager and paywall callbacks; the other
                // two pages get only the details callback.
                PrecipitationTab.ANALYSIS -> PrecipitationPagerContent(
                    uiState = analysisPrecipitationUiState,
                    onNavigateToPrecipitationPagerForAnalysis = onNavigateToPrecipitationPagerForAnalysis,
                    onNavigateToPaywall = onNavigateToPaywall,
                )

                PrecipitationTab.COMMON_FORECASTS -> PrecipitationPagerContent(
                    uiState = commonPrecipitationUiState,
                    onNavigateToPrecipitationDetails = onNavigateToPrecipitationDetails,
                )

                PrecipitationTab.CUMULATIVE_FORECASTS -> PrecipitationPagerContent(
                    uiState = cumulativePrecipitationUiState,
                    onNavigateToPrecipitationDetails = onNavigateToPrecipitationDetails,
                )
            }
        }
    }

    // Composed after the Column; dismissing resets the flag, which removes the sheet.
    if (showCountriesSheet.value) {
        CountriesBottomSheet(
            onDismissRequest = { showCountriesSheet.value = false },
        )
    }
}

@Composable
internal fun OnResumeEffect() {
    val eventListener = LocalAnalytics.current
    // Fires on every ON_RESUME, including each return from another screen, so the event repeats
    // per resume.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        eventListener.onEvent(PrecipitationEvent("precipitation_overview_show", emptyMap()))
    }
}
