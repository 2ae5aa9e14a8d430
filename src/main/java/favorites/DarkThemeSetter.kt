/*
 * Picks the theme from the favourites state: ThemeMode.DARK goes to the callback only while the
 * state is SuccessState, and loading, error or empty states all give ThemeMode.AUTO.
 */
package favorites

import androidx.compose.runtime.MutableState
import ee.ThemeMode
import kotlinx.coroutines.CoroutineScope

class DarkThemeSetter(
    private val themeState: MutableState<FavoritesState>,
    private val onThemeChange: (ThemeMode) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isDarkTheme = themeState.value is FavoritesState.SuccessState
        if (isDarkTheme) {
            onThemeChange(ThemeMode.DARK)
        } else {
            onThemeChange(ThemeMode.AUTO)
        }
    }
}
