/*
 * Fetch result carrying an image source, an optional MIME type and its data source.
 */
package image.fetch

import image.decode.DataSource
import app.state.ImageSource

data class SourceFetchResult(
        val source: ImageSource,
        val mimeType: String?,
        val dataSource: DataSource
) : FetchResult
