/*
 * Checks that the location-based favourite view model writes the switch to the user repository and
 * that its state follows the stored value. An in-memory local repository holds the setting in a
 * StateFlow. The remote repository throws on use, so any call to it fails the test. Under
 * Robolectric, view model work runs on the main looper, so each step idles that looper before
 * reading state.
 */
package app.maps.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.feedback.model.SubmitFeedbackRequest
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import network.response.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationBasedFavoriteViewModelTest {
    /** The stored setting, kept in memory for the test. */
    private class StoredSetting : UserLocalRepository {
        /**
         * Starts false, so the view model's first state is off.
         */
        val enabled = MutableStateFlow(false)
        override fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean> = enabled
        /**
         * Reports the setting as already chosen.
         */
        override suspend fun isLocationBasedWeatherSet(): Boolean = true
        override suspend fun setLocationBasedWeather(enabled: Boolean) { this.enabled.value = enabled }
        override fun getFavorites(): Flow<Result2<List<UserFavorite>>> = emptyFlow()
        override fun getUserFavoriteLocationIdsFlow(): Flow<List<String>> = emptyFlow()
    }

    private object NoRemote : UserRemoteRepository {
        /**
         * Throwing makes any unexpected feedback call fail the test.
         */
        override suspend fun submitFeedback(request: SubmitFeedbackRequest): ApiResult<Unit> = throw UnsupportedOperationException()
    }

    @Test
    fun switchingOnStoresTheSettingAndTheStateFollows() {
        val stored = StoredSetting()
        val viewModel = LocationBasedFavoriteViewModel(SavedStateHandle(), UserRepositoryImpl(stored, NoRemote))
        // Running pending main-looper tasks lets the view model pick up the stored value before
        // the first assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.state.value)

        viewModel.onSelectLocationBased(true)
        shadowOf(Looper.getMainLooper()).idle()

        // The write reaches the stored flow first, and the state is then expected to follow it.
        assertEquals(true, stored.enabled.value)
        assertEquals(true, viewModel.state.value)
    }
}
