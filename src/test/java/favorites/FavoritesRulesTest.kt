/*
 * Exercises the favourites overview's rules for removing, undoing and replacing favourites against
 * the app's generated component under Robolectric. Each test seeds the database and the favourite
 * ids through viewModel, gets the view model through Hilt's factory, then polls with awaitOn until
 * the debounced state shows the expected ids. shown reduces the state to the ordered location ids,
 * or null while it is not a success. The action and handler under test are driven with recording
 * lambdas in place of the snackbar and navigation.
 */
package favorites

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.analytics.TrackingSource
import app.di.ActivityComponentImpl
import app.di.AppComponent
import app.di.AppComponent2
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import weather.favorites.FavoriteWeatherContainer

@RunWith(RobolectricTestRunner::class)
class FavoritesRulesTest {
    private val application = RuntimeEnvironment.getApplication() as WeatherApplication
    /**
     * Cast to AppComponent to reach the database, the data source and the component builders the
     * view model needs.
     */
    private val component = application.generatedComponent() as AppComponent

    /** Stores the favourites, then builds the overview's view model as the app does. */
    private fun viewModel(vararg ids: String): FavoritesViewModel {
        runBlocking {
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                (ids.toList() + "d").map { WeatherLocationEntity(it, "Place $it", null, null, null, null, null, null, null) },
            )
            // The order of ids here is the order the tests expect the overview to show.
            component.createWetterDataSource().setFavoriteIds(ids.toList())
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Builds the retained and activity components by hand, as Hilt does for a real activity,
        // so the factory can resolve FavoritesViewModel with its injected dependencies. The empty
        // creation extras give the saved-state holder nothing to restore.
        val retained = component.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(MutableCreationExtras() as CreationExtras)).build() as ActivityComponentImpl
        val activityComponent = retained.activityComponentBuilder().activity(activity).build() as AppComponent2
        val factory = HiltViewModelFactory(activityComponent.getViewModelKeys(), activity.defaultViewModelProviderFactory,
            activityComponent.getViewModelComponentBuilder())
        return ViewModelProvider(activity, factory)[FavoritesViewModel::class.java]
    }

    private fun shown(viewModel: FavoritesViewModel) =
        (viewModel.favoritesState.value as? FavoritesState.SuccessState)?.favoritesWeather?.map { it.weatherLocationId }

    /** The state is debounced on the main looper, whose clock moves on here; the stores answer on IO threads. */
    private fun awaitOn(condition: () -> Boolean) {
        // At most 500 rounds, about 20 s of real sleep plus looper time, before the test fails.
        repeat(500) {
            // Moving the looper clock lets the debounce fire; the sleep afterwards gives the IO
            // threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(40)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun removedFavouriteComesBackAtItsPlaceOnUndoOnly() {
        val viewModel = viewModel("a", "b", "c")
        awaitOn { shown(viewModel) == listOf("a", "b", "c") }
        // The overview's snackbar collector: undo taken the first time, not the second.
        val answers = mutableListOf(true, false)
        viewModel.viewModelScope.launch {
            // Each event the action shows takes one answer with removeAt(0), so the first removal
            // gets true (undo) and the second gets false.
            FavoriteToggleAction("removed", "undo", { _, _ -> answers.removeAt(0) }, viewModel).invoke()
        }

        // The removal event reaches the snackbar only once the favourite is gone; the undo puts it
        // back before the debounced list shows the gap.
        viewModel.removeFavorite("b")
        // One answer taken means the removal of b has reached the snackbar lambda.
        awaitOn { answers.size == 1 }
        awaitOn { shown(viewModel) == listOf("a", "b", "c") }

        viewModel.removeFavorite("a")
        // With no undo, a's removal stays and both answers are used up.
        awaitOn { shown(viewModel) == listOf("b", "c") && answers.isEmpty() }
        // Waiting until the manager holds no last removed favourite ensures the final assertion
        // sees the settled list.
        awaitOn { viewModel.deleteRestoreFavoriteManager.lastRemovedFavorite == null }
        assertEquals(listOf("b", "c"), shown(viewModel))
    }

    @Test
    fun aPlacePickedInTheSearchOpensItsDetailOrReplacesTheLegacyFavourite() {
        val viewModel = viewModel("a", "b", "c")
        awaitOn { shown(viewModel) == listOf("a", "b", "c") }
        val opened = mutableListOf<Triple<String, LocalDate?, TrackingSource?>>()
        val mode = mutableStateOf<FavoriteModeValue>(FavoriteModeValue.Search)
        val picked = WeatherLocation("d", "Place d", null, null, null, null, null, null, null, null, null, null)

        // In Search mode the pick only opens the detail, with source "search", index -1 and no
        // day.
        LocationSearchSelectionHandler({ id, day, source -> opened += Triple(id, day, source) }, viewModel, mode).invoke(picked)
        assertEquals(listOf(Triple("d", null, TrackingSource("search", -1))), opened)

        // Replacing takes the old favourite's place.
        mode.value = FavoriteModeValue.Migrate(FavoriteWeatherContainer("b", "Place b"))
        LocationSearchSelectionHandler({ id, day, source -> opened += Triple(id, day, source) }, viewModel, mode).invoke(picked)
        // d takes b's slot between a and c.
        awaitOn { shown(viewModel) == listOf("a", "d", "c") }
        // The migrate pick does not navigate, so opened still holds only the search pick.
        assertEquals(1, opened.size)
        // Unlike removeFavorite, the replacement leaves no removed favourite to restore.
        assertNull(viewModel.deleteRestoreFavoriteManager.lastRemovedFavorite)
    }
}
