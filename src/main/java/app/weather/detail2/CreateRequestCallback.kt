/*
 * Packages a WeatherDetailArguments as a function that, given a
 * WeatherDetailViewModel2.ViewModelFactory, returns the view model that factory creates for those
 * arguments.
 */
package app.weather.detail2

import app.paywall.navigation.WeatherDetailArguments

internal class CreateRequestCallback(
    val request: WeatherDetailArguments,
) : Function1<WeatherDetailViewModel2.ViewModelFactory, WeatherDetailViewModel2> {
    override fun invoke(viewModelFactory: WeatherDetailViewModel2.ViewModelFactory): WeatherDetailViewModel2 {
        return viewModelFactory.create(request)
    }
}
