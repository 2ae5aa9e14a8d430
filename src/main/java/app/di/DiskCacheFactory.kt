/*
 * Builds a Cache in the folder from cacheFolder() under the application's files directory, with
 * maxSizePercent set to 0.05, i.e. 5 percent.
 */
package app.di

import com.brinefen.mobile.weather.WeatherApplication
import okio.Path.Companion.toOkioPath

class DiskCacheFactory(private val application: WeatherApplication) : () -> Cache {
    override fun invoke(): Cache {
        var builder = Cache.Builder()
        val filesDir = application.filesDir
        val cacheFolder = filesDir.cacheFolder()
        val okioPath = cacheFolder.toOkioPath()
        builder = builder.directory(okioPath).maxSizePercent(0.05)
        return builder.build()
    }
}
