/*
 * Builds the diagnostics summary section for build and device details. It covers app identity
 * lines, the device's OS release, manufacturer and model, an issue-search URL filtered to this
 * install's UUID, and the first license and preference strings emitted by their flows. read
 * suspends until each of those two flows yields a first value or completes.
 */
package weather.diagnostics

import android.net.Uri
import android.os.Build
import kotlinx.coroutines.flow.firstOrNull
import billing2.LicensesStringFlow
import app.di.PreferencesStringFlow
import app.di.UuidProvider
import app.backup.snapshot.SnapshotReader
import app.backup.snapshot.SummarySectionSnapshot

class BuildConfigSnapshotProvider(
    private val licenses: LicensesStringFlow,
    private val preferences: PreferencesStringFlow,
    private val uuidProvider: UuidProvider
) : SnapshotReader {

    override suspend fun read(): List<SummarySectionSnapshot> = listOf(
        SummarySectionSnapshot(
            "Build / Device",
            StringBuilder().apply {
                append("appId: com.example.weatherapp\n")
                append("appVersionName: 4.5.3\n")
                append("appVersionCode: 374\n")
                append("buildRelease: ${Build.VERSION.RELEASE}\n")
                append("manufacturer: ${Build.MANUFACTURER}\n")
                append("model: ${Build.MODEL}\n")
                // The filter string is set with encodedQuery, so the UUID and the separators go
                // into the URL without further encoding.
                val filters = "environment=production&project=SENTRY_PROJECT_ID&query=user.uuid:" +
                    uuidProvider.uuid
                val sentryUrl = Uri.Builder()
                    .scheme("https")
                    .authority("sentry.weather.example")
                    .appendPath("organizations")
                    .appendPath("example-org")
                    .appendPath("issues")
                    .encodedQuery(filters)
                    .build()
                    .toString()
                append("sentryUrl: $sentryUrl\n")
                // firstOrNull gives null when a flow completes without emitting, and the elvis
                // operator then writes an empty value after the label.
                append("licenses: ${licenses.firstOrNull() ?: ""}\n")
                append("preferences: ${preferences.firstOrNull() ?: ""}\n")
            }.toString()
        )
    )
}
