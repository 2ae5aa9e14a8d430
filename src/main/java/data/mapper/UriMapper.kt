package data.mapper

import android.net.Uri
import coil3.Uri as CoilUri
import coil3.toUri
import coil3.request.Options

/**
 * Converts an Android platform Uri into Coil's own Uri type through its string form.
 */
class UriMapper : Mapper<Uri, CoilUri> {
    override fun map(data: Any, options: Options): CoilUri {
        return (data as Uri).toString().toUri()
    }
}
