/*
 * Each test obtains its view model through the same chain as a Hilt activity: application
 * component, retained component, activity component, then HiltViewModelFactory over the activity
 * component's view model keys. The tests then drive the view model and watch bindings taken from
 * the component, such as the licence repository and pro status, or the activity the application
 * starts. Waiting is done by polling with awaitUntil, which advances the main looper between
 * checks.
 */
package app.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.weather.ui.main.MainActivityViewModel
import com.brinefen.weather.ui.main.MainActivityViewModel.UiState
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Intent
import app.feedback.SubmitFeedbackScreenViewModel
import app.settings.staging.StagingViewModel
import app.settings.about.AboutViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Clock

/**
 * Builds view models the way a screen gets them: Hilt's factory over the component's map.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryMapTest {
    private val app = RuntimeEnvironment.getApplication() as WeatherApplication
    private val component = app.generatedComponent() as AppComponent

    /**
     * A creation callback, where given, builds an assisted view model from its factory.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>, creationCallback: ((Any) -> ViewModel)? = null): T {
        // Everything is rebuilt on each call, so every view model gets its own activity and view
        // model store.
        val retained = component.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(MutableCreationExtras() as CreationExtras)).build() as ActivityComponentImpl
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val activityComponent = retained.activityComponentBuilder().activity(activity).build() as AppComponent2
        val factory = HiltViewModelFactory(activityComponent.getViewModelKeys(), activity.defaultViewModelProviderFactory,
            activityComponent.getViewModelComponentBuilder())
        // Copies the activity's default creation extras, from which the saved state handle is
        // created, and adds the callback only for assisted view models.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        if (creationCallback != null) extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] = creationCallback
        // Creating with explicit extras is what carries the callback; the factory reads it under
        // CREATION_CALLBACK_KEY and hands it the assisted factory.
        return ViewModelProvider.create(activity.viewModelStore, factory, extras)[type]
    }

    private fun awaitUntil(condition: () -> Boolean) {
        for (attempt in 0 until 1000) {
            // idleFor also moves the looper's clock forward 100 ms, so delayed main-thread work
            // runs, not only work already due. After 1000 tries the loop returns quietly, and the
            // caller's own assertion then reports the outcome.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun mainViewModelMigratesAFreshInstallAndIsProOnlyWithALicence() {
        val viewModel = viewModel(MainActivityViewModel::class.java)
        // Collects uiState on the main dispatcher so the state has a subscriber while the test
        // runs; the collector is cancelled before the test ends.
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect { } }
        val migrationVersion = { runBlocking { component.createWetterDataSource().migrationVersion().first() } }

        // A fresh install runs the universal migrations and lands on the latest version; with no
        // licence stored the user is not pro.
        awaitUntil { migrationVersion() == 9 && viewModel.uiState.value == UiState.Success(false) }
        assertEquals(9, migrationVersion())
        assertEquals(UiState.Success(false), viewModel.uiState.value)

        runBlocking {
            // Storing one licence in the repository the component provides should turn the state
            // to Success(true).
            component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", Clock.System.now(), true)))
        }
        awaitUntil { viewModel.uiState.value == UiState.Success(true) }
        assertEquals(UiState.Success(true), viewModel.uiState.value)
        collector.cancel()
        // Removes the licence again so it does not stay stored for later reads.
        runBlocking { component.licenseRepository.get().saveLicenses(emptyList()) }
    }

    @Test
    fun stagingCancelDropsTheLicencesAndWithThemThePro() {
        // Read from the component directly rather than through a view model, so the test sees the
        // pro status the app itself uses.
        val proStatus = component.proStatusProvider.get().observeEnabled()
        runBlocking {
            component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", Clock.System.now(), true)))
        }
        awaitUntil { proStatus.value }
        assertTrue(proStatus.value)

        // The lambda answers every callback with true; the cancel should then drop the stored
        // licences.
        viewModel(StagingViewModel::class.java).onCancelSubscriptionClick { _, _ -> true }
        awaitUntil { !proStatus.value }
        assertFalse(proStatus.value)
    }

    @Test
    fun aboutScreenWritesTheDiagnosticsArchive() {
        // generateLogFile returns a Result; getOrThrow rethrows its failure, and the path must
        // name a non-empty file.
        val path = runBlocking { viewModel(AboutViewModel::class.java).generateLogFile() }.getOrThrow()
        assertTrue(java.io.File(path!!).length() > 0)
    }

    @Test
    fun fiveStarFeedbackOpensTheStorePage() {
        // The creation callback receives the assisted factory, which builds the view model for a
        // five-star rating.
        val viewModel = viewModel(SubmitFeedbackScreenViewModel::class.java) { factory ->
            (factory as SubmitFeedbackScreenViewModel.Factory).create(5)
        }
        viewModel.handleRatingSubmission()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null intent is kept
        // in started.
        awaitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals("market://details?id=${app.packageName}", started?.data.toString())
    }
}
