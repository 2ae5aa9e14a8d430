/*
 * Computes once, when the class loads, whether the device reports manufacturer "Amazon" with model
 * "AFTM" or "AFTB", and exposes the result as a static flag.
 */
package app.drm;

import android.os.Build;

import androidx.media3.decoder.CryptoConfig;

public final class AmazonFireTvDetector implements CryptoConfig {
    /**
     * The value is fixed for the life of the process, and every comparison is exact and
     * case-sensitive.
     */
    public static final boolean isAmazonFireTv;

    static {
        boolean z;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String str = Build.MODEL;
            if ("AFTM".equals(str) || "AFTB".equals(str)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        isAmazonFireTv = z;
    }
}
