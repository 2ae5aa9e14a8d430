package map

import android.graphics.Bitmap

/** A rendered snapshot image. */
class BitmapRef(val bitmap: Bitmap)
