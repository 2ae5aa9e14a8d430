/*
 * Immutable value describing one map overlay: its texts, thumbnail, pro flag, layers and optional
 * toggle list.
 */
package app.map

data class MapOverlay(
    val id: String,
    val name: String,
    val description: String,
    val isProOnly: Boolean,
    val thumbUrl: String?,
    val layers: List<String>,
    val toggle: List<String>?,
)
