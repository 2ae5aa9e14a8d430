package app.weather.main;

import android.os.Bundle;

import com.brinefen.weather.ui.main.InAppUpdateActivity;

import java.util.Objects;

/**
 * Base activity that lazily creates and owns the component manager, and supplies a view-model
 * factory that wraps the default one.
 */
public abstract class BaseMainActivity extends InAppUpdateActivity implements yr.b_2 {
    public volatile vr.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseMainActivity() {
        s(new MainActivityInjectListener(this));
    }

    @Override
    public final Object d() {
        return generatedComponentManager().d();
    }

    @Override
    public final androidx.lifecycle.v0_2.c_2 h() {
        androidx.lifecycle.v0_2.c_2 defaultFactory = super.h();
        ur.b_2 factories = ((ur.a_2) jc.a_2.a(ur.a_2.class, this)).a();
        // requireNonNull throws at this point if the superclass supplied no default factory.
        return new ur.c_2(factories.a, Objects.requireNonNull(defaultFactory), factories.b);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs before the manager's b() call.
        generatedComponentManager().b();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's reference on destroy so it no longer points at this instance.
        vr.e_2 holder = generatedComponentManager().r;
        if (holder != null) {
            holder.a = null;
        }
    }

    /**
     * Double-checked locking: componentManager is volatile, so once it is published it is visible
     * fully built, and only one instance is ever created.
     */
    public final vr.a_2 generatedComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new vr.a_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
