/*
 * Holds the app's version name as a compile-time string constant.
 */
package app.version;

import androidx.annotation.NonNull;

public final class VersionInfo {
    @NonNull
    public static final String VERSION_NAME = "8.3.0";
}
