package app.weather.main;

import com.brinefen.weather.ui.main.MainActivity;

/**
 * Listener registered from the BaseMainActivity constructor. It injects once, on its first
 * callback.
 */
public final class MainActivityInjectListener implements d.b_2 {
    public final BaseMainActivity activity;

    public MainActivityInjectListener(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    @Override
    public final void a(b.k_2 context) {
        BaseMainActivity baseMainActivity = this.activity;
        // The injected flag stops repeated callbacks from injecting twice.
        if (!baseMainActivity.injected) {
            baseMainActivity.injected = true;
            ((MainActivityComponent) baseMainActivity.d()).inject((MainActivity) baseMainActivity);
        }
    }
}
