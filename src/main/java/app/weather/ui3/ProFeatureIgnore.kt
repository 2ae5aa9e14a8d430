/*
 * Shared pro-feature callback that receives a feature and ignores it.
 */
package app.weather.ui3

import com.brinefen.shared.weather.domain.common.WeatherProFeature

internal val ProFeatureIgnore: (WeatherProFeature) -> Unit = {}
