/*
 * Base activity that owns the generated Hilt component and triggers injection. The constructor
 * registers a MainActivityInjectListener, which injects through generatedComponent() once a
 * context is available. The component manager is created lazily on first use. It also manages the
 * SavedStateHandle holders, which are set up after super.onCreate and cleared after
 * super.onDestroy.
 */
package app.weather.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brinefen.weather.ui.main.InAppUpdateActivity;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseMainActivity extends InAppUpdateActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() hands a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by MainActivityInjectListener so injection runs at most once per instance.
     */
    public boolean injected = false;

    public BaseMainActivity() {
        addOnContextAvailableListener(new MainActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory must be non-null; it is wrapped by Hilt's activity factory so
        // view models can receive injected dependencies.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs before the manager sets up its SavedStateHandle holders.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second check, made under the
        // lock, stops two threads from each creating one.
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
