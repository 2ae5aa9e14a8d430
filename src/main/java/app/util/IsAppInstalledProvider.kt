/*
 * Answers whether a package is installed, either once or as a live Flow driven by
 * isAppInstalledCoroutine.
 */
package app.util

import app.di.BaseWeatherApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class IsAppInstalledProvider(val context: BaseWeatherApplication) {
    fun isAppInstalled(packageName: String): Flow<Boolean> = callbackFlow { isAppInstalledCoroutine(this@IsAppInstalledProvider, packageName) }

    fun isPackageInstalled(packageName: String): Boolean {
        val result = runCatching {
            context.packageManager.getPackageInfo(packageName, 0)
        }

        // getPackageInfo throws for an unknown package, so any failure counts as not installed.
        return result.isSuccess
    }
}
