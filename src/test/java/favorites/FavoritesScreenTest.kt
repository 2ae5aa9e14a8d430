/*
 * Renders the favourites screen in Compose under Robolectric, with view models built through the
 * app component's Hilt factory. The test checks that stored favourites are listed in their stored
 * order and that a tap opens the detail pager. It stores two locations and the favourite ids,
 * builds the provider from the compose rule's activity and sets the content with recording
 * callbacks. It then waits for the text to compose before measuring positions and clicking.
 */
package favorites

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import advertisement.ui.AdvertisementListItemViewModel
import app.di.ActivityComponentImpl
import app.di.AppComponent
import app.di.AppComponent2
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {
    /**
     * The rule launches a ComponentActivity, which hiltProvider uses both as the view-model owner
     * and for its default factory.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val application = RuntimeEnvironment.getApplication() as WeatherApplication
    private val component = application.generatedComponent() as AppComponent

    /** The view models come from the component through Hilt's factory, as the app's screens get them. */
    private fun hiltProvider(): ViewModelProvider {
        // This needs the rule's running activity, so it is only called inside a test.
        val activity = compose.activity
        val retained = component.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(MutableCreationExtras() as CreationExtras)).build() as ActivityComponentImpl
        val activityComponent = retained.activityComponentBuilder().activity(activity).build() as AppComponent2
        val factory = HiltViewModelFactory(activityComponent.getViewModelKeys(), activity.defaultViewModelProviderFactory,
            activityComponent.getViewModelComponentBuilder())
        // FavoritesViewModel and AdvertisementListItemViewModel both come from this one provider,
        // so they share the activity's view-model store.
        return ViewModelProvider(activity, factory)
    }

    @Test
    fun storedFavouritesAreListedInTheirOrderAndOpenTheirDetail() {
        runBlocking {
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                listOf("a" to "Graz", "b" to "Linz").map { (id, name) -> WeatherLocationEntity(id, name, null, null, null, null, null, null, null) },
            )
            // The ids run b then a, the reverse of insertion, so the screen's order can only come
            // from the favourite ids.
            component.createWetterDataSource().setFavoriteIds(listOf("b", "a"))
        }
        val opened = mutableListOf<String>()
        val provider = hiltProvider()
        compose.setContent {
            FavoritesScreen(
                onShowSnackbar = { _, _ -> false },
                onNavigateToWeatherDetail = { _, _, _ -> },
                onNavigateToWeatherDetailViewPager = { id, _, _ -> opened += id },
                onChangeStatusBarStyle = {},
                viewModel = provider[FavoritesViewModel::class.java],
                advertisementViewModel = provider[AdvertisementListItemViewModel::class.java],
            )
        }
        // The state loads asynchronously, so this waits up to 10 s until at least two nodes carry
        // text.
        compose.waitUntil(10_000) { compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().size >= 2 }
        // In the stored order: Linz above Graz.
        val linzTop = compose.onNodeWithText("Linz").fetchSemanticsNode().boundsInRoot.top
        // A smaller top means the node sits higher on screen.
        assertTrue(linzTop < compose.onNodeWithText("Graz").fetchSemanticsNode().boundsInRoot.top)
        compose.onNodeWithText("Graz").performClick()
        // Tapping Graz passes on its id, a.
        assertEquals(listOf("a"), opened)
        // The search entry.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).assertExists()
    }
}
