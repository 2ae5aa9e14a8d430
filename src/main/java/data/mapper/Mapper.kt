package data.mapper

import coil3.Uri as ImageRequest
import coil3.request.Options as ImageLoaderContext

/**
 * Data arrives untyped; each implementation casts it to its own type and throws on a mismatch.
 */
interface Mapper<in T : Any, V : Any> {
    fun map(data: Any, options: ImageLoaderContext) : ImageRequest?
}
