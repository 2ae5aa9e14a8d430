/*
 * Wires the real favorites repositories to a DataStore file in a temporary folder and an in-memory
 * Room database, with a weather repository fake that only records refresh calls. The test seeds
 * three favorite ids, removes the middle one through DeleteRestoreWeatherFavoriteManager, restores
 * it, then restores again. After each step it checks the stored order, the refresh requests and
 * the removal the manager remembers. The DataStore runs on the class's IO scope, which close
 * cancels after closing the database.
 */
package com.brinefen.shared.weather.domain.common.usecase

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class DeleteRestoreWeatherFavoriteManagerTest {
    /**
     * TemporaryFolder gives each test a fresh directory, so the preferences file starts empty on
     * every run.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrinefenDatabase::class.java).build()
    /**
     * Each updateWeather call appends its whole id list as one element, so listOf(listOf("b"))
     * means exactly one refresh call, for b alone.
     */
    private val updated = mutableListOf<List<String>>()

    /** Records which locations got a weather refresh; nothing else is used here. */
    private val weatherRepository = object : WeatherRepository {
        override suspend fun updateWeather(ids: List<String>, force: Boolean) {
            updated += ids
        }
        override suspend fun updateLegacyWeather(updatedAt: Instant?) = Unit
        override suspend fun updateWeatherForLocation(latitude: Double, longitude: Double, weatherStationIds: Int?): Result2<String?> = Result2.Loading
        override suspend fun searchWeatherLocations(query: String?, latitude: Double?, longitude: Double?): Flow<Result2<List<WeatherLocation>>> = emptyFlow()
        override fun get(id: String): Flow<Result2<Weather?>> = emptyFlow()
        override fun getWeather(ids: List<String>): Flow<Result2<List<Weather>>> = emptyFlow()
        override suspend fun updateSetupData() = Unit
        override val currentLocationWeather: Flow<Result2<Weather?>> = emptyFlow()
        override val favoritesWeather: Flow<Result2<List<Weather>>> = emptyFlow()
        override suspend fun updateWeatherForSelectedRegion() = Unit
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    @Test
    fun removedFavoriteIsRestoredAtItsFormerPlace() = runBlocking {
        val dataSource = WetterDataSourceImpl(
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "wetter.preferences_pb") },
        )
        val repository = UserWeatherFavoritesRepositoryImpl(
            UserLocalRepositoryImpl(dataSource, db.weatherLocationDao()),
            UserWeatherFavoritesLocalRepositoryImpl(dataSource),
            weatherRepository,
            dataSource,
        )
        // Seeding goes straight to the data source, so the manager starts from three favorites and
        // no refresh has been recorded.
        dataSource.setFavoriteIds(listOf("a", "b", "c"))
        val manager = DeleteRestoreWeatherFavoriteManager(repository)

        // previousIndex 1 is b's position in a, b, c; the manager is expected to keep it so that
        // the restore can put b back there.
        manager.removeFavorite("b", previousIndex = 1)
        // This check reads through the repository, while the later one reads the data source
        // directly, so both paths must see the same stored list.
        assertEquals(listOf("a", "c"), repository.getFavoriteWeatherLocationIds())

        manager.restoreFavorite()
        assertEquals(listOf("a", "b", "c"), dataSource.favoriteIdsFlow().first())
        // Restoring re-inserts b at index 1, giving a, b, c again, and requests a weather refresh
        // for b only.
        assertEquals(listOf(listOf("b")), updated)
        assertNull(manager.lastRemovedFavorite)

        // With lastRemovedFavorite cleared, a second restore must change nothing and request no
        // further refresh.
        manager.restoreFavorite()
        assertEquals(listOf(listOf("b")), updated)
    }
}
