/*
 * Scales the drawable so it fills the padded view area without distortion, then shifts the
 * overflow on the cropped axis by a set fraction, which centers it by default. The matrix is
 * rebuilt whenever the view is framed or laid out. The init block switches to matrix scaling,
 * because ImageView only applies imageMatrix in that mode.
 */
package brinefen.lib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ImageViewCenterCrop(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    // Divisors of the overflow shifted out of view; 2 centers the image
    var verticalCenterRatio = 2
    var horizontalCenterRatio = 2

    private fun setupScaleType() {
        scaleType = ScaleType.MATRIX
    }

    private fun updateImageMatrix() {
        val drawable = drawable ?: return

        val matrix = imageMatrix
        val frameWidth = (width - paddingLeft - paddingRight)
        val frameHeight = (height - paddingTop - paddingBottom)
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        // Comparing cross products compares aspect ratios without dividing. If the image is
        // relatively wider than the frame, height sets the scale and the width overflows. Example:
        // a 200x100 image in a 100x100 frame gives 20000 > 10000, so the scale is 1 and 100 pixels
        // of width overflow.
        val scale = if ((intrinsicWidth * frameHeight) > (intrinsicHeight * frameWidth)) {
            frameHeight / intrinsicHeight.toFloat()
        } else {
            frameWidth / intrinsicWidth.toFloat()
        }
        matrix.setScale(scale, scale)


        // Center the image
        val redundantXSpace = if (intrinsicWidth * scale > frameWidth) {
            -(intrinsicWidth * scale - frameWidth) / horizontalCenterRatio
        } else {
            0f
        }
        val redundantYSpace = if (intrinsicHeight * scale > frameHeight) {
            -(intrinsicHeight * scale - frameHeight) / verticalCenterRatio
        } else {
            0f
        }

        // With a ratio of 2, that overflow of 100 becomes a shift of -50, hiding half on each
        // side; an axis that fits exactly gets 0.
        matrix.postTranslate(redundantXSpace, redundantYSpace)
        imageMatrix = matrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateImageMatrix()
    }

    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        updateImageMatrix()
        return super.setFrame(left, top, right, bottom)
    }

    init {
        setupScaleType()
    }
}
