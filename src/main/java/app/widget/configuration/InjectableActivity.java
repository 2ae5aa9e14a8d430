package app.widget.configuration;

import android.os.Bundle;

import androidx.lifecycle.v0_2;

import java.util.Objects;

/**
 * Base activity that owns a lazily created component manager and hooks injection into the start
 * sequence.
 */
public abstract class InjectableActivity extends b.k_2 implements yr.b_2 {
    public volatile vr.a_2 componentManager;
    public final Object lock;
    public boolean injected;

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before onCreate dispatches listeners.
        s(new ActivityStartListener(this));
    }

    @Override
    public final Object d() {
        return this.getComponentManager().d();
    }

    @Override
    public final v0_2.c_2 h() {
        v0_2.c_2 defaultFactory = super.h();
        ur.b_2 factories = ((ur.a_2) jc.a_2.a(ur.a_2.class, this)).a();
        // Wraps the default view model factory so the injected factories are consulted first; the
        // default must not be null.
        return new ur.c_2(factories.a, Objects.requireNonNull(defaultFactory), factories.b);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate so the activity is fully created first.
        this.getComponentManager().b();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        vr.e_2 holder = this.getComponentManager().r;
        if (holder != null) {
            // Clears the held reference so nothing outlives the destroyed activity through the
            // holder.
            holder.a = null;
        }
    }

    public final vr.a_2 getComponentManager() {
        // Double-checked locking; the volatile field makes the published instance visible to other
        // threads, and the lock ensures only one instance is created.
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
