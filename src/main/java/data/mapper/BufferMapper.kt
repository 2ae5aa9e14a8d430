package data.mapper

import app.state.ImageRequest
import app.state.ImageRequests
import filesystem.FilePath
import request.ImageLoaderContext

class BufferMapper : Mapper<FilePath, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // The path's bytes are decoded as UTF-8 text before the request is built.
        return ImageRequests.fromPath((data as FilePath).bytes.utf8())
    }
}
