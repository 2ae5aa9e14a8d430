/*
 * Holds one state record with an id, where the country id and name may be null.
 */
package app.geo2

data class State (
    val id: Long,
    val countryId: Long?,
    val name: String?,
)
