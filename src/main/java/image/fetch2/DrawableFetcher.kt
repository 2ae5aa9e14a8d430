/*
 * A class implementing f_2 for Drawable, with no members of its own.
 */
package image.fetch2

import image.fetch2.f_2
import android.graphics.drawable.Drawable

class DrawableFetcher : f_2<Drawable>
