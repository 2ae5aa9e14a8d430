package me.saket.telephoto.subsamplingimage.internal

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Like [BitmapPainter] but in addition it also takes into account the EXIF rotation
 * and flipping of the passed bitmap.
 */
@Immutable
internal data class ExifAwareBitmapPainter(
  @get:JvmName("image") val image: Bitmap,
  @get:JvmName("exif") val exif: ExifInfo,
) : Painter() {

  private val paint = Paint()

  override val intrinsicSize: Size
    get() = with(image) { Size(width.toFloat(), height.toFloat()) }

  /**
   * Returning true means this painter applies alpha and the color filter itself, through the paint
   * used in drawBitmap.
   */
  override fun applyAlpha(alpha: Float): Boolean {
    paint.alpha = alpha
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    paint.colorFilter = colorFilter
    return true
  }

  override fun DrawScope.onDraw() {
    // Intrinsic size of the image.
    var (iWidth, iHeight) = intrinsicSize

    // The canvas size also respects this rotation, so flip if the rotation is off-axis.
    val rotation = when (exif.rotation) {
      Rotation.ROTATE_0 -> 0f
      Rotation.ROTATE_90 -> 90f
      Rotation.ROTATE_180 -> 180f
      Rotation.ROTATE_270 -> 270f
    }

    val offsetX = -iWidth / 2f
    val offsetY = -iHeight / 2f

    // A shared matrix is reused for every draw, so it is reset first.
    val matrix = reusableMatrix.apply {
      reset()
      // `drawBitmap()` always draws from the top-left corner of the canvas, so we need to
      // translate the bitmap such that its center is the origin instead of the top-left.
      postTranslate(offsetX, offsetY)
      // Flip the bitmap if needed.
      if (exif.flipped) {
        // The flip comes before the rotation, so the mirror is along the bitmap's own x axis, not
        // the rotated one.
        postScale(-1f, 1f)
      }
      // Rotate the bitmap if a multiple of 90 is specified...
      postRotate(rotation)
      // Only 90 and 270 swap the axes. A 400x300 bitmap at 90 becomes 300x400, so on a 600x800
      // canvas both scale factors are 2. The factors are set separately, so a canvas with a
      // different aspect ratio stretches the image.
      if (rotation % 180 != 0f) {
        // When we specify a non-180-multiple rotation, we need to swap its
        // width and height because they are rotated as well.
        val rHeight = iWidth
        iWidth = iHeight
        iHeight = rHeight
      }
      // Scale the image to fill the confined size, if the image is too big, then we
      // make it smaller, and if it is too tiny, we stretch it.
      postScale(size.width / iWidth, size.height / iHeight)
      // Finally, move the image's center from the origin to the center of the canvas.
      postTranslate(
        size.width / 2.0f,
        size.height / 2.0f,
      )
    }

    drawContext.canvas.nativeCanvas.drawBitmap(
      image,
      matrix,
      paint.asFrameworkPaint(),
    )
  }
}
