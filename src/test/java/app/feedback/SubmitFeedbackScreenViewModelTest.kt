/*
 * Tests SubmitFeedbackScreenViewModel built by hand with the real uploader, store opener and
 * rating preferences, plus a preferences DataStore in a temporary folder. The tests run under
 * WidgetTestApplication, and each check first idles the main looper so that state updates posted
 * there are applied. They cover when the form is submittable for a low rating, and that five stars
 * open the store page instead of uploading.
 */
package app.feedback

import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.defaults.GeneralPreferences
import app.di.BaseWeatherApplication
import app.di.FeedbackUploader
import app.media.OpenPlayStoreUseCase
import app.widget3.WidgetTestApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import org.robolectric.annotation.Config
import rating.RatingPreferences
import rating.UpdateRatingPreferencesUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApplication::class)
class SubmitFeedbackScreenViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Owns the DataStore's coroutines and is cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication

    @After
    fun close() = scope.cancel()

    /**
     * The dependencies are built directly from the application rather than taken from a component.
     */
    private fun viewModel(rating: Int) = SubmitFeedbackScreenViewModel(
        rating,
        FeedbackUploader(app),
        OpenPlayStoreUseCase(app),
        UpdateRatingPreferencesUseCase(
            RatingPreferences(app),
            GeneralPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "general.preferences_pb") }),
        ),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so that earlier setter calls have reached uiState; the cast throws
     * ClassCastException if the state is not Success.
     */
    private fun SubmitFeedbackScreenViewModel.submittable(): Boolean {
        idle()
        return (uiState.value as RatingUiState.Success).isSubmittable
    }

    @Test
    fun lowRatingNeedsTextAndAValidEmail() {
        val vm = viewModel(2)
        vm.setFeedbackText("The radar is slow")
        vm.setEmail("not an address")
        // The text is present but the email is not valid.
        assertFalse(vm.submittable())
        vm.setEmail("me@example.com")
        assertTrue(vm.submittable())
        vm.setFeedbackText("   ")
        // Whitespace-only text counts as no text, even with a valid email.
        assertFalse(vm.submittable())
    }

    @Test
    fun fiveStarsGoToTheStoreInsteadOfUploading() {
        val vm = viewModel(5)
        // Five stars is submittable with neither text nor email.
        assertTrue(vm.submittable())

        vm.handleRatingSubmission()
        // The rating is stored first (on the IO dispatcher), then the store opens on the main thread.
        var started: Intent? = null
        // Up to 500 polls, 40 ms apart, about 20 s in all; repeat cannot break, so the check on
        // started skips the remaining rounds once the intent is found.
        repeat(500) {
            if (started == null) {
                idle()
                started = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(40); null }
            }
        }

        // The started intent is a view action whose data is the store page for this app's package.
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("market://details?id=${app.packageName}", started!!.dataString)
    }
}
