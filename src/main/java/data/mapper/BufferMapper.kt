package data.mapper

import coil3.Uri as ImageRequest
import coil3.toUri
import okio.Path as FilePath
import coil3.request.Options as ImageLoaderContext

class BufferMapper : Mapper<FilePath, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // The path's bytes are decoded as UTF-8 text before the request is built.
        return (data as FilePath).toString().toUri()
    }
}
