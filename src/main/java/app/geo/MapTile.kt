/*
 * Immutable value identifying a map tile by x, y and z.
 */
package app.geo

data class MapTile(
    val x: Int,
    val y: Int,
    val z: Int
)
