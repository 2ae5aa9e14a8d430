package app.imaging

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import c2.Api26ConfigProvider
import c2.ConfigFactory

/**
 * Drawable sizes read the bitmap when present, since a BitmapDrawable's intrinsic size may differ
 * from its bitmap.
 */
internal object BitmapUtils {
    /**
     * ARGB_8888 is always supported; API 26 and above add the config from Api26ConfigProvider.
     */
    internal val SUPPORTED_CONFIGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) arrayOf(Bitmap.Config.ARGB_8888, Api26ConfigProvider.getConfig()) else arrayOf(Bitmap.Config.ARGB_8888)

    /**
     * Below API 26 the preferred config is ARGB_8888, matching the only supported entry there.
     */
    internal val PREFERRED_CONFIG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ConfigFactory.getConfig() else Bitmap.Config.ARGB_8888

    /** Get the height of [Drawable], preferring the height of its bitmap if it has one. */
    val Drawable.height: Int
        get() = if (this is BitmapDrawable) bitmap?.height ?: intrinsicHeight else intrinsicHeight

    /** Get the width of [Drawable], preferring the width of its bitmap if it has one. */
    val Drawable.width: Int
        get() = if (this is BitmapDrawable) bitmap?.width ?: intrinsicWidth else intrinsicWidth

}
