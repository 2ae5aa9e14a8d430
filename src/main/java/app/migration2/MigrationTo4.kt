/*
 * Optional version 4 migration. It reads the first legacy webcam line count from the data source
 * and stores the matching WebcamLines value through setWebcamLines.
 */
package app.migration2

import app.migration.Migration
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal class MigrationTo4(
    private val wetterDataSource: WetterDataSourceImpl,
) : Migration {
    override val version: Int = 4

    override val isRequired: Boolean = false

    @Suppress("DEPRECATION")
    override suspend fun migrate() {
        Timber.tag("MigrationTo4").d("[MigrationTo4] Start")
        // If the flow completes empty or its first value is null, the method returns before
        // anything is written.
        val currentLegacyLines = wetterDataSource.legacyWebcamLinesFlow().firstOrNull() ?: return

        val newLines =
            when (currentLegacyLines) {
                1 -> WebcamLines.SINGLE
                2 -> WebcamLines.DOUBLE
                3 -> WebcamLines.TRIPLE
                4 -> WebcamLines.QUADRUPLE
                else -> WeatherDefaults.webcamLines
            }

        wetterDataSource.setWebcamLines(newLines)
    }
}
