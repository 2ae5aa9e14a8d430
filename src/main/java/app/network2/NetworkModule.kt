package app.network2

import app.network.HttpClientHolder
import app.weather.config.WeatherAppConfig
import kotlinx.serialization.json.Json as JsonFormat
import kotlinx.serialization.json.Json as JsonFormats

class NetworkModule(
    appConfig: WeatherAppConfig,
    authenticatedOkHttpClient: HttpClientHolder
) {

    /**
     * Mode 0 selects the lenient JSON configuration.
     */
    val json: JsonFormat =
        JsonFormats(builderAction =
            RequestConfigurator(mode = 0),
        )


}
