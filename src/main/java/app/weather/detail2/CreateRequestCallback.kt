package app.weather.detail2

import app.weather.detail.request.WeatherDetailRequest

/**
 * Factory callback that builds the view model for one request.
 */
class CreateRequestCallback(
    val request: WeatherDetailRequest,
) : Function1<WeatherDetailViewModel2.ViewModelFactory, WeatherDetailViewModel2> {
    override fun invoke(viewModelFactory: WeatherDetailViewModel2.ViewModelFactory): WeatherDetailViewModel2 {
        return viewModelFactory.create(request)
    }
}
