/*
 * A Robolectric shadow of the application package manager: any package that reports a first
 * install time of zero is given the time this class was first used instead. Code that counts days
 * since install then sees a fresh install.
 */
package testing

import android.content.pm.PackageInfo
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Robolectric's package manager leaves a package's first install time at zero, an app installed in
 * 1970, where the device records when it was installed. The rating prompt counts its first days
 * from the install, so the app under test is taken as installed when it is first asked.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class InstalledNowPackageManager : ShadowApplicationPackageManager() {
    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? =
        super.getPackageInfo(packageName, flags)?.apply {
            // Only zero is replaced; an install time Robolectric was given explicitly is kept.
            if (firstInstallTime == 0L) firstInstallTime = INSTALLED_AT
        }

    private companion object {
        /**
         * Read once when the companion is initialised, so every call in a run reports the same
         * install time.
         */
        val INSTALLED_AT = System.currentTimeMillis()
    }
}
