/*
 * Registers items.size entries in a lazy list and hands the same items list to the key,
 * item-content and content-type builders, together with the click, toggle, density and visibility
 * settings.
 */
package favorites

import advertisement.AdvertisementState
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import app.webcam.item.FavoriteLambda
import weather.favorites.FavoriteWeatherContainer
import java.util.ArrayList

internal class FavoritesLazyListContent(
    private val items: ArrayList<*>,
    private val onItemClick: (FavoriteWeatherContainer) -> Unit,
    private val density: Float,
    private val favoritesData: AdvertisementState,
    private val headerView: View,
    private val content: (Any?, Any?, Any?) -> Unit,
    private val onToggle: (String) -> Unit,
    private val showSearch: Boolean,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val showEmptyState: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Called by the lazy list with its scope; when items is empty the count is zero and no entries
     * are added.
     */
    override fun invoke(scope: LazyListScope) {
        // A new key mapper is created on each invocation and is used only by the key builder.
        val keyMapper = FavoriteLambda()
        scope.items(
            count = items.size,
            key = IndexedItemMapper(keyMapper, items),
            itemContent =
            LocationItemContent(
                items = items,
                onItemClick = onItemClick,
                density = density,
                favoritesData = favoritesData,
                headerView = headerView,
                content = content,
                onToggle = onToggle,
                showSearch = showSearch,
                showHeader = showHeader,
                showFooter = showFooter,
                showEmptyState = showEmptyState,
            ),
            contentType = ItemAccessor(items),
        )
    }
}
