/*
 * Builds SettingsFavoritesViewModel on an in-memory Room database and a preferences DataStore in a
 * temporary folder, with a weather repository that answers nothing. viewModel seeds locations and
 * favourite ids, then wires the user, favourites and weather repositories and the delete-restore
 * manager into the view model. The tests wait on uiState through awaitOn and cover deleting with
 * undo, restoring at the old place, saving a new order, dragging rows and the empty state. Several
 * view models in one test share the same database and DataStore.
 */
package app.settings.favorites

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.geo2.Result2
import app.settings.favorites.SettingsFavoritesViewModel.UiState
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.domain.common.usecase.DeleteRestoreWeatherFavoriteManager
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class SettingsFavoritesViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Main-thread queries are allowed because viewModel seeds the database through runBlocking on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrinefenDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Lazy, because the rule creates folder.root only when the test starts, and the class is built
     * before that.
     */
    private val dataSource by lazy {
        WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "wetter.preferences_pb") })
    }

    /** The edit screen fetches no weather; every call answers empty. */
    private val noWeather = object : WeatherRepository {
        override suspend fun updateWeather(ids: List<String>, force: Boolean) = Unit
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

    /**
     * Each location is named "Place <id>". The ids are stored as favourites in the given order,
     * replacing any earlier list.
     */
    private fun viewModel(vararg ids: String): Pair<SettingsFavoritesViewModel, UserWeatherFavoritesRepositoryImpl> = runBlocking {
        db.weatherLocationDao().insertWeatherLocations(
            ids.map { WeatherLocationEntity(it, "Place $it", null, null, null, null, null, null, null) },
        )
        dataSource.setFavoriteIds(ids.toList())
        val repository = UserWeatherFavoritesRepositoryImpl(
            UserLocalRepositoryImpl(dataSource, db.weatherLocationDao()),
            UserWeatherFavoritesLocalRepositoryImpl(dataSource),
            noWeather,
            dataSource,
        )
        // The repository is returned too, so a test can read the stored order.
        SettingsFavoritesViewModel(SavedStateHandle(), repository, DeleteRestoreWeatherFavoriteManager(repository)) to repository
    }

    /** Runs the main looper until the condition holds; the repository answers on the IO threads. */
    private fun awaitOn(condition: () -> Boolean) {
        // Up to 500 rounds of idling and 40 ms sleeps, about 20 s, before it fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(40)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * The favourite ids in shown order, or null while the state is not Success.
     */
    private fun shown(viewModel: SettingsFavoritesViewModel) =
        (viewModel.uiState.value as? UiState.Success)?.data?.map(UserFavorite::locationId)

    @After
    fun close() {
        // Closes the database and cancels DataStore work after each test.
        db.close()
        scope.cancel()
    }

    @Test
    fun removedFavoriteOffersUndoAndComesBackAtItsPlace() {
        val (viewModel, _) = viewModel("a", "b", "c")
        awaitOn { shown(viewModel) == listOf("a", "b", "c") }

        // Removes b at index 1, and the undo offer keeps that index.
        viewModel.onDeleteFavorite(UserFavorite("b", "Place b"), 1)
        awaitOn { shown(viewModel) == listOf("a", "c") && viewModel.undoVisible }

        // b comes back between a and c, and the offer ends.
        viewModel.onRestoreFavoriteItem()
        awaitOn { shown(viewModel) == listOf("a", "b", "c") }
        assertFalse(viewModel.undoVisible)
    }

    @Test
    fun savedOrderIsTheListOrderAndNoFavoritesIsEmpty() {
        val (viewModel, repository) = viewModel("a", "b", "c")
        awaitOn { shown(viewModel) != null }

        // Saving takes the given list's order; the names do not matter.
        viewModel.onSaveFavoriteOrder(listOf("c", "a", "b").map { UserFavorite(it, "") })
        awaitOn { shown(viewModel) == listOf("c", "a", "b") }
        assertEquals(listOf("c", "a", "b"), runBlocking { repository.getFavoriteWeatherLocationIds() })

        // A second view model with no ids clears the shared favourites, so its state is Empty.
        val (empty, _) = viewModel()
        awaitOn { empty.uiState.value != UiState.Loading }
        assertTrue(empty.uiState.value is UiState.Empty)
    }

    @Test
    fun draggedRowsMoveInTheListAndTheDropSavesThatOrder() {
        val (viewModel, repository) = viewModel("a", "b", "c")
        awaitOn { shown(viewModel) == listOf("a", "b", "c") }

        // A drag from the first row past the third passes two slots: two steps.
        viewModel.onUpdateFavoritePosition(0, 1)
        viewModel.onUpdateFavoritePosition(1, 2)
        // Moves change the list at once, without waiting: [a,b,c] becomes [b,a,c], then [b,c,a].
        assertEquals(listOf("b", "c", "a"), shown(viewModel))
        // With no argument, the current list order is saved.
        viewModel.onSaveFavoriteOrder()
        awaitOn { runBlocking { repository.getFavoriteWeatherLocationIds() } == listOf("b", "c", "a") }

        // Deleting by row finds its place; the snackbar going away ends the undo offer.
        viewModel.onDeleteFavorite(UserFavorite("c", "Place c"))
        awaitOn { shown(viewModel) == listOf("b", "a") && viewModel.undoVisible }
        viewModel.hideSnackbar()
        // hideSnackbar clears the offer at once.
        assertFalse(viewModel.undoVisible)
    }
}
