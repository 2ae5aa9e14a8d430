/*
 * Function object switched by kind. Kind 0 deletes the long forecasts for the weather id string in
 * state, using the given connection. Kind 1 starts an update of the radar play speed in the view
 * model's scope. Any other kind applies the float transform currently held in a MutableState.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.lifecycle.t0_2
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import kotlinx.coroutines.BuildersKt as f_2
import androidx.compose.runtime.MutableState as b2_2
import app.weather.settings.CustomizeLookViewModel
import app.weather.settings.SetWeatherRadarPlaySpeedCoroutine
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class WeatherLambda(
    val kind: Int,
    val state: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return ForecastLongForWeatherDao_Impl.deleteForecastsFromWeatherIdWithConnection(this.state as String, p1 as b_2)
            1 -> {
                val viewModel = this.state as CustomizeLookViewModel
                val speed = p1 as WeatherRadarPlaySpeed
                // Starts the speed update in the view model's scope.
                f_2.c(t0_2.a(viewModel), null, null, SetWeatherRadarPlaySpeedCoroutine(viewModel, speed, null), 3)
                return Unit
            }
            else -> {
                val transformState = this.state as b2_2
                @Suppress("UNCHECKED_CAST")
                val transform = transformState.value as (Float) -> Float
                return transform.invoke(p1 as Float)
            }
        }
    }
}
