/*
 * A class implementing f_2 for Bitmap, with no members of its own.
 */
package image.fetch2

import image.fetch2.f_2
import android.graphics.Bitmap

class BitmapFetcher : f_2<Bitmap>
