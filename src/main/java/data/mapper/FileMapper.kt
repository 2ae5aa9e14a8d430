package data.mapper

import coil3.Uri
import coil3.toUri
import java.io.File
import coil3.request.Options

/**
 * Converts a File to a Coil Uri using its path string.
 */
class FileMapper : Mapper<File, Uri> {
    override fun map(data: Any, options: Options): Uri {
        return (data as File).path.toUri()
    }
}
