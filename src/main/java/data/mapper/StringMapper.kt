package data.mapper

import coil3.Uri as ImageRequest
import coil3.UriKt as ImageRequests
import coil3.request.Options as ImageLoaderContext

class StringMapper : Mapper<String, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // The string is parsed as is; non-String data throws ClassCastException.
        return ImageRequests.parse(data as String)
    }
}
