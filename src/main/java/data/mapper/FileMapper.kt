package data.mapper

import app.state.ImageRequest
import app.state.ImageRequests
import java.io.File
import request.ImageLoaderContext

class FileMapper : Mapper<File, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // Uses the path exactly as the File holds it, so relative paths stay relative.
        return ImageRequests.fromPath((data as File).path)
    }
}
