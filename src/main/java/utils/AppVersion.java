/*
 * Looks up the app's own package to read its version code.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed version of the app.
 */
public class AppVersion {

    /** The version code of the installed package, or 0 when the package manager does not know it. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The long holds versionCodeMajor in its upper 32 bits; the cast keeps only the lower
            // 32, the plain versionCode.
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ex) {
            return 0;
        }
    }
}
