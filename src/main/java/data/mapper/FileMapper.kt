package data.mapper

import coil3.Uri as ImageRequest
import coil3.toUri
import java.io.File
import coil3.request.Options as ImageLoaderContext

class FileMapper : Mapper<File, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // Uses the path exactly as the File holds it, so relative paths stay relative.
        return (data as File).path.toUri()
    }
}
