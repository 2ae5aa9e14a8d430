/*
 * Runs startup initializers once per process. discoverInitializers scans a metadata Bundle for
 * class names whose value equals the androidx_startup string resource, records those that
 * implement Initializer, and initializes each one. initializeComponent builds a component's
 * dependencies depth first before the component itself and caches every result in mInitialized. A
 * working set of the classes currently being built lets it report cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;

import app.trace.TraceHelper;

import com.brinefen.mobile.weather.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class StartupManager {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built manager.
     */
    public static volatile StartupManager sInstance;
    public static final Object sLock = new Object();
    @NonNull
    public final Context mAppContext;
    @NonNull
    public final HashSet<Class<?>> mDiscovered;
    @NonNull
    public final HashMap<Class<?>, Object> mInitialized;

    public StartupManager(@NonNull Context context) {
        this.mAppContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        // Maps each initializer class to the value its create returned; the shown code never
        // removes entries.
        this.mInitialized = new HashMap();
    }

    @NonNull
    public static StartupManager getInstance(@NonNull Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new StartupManager(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverInitializers(Bundle metadata) {
        String metadataValue = this.mAppContext.getString(R.string.androidx_startup);
        // A null Bundle skips discovery and initialization entirely.
        if (metadata != null) {
            try {
                HashSet<Class<?>> components = new HashSet<Class<?>>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (metadataValue.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.mDiscovered.add(clazz);
                        }
                    }
                }
                // Iterates every class discovered so far, including any from earlier calls;
                // classes already built come back from the cache.
                for (Class<?> component : this.mDiscovered) {
                    initializeComponent(component, components);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @NonNull
    public final Object initializeComponent(@NonNull Class<?> component, @NonNull HashSet<Class<?>> alreadyChecked) {
        Object result;
        boolean traceEnabled = TraceHelper.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(TraceHelper.truncateSectionName(component.getSimpleName()));
            }
            // Example: if A depends on B and B depends on A, building A adds A, recurses into B,
            // which recurses into A and lands here.
            if (alreadyChecked.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if (this.mInitialized.containsKey(component)) {
                result = this.mInitialized.get(component);
            } else {
                alreadyChecked.add(component);
                try {
                    Initializer<?> initializer = (Initializer<?>) component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            // Dependencies already built are skipped; the rest are built
                            // recursively with the same working set.
                            if (!this.mInitialized.containsKey(dependency)) {
                                initializeComponent(dependency, alreadyChecked);
                            }
                        }
                    }
                    result = initializer.create(this.mAppContext);
                    // The removal is required because the set is shared across sibling calls. A
                    // finished class left in it would be reported as a cycle the next time it is
                    // requested, since this check comes before the cache lookup.
                    alreadyChecked.remove(component);
                    this.mInitialized.put(component, result);
                } catch (Throwable cause) {
                    // Any failure reaches the caller wrapped in StartupException, including a
                    // cycle error thrown by a nested dependency.
                    throw new StartupException(cause);
                }
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
