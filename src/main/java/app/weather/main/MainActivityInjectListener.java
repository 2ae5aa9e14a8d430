/*
 * Performs member injection on the hosting activity once its context becomes available, at most
 * once per activity instance.
 */
package app.weather.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brinefen.weather.ui.main.MainActivity;

public final class MainActivityInjectListener implements OnContextAvailableListener {
    public final BaseMainActivity activity;

    public MainActivityInjectListener(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseMainActivity baseMainActivity = this.activity;
        // The flag is set before inject runs, so a second context callback on the same activity
        // does nothing. The cast requires the activity to be a MainActivity.
        if (!baseMainActivity.injected) {
            baseMainActivity.injected = true;
            ((MainActivityComponent) baseMainActivity.generatedComponent()).inject((MainActivity) baseMainActivity);
        }
    }
}
