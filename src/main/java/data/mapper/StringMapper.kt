package data.mapper

import coil3.Uri as ImageRequest
import coil3.toUri
import coil3.request.Options as ImageLoaderContext

class StringMapper : Mapper<String, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // The string is parsed as is; non-String data throws ClassCastException.
        return (data as String).toUri()
    }
}
