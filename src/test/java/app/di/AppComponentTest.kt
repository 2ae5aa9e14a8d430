/*
 * Builds a view model the way a Hilt activity would. The chain runs from the application's
 * generated component, through the retained and activity components, to HiltViewModelFactory over
 * the activity component's view model keys. The test then checks that the view model's state
 * follows a setting written through that same graph.
 */
package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.brinefen.mobile.weather.WeatherApplication
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.maps.ui.LocationBasedFavoriteViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun viewModelComesFromTheComponentThroughHiltsFactory() {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        // The retained component needs a SavedStateHandleHolder before it can be built; an empty
        // set of creation extras is enough here.
        val retained = component.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(MutableCreationExtras() as CreationExtras)).build() as ActivityComponentImpl
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val activityComponent = retained.activityComponentBuilder().activity(activity).build() as AppComponent2
        // The activity's default factory is the fallback for classes that are not among the view
        // model keys.
        val factory = HiltViewModelFactory(activityComponent.getViewModelKeys(), activity.defaultViewModelProviderFactory,
            activityComponent.getViewModelComponentBuilder())

        val viewModel = ViewModelProvider(activity, factory)[LocationBasedFavoriteViewModel::class.java]
        // The setting is written through the component's data store and read back by the view model.
        viewModel.onSelectLocationBased(true)
        // The write completes asynchronously. Each attempt runs what is queued on the main looper
        // and then waits 20 ms, for up to about 20 s, after which the assertion reports the
        // outcome.
        for (attempt in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value == true) break
            Thread.sleep(20)
        }
        assertEquals(true, viewModel.state.value)
    }
}
