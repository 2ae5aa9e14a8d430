package data.mapper

import coil3.Uri
import coil3.toUri
import coil3.request.Options

/**
 * Parses a string as a Coil Uri; non-string data fails the cast.
 */
class StringMapper : Mapper<String, Uri> {
    override fun map(data: Any, options: Options): Uri {
        return (data as String).toUri()
    }
}
