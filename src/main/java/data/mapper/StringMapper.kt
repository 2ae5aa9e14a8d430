package data.mapper

import app.state.ImageRequest
import app.state.ImageRequests
import request.ImageLoaderContext

class StringMapper : Mapper<String, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // The string is parsed as is; non-String data throws ClassCastException.
        return ImageRequests.parse(data as String)
    }
}
