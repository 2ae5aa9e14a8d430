/*
 * Lazily builds one process-wide disk cache store under the context's cache directory and returns
 * it as the Function0 result. The static slot on DiskCacheSingleton is read and filled under a
 * lock on the singleton instance, so concurrent callers share a single store. Later calls return
 * the stored instance without building again.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;

import app.disk.DiskCache;
import app.disk.DiskCacheStore;

import files.FileUtils;

import image.BitmapDefaults;
import image.DiskCacheSingleton;

import java.io.File;

import kotlin.jvm.functions.Function0;

import paths.DiskCacheConfig;

public final class DiskCacheInitializer implements Function0 {
    public final CacheContextHolder.Holder holder;

    public DiskCacheInitializer(CacheContextHolder.Holder holder) {
        this.holder = holder;
    }

    // Creates the shared disk cache once, inside the app's cache directory.
    @Override
    public final Object invoke() {
        Context context = this.holder.context;
        DiskCacheSingleton diskCacheSingleton = DiskCacheSingleton.INSTANCE;
        DiskCacheStore diskCacheStore;
        // Locking makes the null check and the later assignment one atomic step; without it two
        // threads could both see null and each build a store.
        synchronized (diskCacheSingleton) {
            diskCacheStore = DiskCacheSingleton.cache;
            if (diskCacheStore == null) {
                DiskCache.Builder builder = new DiskCache.Builder();
                Bitmap.Config defaultConfig = BitmapDefaults.DEFAULT_CONFIG;
                File cacheDir = context.getCacheDir();
                // A missing cache directory fails here before anything is assigned, so the slot
                // stays null and a later call tries again.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir.mkdirs();
                File jsonFile = FileUtils.resolveCacheDir(cacheDir);
                String DEFAULT_JOURNAL_NAME = DiskCacheConfig.JOURNAL_NAME;
                builder.directory = DiskCacheConfig.DirectoryFactory.create(jsonFile);
                diskCacheStore = builder.build();
                // Publishing the store in the static slot is what makes every following call skip
                // the builder.
                DiskCacheSingleton.cache = diskCacheStore;
            }
        }
        return diskCacheStore;
    }
}
