/*
 * Declares the serializable details route together with NavController extensions that open it and
 * the precipitation pager. Navigation builds each destination from the route object's fields.
 */
package app.weather.precipitation

import androidx.navigation.NavController
import app.analytics.TrackingSource
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType
import kotlinx.serialization.Serializable

/**
 * The details of one precipitation forecast's day; the tracking source tells where it was opened
 * from.
 */
@Serializable
data class PrecipitationDetailsRoute(val forecastId: Long, val trackingSource: TrackingSource?)

/**
 * trackingSource may be null; the details nav type carries a null through unchanged.
 */
fun NavController.navigateToPrecipitationDetails(forecastId: Long, trackingSource: TrackingSource?) {
    navigate(PrecipitationDetailsRoute(forecastId, trackingSource))
}

/** Opens the pager on the analyses, at [precipitationId]. */
fun NavController.navigateToPrecipitationPagerForAnalysis(precipitationId: Long) {
    navigate(PrecipitationPagerRoute(PrecipitationType.ANALYSIS, precipitationId))
}

/** Opens the pager on the forecasts of [interval] hours, at [precipitationId]. */
fun NavController.navigateToPrecipitationPagerForForecast(precipitationId: Long, interval: Int) {
    // The interval is handed to the pager, whose view model filters the forecasts by it, for
    // example 24 for the common forecasts.
    navigate(PrecipitationPagerRoute(PrecipitationType.FORECAST, precipitationId, interval))
}
