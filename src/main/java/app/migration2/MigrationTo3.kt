/*
 * Optional version 3 migration. It turns on location-based weather in the user repository unless
 * isLocationBasedWeatherSet already reports true, and it logs each step under the MigrationTo3
 * tag.
 */
package app.migration2

import app.migration.Migration
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepositoryImpl
import timber.log.Timber

internal class MigrationTo3(
    private val userRepository: UserRepositoryImpl,
) : Migration {
    override val version: Int = 3

    override val isRequired: Boolean = false

    override suspend fun migrate() {
        Timber.tag("MigrationTo3").d("[MigrationTo3] Start")
        if (userRepository.isLocationBasedWeatherSet()) {
            return
        }

        Timber.tag("MigrationTo3").d("[MigrationTo3] Set location based weather to true")
        userRepository.setLocationBasedWeather(enabled = true)
    }
}
