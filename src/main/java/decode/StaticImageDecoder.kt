/*
 * Decodes a static bitmap with Android's ImageDecoder, and a shared semaphore caps how many
 * decodes run at once. The factory accepts only ARGB_8888 or HARDWARE configs whose source
 * converts to an ImageDecoder source. Each decode holds a permit, closes the fetched resource
 * afterwards, and lets the header listener set target size and options.
 */
package decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import app.state.BitmapImage
import image.fetch.SourceFetchResult
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.jvm.internal.Ref
import request.ImageLoaderContext
import request.ImageLoaderKeys

internal class StaticImageDecoder(
	private val source: ImageDecoder.Source,
	private val resource: AutoCloseable,
	val options: ImageLoaderContext,
	private val semaphore: Semaphore
) : Decoder {
	override suspend fun decode() = semaphore.withPermit {
		resource.use {
			// The header listener sets this when its multiplier is below one, and it is reported
			// as isSampled.
			val wasCropped = Ref.BooleanRef()
			val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, wasCropped))

			DecodeResult(
				image = BitmapImage(bitmap),
				isSampled = wasCropped.element
			)
		}
	}

	class Factory(private val semaphore: Semaphore) : Decoder.Factory {
		override fun create(
			result: SourceFetchResult, options: ImageLoaderContext
		): StaticImageDecoder? = if (ImageLoaderKeys.config(options).let { it == Bitmap.Config.ARGB_8888 || it == Bitmap.Config.HARDWARE }) {
			result.source.toImageDecoderSource(options)?.let { StaticImageDecoder(it, result.source, options, semaphore) }
		} else null
	}
}
