package favorites

import kotlinx.datetime.LocalDate as ForecastDay
import app.analytics.TrackingSource

/**
 * Accepts the item callback arguments and does nothing.
 */
internal class NoOpCallback : (String, ForecastDay?, TrackingSource) -> Unit {
    override fun invoke(p1: String, p2: ForecastDay?, p3: TrackingSource) {}
}
