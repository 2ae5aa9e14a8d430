/*
 * Declares a single accessor that implementers use to supply an OfflineMapInitializer.
 */
package app.forecast3

import app.maplibre.OfflineMapInitializer

interface ForecastHolder {
    fun getForecast(): OfflineMapInitializer
}
