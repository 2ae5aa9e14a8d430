/*
 * Builds one shared Json format whose settings come from passing RequestConfigurator in mode 0 as
 * the builder action.
 */
package app.network2

import app.network.HttpClientHolder
import app.weather.config.WeatherAppConfig
import kotlinx.serialization.json.Json

class NetworkModule(
    appConfig: WeatherAppConfig,
    authenticatedOkHttpClient: HttpClientHolder
) {

    val json: Json =
        Json(builderAction =
            RequestConfigurator(mode = 0),
        )


}
