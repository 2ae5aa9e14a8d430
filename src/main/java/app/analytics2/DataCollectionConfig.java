/*
 * Decides once, at construction, whether data collection defaults to on, and keeps that answer
 * next to the given Publisher. A stored preference wins over the app manifest's meta-data. If
 * neither one holds the key, the answer is true.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.events.Publisher;

/** Reads the Firebase data collection default from preferences or manifest metadata. */
public final class DataCollectionConfig {
  private static final String FIREBASE_COMMON_FILE_NAME = "com.google.firebase.common.prefs";
  private static final String DATA_COLLECTION_DEFAULT_ENABLED =
      "firebase_data_collection_default_enabled";

  public final boolean dataCollectionEnabled;
  public final Publisher defaultProvider;

  public DataCollectionConfig(Context context, String appId, Publisher defaultProvider) {
    this.dataCollectionEnabled =
        getDataCollectionEnabled(context, appId);
    this.defaultProvider = defaultProvider;
  }

  private static boolean getDataCollectionEnabled(Context applicationContext, String appId) {
    // Preferences come from device-protected storage, so values saved through a
    // credential-protected context are not seen here.
    Context context = applicationContext.createDeviceProtectedStorageContext();

    SharedPreferences preferences =
          context.getSharedPreferences(FIREBASE_COMMON_FILE_NAME + ":" + appId, 0);
    if (preferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
        return preferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
    }

    try {
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
            ApplicationInfo ai =
                pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Each null check falls through to the default instead of failing.
            if (ai != null && ai.metaData != null && ai.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                return ai.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
            }
        }
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        // This shouldn't happen since it's this app's package, but fall back to default if so.
    }

    // Reached when neither source has the key or the package lookup threw.
    return true;
  }
}
