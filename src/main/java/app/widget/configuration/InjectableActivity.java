/*
 * Base activity that connects Hilt to ComponentActivity. It creates its ActivityComponentManager
 * lazily and registers an ActivityStartListener so injection runs once the context is available.
 * It ties the manager's saved-state handle holders to onCreate and onDestroy, and its view-model
 * factory wraps the platform one in Hilt's activity factory.
 */
package app.widget.configuration;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first read in componentManager() sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Read and set only by ActivityStartListener, so injection runs once.
     */
    public boolean injected;

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so it is in place before the context becomes available
        // during creation.
        addOnContextAvailableListener(new ActivityStartListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // requireNonNull throws NullPointerException if the parent returns no factory.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate. The matching clear in onDestroy also runs after the parent
        // call.
        this.componentManager().initSavedStateHandleHolders();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        this.componentManager().clearSavedStateHandleHolders();
    }

    /**
     * The first null check avoids locking once the manager is set. The second check, inside the
     * lock, stops two threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
