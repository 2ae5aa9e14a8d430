/*
 * Base receiver that performs dependency injection lazily on the first onReceive. It reaches the
 * Hilt-generated component through the Application and passes this receiver to
 * AppUpdateReceiverInjector.inject, so any concrete subclass must be an AppUpdateReceiver or the
 * cast fails.
 */
package app.migration;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brinefen.mobile.weather.migration.AppUpdateReceiver;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBroadcastReceiver extends BroadcastReceiver {

    /**
     * Volatile so the unsynchronized first check sees a true written by another thread; together
     * with lock this double-checked pattern lets only one thread run inject.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    if (application instanceof GeneratedComponentManager) {
                        ((AppUpdateReceiverInjector) ((GeneratedComponentManager) application).generatedComponent())
                            .inject((AppUpdateReceiver) this);
                        // Set only after inject returns, so an injection that throws is attempted
                        // again on the next broadcast.
                        injected = true;
                    } else {
                        Class appClass = application.getClass();
                        throw new IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " +
                            appClass);
                    }
                }
            }
        }
    }
}
