/*
 * Sealed, so a when over the three modes is exhaustive. Only Standard carries data, and both its
 * details and their query may be null.
 */
package app.search.model

/**
 * What the location search sheet is opened for: the plain search (a query may be given to start
 * with), the favourites overview's search, or managing favourites (a picked place is added and
 * the sheet closes).
 */
sealed interface SearchMode {
    data class Standard(val details: Details?) : SearchMode {
        data class Details(val query: String?)
    }

    data object Favorites : SearchMode

    data object Manage : SearchMode
}
