/*
 * Saves a bitmap as a JPEG in a file_cache folder under the cache directory and returns a
 * FileProvider content Uri for it. getUriFromBitmap creates the folder, then a temp file,
 * compresses the bitmap into it, then asks FileProvider for the Uri. Any exception at one of these
 * steps is logged and the result is null.
 */
package app.ui.compose3

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.di.BaseWeatherApplication
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object CacheFileUtils {
    /**
     * Writes at JPEG quality 90 on the IO dispatcher, and use closes the stream even when compress
     * throws.
     */
    suspend fun compressImageToFile(bitmap: Bitmap, file: File): File = withContext(Dispatchers.IO) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return@withContext file
    }

    suspend fun getUriFromBitmap(context: BaseWeatherApplication, authority: String, bitmap: Bitmap): Uri? {
        val file: File? = try {
            File(context.cacheDir, "/file_cache").let { if (!it.exists()) it.mkdirs(); it }
        } catch (e: Exception) {
            Timber.d(e, "Could not create file")
            return null
        }

        val imageFile = try {
            // createTempFile gives each call a new file name, so repeated calls do not overwrite
            // earlier images.
            File.createTempFile("cached", ".jpg", file).also { compressImageToFile(bitmap, it) }
        } catch (e: Exception) {
            Timber.d(e, "Could not create file")
            return null
        }

        return try {
            FileProvider.getUriForFile(context, authority, imageFile)
        } catch (e: Exception) {
            Timber.d(e, "Could not create file")
            null
        }
    }
}
