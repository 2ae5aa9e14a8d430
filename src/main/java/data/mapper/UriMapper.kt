package data.mapper

import android.net.Uri
import coil3.Uri as ImageRequest
import coil3.UriKt as ImageRequests
import coil3.request.Options as ImageLoaderContext

class UriMapper : Mapper<Uri, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // Non-Uri data throws ClassCastException; the Uri is parsed again from its string form.
        return ImageRequests.parse((data as Uri).toString())
    }
}
