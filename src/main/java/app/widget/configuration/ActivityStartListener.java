/*
 * Does one-time member injection for a ConfigurationActivity as soon as its context becomes
 * available, using the InjectableActivity's generated component.
 */
package app.widget.configuration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity;

public final class ActivityStartListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityStartListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The injected flag turns repeat context callbacks into no-ops. It is set before
        // injecting, so a call that throws is not tried again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            HeaderContent injector = (HeaderContent) injectableActivity.generatedComponent();
            // The cast requires the activity to be a ConfigurationActivity; any other subclass
            // throws ClassCastException here.
            ConfigurationActivity configurationActivity = (ConfigurationActivity) injectableActivity;
            injector.injectConfigurationActivity(configurationActivity);
        }
    }
}
