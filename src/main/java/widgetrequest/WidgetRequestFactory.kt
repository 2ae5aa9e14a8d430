/*
 * Builds a Coil image request for a widget image, keyed in the memory and disk caches by the URL
 * itself and loaded at original size.
 */
package widgetrequest

import android.content.Context
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size

object WidgetRequestFactory {
    fun buildWidgetRequest(
        context: Context,
        url: String?,
        transformKey: String?,
    ): ImageRequest.Builder {
        val requestBuilder = ImageRequest.Builder(context)
            .data(url)
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .placeholderMemoryCacheKey(
                if (transformKey != null)
                    MemoryCache.Key(transformKey, emptyMap())
                else null
            )
            .size(Size.ORIGINAL)

        // Hardware bitmaps are turned off so the decoded bitmap's pixels stay readable.
        requestBuilder.allowHardware(false)
        return requestBuilder
    }

}
