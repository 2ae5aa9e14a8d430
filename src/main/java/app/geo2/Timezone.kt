/*
 * Holds a named timezone together with its integer offset.
 */
package app.geo2

data class Timezone (
    val name: String,
    val offset: Int,
)
