/*
 * End-to-end check of an update from the pre-v3 app. The test writes what the old app left behind:
 * default preferences with a user id and a bought-pro flag, a Room favourites database at schema
 * version 4, and widget settings in prefs. It then sends the package-replaced broadcast and polls
 * until the stored migration version reaches 9. It expects the favourites in their old position
 * order, the widget settings converted, the old database deleted and no licence from the old flag.
 * A fake weather service that knows the two location ids runs for the whole class.
 */
package app.migration2

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.preference.PreferenceManager
import app.di.AppComponent
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetColor
import app.widget.testing.FiveDayWeatherService
import app.widget.testing.WidgetHost
import com.brinefen.mobile.weather.WeatherApplication
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MigrationFromBeforeV3Test {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startService() = FiveDayWeatherService.start(mapOf("100" to "Wien", "200" to "Linz"))

        @JvmStatic
        @AfterClass
        fun stopService() = FiveDayWeatherService.stop()
    }

    @Test
    fun anUpdateFromBeforeV3KeepsFavouritesAndWidgetSettingsAndGainsNoLicence() {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        // The data source the migration writes to, reached through the app's component.
        val dataSource = component.createWetterDataSource()
        // Nothing of v3 is stored yet (the process keeps the data stores that earlier tests wrote).
        runBlocking {
            // Version 0 with no favourites and no licences makes the migration start as if on an
            // old install.
            dataSource.setMigrationVersion(0)
            dataSource.setFavoriteIds(emptyList())
            component.licenseRepository.get().saveLicenses(emptyList())
        }
        // What the app before v3 left: its user id and a bought-pro flag, its favourites database
        // (schema version 4) and a placed widget's settings.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("uuid", "legacy-user").putBoolean("pref_key_pro_app_bought", true).commit()
        // The migration is expected to read this old database file and then delete it.
        val database = app.getDatabasePath("brinefen_persistence")
        database.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(database, null).use { db ->
            db.execSQL("CREATE TABLE `FavoriteItem` (`idFavorite` TEXT NOT NULL, `name` TEXT, `nameNormalized` TEXT, `idRegion` INTEGER, `elevation` INTEGER, `lat` REAL, `lng` REAL, `type` INTEGER, `incaOffsetLeft` REAL, `incaOffsetTop` REAL, `isGeoLocated` INTEGER NOT NULL, `isBrowsed` INTEGER, `isFavorite` INTEGER NOT NULL, `position` REAL NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`idFavorite`))")
            // Index names join their columns with underscores, so the entry lat`, `lng gives the
            // two-column index index_FavoriteItem_lat_lng.
            for (index in listOf("lat`, `lng", "idRegion", "isGeoLocated", "isBrowsed", "isFavorite", "position", "nameNormalized")) {
                db.execSQL("CREATE INDEX `index_FavoriteItem_${index.replace("`, `", "_")}` ON `FavoriteItem` (`$index`)")
            }
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room compares this stored identity hash with its schema when it opens the file, so
            // the row must match the old schema.
            db.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(?, ?)", arrayOf<Any>(42, "c5c0f943586bd555f87a862d6184dac7"))
            // Rows go in out of order with positions 2.0 and 1.0. The migrated order 100, 200 then
            // shows ordering by position, not by insertion.
            for (row in listOf(arrayOf<Any>("200", 2.0), arrayOf<Any>("100", 1.0))) {
                db.execSQL("INSERT INTO FavoriteItem (idFavorite, isGeoLocated, isFavorite, position, isSynced) VALUES (?, 0, 1, ?, 0)", row)
            }
            db.version = 4
        }
        // Widget 33's settings in their old string form. The test expects hide to become showTitle
        // false, title alpha 2 to become 45, and the background name to become black at 60.
        app.getSharedPreferences("prefs", 0).edit().putString("widget_locationId_33", "200")
            .putString("widget_showTitle_33", "hide").putString("widget_titleAlpha_33", "2")
            .putString("widget_background_33", "appwidget_black_transp60").commit()
        // Starts WorkManager and registers widget 33 as placed, so the widget exists when the
        // migration handles it.
        WidgetHost.startWorkManager(app)
        WidgetHost.place(app, 33)

        // This broadcast starts the migration the way an app update would.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // The migration runs in the background. Each try advances the main looper by 100 ms and
        // sleeps 20 ms so other threads progress, stopping once the version is 9. After 500 tries
        // the loop ends and the assertions below fail.
        for (attempt in 0 until 500) {
            if (runBlocking { dataSource.migrationVersion().first() } == 9) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(listOf("100", "200"), runBlocking { dataSource.favoriteIdsFlow().first() })
        assertEquals(
            FiveDayForecastWidgetConfiguration("200", FiveDayForecastWidgetType.FIVE_DAY, false, 45, WidgetColor.BLACK.hexValue, 60),
            runBlocking { component.createAppSettings().getWidgetState(33) },
        )
        // The old favourites database is deleted after the migration.
        assertFalse(database.exists())
        // The old bought-pro flag grants no licence.
        assertEquals(emptyList<Any>(), runBlocking { component.licenseRepository.get().licenses().first() })
    }
}
