package app.util

import app.di.BaseWeatherApplication

class IsAppInstalledProvider(val context: BaseWeatherApplication) {
    fun isPackageInstalled(packageName: String): Boolean {
        // getPackageInfo throws when the package is missing, so any failure counts as not
        // installed.
        val result = runCatching {
            context.packageManager.getPackageInfo(packageName, 0)
        }

        return result.isSuccess
    }
}
