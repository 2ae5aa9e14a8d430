/*
 * Holds process-wide state and setup for the app: the constructor publishes the single instance
 * for static access, and onCreate runs the setup steps in a fixed order (logging, the geo
 * SyncManager, preference defaults and migration, push, analytics, the image loader, ad tracking,
 * StrictMode). Many other methods are thin wrappers over the default SharedPreferences, which
 * screens and the static helpers share through getInstance. startSync, resetTimer and the sync
 * listener form a small sync cycle whose only work is a location request through the geo
 * SyncManager. Image caching names its files through the inner CacheNameGenerator, whose prefix
 * can be changed at run time.
 */
package com.brinefen.mobile.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import com.brinefen.mobile.listener.SyncListener;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import common.HashUtils;
import common.TimeUtils;

import geo.SyncManager;

import handlers.ErrorHandler;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.UUID;

import location.GeoLocation;

import prefs.PrefUtils;

import push.PushManager;

import services.AdTracking;
import services.LocationStore;
import services.MessageLog;

import subscription.SubscriptionInfo;

import timber.log.Timber;

import tracking.Analytics;

import utils.AppLog;
import utils.AppVersion;
import utils.BfxTree;

public class ApplicationBrinefen extends Application {

	public static String noConnectionTimestampKey = "no_connection_timestamp";

	private Location lastLocation = null;

	/**
	 * Created at the start of onCreate; startSync, getLocationProvider,
	 * onLocationPermissionGranted and addGeoListener call it, so calling them before then throws
	 * NullPointerException.
	 */
	private SyncManager geoService = null;

    private static ApplicationBrinefen instance;

    /**
     * Android constructs the Application once per process before any other component, so instance
     * is set before onCreate and before any screen calls getInstance.
     */
    public ApplicationBrinefen() {
        instance = this;
    }

    public static int defaultTimeoutSeconds = 60;

    private static Analytics tracker;

    public static final int SYNC_STATE_IDLE = 0;

    public static final int SYNC_STATE_RUNNING = 1;

    /**
     * Becomes RUNNING only for the length of a startSync call, which sets it back to IDLE before
     * notifying the listener.
     */
    private int syncState = SYNC_STATE_IDLE;

    // kind of sync for startSync: everything (all favourites and regions)
    public static final int SYNC_ALL = 0;

    // when resetTimer last ran, in milliseconds; 0 until then, so the first check finds a sync due
    private long syncTimerStart = 0;

    // what a screen asked to be done once the running sync is over; null for nothing
    private String pendingAction = null;

    // told when the running sync has finished; screens set it while they show and clear it
    private SyncListener syncListener = null;

    // generates the file names of cached images
    CacheNameGenerator fileNameGenerator;

    PushManager pushManager;

    /**
     * Copies a value stored under the old key "language" to "settings_language" and deletes the
     * old key, so the copy happens on the first start that finds it and never overwrites a later
     * setting.
     */
    private void migrateLanguageSettings() {
        if (PrefUtils.contains("language", this)) {
            PrefUtils.putString("settings_language", PrefUtils.getString("language", this), this);
            PrefUtils.remove("language", this);
        }
    }

    public static ApplicationBrinefen getInstance() {
        return instance;
    }

    /**
     * A VM policy with no detections replaces any VM policy set before it, so no VM-wide
     * StrictMode checks stay active.
     */
    private void setupStrictMode() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

	private void initTracker() {
        Analytics tracker = Analytics.INSTANCE;
        tracker.init(true, this);
        this.tracker = tracker;
	}

    private void initAdTracking() {
        // Ad tracking is switched on exactly when isProUser returns false.
        new AdTracking().setEnabled(!isProUser(), this);
    }

    private void initPushManager() {
        pushManager = new PushManager();
    }

	private void initReserved() {
	}

