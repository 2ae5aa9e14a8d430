package app.compat;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Conditional runtime flags computed from {@link Build.VERSION#SDK_INT}.
 */
public final class SdkFlags {
  /**
   * {@link PendingIntent#FLAG_MUTABLE} on Android 12 (API 31) and later, 0 on earlier versions.
   */
  public static final int pendingFlags =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
