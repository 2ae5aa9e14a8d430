/*
 * Renders ArchiveContent from a state the test can swap and checks that the location name shown in
 * the bar disappears once the archive switches to full-screen mode.
 */
package app.webcam.playback

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArchiveContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun archiveShowsItsPlaceInTheBarUntilFullScreen() {
        val success = UiState.Success(
            webcam = Webcam(id = 1),
            locationName = "Hintertux",
            selectedImageUrl = "a.jpg",
            lastSelectedImageUrl = null,
            webcamArchiveImageDescriptors = listOf("a.jpg", "b.jpg").map { WebcamArchiveImageDescriptor(webcamId = 1, src = it) },
            isPlaying = false,
            isInFullScreenMode = false,
        )
        // Held in Compose state so assigning state.value below recomposes the same content rather
        // than setting it again.
        val state = mutableStateOf<UiState>(success)
        compose.setContent {
            ArchiveContent(uiState = state.value, onBackClick = {}, onSetSelectedImageUrl = {}, onShareImage = {},
                onToggleFullScreen = {}, onTogglePlayback = {})
        }
        compose.onNodeWithText("Hintertux").assertExists()

        // Only isInFullScreenMode changes, so the missing title follows from that flag alone;
        // waitForIdle lets the recomposition finish before the check.
        state.value = success.copy(isInFullScreenMode = true)
        compose.waitForIdle()
        compose.onNodeWithText("Hintertux").assertDoesNotExist()
    }
}
