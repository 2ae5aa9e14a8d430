/*
 * Converts an okio Path to a Coil Uri through its string form.
 */
package data.mapper

import coil3.Uri
import coil3.toUri
import okio.Path
import coil3.request.Options

class BufferMapper : Mapper<Path, Uri> {
    override fun map(data: Any, options: Options): Uri {
        // The cast throws ClassCastException if data is not a Path.
        return (data as Path).toString().toUri()
    }
}
