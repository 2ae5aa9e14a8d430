package data.mapper

import android.net.Uri
import coil3.Uri as ImageRequest
import coil3.toUri
import coil3.request.Options as ImageLoaderContext

class UriMapper : Mapper<Uri, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // Non-Uri data throws ClassCastException; the Uri is parsed again from its string form.
        return (data as Uri).toString().toUri()
    }
}