	private void initImageLoader() {

		fileNameGenerator = new CacheNameGenerator();

		// Defaults for every display: decoded images are kept in memory, scaled exactly to the
		// target size and decoded as RGB_565, which uses 2 bytes per pixel instead of 4 and has no
		// alpha.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Three loader threads served in FIFO order; only one size per image is kept in memory,
		// the memory cache holds weak references, and bitmaps kept in memory are capped at 1200 by
		// 1000 pixels.
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).threadPoolSize(
				3).threadPriority(4).tasksProcessingOrder(QueueProcessingType.FIFO)
		.denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache()).memoryCacheExtraOptions(1200, 1000)
		.imageDownloader(new BaseImageDownloader(getApplicationContext()))
		.defaultDisplayImageOptions(defaultOptions);


        try {
            // getExternalCacheDir returns null when shared storage is unavailable; the internal
            // cache directory is then used.
            File f = getExternalCacheDir();
            if (f == null) {
                f = getCacheDir();
            }
            // Caps the disk cache at 40 * 1024 * 1024 = 41,943,040 bytes and names its files
            // through fileNameGenerator, which is why that generator is created first in this
            // method.
            config.diskCache(new LruDiskCache(f, fileNameGenerator,
                    40 * 1024 * 1024));
            AppLog.debug("LRU", "UIL: Using LRU cache");
        } catch (IOException ex) {
            Timber.e(ex);
            ex.printStackTrace();
            AppLog.debug("LRU", "UIL: Skipping LRU cache");
            // use UIL's default cache
        }

        ImageLoaderConfiguration configuration = config.build();

        if (configuration != null) {
            ImageLoader.getInstance().init(configuration);
        } else {
            Timber.e(new Exception("Loading default configuration for UIL"));
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
	}

    public static boolean isProUser() {
        ApplicationBrinefen app = ApplicationBrinefen.getInstance();

        if (app.getPreferenceBoolean("pref_key_pro_app_bought", false)) {
            return false;
        }
        if (app.getPreferenceBoolean("pref_key_pro_app_subscription_bought", false)) {
            SubscriptionInfo subscriptionInfo = new SubscriptionInfo(
                    app.getPreferenceLong("pref_key_pro_app_subscription_expiration"),
                    app.getPreferenceInt("pref_key_pro_app_subscription_is_trial"));

            if (subscriptionInfo.isActive() && !subscriptionInfo.isTrial()) {
                return false;
            }
        }
        return false;
    }

    /** Whoever is not a pro user uses the free version. */
    public static boolean isFreeUser() {
        return !isProUser();
    }

    public static void trackScreen(String screenName) {
        Analytics.INSTANCE.trackScreen(screenName, instance);
    }

    public static void trackEvent(String category, String action, String label, Long value) {
        Analytics.INSTANCE.trackEvent(category, action, label, value);
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncListener(SyncListener listener) {
        this.syncListener = listener;
    }

    /** Seconds since the sync timer was last reset (see resetTimer). */
    public long getTimeSinceLastSync() {
        // Integer division by 1000 turns the millisecond difference into whole seconds, rounding
        // down: 125,900 ms since resetTimer gives 125. Before the first resetTimer the result is
        // the whole of TimeUtils.now() in seconds.
        return (TimeUtils.now() - syncTimerStart) / 1000;
    }

    /** Restarts the sync timer: a screen calls it once it has started a sync or found none due. */
    public void resetTimer() {
        syncTimerStart = TimeUtils.now();
    }

    public void setPendingAction(String action) {
        this.pendingAction = action;
    }

    /**
     * Starts a sync of the given kind for the given region (null: all). The legacy weather
     * download is not part of this build; what runs is the update of the device position for the
     * location-based favourites, when they are switched on. A sync that is already running is not
     * started twice; the sync listener is told with the region id when the sync is over.
     */
    public void startSync(int syncType, String regionId, boolean silent) {
        // Guards against re-entry: a call made while this one is inside requestLocationUpdate
        // returns at once without notifying the listener.
        if (syncState == SYNC_STATE_RUNNING) {
            return;
        }
        syncState = SYNC_STATE_RUNNING;
        // The default false only matters if the key is missing; onCreate stores true for it on
        // first start through initPreferenceDefaults.
        if (getPreferenceBoolean("pref_geo_service_active", false)) {
            geoService.requestLocationUpdate();
        }
        // Set back before the listener runs, so a listener may start a new sync from
        // onSyncFinished.
        syncState = SYNC_STATE_IDLE;
        if (syncListener != null) {
            syncListener.onSyncFinished(regionId);
        }
    }

    public static void logMessage(String text) {
        MessageLog.log(text);
    }

    /**
     * Each branch writes only when its key is missing. A stored "uuid" means getOrCreateUuid ran
     * in an earlier start, so the initial version is recorded one below the running one: with
     * versionCode 120, a device with a uuid stores 119 and a new install 120. It must therefore
     * run before getOrCreateUuid on a fresh install, or a new user is recorded as one version
     * older.
     */
    private void initPreferenceDefaults(Integer version) {
        if (!hasPreference("user_initial_app_version")) {
            if (hasPreference("uuid")) {
                this.putIntPreference("user_initial_app_version", AppVersion.getVersionCode(this) - 1);
                AppLog.debug("ApplicationBrinefen", "ApplicationBrinefen: setting initial app version to " + (AppVersion.getVersionCode(this) - 1) + " (is Version: " + AppVersion.getVersionCode(this) + ")");
            } else {
                this.putIntPreference("user_initial_app_version", AppVersion.getVersionCode(this));
                AppLog.debug("ApplicationBrinefen", "ApplicationBrinefen: setting initial app version to " + (AppVersion.getVersionCode(this)) + " (is Version: " + AppVersion.getVersionCode(this) + ")");
            }
        }

        // Location-based favourites default to on; the value is written only if missing, so a
        // user's choice to turn them off is kept.
        if (!hasPreference("pref_geo_service_active")) {
            putBooleanPreference("pref_geo_service_active", true);
        }
    }

    /**
     * commit writes synchronously on the calling thread and returns whether it succeeded; the
     * result is dropped here and in the other put methods.
     */
    public void putStringPreference(String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putString(key, value);
        prefEditor.commit();
    }

    public void putBooleanPreference(String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putBoolean(key, value);
        prefEditor.commit();
    }

    /**
     * value is unboxed for putInt, so null throws NullPointerException; the same holds for
     * putLongPreference.
     */
    public void putIntPreference(String key, Integer value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putInt(key, value);
        prefEditor.commit();
    }

    public void putLongPreference(String key, Long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putLong(key, value);
        prefEditor.commit();
    }

    public boolean usesEnglish() {
        // Any value other than "de" counts as English, including the "" that getPreferenceString
        // returns for a missing key.
        if (getPreferenceString("settings_language").equals("de")) {
            return false;
        } else {
            return true;
        }
    }

    /** The language code of the texts: "de" when set so, else "en" (see usesEnglish). */
    public String getLanguage() {
        return usesEnglish() ? "en" : "de";
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    protected void cleanupDatabaseIfNeeded() {
        Long lastCleanup = TimeUtils.parse(getInstance().getPreferenceString("lastDatabaseCleanup"));

        AppLog.debug("Time", "Time of last cleanup " + lastCleanup);

        if (lastCleanup != null) {
            if (lastCleanup < 86400) {
                // cleanup not needed
                return;
            }
        }

        AppLog.debug("Cleaning database", "Cleaning database");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public boolean hasPreference(String preference) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        return preferences.contains(preference);
    }

    public SyncManager getGeoService() {
        return this.geoService;
    }

    public GeoLocation getLocationProvider(boolean fullLocationTracking) {
        // Returns null unless isProUser is true. With fullLocationTracking set, an expired stored
        // position triggers a new request, but the value returned is read at once from
        // LocationStore.
        if (!isProUser()) return null;

        // request a new position if the stored one has expired
        if (!LocationStore.isValid(LocationStore.getStoredLocation(this), this) && fullLocationTracking) {
            geoService.requestLocationUpdate();
        }

        // return the last known location...
        return LocationStore.getLastKnownLocation(this);
    }

    public String getPushDeviceId() {
        return PushManager.Companion.getDeviceId(this);
    }

    public Long getLastActivityTimestamp() {
        // updateLastActivityTimestamp stores the value as a decimal string; a missing key reads as
        // "" and yields null.
        String date = getPreferenceString("last_app_activity_timestamp");
        if (date == null || date.equals("")) return null;
        return TimeUtils.parse(date);
    }

    public String getPreferenceString(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys read as "", never as null.
        return preferences.getString(key, "");
    }

    public String getPreferenceStringWithDefault(String key, String defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        return preferences.getString(key, defaultValue);
    }

    public Boolean getPreferenceBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key gives defaultValue; getBoolean with the same default would give the same
        // result.
        if (!preferences.contains(key)) {
            return defaultValue;
        } else {
            return preferences.getBoolean(key, defaultValue);
        }
    }

    public Integer getPreferenceInt(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys read as 0; getPreferenceLong does the same.
        return preferences.getInt(key, 0);
    }

    public Long getPreferenceLong(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        return preferences.getLong(key, 0);
    }

    public String getOrCreateUuid() {
        String uuid = "";
        // The first call generates a random UUID and stores it; every later call returns the
        // stored one.
        if (!hasPreference("uuid")) {
            uuid = UUID.randomUUID().toString();
            this.putStringPreference("uuid", uuid);
        } else {
            uuid = this.getPreferenceString("uuid");
        }

        return uuid;
    }

    @Override
    public void onCreate() {
        // Planted first so that log calls made by the later setup steps reach BfxTree.
        Timber.plant(new BfxTree());

        geoService = new SyncManager(this.getApplicationContext());

        // Must precede anything that can create the uuid; see initPreferenceDefaults.
        initPreferenceDefaults(null);

        migrateLanguageSettings();

        initPushManager();

        initTracker();

        initImageLoader();

        initReserved();

        initAdTracking();

        setupStrictMode();

        // Turns off HTTP keep-alive for the whole process, so HttpURLConnection opens a new
        // connection per request instead of reusing pooled ones.
        System.setProperty("http.keepAlive", "false");

        cleanupDatabaseIfNeeded();

		super.onCreate();
    }

    @Override
    public void onLowMemory() {
        AppLog.warning("PROBLEM", "BRINEFEN RUNNING LOW ON MEMORY");
        super.onLowMemory();
    }

    public Long updateLastActivityTimestamp() {
        Long time = TimeUtils.now();
        // Stored as a decimal string, e.g. 12345 becomes "12345", the form
        // getLastActivityTimestamp reads back; the same value is returned.
        putStringPreference("last_app_activity_timestamp", time + "");
        return time;
    }

    public void setCacheFilePrefix(String filePrefix) {
        // Needs initImageLoader to have run. The new prefix applies to names generated afterwards,
        // so files cached under an old prefix are not found under the new one.
        fileNameGenerator.setPrefix(filePrefix);
    }

    public void registerPush(String handleId) {
        // Needs initPushManager to have run in onCreate, which sets pushManager.
        pushManager.register(handleId, this, false);
    }

    /**
     * Told by a screen once the user has granted the location permission: the location-based
     * favourites (when switched on) ask for the device position at once.
     */
    public void onLocationPermissionGranted() {
        if (getPreferenceBoolean("pref_geo_service_active", false)) {
            geoService.requestLocationUpdate();
        }
    }

    public void addGeoListener(ErrorHandler errorHandler) {
        geoService.addListener(errorHandler);
    }

    /**
     * Names disk cache files as prefix + HashUtils.hash(uri): with prefix "cam_" and a hash "abc"
     * the file is "cam_abc". As an inner class, each instance is tied to the Application object,
     * and every name generated is logged.
     */
    public class CacheNameGenerator implements FileNameGenerator {
        private String prefix = "";

        MessageDigest md5Digest;

        public CacheNameGenerator() {
            try {
                md5Digest = MessageDigest.getInstance("MD5");
            } catch (Exception ex) {
                AppLog.error("NO MESSAGE DIGEST", "NO MESSAGE DIGEST AVAILABLE! MD5");
            }
        }

        @Override
        public String generate(String imageUri) {
            String hash = HashUtils.hash(imageUri);
            AppLog.debug("Generator", "Generating filename prefix: " + prefix + ", hash: " + hash);
            return prefix + hash;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    }
}
