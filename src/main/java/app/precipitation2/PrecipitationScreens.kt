/*
 * Builds the precipitation detail screen: a top bar with back and legend actions, and content
 * below it chosen by the UI state. An analytics event is sent on every resume. Only the Success
 * state reaches PrecipitationSuccessScreen, which fills a lazy column through
 * precipitationDetailItems and passes on the pager and paywall callbacks. The legend button only
 * calls its callback and keeps no state here, so the legend changes only when a new Success state
 * arrives.
 */
package app.precipitation2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import app.analytics.LocalAnalytics
import app.analytics.TrackingSource
import components.ErrorContent
import components.LoadingContent
import app.theme.spacing
import precipitation.PrecipitationEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrecipitationDetailsScreen(
    precipitationDetailsUiState: PrecipitationUiState,
    trackingSource: TrackingSource?,
    appBarTitle: String,
    onBackClick: () -> Unit,
    onNavigateToPrecipitationPagerScreen: (PrecipitationForecast) -> Unit,
    onNavigateToPaywall: () -> Unit,
    onTogglePrecipitationLegendVisibility: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This runs before the layout, so resume tracking happens whatever the state is. A null
    // tracking source becomes a null index.
    TrackScreenOnResume(trackingSource?.index)
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = appBarTitle) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = onTogglePrecipitationLegendVisibility) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            },
        )
        // The top bar stays in every state. Empty adds nothing below it, while Error and Loading
        // show the shared error and loading content.
        when (precipitationDetailsUiState) {
            PrecipitationUiState.Empty -> Unit

            PrecipitationUiState.Error -> ErrorContent()

            PrecipitationUiState.Loading -> LoadingContent()

            is PrecipitationUiState.Success -> PrecipitationSuccessScreen(
                precipitationDetailsUiState,
                onNavigateToPrecipitationPagerScreen,
                onNavigateToPaywall,
            )
        }
    }
}

@Composable
fun PrecipitationSuccessScreen(
    precipitationUiState: PrecipitationUiState.Success,
    onNavigateToPrecipitationPagerScreen: (PrecipitationForecast) -> Unit,
    onNavigateToPaywall: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val precipitationDetail = precipitationUiState.precipitationDetail
    // The medium spacing sets both the vertical content padding and the gap between items. The
    // first item therefore sits as far from the top as the items sit from each other.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = spacing().medium),
        verticalArrangement = Arrangement.spacedBy(spacing().medium),
    ) {
        // Passes the detail and the whole Success state, with this screen's modifier, to the
        // builder that adds the list's items.
        precipitationDetailItems(
            precipitationDetail,
            modifier,
            precipitationUiState,
            onNavigateToPrecipitationPagerScreen,
            onNavigateToPaywall,
        )
    }
}

@Composable
fun TrackScreenOnResume(screenIndex: Int?) {
    val tracker = LocalAnalytics.current
    // Reports the screen each time the lifecycle owner resumes.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // A missing index is sent as the string "-1". A null source gives "index" to "-1", and
        // index 2 gives "2".
        tracker.onEvent(PrecipitationEvent("precipitation_detail_show", mapOf("index" to (screenIndex ?: -1).toString())))
    }
}
