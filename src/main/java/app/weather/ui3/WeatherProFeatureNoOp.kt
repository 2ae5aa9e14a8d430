/*
 * Pro-feature callback stored once; invoking it has no effect.
 */
package app.weather.ui3

import com.brinefen.shared.weather.domain.common.WeatherProFeature

internal val WeatherProFeatureNoOp: (WeatherProFeature) -> Unit = {}
