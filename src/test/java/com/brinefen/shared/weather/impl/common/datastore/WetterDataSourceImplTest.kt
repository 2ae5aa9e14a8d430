/*
 * Drives the preferences-backed data source against a real DataStore file in a temporary folder.
 * Before each test a new store and data source are built over the folder from the TemporaryFolder
 * rule, and afterwards the coroutine scope the DataStore runs in is cancelled. The tests cover
 * favourite ordering, the defaults for settings that have not been stored, and a user id that is
 * kept once written.
 */
package com.brinefen.shared.weather.impl.common.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WetterDataSourceImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failed DataStore job from cancelling the whole scope. Cancelling the
     * scope in close ends the store's work after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var dataSource: WetterDataSourceImpl

    @Before
    fun create() {
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "wetter.preferences_pb") }
        dataSource = WetterDataSourceImpl(store)
    }

    @After
    fun close() = scope.cancel()

    @Test
    fun favoritesKeepOrderInsertAtIndexAndDropDuplicates() = runBlocking {
        dataSource.addFavoriteId("a")
        dataSource.addFavoriteId("b")
        // This id goes in at index 1, between a and b. The repeated a below is dropped, so a keeps
        // its first position and the order reads a, c, b.
        dataSource.addFavoriteId(" c", 1)
        dataSource.addFavoriteId("a")

        assertEquals(listOf("a", "c", "b"), dataSource.favoriteIdsFlow().first())

        // replaceFavoriteId swaps in place, so d takes c's slot and the order of the list holds.
        dataSource.replaceFavoriteId("c", "d")
        dataSource.removeFavoriteId("a")
        assertEquals(listOf("d", "b"), dataSource.favoritesIds())
    }

    @Test
    fun settingsFallBackToDefaultsUntilStored() = runBlocking {
        // With nothing stored, the region reads as id 1 of type COUNTRY and the text sits below
        // the table.
        assertEquals(WeatherForecastRegion(1, ReferenceType.COUNTRY), dataSource.selectedWeatherForecastRegionFlow().first())
        assertEquals(WeatherTextPosition.BELOW_TABLE, dataSource.weatherTextPositionFlow().first())

        dataSource.setWeatherForecastRegion(WeatherForecastRegion(7, ReferenceType.COUNTRY))
        dataSource.setWeatherTextPosition(WeatherTextPosition.ABOVE_TABLE)

        assertEquals(WeatherForecastRegion(7, ReferenceType.COUNTRY), dataSource.selectedWeatherForecastRegionFlow().first())
        assertEquals(WeatherTextPosition.ABOVE_TABLE, dataSource.weatherTextPositionFlow().first())
    }

    @Test
    fun userIdIsKeptOnceStored() = runBlocking {
        // The second call passes its own value but gets back the first id, so a stored id is not
        // replaced by later calls.
        val first = dataSource.setUserUUID()
        assertEquals(first, dataSource.setUserUUID("other"))
    }
}
