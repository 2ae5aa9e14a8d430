package decode

import android.graphics.ImageDecoder
import app.imaging.ImagingUtils
import app.state.ContextValues
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import request.ImageLoaderKeys
import request.SizeKeys
import size.Precision

/**
 * Sets size, allocator, memory policy, color space and alpha for one decode, and records in
 * sizeHolder whether the output was downscaled.
 */
internal class HeaderDecodedListener(
	private val decoder: StaticImageDecoder, private val sizeHolder: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

	override fun onHeaderDecoded(
		imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo,
		source: ImageDecoder.Source
	) {
		val size = info.size
		val (width, height) = size.width to size.height

		// Resize the image if its size differs from the computed target size.
		val dstSize = ForecastSummary.calculateDstSize(
			width, height, decoder.options.dstWidth, decoder.options.dstHeight,
			ContextValues.get(decoder.options, SizeKeys.maxSize)
		)
		// The target width and height are packed into the high and low 32 bits.
		val dstWidth = (dstSize shr 32).toInt()
		// Masking keeps the low 32 bits, so a packed (1000 shl 32) or 750 yields height 750.
		val dstHeight = (dstSize and 0xffffffffL).toInt()
		// A header with a zero or negative dimension is decoded at its own size.
		if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
			val multiplier = ForecastSummary.calculateMultiplier(width, height, dstWidth, dstHeight, decoder.options.dstHeight)

			// Only a multiplier below 1 counts as sampled; enlarging is applied only under EXACT
			// precision.
			sizeHolder.element = multiplier < 1

			if (sizeHolder.element || decoder.options.precision == Precision.EXACT) {
				// A 4000x3000 header with multiplier 0.25 decodes to 1000x750.
				imageDecoder.setTargetSize((width * multiplier).roundToInt(), (multiplier * height).roundToInt())
			}
		}

		// Listen for partial image decodes.
		imageDecoder.setOnPartialImageListener(PrecipitationUiState())

		// Use the hardware allocator for hardware configs, otherwise the software one.
		imageDecoder.setAllocator(
			if (ImagingUtils.isHardware(ImageLoaderKeys.config(decoder.options))) ImageDecoder.ALLOCATOR_HARDWARE
			else ImageDecoder.ALLOCATOR_SOFTWARE
		)

		// Use the low RAM memory policy only if RGB_565 is allowed.
		imageDecoder.setMemorySizePolicy(
			if (!ContextValues.get(decoder.options, ImageLoaderKeys.allowRgb565)) ImageDecoder.MEMORY_POLICY_DEFAULT
			else ImageDecoder.MEMORY_POLICY_LOW_RAM
		)

		// Set the target color space.
		if (ContextValues.get(decoder.options, ImageLoaderKeys.colorSpace) != null) {
			imageDecoder.setTargetColorSpace(ContextValues.get(decoder.options, ImageLoaderKeys.colorSpace)!!)
		}

		// Disable premultiplied alpha if required.
		imageDecoder.isUnpremultipliedRequired = !ContextValues.get(decoder.options, ImageLoaderKeys.premultipliedAlpha)
	}
}
