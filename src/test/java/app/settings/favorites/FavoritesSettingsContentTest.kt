/*
 * Renders the favourites settings content with two favourites and drives undoVisible to check the
 * undo snackbar. The snackbar's result chooses between restoreFavorite and hideSnackbar, and both
 * set undoVisible back to false.
 */
package app.settings.favorites

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.settings.favorites.SettingsFavoritesViewModel.UiState
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesSettingsContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun favouritesAreListedAndTheUndoSnackbarRestoresOrEndsTheOffer() {
        val undoVisible = mutableStateOf(false)
        // What onShowSnackbar returns; true stands for the undo action being taken.
        val undoTaken = mutableStateOf(true)
        val calls = mutableListOf<String>()
        compose.setContent {
            FavoritesSettingsContent(
                onShowSnackbar = { message, action -> calls += "$message/$action"; undoTaken.value },
                onBackClick = {},
                favoritesResult = UiState.Success(listOf(UserFavorite("a", "Graz"), UserFavorite("b", "Linz"))),
                onAddFavorite = {}, onDeleteFavorite = {}, onUpdateFavoritePosition = { _, _ -> },
                onSaveFavoriteOrder = {},
                restoreFavorite = { calls += "restore"; undoVisible.value = false },
                hideSnackbar = { calls += "hide"; undoVisible.value = false },
                undoVisible = undoVisible.value,
            )
        }
        compose.onNodeWithText("Graz").assertExists()
        compose.onNodeWithText("Linz").assertExists()

        // Showing undo calls onShowSnackbar, which answers true, so restoreFavorite runs.
        undoVisible.value = true
        compose.waitForIdle()
        // The second round answers false, so hideSnackbar runs instead. The restore had reset
        // undoVisible to false, so setting it true again shows the snackbar anew.
        undoTaken.value = false
        undoVisible.value = true
        compose.waitForIdle()
        // Each round records the message and action label, then the outcome it chose.
        assertEquals(listOf("Place removed/Undo", "restore", "Place removed/Undo", "hide"), calls)
    }
}
