/*
 * Draws the favorites screen body inside a box. It picks one composable from the FavoritesState
 * subtype, and for every state except EmptyState it also draws a top app bar.
 */
package favorites

import advertisement.AdvertisementState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.components.Placeholder
import app.components.TitleText
import app.weather.search.SearchAdvertisementScreen

internal class FavoritesPullToRefreshContent(
    private val state: FavoritesState,
    private val favoritesData: AdvertisementState,
    private val onRetry: () -> Unit,
    private val showSearch: Boolean,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val showEmptyState: Boolean,
    private val content: (Any?, Any?, Any?) -> Unit,
    private val onToggleFavorite: (String) -> Unit,
    private val onRemoveFavorite: (String) -> Unit,
    private val listState: v1.j_2,
) : @Composable
BoxScope.() -> Unit {
    @Composable
    override operator fun invoke(boxScope: BoxScope) {
        // Computed once so the same check both picks the body and decides whether the top app bar
        // is drawn.
        val isEmptyState = state is FavoritesState.EmptyState

        // The four branches cover all four FavoritesState subtypes, so one body is always drawn.
        when {
            // The empty state shows the advertisement section with onRetry and gets no top app
            // bar.
            isEmptyState -> SearchAdvertisementScreen.AdvertisementSection(favoritesData, onRetry, null)

            state is FavoritesState.ErrorState ->
                TitleText()

            state is FavoritesState.LoadingState ->
                Placeholder(null, null)

            // Only the success state reaches the list, which gets the state itself plus the
            // toggle, remove and list-state values.
            state is FavoritesState.SuccessState ->
                FavoritesContent(
                    state = state,
                    favoritesData = favoritesData,
                    showSearch = showSearch,
                    showHeader = showHeader,
                    showFooter = showFooter,
                    showEmptyState = showEmptyState,
                    content = content,
                    onToggleFavorite = onToggleFavorite,
                    onRemoveFavorite = onRemoveFavorite,
                    listState = listState,
                )
        }

        // Drawn after the body, so the Box places it on top; its action button calls onRetry.
        if (!isEmptyState) {
            // All three content colours come from LocalContentColor, so the navigation icon, title
            // and action icons follow the surrounding content colour.
            TopAppBar(
                title = ComposableSingletons.lambda1,
                actions = FavoritesTopAppBarContent(onRetry),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.h,
                    navigationIconContentColor = LocalContentColor.current,
                    titleContentColor = LocalContentColor.current,
                    actionIconContentColor = LocalContentColor.current,
                ),
            )
        }
    }
}
