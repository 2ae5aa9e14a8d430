package widgetrequest

import android.content.Context
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import xb.a
import yb.g_2

object WidgetRequestFactory {
    fun buildWidgetRequest(
        context: Context,
        url: String?,
        transformKey: String?,
    ): ImageRequest.Builder {
        // The URL serves as both memory and disk cache key, so the same URL reuses cached images.
        val requestBuilder = ImageRequest.Builder(context)
            .data(url)
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .placeholderMemoryCacheKey(
                if (transformKey != null)
                    MemoryCache.Key(transformKey, emptyMap())
                else null
            )
            .b(g_2.c)

        requestBuilder.a(false)
        return requestBuilder
    }

}
