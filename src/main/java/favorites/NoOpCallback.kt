/*
 * Item callback that ignores the location id, the date and the tracking source.
 */
package favorites

import kotlinx.datetime.LocalDate
import app.analytics.TrackingSource

internal class NoOpCallback : (String, LocalDate?, TrackingSource) -> Unit {
    override fun invoke(p1: String, p2: LocalDate?, p3: TrackingSource) {}
}
