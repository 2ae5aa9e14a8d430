package data.mapper

import app.state.ImageRequest
import request.ImageLoaderContext

/**
 * Data arrives untyped; each implementation casts it to its own type and throws on a mismatch.
 */
interface Mapper<in T : Any, V : Any> {
    fun map(data: Any, options: ImageLoaderContext) : ImageRequest?
}
