package app.weather.detail

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition

/** The weather detail's header colour, from the location's current weather. */
val LocalWeatherBackgroundColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Unspecified }

/** The weather detail's display setting: where the weather text stands. */
val LocalWeatherSettings: ProvidableCompositionLocal<WeatherTextPosition?> = staticCompositionLocalOf { null }
