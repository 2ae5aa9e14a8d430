package favorites

import com.brinefen.shared.weather.domain.common.model.UserFavorite

// Orders favorites by the position of their location id in orderedIds.
internal class FavoriteOrderComparator<T>(
    private val orderedIds: List<String?>,
) : Comparator<UserFavorite> {
    /**
     * Ids missing from orderedIds get index -1, so they sort before every listed favorite.
     */
    override fun compare(o1: UserFavorite, o2: UserFavorite): Int {
        // Equal indexes, including two unlisted ids, compare as 0 and keep no defined relative
        // order.
        return compareValues(orderedIds.indexOf(o1.locationId), orderedIds.indexOf(o2.locationId))
    }
}
