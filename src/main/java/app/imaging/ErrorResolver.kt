package app.imaging

import app.state.ImageSource
import xb.ConnectionException
import xb.ErrorResult
import xb.ImageRequest

/**
 * Helper object for resolving error states.
 */
internal object ErrorResolver {

    /** A resolver that never supplies an image source. */
    internal object NullResolver : (ImageRequest) -> ImageSource? {
        /**
         * Always returns null, so the chain moves on to the next resolver.
         */
        override fun invoke(request: ImageRequest): ImageSource? = null
    }

    /** Create a new [ErrorResult] from the input [request] and [throwable]. */
    fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
        // Connection failures try the connection-specific resolvers first, request then defaults,
        // and fall back to the general error resolvers; other errors use only the general pair.
        // The first non-null source wins, and null is kept if none supplies one.
        var source = when (throwable) {
            is ConnectionException -> request.connectionErrorResolver(request)
                ?: request.defaults.connectionErrorResolver(request)
                ?: request.errorResolver(request)
                ?: request.defaults.errorResolver(request)
            else -> request.errorResolver(request) ?: request.defaults.errorResolver(request)
        }
        return ErrorResult(source, request, throwable)
    }
}
