/*
 * Returns a file path to a map snapshot image. It reuses a cached file when one exists; otherwise
 * it renders the snapshot through the repository and saves it. The cache key combines the rounded
 * coordinates, a fixed zoom, a style key and a square pixel size scaled by density.
 */
package app.maps.offline

import map.MapStyles
import map.SnapshotRequest
import java.security.MessageDigest

class SnapshotLambda(
private val repository: CachedSnapshotter,
    private val request: SnapshotRequest
) {
    suspend operator fun invoke(): String? {
        val density = repository.density

        val styleKey = when (val style = request.style) {
            is MapStyles.Style.RasterLayer -> "t=${style.tileUrl}"
            is MapStyles.Style.PresetStyle -> style.uri
        }
        // Rounding to five decimals makes locations that agree to that precision share one cache
        // entry.
        val lat = "%.5f".format(request.location.width)
        val lon = "%.5f".format(request.location.height)
        val zoom = "%.2f".format(7.0)
        // For example, a density of 2.625 gives (400 * 2.625).toInt() = 1050, so the key ends in
        // 1050x1050.
        val size = (400 * density).toInt()

        val cacheKey = "$lat,$lon,z=${zoom},$styleKey,${size}x${size}"
        // The cached snapshot file is named after the MD5 hash of its parameters
        val bytes = MessageDigest.getInstance("MD5").digest(cacheKey.toByteArray())
        val cacheFilename =
            bytes.joinToString("") { "%02x".format(it) } + ".webp"

        val cached = repository.getCachedPath(cacheFilename)
        if (cached != null) return cached

        // If rendering yields null, nothing is saved and the caller gets null.
        val bitmap = repository.loadSnapshot(request) ?: return null
        val path = repository.saveBitmap(cacheFilename, bitmap)
        return path
    }
}
