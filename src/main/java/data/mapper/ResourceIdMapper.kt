/*
 * Turns an Android resource id into an android.resource Uri for the app's own package, or null
 * when the id names no resource.
 */
package data.mapper

import android.content.res.Resources
import coil3.Uri
import coil3.toUri
import coil3.request.Options

class ResourceIdMapper : Mapper<Int, Uri> {
    override fun map(data: Any, options: Options): Uri? {
        val id = (data as Number).toInt()
        val context = options.context
        try {
            if (context.resources.getResourceEntryName(id) == null) {
                return null
            }
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return "android.resource://${context.packageName}/$id".toUri()
    }
}
