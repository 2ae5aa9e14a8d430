/*
 * Holds one country record: a numeric id, a name and an optional symbol.
 */
package app.geo2

data class Country (
    val id: Long,
    val name: String,
    val symbol: String?,
)
