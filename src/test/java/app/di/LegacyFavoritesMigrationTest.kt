/*
 * Writes a database file the way the legacy app left it, then runs MigrateFavoritesUseCase against
 * the data source from the application's component. It checks which favourite ids reach the data
 * store and in what order. The file uses the name and schema version that the migration opens, so
 * the use case finds real legacy data.
 */
package app.di

import android.database.sqlite.SQLiteDatabase
import app.favorites.MigrateFavoritesUseCase
import com.brinefen.mobile.weather.WeatherApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyFavoritesMigrationTest {
    @Test
    fun favouritesOfTheLegacyDatabaseMoveToTheDataStoreInTheirOrder() = runBlocking {
        val application = RuntimeEnvironment.getApplication() as WeatherApplication
        val file = application.getDatabasePath("brinefen_persistence")
        file.parentFile?.mkdirs()
        // A database as the legacy app left it (schema version 4).
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `FavoriteItem` (`idFavorite` TEXT NOT NULL, `name` TEXT, `nameNormalized` TEXT, `idRegion` INTEGER, `elevation` INTEGER, `lat` REAL, `lng` REAL, `type` INTEGER, `incaOffsetLeft` REAL, `incaOffsetTop` REAL, `isGeoLocated` INTEGER NOT NULL, `isBrowsed` INTEGER, `isFavorite` INTEGER NOT NULL, `position` REAL NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`idFavorite`))")
            // The first entry yields a two-column index: replace turns its name into lat_lng, so
            // it is created as index_FavoriteItem_lat_lng on lat and lng.
            for (index in listOf("lat`, `lng", "idRegion", "isGeoLocated", "isBrowsed", "isFavorite", "position", "nameNormalized")) {
                val name = index.replace("`, `", "_")
                db.execSQL("CREATE INDEX `index_FavoriteItem_$name` ON `FavoriteItem` (`$index`)")
            }
            // Room reads this master table row to check the schema's identity when it opens the
            // file.
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(?, ?)", arrayOf<Any>(42, "c5c0f943586bd555f87a862d6184dac7"))
            // Each row holds id, isFavorite and position. "300" has the lowest position but is not
            // a favourite, and " 200 " carries spaces. The expected result is therefore 100
            // (position 1.0) before 200 (2.0), with 300 dropped.
            val rows = listOf(arrayOf<Any>(" 200 ", 1, 2.0), arrayOf<Any>("100", 1, 1.0), arrayOf<Any>("300", 0, 0.5))
            for (row in rows) {
                db.execSQL("INSERT INTO FavoriteItem (idFavorite, isGeoLocated, isFavorite, position, isSynced) VALUES (?, 0, ?, ?, 0)", row)
            }
            // Sets the file's user version, which is the schema version Room compares against when
            // opening.
            db.version = 4
        }

        val component = application.generatedComponent() as AppComponent
        val dataSource = component.createWetterDataSource()
        // Migrations run off the main thread, as Room requires.
        withContext(Dispatchers.IO) { MigrateFavoritesUseCase(application, dataSource)() }

        // Only favourites, by position, trimmed.
        assertEquals(listOf("100", "200"), dataSource.favoriteIdsFlow().first())
    }
}
