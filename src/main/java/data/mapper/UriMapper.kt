package data.mapper

import android.net.Uri
import app.state.ImageRequest
import app.state.ImageRequests
import request.ImageLoaderContext

class UriMapper : Mapper<Uri, ImageRequest> {
    override fun map(data: Any, options: ImageLoaderContext): ImageRequest {
        // Non-Uri data throws ClassCastException; the Uri is parsed again from its string form.
        return ImageRequests.parse((data as Uri).toString())
    }
}
