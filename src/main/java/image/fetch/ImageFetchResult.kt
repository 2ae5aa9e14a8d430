/*
 * Fetch result carrying an image, whether it was sampled, and its data source.
 */
package image.fetch

import image.Image
import image.decode.DataSource

data class ImageFetchResult(
        val image: Image,
        val isSampled: Boolean,
        val dataSource: DataSource
) : FetchResult
